/*
 * Holds fixed integer identifiers as public constants and public arrays, all set once during class
 * initialisation. The static block first calls initValues to fill a private 129-slot array. It
 * then copies slots 0 to 35 into the named constants and builds each table from further slots of
 * that same array, which supply the table's length, its indices and its entries. Several tables
 * reuse a slot that a constant also reads, so one raw value can feed both a constant and a table
 * entry.
 */
package accountbuilder.porcine.quest;

public class ItemIds {
    /**
     * Each array groups related identifiers, one per slot. Its length and the index of every entry
     * both come from values, so resizing a table means editing the matching size slot in
     * initValues as well as adding the assignment.
     */
    public static final int[] RINGS_OF_DUELING;
    public static final int[] LIT_LIGHT_SOURCES;
    public static final int[] GAMES_NECKLACES;
    public static final int[] lookupTable3;
    public static final int[] ANTIDOTE_PLUS_PLUS_POTIONS;
    public static final int[] AMULETS_OF_GLORY;
    public static final int[] PRAYER_POTIONS;
    public static final int[] SUPER_COMBAT_POTIONS;
    public static final int[] lookupTable8;
    public static final int[] STAMINA_POTIONS;
    public static final int[] SUPER_ENERGY_POTIONS;
    public static final int[] ENERGY_POTIONS;
    public static final int[] SARADOMIN_BREWS;
    public static final int[] SUPER_RESTORE_POTIONS;
    public static final int[] BURNING_AMULETS;
    public static final int[] RANGING_POTIONS;
    public static final int[] SUPER_STRENGTH_POTIONS;
    public static final int[] SUPER_ATTACK_POTIONS;
    public static final int[] lookupTable18;
    public static final int[] RINGS_OF_WEALTH;
    public static final int[] MAGIC_POTIONS;
    public static final int[] DIVINE_RANGING_POTIONS;
    /**
     * Static initialisers run in source order, so this null is assigned before the static block
     * runs. The array exists only after initValues returns, and the field keeps referencing it
     * afterwards.
     */
    private static int[] values = null;
    /**
     * Each named constant is final and assigned exactly once in the static block. It reads the
     * slot of values whose index matches its position in this list, from values[0] for CRAWS_BOW
     * to values[35] for ZULRAHS_SCALES.
     */
    public static final int CRAWS_BOW;
    public static final int HOUSE_TELEPORT_TAB;
    public static final int VARROCK_TELEPORT_TAB;
    public static final int constant3;
    public static final int LIT_CANDLE;
    /**
     * Also stored as AMULETS_OF_GLORY[4], since both read values[5].
     */
    public static final int AMULET_OF_GLORY_6;
    public static final int constant6;
    public static final int LIT_BUG_LANTERN;
    public static final int EARMUFFS;
    public static final int constant9;
    public static final int constant10;
    public static final int MIRROR_SHIELD;
    public static final int constant12;
    public static final int constant13;
    public static final int constant14;
    public static final int TOXIC_BLOWPIPE_EMPTY;
    public static final int LIT_BLACK_CANDLE_LANTERN;
    public static final int DUSTY_KEY;
    public static final int constant18;
    public static final int constant19;
    public static final int constant20;
    public static final int TOXIC_BLOWPIPE;
    public static final int CAMELOT_TELEPORT_TAB;
    public static final int SALVE_AMULET_I;
    public static final int constant24;
    public static final int DRAMEN_STAFF;
    public static final int constant26;
    public static final int BRACELET_OF_ETHEREUM;
    public static final int constant28;
    public static final int constant29;
    public static final int constant30;
    public static final int ENCHANTED_GEM;
    public static final int constant32;
    public static final int ANTI_DRAGON_SHIELD;
    public static final int LUMBRIDGE_TELEPORT_TAB;
    public static final int ZULRAHS_SCALES;

    static {
        // Must come first, because every later line indexes values, which is null until this call
        // replaces it. A read before this call would throw NullPointerException and fail class
        // initialisation.
        initValues();
        CRAWS_BOW = values[0];
        HOUSE_TELEPORT_TAB = values[1];
        VARROCK_TELEPORT_TAB = values[2];
        constant3 = values[3];
        LIT_CANDLE = values[4];
        AMULET_OF_GLORY_6 = values[5];
        constant6 = values[6];
        LIT_BUG_LANTERN = values[7];
        EARMUFFS = values[8];
        constant9 = values[9];
        constant10 = values[10];
        MIRROR_SHIELD = values[11];
        constant12 = values[12];
        constant13 = values[13];
        constant14 = values[14];
        TOXIC_BLOWPIPE_EMPTY = values[15];
        LIT_BLACK_CANDLE_LANTERN = values[16];
        DUSTY_KEY = values[17];
        constant18 = values[18];
        constant19 = values[19];
        constant20 = values[20];
        TOXIC_BLOWPIPE = values[21];
        CAMELOT_TELEPORT_TAB = values[22];
        SALVE_AMULET_I = values[23];
        constant24 = values[24];
        DRAMEN_STAFF = values[25];
        constant26 = values[26];
        BRACELET_OF_ETHEREUM = values[27];
        constant28 = values[28];
        constant29 = values[29];
        constant30 = values[30];
        ENCHANTED_GEM = values[31];
        constant32 = values[32];
        ANTI_DRAGON_SHIELD = values[33];
        LUMBRIDGE_TELEPORT_TAB = values[34];
        ZULRAHS_SCALES = values[35];
        // Table sizes are read from small literal slots; here values[36] gives a length of 3. If a
        // size slot is set below the highest index written into its table, the assignment throws
        // ArrayIndexOutOfBoundsException and the whole class fails to initialise.
        LIT_LIGHT_SOURCES = new int[values[36]];
        // Entries may reuse a public constant's slot. Here slot 0 equals constant28 and slot 2
        // equals LIT_CANDLE (33), so changing one value changes both.
        LIT_LIGHT_SOURCES[values[14]] = values[28];
        LIT_LIGHT_SOURCES[values[37]] = values[16];
        LIT_LIGHT_SOURCES[values[38]] = values[4];
        // values[39] is 8, so this table has indices 0 to 7. The index slots 14, 37, 38, 36, 43,
        // 45, 47 and 49 stand for indices 0 through 7, in that order, here and in every table
        // below.
        RINGS_OF_DUELING = new int[values[39]];
        // Slot 0 shares values[29] with constant29.
        RINGS_OF_DUELING[values[14]] = values[29];
        RINGS_OF_DUELING[values[37]] = values[40];
        RINGS_OF_DUELING[values[38]] = values[41];
        RINGS_OF_DUELING[values[36]] = values[42];
        RINGS_OF_DUELING[values[43]] = values[44];
        RINGS_OF_DUELING[values[45]] = values[46];
        RINGS_OF_DUELING[values[47]] = values[48];
        RINGS_OF_DUELING[values[49]] = values[50];
        // values[51] is 9, the largest length of any table. Index 8 is reached through values[39],
        // the slot that also sizes RINGS_OF_DUELING.
        GAMES_NECKLACES = new int[values[51]];
        GAMES_NECKLACES[values[14]] = values[52];
        GAMES_NECKLACES[values[37]] = values[53];
        GAMES_NECKLACES[values[38]] = values[54];
        GAMES_NECKLACES[values[36]] = values[55];
        GAMES_NECKLACES[values[43]] = values[56];
        GAMES_NECKLACES[values[45]] = values[57];
        GAMES_NECKLACES[values[47]] = values[58];
        GAMES_NECKLACES[values[49]] = values[59];
        GAMES_NECKLACES[values[39]] = values[59];
        // Four-slot tables, such as this one and most potion tables below, take their length from
        // values[43] and fill indices 0 to 3.
        lookupTable3 = new int[values[43]];
        lookupTable3[values[14]] = values[60];
        lookupTable3[values[37]] = values[61];
        lookupTable3[values[38]] = values[62];
        lookupTable3[values[36]] = values[63];
        ANTIDOTE_PLUS_PLUS_POTIONS = new int[values[43]];
        ANTIDOTE_PLUS_PLUS_POTIONS[values[14]] = values[64];
        ANTIDOTE_PLUS_PLUS_POTIONS[values[37]] = values[65];
        ANTIDOTE_PLUS_PLUS_POTIONS[values[38]] = values[66];
        ANTIDOTE_PLUS_PLUS_POTIONS[values[36]] = values[67];
        // values[47] gives six slots, indices 0 to 5.
        AMULETS_OF_GLORY = new int[values[47]];
        AMULETS_OF_GLORY[values[14]] = values[68];
        AMULETS_OF_GLORY[values[37]] = values[69];
        AMULETS_OF_GLORY[values[38]] = values[70];
        AMULETS_OF_GLORY[values[36]] = values[71];
        // Slot 4 reads values[5], the same slot as AMULET_OF_GLORY_6, so that constant is also an
        // element of this table.
        AMULETS_OF_GLORY[values[43]] = values[5];
        AMULETS_OF_GLORY[values[45]] = values[72];
        PRAYER_POTIONS = new int[values[43]];
        PRAYER_POTIONS[values[14]] = values[73];
        PRAYER_POTIONS[values[37]] = values[74];
        PRAYER_POTIONS[values[38]] = values[75];
        PRAYER_POTIONS[values[36]] = values[76];
        SUPER_COMBAT_POTIONS = new int[values[43]];
        SUPER_COMBAT_POTIONS[values[14]] = values[77];
        SUPER_COMBAT_POTIONS[values[37]] = values[78];
        SUPER_COMBAT_POTIONS[values[38]] = values[79];
        SUPER_COMBAT_POTIONS[values[36]] = values[80];
        // Same first three entries as SUPER_COMBAT_POTIONS (values[77..79]) but only three slots; editing
        // values 77-79 changes both tables.
        lookupTable8 = new int[values[36]];
        lookupTable8[values[14]] = values[77];
        lookupTable8[values[37]] = values[78];
        lookupTable8[values[38]] = values[79];
        STAMINA_POTIONS = new int[values[43]];
        STAMINA_POTIONS[values[14]] = values[81];
        STAMINA_POTIONS[values[37]] = values[82];
        STAMINA_POTIONS[values[38]] = values[83];
        STAMINA_POTIONS[values[36]] = values[84];
        SUPER_ENERGY_POTIONS = new int[values[43]];
        SUPER_ENERGY_POTIONS[values[14]] = values[85];
        SUPER_ENERGY_POTIONS[values[37]] = values[86];
        SUPER_ENERGY_POTIONS[values[38]] = values[87];
        SUPER_ENERGY_POTIONS[values[36]] = values[88];
        ENERGY_POTIONS = new int[values[43]];
        ENERGY_POTIONS[values[14]] = values[89];
        ENERGY_POTIONS[values[37]] = values[90];
        ENERGY_POTIONS[values[38]] = values[91];
        ENERGY_POTIONS[values[36]] = values[92];
        SARADOMIN_BREWS = new int[values[43]];
        SARADOMIN_BREWS[values[14]] = values[93];
        SARADOMIN_BREWS[values[37]] = values[94];
        SARADOMIN_BREWS[values[38]] = values[95];
        SARADOMIN_BREWS[values[36]] = values[96];
        SUPER_RESTORE_POTIONS = new int[values[43]];
        SUPER_RESTORE_POTIONS[values[14]] = values[97];
        SUPER_RESTORE_POTIONS[values[37]] = values[98];
        SUPER_RESTORE_POTIONS[values[38]] = values[99];
        SUPER_RESTORE_POTIONS[values[36]] = values[100];
        // values[45] gives five slots. Index 4 comes from values[43], the same slot that sizes the
        // four-entry tables.
        BURNING_AMULETS = new int[values[45]];
        BURNING_AMULETS[values[14]] = values[101];
        BURNING_AMULETS[values[37]] = values[102];
        BURNING_AMULETS[values[38]] = values[103];
        BURNING_AMULETS[values[36]] = values[104];
        BURNING_AMULETS[values[43]] = values[105];
        RANGING_POTIONS = new int[values[43]];
        RANGING_POTIONS[values[14]] = values[106];
        RANGING_POTIONS[values[37]] = values[107];
        RANGING_POTIONS[values[38]] = values[108];
        RANGING_POTIONS[values[36]] = values[109];
        SUPER_STRENGTH_POTIONS = new int[values[43]];
        SUPER_STRENGTH_POTIONS[values[14]] = values[110];
        SUPER_STRENGTH_POTIONS[values[37]] = values[111];
        SUPER_STRENGTH_POTIONS[values[38]] = values[112];
        SUPER_STRENGTH_POTIONS[values[36]] = values[113];
        SUPER_ATTACK_POTIONS = new int[values[43]];
        SUPER_ATTACK_POTIONS[values[14]] = values[114];
        SUPER_ATTACK_POTIONS[values[37]] = values[115];
        SUPER_ATTACK_POTIONS[values[38]] = values[116];
        SUPER_ATTACK_POTIONS[values[36]] = values[117];
        lookupTable18 = new int[values[36]];
        // All three entries are also exposed as constant20, SALVE_AMULET_I and constant24.
        lookupTable18[values[14]] = values[20];
        lookupTable18[values[37]] = values[23];
        lookupTable18[values[38]] = values[24];
        // Five slots, like BURNING_AMULETS. Slot 0 reuses values[18], which is also copied into
        // constant18.
        RINGS_OF_WEALTH = new int[values[45]];
        RINGS_OF_WEALTH[values[14]] = values[18];
        RINGS_OF_WEALTH[values[37]] = values[118];
        RINGS_OF_WEALTH[values[38]] = values[119];
        RINGS_OF_WEALTH[values[36]] = values[120];
        RINGS_OF_WEALTH[values[43]] = values[121];
        // Only three slots, sized by values[36], so unlike the four-slot potion tables there is no
        // index-3 entry.
        MAGIC_POTIONS = new int[values[36]];
        MAGIC_POTIONS[values[14]] = values[122];
        MAGIC_POTIONS[values[37]] = values[123];
        MAGIC_POTIONS[values[38]] = values[124];
        // This is the last table built, and its entries come from the final slots 125 to 128.
        // Those reads rely on the 129-slot length that initValues allocates.
        DIVINE_RANGING_POTIONS = new int[values[43]];
        DIVINE_RANGING_POTIONS[values[14]] = values[125];
        DIVINE_RANGING_POTIONS[values[37]] = values[126];
        DIVINE_RANGING_POTIONS[values[38]] = values[127];
        DIVINE_RANGING_POTIONS[values[36]] = values[128];
    }

    // Raw values; both the public constants and the table sizes, indices and entries are read from here.
    private static void initValues() {
        // The length 129 covers the highest index the static block reads, values[128]. Shrinking
        // it without removing those reads would throw ArrayIndexOutOfBoundsException during class
        // initialisation. Slots 0 to 35 feed the named constants, slots 36 to 51 mix sizes,
        // indices and a few entries, and the rest hold table entries.
        values = new int[129];
        values[0] = 22550;
        values[1] = 8013;
        values[2] = 8007;
        values[3] = ~0 & 1854;
        values[4] = 33;
        values[5] = 11978;
        values[6] = (~9228) & 31775;
        values[7] = 7053;
        values[8] = 4166;
        values[9] = (~22529) & 24233;
        values[10] = (~8708) & 30525;
        values[11] = 4156;
        values[12] = (~8370) & 16379;
        values[13] = (~9362) & 13530;
        // Whatever this expression evaluates to is used as the first index in every table. It must
        // therefore stay a valid index for the shortest tables, which have three slots.
        values[14] = (253 >>> (((201665 >>> " ".length()) << " ".length()) << " ".length())) >>> (((40 >>> " ".length()) << " ".length()) << " ".length());
        values[15] = 12924;
        values[16] = 4534;
        values[17] = 1590;
        values[18] = (~4113) & 16093;
        values[19] = (~10753) & 32573;
        values[20] = (~5) & 12023;
        values[21] = 12926;
        values[22] = 8010;
        values[23] = 12017;
        values[24] = (~28674) & 32755;
        values[25] = 772;
        values[26] = (~13446) & 13807;
        values[27] = 21816;
        values[28] = (~9740) & 14271;
        values[29] = (~22016) & 24568;
        values[30] = (~10240) & 31423;
        values[31] = 4155;
        values[32] = (~16407) & 23103;
        values[33] = 1540;
        values[34] = 8008;
        values[35] = 12934;
        // The single-digit slots play two roles. values[36], [43], [45], [47], [39] and [51] are
        // table lengths 3, 4, 5, 6, 8 and 9. values[37], [38], [36], [43], [45], [47], [49] and
        // [39] are indices 1 to 8. Editing one of the shared slots, for example values[43],
        // changes both the size of every four-slot table and the position of index 4 in the longer
        // tables.
        values[36] = 3;
        // " ".length() is 1, the second index in every table.
        values[37] = " ".length();
        values[38] = 2;
        values[39] = 8;
        // values[40], [41], [42], [44], [46], [48] and [50] are RINGS_OF_DUELING entries for
        // indices 1 to 7, interleaved with the size and index slots rather than kept in one run.
        values[40] = 2554;
        values[41] = 2558;
        values[42] = 2560;
        values[43] = 4;
        values[44] = 2562;
        values[45] = 5;
        values[46] = 2564;
        values[47] = 6;
        values[48] = 2556;
        values[49] = 7;
        values[50] = 2566;
        values[51] = 9;
        // Entries for GAMES_NECKLACES indices 0 to 7 occupy values[52] to values[59].
        values[52] = 3853;
        values[53] = 3855;
        values[54] = 3857;
        values[55] = 3859;
        values[56] = (~20680) & 24541;
        values[57] = 3863;
        values[58] = 3865;
        values[59] = (~12384) & 16251;
        // values[60] to values[63] fill lookupTable3 indices 0 to 3.
        values[60] = (~16608) & 26347;
        values[61] = (~22976) & 32717;
        values[62] = 9743;
        values[63] = (~18538) & 28283;
        values[64] = (~22) & 5974;
        values[65] = 5956;
        values[66] = (~26681) & 32639;
        values[67] = 5954;
        // AMULETS_OF_GLORY indices 0 to 3 and 5 come from values[68] to values[72]. Index 4 reuses
        // values[5].
        values[68] = (~8) & 1720;
        values[69] = 1710;
        values[70] = (~6464) & 8172;
        values[71] = 1706;
        values[72] = 11976;
        values[73] = (~21521) & 23955;
        values[74] = 139;
        values[75] = 141;
        values[76] = 143;
        values[77] = (~20008) & 32703;
        values[78] = 12697;
        values[79] = 12699;
        values[80] = (~3648) & 16349;
        values[81] = 12625;
        values[82] = (~2600) & 15227;
        values[83] = 12629;
        values[84] = 12631;
        values[85] = 3016;
        values[86] = 3018;
        values[87] = 3020;
        values[88] = 3022;
        values[89] = (~28712) & 31720;
        values[90] = 3010;
        values[91] = 3012;
        values[92] = 3014;
        values[93] = 6685;
        values[94] = (~16384) & 23071;
        values[95] = 6689;
        values[96] = 6691;
        values[97] = 3024;
        values[98] = 3026;
        values[99] = 3028;
        values[100] = 3030;
        // BURNING_AMULETS entries for indices 0 to 4, read through the five-slot table sized by
        // values[45].
        values[101] = 21166;
        values[102] = 21169;
        values[103] = 21171;
        values[104] = 21173;
        values[105] = 21175;
        values[106] = 2444;
        values[107] = 169;
        values[108] = 171;
        values[109] = 173;
        values[110] = 2440;
        values[111] = 157;
        values[112] = 159;
        values[113] = 161;
        values[114] = 2436;
        values[115] = 145;
        values[116] = 147;
        values[117] = 149;
        // values[118] to values[121] fill RINGS_OF_WEALTH indices 1 to 4; index 0 comes from
        // values[18].
        values[118] = 11982;
        values[119] = 11984;
        values[120] = (~16397) & 28383;
        values[121] = 11988;
        // MAGIC_POTIONS uses only these three slots, values[122] to values[124].
        values[122] = 3040;
        values[123] = (~8208) & 11250;
        values[124] = 3044;
        // The final four slots are read only by DIVINE_RANGING_POTIONS, for indices 0 to 3.
        values[125] = 23733;
        values[126] = 23736;
        values[127] = 23739;
        values[128] = 23742;
    }
}
