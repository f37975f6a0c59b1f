/*
 * Runs an easy clue from the live game state, one pass per call to runTask. The value of the varp
 * at index clueTier picks the branch. At 0 or below it gathers supplies, at 0 with all supplies
 * held it starts the dialogue, at 1 it works through the clue steps, and at 2 it hands in near
 * bankTile. When the bank cannot supply the four core items, scanBankItems fills the shared
 * buyList and sets running, and later passes give that list to GrandExchangeSeller.runOffers until
 * it is empty. In the step branch, the inventory and six varbits choose which walk-then-interact
 * pair runs, so progress comes from repeated calls rather than an inner loop. Every literal comes
 * from intConstants and stringConstants, which the static block fills before it builds the tiles,
 * areas and menuOptions.
 */
package accountbuilder.porcine.quest;

import gg.normetro.account.AccBuilderEasyClues;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

// Clue task: stocks the starting items from the bank, then works through the
// steps picked by the clue varp, the varbits and the inventory contents.
public class EasyClueBankTask2 implements ScriptTask {
    /**
     * Decodes a Base64 text and decrypts it with DES. The key is a digest of keyText taken as
     * UTF-8 bytes, cut or padded by Arrays.copyOf to intConstants[16] bytes, which is 8, the
     * length a DES key needs. intConstants[3] is 2, the value of Cipher.DECRYPT_MODE, so the
     * cipher is set up to decrypt. The plain bytes are read back as UTF-8. Any exception prints
     * its stack trace and returns null, so the slot a caller fills with the result holds null
     * instead of failing class initialisation. Such exceptions include an unknown algorithm, a
     * wrong key, malformed Base64 or bad padding.
     */
    private static String decryptDes(String encoded, String keyText) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            // The digest can be longer than 8 bytes; copyOf keeps only the first 8, so two key
            // texts whose digests share those bytes give the same DES key.
            SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(digest
                    .digest(keyText.getBytes(StandardCharsets.UTF_8)),
                    EasyClueBankTask2.intConstants[16]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(EasyClueBankTask2.intConstants[3], key);
            // Base64 decoding has to come before doFinal because the cipher works on the raw
            // encrypted bytes, not on their text form.
            return new String(cipher.doFinal(Base64
                    .getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        }
        catch(Exception exception) {
            // This catch covers the checked lookup and cipher exceptions as well as the
            // IllegalArgumentException that Base64.Decoder throws on bad input. The null return is
            // the only sign of failure.
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * Follows the same decode-then-decrypt path as decryptDes, with two differences: the whole
     * digest becomes the key without trimming, and the key algorithm and cipher transformation
     * names come from their own literals. The digest length must therefore suit the named cipher,
     * or init throws and the method prints the trace and returns null. Decrypt mode is again
     * intConstants[3], which is 2.
     */
    private static String decryptDesBase64(String s, String keyText) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            SecretKeySpec key = new SecretKeySpec(digest
                    .digest(keyText.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(EasyClueBankTask2.intConstants[3], key);
            return new String(cipher.doFinal(Base64
                    .getDecoder()
                    .decode(s.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        }
        catch(Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * Reverses a repeating-key XOR. It Base64-decodes the input, reads the bytes as UTF-8 and XORs
     * each char with the key char at the same position modulo the key length, so the key cycles.
     * With the key "ab", chars 0, 1 and 2 use 'a', 'b' and 'a'. XOR undoes itself, so applying the
     * same key to the output gives the decoded text back. An empty input skips the loop and gives
     * an empty result. A zero-length key with a non-empty input makes the modulo divide by zero,
     * which throws ArithmeticException, and this helper has no catch.
     */
    private static String decodeXor(String encoded, String key) {
        char[] rawKey;
        // The key is applied to the chars of the decoded text, not to its raw bytes, so a
        // multi-byte UTF-8 sequence counts as one position in the key cycle.
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(
                StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        // index starts at intConstants[1], which is 0, and rises once per char. It is reduced
        // modulo the key length on each use, so it never reads past the key however long the input
        // is.
        int index = EasyClueBankTask2.intConstants[1];
        rawKey = key.toCharArray();
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        int i;
        for(i = EasyClueBankTask2.intConstants[1]; EasyClueBankTask2.isLess(i,
                length); ++i) {
            result.append(((char)(chars[i] ^ rawKey[index++ %
                    rawKey.length])));
        }

        return String.valueOf(result);
    }

    /**
     * Items to buy. scanBankItems appends to it, and runTask passes it to
     * GrandExchangeSeller.runOffers on every pass while running is set. Buy mode ends only when
     * runTask finds this list empty after runOffers, so the entries have to be taken off inside
     * runOffers for the run to finish. The field is static, so every instance shares it.
     */
    public static List<ItemTally> buyList;
    /**
     * Room checked during the door step. Being inside it switches runTask from walking to the door
     * to the varbit-driven room steps. The static block builds it at x intConstants[188], y
     * intConstants[196], 35 tiles wide and 28 high, on plane 0.
     */
    public static WorldArea roomArea;
    /**
     * Index of the varp that TaskHelper.getVarpValue reads. It is set to intConstants[47], which
     * is 32. The varp's value selects the branch in runTask: 0 or less to bank, 0 with all items
     * to start, 1 for the steps, and 2 to hand in.
     */
    static int clueTier;
    /**
     * Start tile at x 3110, y 3329, plane 0. runTask walks here while more than 8 tiles away and
     * talks once within 8.
     */
    public static WorldPoint depositTile;
    /**
     * Walk target for the step that runs while item intConstants[19] is held and the next named
     * item is not. The object there is used once the player is within 4 tiles.
     */
    public static WorldPoint drawerTile;
    /**
     * Hand-in tile on plane intConstants[3], which is 2, the only fixed tile on that plane. Both
     * the last step of varp 1 and the varp 2 branch walk here until within 10 tiles, then search
     * near a fixed point on the same plane.
     */
    public static WorldPoint bankTile;
    /**
     * Walk target used only while the player is neither in the door area nor in roomArea.
     */
    public static WorldPoint doorTile;
    /**
     * Set to false right after the one usage report in the varp 2 branch.
     */
    static boolean finished;
    /**
     * Walk target for using item intConstants[19] on a named object, which happens once the player
     * is within 3 tiles.
     */
    public static WorldPoint stairTile;
    /**
     * Guards the usage report in the varp 2 branch. It is reset to 0 on every pass of the varp 1
     * branch and raised after the report, so the report fires at most once each time the varp
     * moves on to 2.
     */
    static int stepCount;
    /**
     * True while a buy run is in progress. runTask sets it right after scanBankItems queues items
     * and clears it once buyList is empty. While it is true, every game step in runTask is
     * skipped.
     */
    public static boolean running;
    /**
     * Holds every integer literal this class uses, filled by initIntConstants. Slot 0 holds 1,
     * slot 1 holds 0, slot 3 holds 2 and slot 8 holds 3. These four serve throughout as true and
     * false, as tick counts, as planes and as array indexes.
     */
    private static int[] intConstants;
    /**
     * Holds every string this class uses. Each slot is filled by one of the three decoders in
     * initStringConstants. A slot stays null if its DES decoder failed or if no line assigns it.
     */
    private static String[] stringConstants;
    /**
     * Three dialogue option strings, taken from the slots named by intConstants[193] to [195].
     * Every NpcDialogHelper call in runTask passes this same array.
     */
    static String[] menuOptions;

    static {
        // The order of these two calls matters. initStringConstants sizes and indexes its array
        // through intConstants, and every tile, area and option built below reads both tables, so
        // the integer table must be filled first.
        EasyClueBankTask2.initIntConstants();
        EasyClueBankTask2.initStringConstants();
        // Starts empty, and running starts false, so the first pass is not in buy mode.
        // scanBankItems only appends, so entries from several bank visits pile up until runOffers
        // drains them.
        EasyClueBankTask2.buyList = new ArrayList<>();
        // WorldPoint takes x, y and plane. These four tiles use plane intConstants[1], which is 0.
        EasyClueBankTask2.depositTile = new WorldPoint(EasyClueBankTask2.intConstants[64], EasyClueBankTask2.intConstants[187], EasyClueBankTask2.intConstants[1]);
        EasyClueBankTask2.drawerTile = new WorldPoint(EasyClueBankTask2.intConstants[188], EasyClueBankTask2.intConstants[189], EasyClueBankTask2.intConstants[1]);
        EasyClueBankTask2.stairTile = new WorldPoint(EasyClueBankTask2.intConstants[161], EasyClueBankTask2.intConstants[190], EasyClueBankTask2.intConstants[1]);
        EasyClueBankTask2.doorTile = new WorldPoint(EasyClueBankTask2.intConstants[191], EasyClueBankTask2.intConstants[192], EasyClueBankTask2.intConstants[1]);
        // Uses plane intConstants[3], which is 2. The hand-in checks in runTask also search around
        // a point on plane 2.
        EasyClueBankTask2.bankTile = new WorldPoint(EasyClueBankTask2.intConstants[64], EasyClueBankTask2.intConstants[45], EasyClueBankTask2.intConstants[3]);
        // clueTier and the varp checked in isValid both read intConstants[47], so both point at
        // the same varp.
        EasyClueBankTask2.clueTier = EasyClueBankTask2.intConstants[47];
        // The length intConstants[8] is 3. The array is filled at positions 0, 1 and 2, written as
        // intConstants[1], [0] and [3].
        String[] options = new String[EasyClueBankTask2.intConstants[8]];
        options[EasyClueBankTask2.intConstants[1]] = EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[193]];
        options[EasyClueBankTask2.intConstants[0]] = EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[194]];
        options[EasyClueBankTask2.intConstants[3]] = EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[195]];
        EasyClueBankTask2.menuOptions = options;
        // WorldArea takes x, y, width, height and plane, so contains accepts x from
        // intConstants[188] to 34 more, and y over 28 rows, on plane 0.
        EasyClueBankTask2.roomArea = new WorldArea(EasyClueBankTask2.intConstants[188], EasyClueBankTask2.intConstants[196], EasyClueBankTask2.intConstants[50], EasyClueBankTask2.intConstants[40], EasyClueBankTask2.intConstants[1]);
    }

    @Override
    public String getLabel() {
        // Returns the decoded string at slot intConstants[180], which is 70 ^ 56, or 126. The
        // label is null if that slot's decoder failed.
        return EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[180]];
    }

    /**
     * Runs one full pass of runTask as a side effect, then returns intConstants[144], which is
     * 100, whether the pass finished or threw. Exceptions from the game calls stop here and never
     * reach the caller.
     */
    @Override
    public int getPriority() {
        try {
            EasyClueBankTask2.runTask();
        }
        catch(Exception exception) {
            // Same value as the normal return, so a failed pass and a finished one look alike to
            // the caller.
            return EasyClueBankTask2.intConstants[144];
        }

        return EasyClueBankTask2.intConstants[144];
    }

    @Override
    public boolean isEnabled() {
        // intConstants[1] is 0, so this evaluates to false.
        return EasyClueBankTask2.intConstants[1] != 0;
    }

    /**
     * Fills the 198-slot table, computing each value from an expression. In Java, + and - bind
     * tighter than ^, and ~ binds before &. Slot 17 gives (135+138-260+146) = 159 and
     * (91+15-79+126) = 153, and 159 ^ 153 = 6. Slot 144 gives 234 ^ 142 = 100. The slots do not
     * depend on each other, but changing a value changes every index, tick count, coordinate,
     * count or id that reads it.
     */
    private static void initIntConstants() {
        EasyClueBankTask2.intConstants = new int[198];
        // " ".length() is 1. The two- and three-space strings in slots 3 and 8 give 2 and 3 the
        // same way.
        EasyClueBankTask2.intConstants[0] = " ".length();
        EasyClueBankTask2.intConstants[1] = 0;
        EasyClueBankTask2.intConstants[2] = 5000;
        EasyClueBankTask2.intConstants[3] = "  ".length();
        EasyClueBankTask2.intConstants[4] = 4;
        EasyClueBankTask2.intConstants[5] = 8007;
        // ~a & b clears from b every bit set in a. For slot 45, clearing the bits of 80 (64 and
        // 16) from 3446 gives 3366.
        EasyClueBankTask2.intConstants[6] = ~8288 & 27903;
        EasyClueBankTask2.intConstants[7] = ~15365 & 16317;
        EasyClueBankTask2.intConstants[8] = "   ".length();
        EasyClueBankTask2.intConstants[9] = ~22566 & 22839;
        EasyClueBankTask2.intConstants[10] = 10;
        EasyClueBankTask2.intConstants[11] = ~6656 & 6928;
        EasyClueBankTask2.intConstants[12] = ~18594 & 31219;
        EasyClueBankTask2.intConstants[13] = 379;
        EasyClueBankTask2.intConstants[14] = 5;
        EasyClueBankTask2.intConstants[15] = 50;
        EasyClueBankTask2.intConstants[16] = 8;
        EasyClueBankTask2.intConstants[17] = 135 + 138 - 260 + 146 ^ 91 + 15 - 79 + 126;
        EasyClueBankTask2.intConstants[18] = 7;
        EasyClueBankTask2.intConstants[19] = 274;
        EasyClueBankTask2.intConstants[20] = 143 + 106 - 198 + 96 ^ 2 + 103 - -9 + 40;
        EasyClueBankTask2.intConstants[21] = 3108;
        EasyClueBankTask2.intConstants[22] = -(~25676 & 30415) & (~16480 & 24575);
        EasyClueBankTask2.intConstants[23] = 127 + 48 - 95 + 83 ^ 53 + 128 - 69 + 56;
        EasyClueBankTask2.intConstants[24] = 12;
        EasyClueBankTask2.intConstants[25] = 15 + 138 - 19 + 37 ^ 108 + 158 - 251 + 151;
        EasyClueBankTask2.intConstants[26] = 14;
        EasyClueBankTask2.intConstants[27] = 15;
        EasyClueBankTask2.intConstants[28] = 16;
        EasyClueBankTask2.intConstants[29] = 17;
        EasyClueBankTask2.intConstants[30] = 18;
        EasyClueBankTask2.intConstants[31] = 19;
        EasyClueBankTask2.intConstants[32] = 20;
        EasyClueBankTask2.intConstants[33] = 148 + 167 - 146 + 17 ^ 55 + 32 - 15 + 103;
        EasyClueBankTask2.intConstants[34] = 22;
        EasyClueBankTask2.intConstants[35] = 23;
        EasyClueBankTask2.intConstants[36] = 24;
        EasyClueBankTask2.intConstants[37] = 25;
        EasyClueBankTask2.intConstants[38] = 42 + 59 - 26 + 99 ^ 107 + 130 - 202 + 145;
        EasyClueBankTask2.intConstants[39] = 27;
        EasyClueBankTask2.intConstants[40] = 28;
        EasyClueBankTask2.intConstants[41] = 29;
        EasyClueBankTask2.intConstants[42] = 30;
        EasyClueBankTask2.intConstants[43] = 3107;
        EasyClueBankTask2.intConstants[44] = 3367;
        EasyClueBankTask2.intConstants[45] = ~80 & 3446;
        EasyClueBankTask2.intConstants[46] = 31;
        EasyClueBankTask2.intConstants[47] = 32;
        EasyClueBankTask2.intConstants[48] = 33;
        EasyClueBankTask2.intConstants[49] = 34;
        EasyClueBankTask2.intConstants[50] = 35;
        EasyClueBankTask2.intConstants[51] = 36;
        EasyClueBankTask2.intConstants[52] = 37;
        EasyClueBankTask2.intConstants[53] = 38;
        EasyClueBankTask2.intConstants[54] = -(~18064 & 18357) & (~16521 & 19903);
        EasyClueBankTask2.intConstants[55] = ~4772 & 8125;
        EasyClueBankTask2.intConstants[56] = 39;
        EasyClueBankTask2.intConstants[57] = 40;
        EasyClueBankTask2.intConstants[58] = 41;
        EasyClueBankTask2.intConstants[59] = 42;
        EasyClueBankTask2.intConstants[60] = 51 + 56 - -3 + 30 ^ 103 + 63 - 8 + 9;
        EasyClueBankTask2.intConstants[61] = 9746;
        EasyClueBankTask2.intConstants[62] = ~25024 & 28140;
        EasyClueBankTask2.intConstants[63] = ~6593 & 16345;
        EasyClueBankTask2.intConstants[64] = 3110;
        EasyClueBankTask2.intConstants[65] = ~18496 & 28257;
        EasyClueBankTask2.intConstants[66] = 9765;
        EasyClueBankTask2.intConstants[67] = 3097;
        EasyClueBankTask2.intConstants[68] = ~12288 & 15393;
        EasyClueBankTask2.intConstants[69] = -(~5144 & 7546) & (~20608 & 32767);
        EasyClueBankTask2.intConstants[70] = ~21032 & 24127;
        EasyClueBankTask2.intConstants[71] = -(~18970 & 23327) & (~2112 & 16231);
        EasyClueBankTask2.intConstants[72] = 3100;
        EasyClueBankTask2.intConstants[73] = ~4130 & 13875;
        EasyClueBankTask2.intConstants[74] = -(~6776 & 23417) & (~14338 & 32766);
        EasyClueBankTask2.intConstants[75] = ~24832 & 26623;
        EasyClueBankTask2.intConstants[76] = 44;
        EasyClueBankTask2.intConstants[77] = 45;
        EasyClueBankTask2.intConstants[78] = 46;
        EasyClueBankTask2.intConstants[79] = 47;
        EasyClueBankTask2.intConstants[80] = -(~180 & 10677) & (~2 & 12287);
        EasyClueBankTask2.intConstants[81] = 28 + 88 - -21 + 30 ^ 0 + 19 - -7 + 125;
        EasyClueBankTask2.intConstants[82] = 18 + 146 - 26 + 42 ^ 120 + 31 - 55 + 37;
        EasyClueBankTask2.intConstants[83] = 51;
        EasyClueBankTask2.intConstants[84] = 9757;
        EasyClueBankTask2.intConstants[85] = 52;
        EasyClueBankTask2.intConstants[86] = 242 ^ 199;
        EasyClueBankTask2.intConstants[87] = 54;
        EasyClueBankTask2.intConstants[88] = 95 + 66 - 157 + 134 ^ 74 + 132 - 106 + 89;
        EasyClueBankTask2.intConstants[89] = 78 + 139 - 73 + 1 ^ 44 + 8 - 5 + 122;
        EasyClueBankTask2.intConstants[90] = 64 ^ 121;
        EasyClueBankTask2.intConstants[91] = ~18496 & 28255;
        EasyClueBankTask2.intConstants[92] = 21 ^ 27 ^ (23 ^ 35);
        EasyClueBankTask2.intConstants[93] = 109 + 39 - 145 + 155 ^ 142 + 111 - 193 + 105;
        EasyClueBankTask2.intConstants[94] = 121 ^ 69;
        EasyClueBankTask2.intConstants[95] = 138 + 118 - 219 + 130 ^ 11 + 51 - 53 + 145;
        EasyClueBankTask2.intConstants[96] = 185 ^ 135;
        EasyClueBankTask2.intConstants[97] = 131 + 5 - 104 + 223 ^ 105 + 21 - 35 + 101;
        EasyClueBankTask2.intConstants[98] = 169 + 106 - 211 + 157 ^ 31 + 116 - 83 + 93;
        EasyClueBankTask2.intConstants[99] = 124 ^ 0x3D;
        EasyClueBankTask2.intConstants[100] = 66;
        EasyClueBankTask2.intConstants[101] = 67;
        EasyClueBankTask2.intConstants[102] = 102 ^ 28 ^ (116 ^ 74);
        EasyClueBankTask2.intConstants[103] = ~28764 & 30556;
        EasyClueBankTask2.intConstants[104] = ~17153 & 20255;
        EasyClueBankTask2.intConstants[105] = 72 ^ 13;
        EasyClueBankTask2.intConstants[106] = 18 ^ 84;
        EasyClueBankTask2.intConstants[107] = 16 + 118 - -39 + 59 ^ 127 + 7 - 89 + 130;
        EasyClueBankTask2.intConstants[108] = -(~18616 & 31739) & (~32 & 16255);
        EasyClueBankTask2.intConstants[109] = -(~118 & 4606) & (~18432 & 32679);
        EasyClueBankTask2.intConstants[110] = 224 + 34 - 175 + 156 ^ 94 + 111 - 122 + 84;
        EasyClueBankTask2.intConstants[111] = 73;
        EasyClueBankTask2.intConstants[112] = 74;
        EasyClueBankTask2.intConstants[113] = 9762;
        EasyClueBankTask2.intConstants[114] = 193 ^ 138;
        EasyClueBankTask2.intConstants[115] = 87 + 239 - 203 + 119 ^ 45 + 28 - 17 + 134;
        EasyClueBankTask2.intConstants[116] = 14 ^ 104 ^ (89 ^ 114);
        EasyClueBankTask2.intConstants[117] = 93 ^ 19;
        EasyClueBankTask2.intConstants[118] = 77 ^ 2;
        EasyClueBankTask2.intConstants[119] = 45 + 140 - 68 + 114 ^ 141 + 14 - 58 + 86;
        EasyClueBankTask2.intConstants[120] = 98 ^ 53 ^ (-57 ^ -63);
        EasyClueBankTask2.intConstants[121] = -(~1538 & 18173) & (~0 & 18429);
        EasyClueBankTask2.intConstants[122] = 32 ^ 114;
        EasyClueBankTask2.intConstants[123] = 83;
        EasyClueBankTask2.intConstants[124] = 63 + 73 - -8 + 75 ^ 20 + 50 - 11 + 84;
        EasyClueBankTask2.intConstants[125] = 53 ^ 124 ^ (67 ^ 95);
        EasyClueBankTask2.intConstants[126] = 1790;
        EasyClueBankTask2.intConstants[127] = -(~1492 & 26581) & (~4352 & 32539);
        EasyClueBankTask2.intConstants[128] = 166 + 203 - 226 + 78 ^ 108 + 25 - 126 + 132;
        EasyClueBankTask2.intConstants[129] = 38 ^ 33 ^ (24 ^ 72);
        EasyClueBankTask2.intConstants[130] = 101 ^ 126 ^ (39 ^ 100);
        EasyClueBankTask2.intConstants[131] = 3104;
        EasyClueBankTask2.intConstants[132] = 208 ^ 137;
        EasyClueBankTask2.intConstants[133] = 2 ^ 88;
        EasyClueBankTask2.intConstants[134] = 127 + 225 - 350 + 233 ^ 10 + 167 - 15 + 14;
        EasyClueBankTask2.intConstants[135] = 232 ^ 130 ^ (106 ^ 92);
        EasyClueBankTask2.intConstants[136] = 1 ^ 102 ^ (154 ^ 0xA0);
        EasyClueBankTask2.intConstants[137] = 228 ^ 186;
        EasyClueBankTask2.intConstants[138] = 3106;
        EasyClueBankTask2.intConstants[139] = 83 ^ 12;
        EasyClueBankTask2.intConstants[140] = 152 + 14 - 70 + 102 ^ 101 + 85 - 68 + 48;
        EasyClueBankTask2.intConstants[141] = 184 + 192 - 234 + 52 ^ 119 + 4 - -34 + 6;
        EasyClueBankTask2.intConstants[142] = 145 + 141 - 198 + 124 ^ 123 + 34 - 59 + 84;
        EasyClueBankTask2.intConstants[143] = 28 ^ 75 ^ (0 ^ 52);
        EasyClueBankTask2.intConstants[144] = 93 + 84 - 44 + 101 ^ 49 + 67 - 8 + 34;
        EasyClueBankTask2.intConstants[145] = 230 ^ 131;
        EasyClueBankTask2.intConstants[146] = 205 ^ 197 ^ (170 ^ 196);
        EasyClueBankTask2.intConstants[147] = 163 + 149 - 261 + 148 ^ 74 + 38 - -20 + 28;
        EasyClueBankTask2.intConstants[148] = 114 ^ 120 ^ (60 ^ 94);
        EasyClueBankTask2.intConstants[149] = 57 ^ 80;
        EasyClueBankTask2.intConstants[150] = 238 ^ 132;
        EasyClueBankTask2.intConstants[151] = 17 ^ 96 ^ (10 ^ 16);
        EasyClueBankTask2.intConstants[152] = 9764;
        EasyClueBankTask2.intConstants[153] = 7 + 169 - 146 + 215 ^ 50 + 119 - 22 + 6;
        EasyClueBankTask2.intConstants[154] = 128 ^ 194 ^ (44 ^ 3);
        EasyClueBankTask2.intConstants[155] = 61 ^ 58 ^ (204 ^ 165);
        EasyClueBankTask2.intConstants[156] = 66 ^ 45;
        EasyClueBankTask2.intConstants[157] = (78 ^ 62) + (140 ^ 144) - (97 + 47 - 134 + 121) + (19 + 118 - 86 + 85);
        EasyClueBankTask2.intConstants[158] = 201 ^ 174 ^ (173 ^ 186);
        EasyClueBankTask2.intConstants[159] = (253 ^ 180) + (38 ^ 20) - (52 ^ 97) + (31 ^ 120);
        EasyClueBankTask2.intConstants[160] = 246 ^ 135;
        EasyClueBankTask2.intConstants[161] = 3089;
        EasyClueBankTask2.intConstants[162] = ~128 & 9881;
        EasyClueBankTask2.intConstants[163] = 19 ^ 36 ^ (24 ^ 93);
        EasyClueBankTask2.intConstants[164] = 184 ^ 178 ^ (74 ^ 51);
        EasyClueBankTask2.intConstants[165] = 95 ^ 45 ^ (87 ^ 81);
        EasyClueBankTask2.intConstants[166] = 176 + 178 - 240 + 101 ^ 115 + 143 - 116 + 20;
        EasyClueBankTask2.intConstants[167] = 107 ^ 29;
        EasyClueBankTask2.intConstants[168] = 21 ^ 79 ^ (130 ^ 175);
        EasyClueBankTask2.intConstants[169] = 49 ^ 73;
        EasyClueBankTask2.intConstants[170] = 101 ^ 28;
        EasyClueBankTask2.intConstants[171] = 223 ^ 165;
        EasyClueBankTask2.intConstants[172] = 68 ^ 51 ^ (81 ^ 93);
        EasyClueBankTask2.intConstants[173] = 66 + 162 - 218 + 245 ^ 114 + 100 - 207 + 124;
        EasyClueBankTask2.intConstants[174] = 77 ^ 48;
        EasyClueBankTask2.intConstants[175] = ~20651 & 29871;
        EasyClueBankTask2.intConstants[176] = ~20483 & 32463;
        EasyClueBankTask2.intConstants[177] = 25000;
        EasyClueBankTask2.intConstants[178] = -(~4617 & 29211) & (~6208 & 31037);
        EasyClueBankTask2.intConstants[179] = ~10306 & 11606;
        EasyClueBankTask2.intConstants[180] = 70 ^ 56;
        EasyClueBankTask2.intConstants[181] = (45 ^ 58) + (29 ^ 80) - -(223 ^ 199) + "   ".length();
        EasyClueBankTask2.intConstants[182] = (74 ^ 27) + (173 ^ 161) - "   ".length() + (79 ^ 105);
        EasyClueBankTask2.intConstants[183] = (76 ^ 25) + (150 ^ 159) - (243 ^ 162) + (198 ^ 178);
        EasyClueBankTask2.intConstants[184] = 3365;
        EasyClueBankTask2.intConstants[185] = (44 ^ 118) + (76 ^ 83) - (1 ^ 98) + (18 ^ 126);
        EasyClueBankTask2.intConstants[186] = 5 + 62 - -13 + 51;
        EasyClueBankTask2.intConstants[187] = 3329;
        EasyClueBankTask2.intConstants[188] = -(~22028 & 30253) & (~21456 & 32767);
        EasyClueBankTask2.intConstants[189] = -(~2352 & 10610) & (~4758 & 16375);
        EasyClueBankTask2.intConstants[190] = ~12976 & 16312;
        EasyClueBankTask2.intConstants[191] = ~9152 & 12246;
        EasyClueBankTask2.intConstants[192] = -(~7194 & 15963) & (~16416 & 28543);
        EasyClueBankTask2.intConstants[193] = (39 ^ 98) + (96 + 75 - 48 + 6) - (44 + 135 - 111 + 71) + (68 ^ 13);
        EasyClueBankTask2.intConstants[194] = (14 ^ 92) + (174 ^ 154) - (74 ^ 38) + (91 ^ 48);
        EasyClueBankTask2.intConstants[195] = (29 ^ 21) + (18 + 125 - 69 + 59) - (80 ^ 29) + (71 ^ 1);
        EasyClueBankTask2.intConstants[196] = ~20912 & 30639;
        EasyClueBankTask2.intConstants[197] = (37 ^ 92) + (40 ^ 78) - (49 ^ 73) + (24 ^ 56);
    }

    /**
     * Allocates intConstants[197] slots: (37^92) + (40^78) - (49^73) + (24^56) = 121 + 102 - 120 +
     * 32 = 135. It then fills each listed slot through decryptDesBase64, decodeXor or decryptDes,
     * so each slot must use the helper that matches how its text was encoded. The static block
     * runs this once. A decodeXor exception, which nothing catches, would abort class
     * initialisation with ExceptionInInitializerError. The DES helpers only leave a null slot.
     */
    private static void initStringConstants() {
        // The largest index any slot uses, intConstants[195], has to stay under this length or the
        // static block throws ArrayIndexOutOfBoundsException.
        EasyClueBankTask2.stringConstants = new String[EasyClueBankTask2.intConstants[197]];
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[1]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[0]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[3]] = EasyClueBankTask2.decodeXor("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[8]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[4]] = EasyClueBankTask2.decodeXor("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[14]] = EasyClueBankTask2.decodeXor("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[17]] = EasyClueBankTask2.decodeXor("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[18]] = EasyClueBankTask2.decodeXor("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[16]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[20]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[10]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[23]] = EasyClueBankTask2.decryptDes("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[24]] = EasyClueBankTask2.decryptDes("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[25]] = EasyClueBankTask2.decodeXor("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[26]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[27]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[28]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[29]] = EasyClueBankTask2.decryptDes("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[30]] = EasyClueBankTask2.decryptDes("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[31]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[32]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[33]] = EasyClueBankTask2.decryptDes("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[34]] = EasyClueBankTask2.decodeXor("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[35]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[36]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[37]] = EasyClueBankTask2.decodeXor("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[38]] = EasyClueBankTask2.decryptDes("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[39]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[40]] = EasyClueBankTask2.decodeXor("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[41]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[42]] = EasyClueBankTask2.decodeXor("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[46]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[47]] = EasyClueBankTask2.decryptDes("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[48]] = EasyClueBankTask2.decodeXor("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[49]] = EasyClueBankTask2.decryptDes("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[50]] = EasyClueBankTask2.decryptDes("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[51]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[52]] = EasyClueBankTask2.decryptDes("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[53]] = EasyClueBankTask2.decryptDes("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[56]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[57]] = EasyClueBankTask2.decryptDes("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[58]] = EasyClueBankTask2.decodeXor("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[59]] = EasyClueBankTask2.decodeXor("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[60]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[76]] = EasyClueBankTask2.decodeXor("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[77]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[78]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[79]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[81]] = EasyClueBankTask2.decodeXor("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[82]] = EasyClueBankTask2.decodeXor("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[15]] = EasyClueBankTask2.decodeXor("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[83]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[85]] = EasyClueBankTask2.decodeXor("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[86]] = EasyClueBankTask2.decryptDes("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[87]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[88]] = EasyClueBankTask2.decodeXor("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[89]] = EasyClueBankTask2.decryptDes("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[90]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[92]] = EasyClueBankTask2.decodeXor("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[93]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[94]] = EasyClueBankTask2.decodeXor("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[95]] = EasyClueBankTask2.decryptDes("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[96]] = EasyClueBankTask2.decodeXor("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[97]] = EasyClueBankTask2.decryptDes("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[98]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[99]] = EasyClueBankTask2.decodeXor("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[100]] = EasyClueBankTask2.decodeXor("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[101]] = EasyClueBankTask2.decryptDes("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[102]] = EasyClueBankTask2.decodeXor("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[105]] = EasyClueBankTask2.decryptDes("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[106]] = EasyClueBankTask2.decryptDes("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[107]] = EasyClueBankTask2.decryptDes("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[110]] = EasyClueBankTask2.decodeXor("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[111]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[112]] = EasyClueBankTask2.decodeXor("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[114]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[115]] = EasyClueBankTask2.decodeXor("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[116]] = EasyClueBankTask2.decryptDes("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[117]] = EasyClueBankTask2.decodeXor("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[118]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[119]] = EasyClueBankTask2.decodeXor("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[120]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[122]] = EasyClueBankTask2.decodeXor("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[123]] = EasyClueBankTask2.decodeXor("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[124]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[125]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[128]] = EasyClueBankTask2.decryptDes("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[129]] = EasyClueBankTask2.decryptDes("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[130]] = EasyClueBankTask2.decryptDes("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[132]] = EasyClueBankTask2.decodeXor("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[133]] = EasyClueBankTask2.decryptDes("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[134]] = EasyClueBankTask2.decodeXor("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[135]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[136]] = EasyClueBankTask2.decryptDes("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[137]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[139]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[140]] = EasyClueBankTask2.decryptDes("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[141]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[142]] = EasyClueBankTask2.decryptDes("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[143]] = EasyClueBankTask2.decodeXor("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[144]] = EasyClueBankTask2.decryptDes("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[145]] = EasyClueBankTask2.decryptDes("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[146]] = EasyClueBankTask2.decodeXor("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[147]] = EasyClueBankTask2.decryptDes("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[148]] = EasyClueBankTask2.decodeXor("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[149]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[150]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[151]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[153]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[154]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[155]] = EasyClueBankTask2.decryptDes("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[156]] = EasyClueBankTask2.decodeXor("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[158]] = EasyClueBankTask2.decodeXor("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[160]] = EasyClueBankTask2.decryptDes("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[163]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[164]] = EasyClueBankTask2.decodeXor("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[165]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[166]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[167]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[168]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[169]] = EasyClueBankTask2.decryptDes("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[170]] = EasyClueBankTask2.decryptDes("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[171]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[172]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[173]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[174]] = EasyClueBankTask2.decryptDes("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[180]] = EasyClueBankTask2.decryptDes("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[181]] = EasyClueBankTask2.decodeXor("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[182]] = EasyClueBankTask2.decryptDes("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[183]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[185]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[186]] = EasyClueBankTask2.decryptDesBase64("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[193]] = EasyClueBankTask2.decryptDes("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[194]] = EasyClueBankTask2.decryptDes("", "");
        EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[195]] = EasyClueBankTask2.decryptDes("", "");
    }

    // Queues every starting item that is missing from the bank, or short on quantity.
    private static void scanBankItems() {
        // runTask calls this only while the bank interface is open, just before it sets running.
        // Each check is independent, so several items can be queued in one pass. Nothing is
        // deduplicated, so a second scan before runOffers empties the list queues the same id
        // again.
        if(EasyClueBankTask2.isZero((Bank.contains(new int[]{EasyClueBankTask2.intConstants[6]})) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
            // Queues intConstants[6] with a count of 10 and a third value of intConstants[175].
            // The counts for this id and the next two match how many runTask withdraws of each.
            EasyClueBankTask2.buyList.add(new ItemTally(EasyClueBankTask2.intConstants[6], EasyClueBankTask2.intConstants[10], EasyClueBankTask2.intConstants[175]));
        }

        if(EasyClueBankTask2.isZero((Bank.contains(new int[]{EasyClueBankTask2.intConstants[7]})) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
            EasyClueBankTask2.buyList.add(new ItemTally(EasyClueBankTask2.intConstants[7], EasyClueBankTask2.intConstants[0], EasyClueBankTask2.intConstants[175]));
        }

        if(EasyClueBankTask2.isZero((Bank.contains(new int[]{EasyClueBankTask2.intConstants[9]})) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
            EasyClueBankTask2.buyList.add(new ItemTally(EasyClueBankTask2.intConstants[9], EasyClueBankTask2.intConstants[0], EasyClueBankTask2.intConstants[175]));
        }

        // Tests by lowercase name substring instead of by id, so any bank item whose name contains
        // the decoded text counts. When none matches, id intConstants[176] is queued with a count
        // of intConstants[14], which is 5, and intConstants[177], which is 25000.
        if(EasyClueBankTask2.isZero((Bank.contains(item -> item.getName().toLowerCase().contains(EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[181]]))) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
            EasyClueBankTask2.buyList.add(new ItemTally(EasyClueBankTask2.intConstants[176], EasyClueBankTask2.intConstants[14], EasyClueBankTask2.intConstants[177]));
        }

        if(EasyClueBankTask2.isZero((Bank.contains(new int[]{EasyClueBankTask2.intConstants[12]})) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
            // The third value here comes from DialogConstants.itemPrice, not from this table. The
            // count is 4, while runTask withdraws only 1 of this id.
            EasyClueBankTask2.buyList.add(new ItemTally(EasyClueBankTask2.intConstants[12], EasyClueBankTask2.intConstants[4], DialogConstants.itemPrice));
        }

        // Queues when the item is missing, or present with fewer than intConstants[14], which is
        // 5. The presence test comes first in the right-hand side, so Bank.getFirst is reached
        // only for an item the bank holds. With 3 in the bank, 10 more are queued; with 5 or more,
        // nothing is.
        if(!EasyClueBankTask2.isNonZero((Bank.contains(new int[]{EasyClueBankTask2.intConstants[13]})) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1]) || (EasyClueBankTask2.isNonZero((Bank.contains(new int[]{EasyClueBankTask2.intConstants[13]})) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) && EasyClueBankTask2.isLess(Bank.getFirst(new int[]{EasyClueBankTask2.intConstants[13]}).getQuantity(), EasyClueBankTask2.intConstants[14])) {
            EasyClueBankTask2.buyList.add(new ItemTally(EasyClueBankTask2.intConstants[13], EasyClueBankTask2.intConstants[10], EasyClueBankTask2.intConstants[178]));
        }

        // Applies the same missing-or-short rule to intConstants[5], with a threshold of
        // intConstants[27], which is 15, and a count of intConstants[57], which is 40. With 12 in
        // the bank, 40 are queued. runTask withdraws 10 of this id.
        if(!EasyClueBankTask2.isNonZero((Bank.contains(new int[]{EasyClueBankTask2.intConstants[5]})) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1]) || (EasyClueBankTask2.isNonZero((Bank.contains(new int[]{EasyClueBankTask2.intConstants[5]})) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) && EasyClueBankTask2.isLess(Bank.getFirst(new int[]{EasyClueBankTask2.intConstants[5]}).getQuantity(), EasyClueBankTask2.intConstants[27])) {
            EasyClueBankTask2.buyList.add(new ItemTally(EasyClueBankTask2.intConstants[5], EasyClueBankTask2.intConstants[57], EasyClueBankTask2.intConstants[179]));
        }
    }

    /**
     * Does one pass of the state machine, so the caller has to invoke it repeatedly. Most branches
     * take only one move or one interaction per call and let the game state change before the next
     * pass. The phases run from top to bottom: buy mode, banking, run energy and healing, the varp
     * branches, and a last dialogue advance. Each block rereads the location, inventory or
     * varbits, so when one block changes something a later block tests, both can act in the same
     * pass.
     */
    public static void runTask() {
        // cond ? intConstants[0] : intConstants[1] turns a boolean into 1 or 0, so isNonZero of it
        // is the boolean itself and isZero of it is its negation. Every later test uses this
        // pattern.
        if(EasyClueBankTask2.isNonZero(EasyClueBankTask2.running ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
            // Buy mode gives the shared list to runOffers on every pass. The game steps below are
            // skipped as long as running stays true.
            GrandExchangeSeller.runOffers(EasyClueBankTask2.buyList);
            // size() below 1 means the list is empty. Clearing running here lets the block below
            // run in the same pass, so banking restarts at once and the new stock can be
            // withdrawn.
            if(EasyClueBankTask2.isLess(EasyClueBankTask2.buyList.size(), EasyClueBankTask2.intConstants[0])) {
                // Prints slot intConstants[1], which is 0, of stringConstants to standard output.
                System.out.println(EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[1]]);
                EasyClueBankTask2.running = EasyClueBankTask2.intConstants[1] != 0;
            }
        }

        if(EasyClueBankTask2.isZero(EasyClueBankTask2.running ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
            // Banking runs only while at least one of the four core items is missing from the
            // inventory and the varp is still 0 or below. Once the clue has moved on, a missing
            // item no longer sends the player back to the bank.
            if(EasyClueBankTask2.isZero((EasyClueBankTask2.hasAllItems()) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1]) && EasyClueBankTask2.isLess(TaskHelper.getVarpValue(EasyClueBankTask2.clueTier), EasyClueBankTask2.intConstants[0])) {
                // The two checks below both test bank for null first, so a null result skips all
                // banking for this pass.
                BankLocation bank = BankLocation.getNearest();
                // Walking and bank work are split: outside the bank area the pass only walks and
                // sets the status. The inside branch is also tested in this pass but matches only
                // after arrival.
                if(EasyClueBankTask2.isNotNull(bank) && (EasyClueBankTask2.isZero((bank.getArea().contains(Players.getLocal().getWorldLocation())) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1]))) {
                    AccBuilderEasyClues.status = EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[0]];
                    BankRoutines.walkToBank(bank);
                }

                if(EasyClueBankTask2.isNotNull(bank) && (EasyClueBankTask2.isNonZero((bank.getArea().contains(Players.getLocal().getWorldLocation())) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1]))) {
                    if(EasyClueBankTask2.isZero((Bank.isOpen()) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                        // openBank is followed by a wait of up to intConstants[2], which is 5000
                        // ms, for the interface. If it is still closed after the wait, the isOpen
                        // test below fails and nothing more happens until the next pass.
                        BankRoutines.openBank();
                        Time.sleepUntil(Bank::isOpen, EasyClueBankTask2.intConstants[2]);
                    }

                    if(EasyClueBankTask2.isNonZero((Bank.isOpen()) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                        AccBuilderEasyClues.status = EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[3]];
                        // Everything carried or worn goes into the bank first, so after the
                        // withdrawals the inventory holds only the supplies listed below. The
                        // 4-tick and 2-tick waits let the next checks see the updated containers.
                        if(EasyClueBankTask2.isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(EasyClueBankTask2.intConstants[4]);
                        }

                        if(EasyClueBankTask2.isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(EasyClueBankTask2.intConstants[3]);
                        }

                        // When TaskHelper.containsAnyInBank gives false for the four core ids, the
                        // bank cannot supply the run. scanBankItems queues what is missing or
                        // short, running is switched on, and the pass returns so that buy mode
                        // takes over from the next call.
                        if(EasyClueBankTask2.isZero((TaskHelper.containsAnyInBank(new int[]{EasyClueBankTask2.intConstants[5], EasyClueBankTask2.intConstants[6], EasyClueBankTask2.intConstants[7], EasyClueBankTask2.intConstants[9]})) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                            EasyClueBankTask2.scanBankItems();
                            // Logs slot intConstants[8], which is 3, of stringConstants before
                            // entering buy mode.
                            System.out.println(EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[8]]);
                            EasyClueBankTask2.running = EasyClueBankTask2.intConstants[0] != 0;
                            return;
                        }

                        // Runs when the same call gives true. Because the two tests are opposite,
                        // each visit to the open bank either enters buy mode or withdraws.
                        if(EasyClueBankTask2.isNonZero((TaskHelper.containsAnyInBank(new int[]{EasyClueBankTask2.intConstants[5], EasyClueBankTask2.intConstants[6], EasyClueBankTask2.intConstants[7], EasyClueBankTask2.intConstants[9]})) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                            // Withdraws 10 each of intConstants[5] and [6], 5 of [13] and 1 each
                            // of [7], [11], [9] and [12]. [11] is withdrawn here, and the first
                            // clue step only walks to fetch [11] from the ground when the
                            // inventory lacks it.
                            BankRoutines.withdrawItem(EasyClueBankTask2.intConstants[5], EasyClueBankTask2.intConstants[10]);
                            BankRoutines.withdrawItem(EasyClueBankTask2.intConstants[6], EasyClueBankTask2.intConstants[10]);
                            BankRoutines.withdrawItem(EasyClueBankTask2.intConstants[7], EasyClueBankTask2.intConstants[0]);
                            BankRoutines.withdrawItem(EasyClueBankTask2.intConstants[11], EasyClueBankTask2.intConstants[0]);
                            BankRoutines.withdrawItem(EasyClueBankTask2.intConstants[9], EasyClueBankTask2.intConstants[0]);
                            BankRoutines.withdrawItem(EasyClueBankTask2.intConstants[12], EasyClueBankTask2.intConstants[0]);
                            BankRoutines.withdrawItem(EasyClueBankTask2.intConstants[13], EasyClueBankTask2.intConstants[14]);
                        }
                    }
                }
            }

            // Outside banking, a stamina potion is drunk when the inventory holds any of
            // ItemIds.STAMINA_POTIONS and run energy is below intConstants[15], which is 50. This
            // check runs on every pass, before the clue work.
            if(EasyClueBankTask2.isNonZero((Inventory.contains(ItemIds.STAMINA_POTIONS)) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1]) && EasyClueBankTask2.isLess(Movement.getRunEnergy(), EasyClueBankTask2.intConstants[15])) {
                // Uses the first potion Inventory.getFirst finds, with the action in slot
                // intConstants[4], then waits 1 tick so the next check sees the new energy.
                Inventory.getFirst(ItemIds.STAMINA_POTIONS)
                        .interact(EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[4]]);
                Time.sleepTicks(EasyClueBankTask2.intConstants[0]);
            }

            // Eats item intConstants[13] when hitpoints drop below 50 percent. compareDoubles
            // returns -1 only when the first value is smaller, so 49.9 eats and 50.0 does not. NaN
            // compares neither less nor equal, gives 1, and so does not eat.
            if(EasyClueBankTask2.isNonZero((Inventory.contains(new int[]{EasyClueBankTask2.intConstants[13]})) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1]) && EasyClueBankTask2.isNegative(EasyClueBankTask2.compareDoubles(TaskHelper.getHitpointsPercent(),
                    50.0))) {
                // Uses the action in slot intConstants[14] and waits 2 ticks, so the percentage
                // has updated before the next pass checks it again.
                Inventory.getFirst(new int[]{EasyClueBankTask2.intConstants[13]}).interact(EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[14]]);
                Time.sleepTicks(EasyClueBankTask2.intConstants[3]);
            }

            // Start dialogue: runs with all four core items held and the varp exactly 0. The
            // player walks within 8 tiles of depositTile, then talkToNpc runs with the string in
            // slot intConstants[16] and menuOptions.
            if(EasyClueBankTask2.isNonZero((EasyClueBankTask2.hasAllItems()) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1]) && EasyClueBankTask2.isZero(TaskHelper.getVarpValue(EasyClueBankTask2.clueTier))) {
                // More than intConstants[16], which is 8, tiles away walks. The test below uses at
                // most 8, so at one location exactly one of the two applies. Both are still
                // tested, so the talk can follow in the same pass if the walk already ended in
                // range.
                if(EasyClueBankTask2.isGreater(Players.getLocal()
                        .getWorldLocation()
                        .distanceTo(EasyClueBankTask2.depositTile), EasyClueBankTask2.intConstants[16])) {
                    AccBuilderEasyClues.status = EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[17]];
                    Movement.walkTo(EasyClueBankTask2.depositTile);
                    Time.sleepTicks(EasyClueBankTask2.intConstants[0]);
                }

                if(EasyClueBankTask2.isAtMost(Players.getLocal().getWorldLocation().distanceTo(EasyClueBankTask2.depositTile), EasyClueBankTask2.intConstants[16])) {
                    AccBuilderEasyClues.status = EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[18]];
                    // Any open dialog is closed first, so talkToNpc opens a fresh conversation
                    // instead of reacting to one left over.
                    if(EasyClueBankTask2.isNonZero((Dialog.isOpen()) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                        Dialog.close();
                    }

                    NpcDialogHelper.talkToNpc(EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[16]], EasyClueBankTask2.menuOptions);
                }
            }

            // Varp value 1: the clue steps. Each block below is keyed to what the inventory holds,
            // so the steps run one after another as items are gained or used up. Clearing
            // stepCount here allows one report once the varp reaches 2.
            if(EasyClueBankTask2.isEqual(TaskHelper.getVarpValue(EasyClueBankTask2.clueTier), EasyClueBankTask2.intConstants[0])) {
                EasyClueBankTask2.stepCount = EasyClueBankTask2.intConstants[1];
                // First step: runs when the inventory holds none of item [11], item [19] and the
                // named item in slot intConstants[20]. The player goes to itemTile and picks [11]
                // up from the ground. The inner test repeats the [11] check, so the block acts
                // only while [11] is missing.
                if(EasyClueBankTask2.isZero((Inventory.contains(new int[]{EasyClueBankTask2.intConstants[11]})) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1]) && EasyClueBankTask2.isZero((Inventory.contains(new int[]{EasyClueBankTask2.intConstants[19]})) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1]) && EasyClueBankTask2.isZero((Inventory.contains(new String[]{EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[20]]})) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                    // itemTile is on plane intConstants[0], which is 1, unlike the plane-0 tiles
                    // used in the later steps.
                    WorldPoint itemTile = new WorldPoint(EasyClueBankTask2.intConstants[21], EasyClueBankTask2.intConstants[22], EasyClueBankTask2.intConstants[0]);
                    if(EasyClueBankTask2.isZero((Inventory.contains(new int[]{EasyClueBankTask2.intConstants[11]})) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                        // Walks until within intConstants[14], which is 5, tiles of itemTile. The
                        // ground search below runs only once within that range.
                        if(EasyClueBankTask2.isGreater(Players.getLocal()
                                .getWorldLocation()
                                .distanceTo(itemTile), EasyClueBankTask2.intConstants[14])) {
                            AccBuilderEasyClues.status = EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[10]];
                            Movement.walkTo(itemTile);
                            Time.sleepTicks(EasyClueBankTask2.intConstants[0]);
                        }

                        if(EasyClueBankTask2.isAtMost(Players.getLocal().getWorldLocation().distanceTo(itemTile), EasyClueBankTask2.intConstants[14])) {
                            // Searches the ground by id intConstants[11]. When nothing is found,
                            // the null check skips the rest and the next pass tries again.
                            TileItem groundItem = TileItems.getNearest(new int[]{EasyClueBankTask2.intConstants[11]});
                            if(EasyClueBankTask2.isNotNull(groundItem)) {
                                // If the item is in range but not interactable, the player walks
                                // onto its tile first. The pickup test after this runs in the same
                                // pass, in case the walk has already made the item reachable.
                                if(EasyClueBankTask2.isZero((Reachable.isInteractable(groundItem)) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                    AccBuilderEasyClues.status = EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[23]];
                                    Movement.walkTo(groundItem.getWorldLocation());
                                    Time.sleepTicks(EasyClueBankTask2.intConstants[0]);
                                }

                                if(EasyClueBankTask2.isNonZero((Reachable.isInteractable(groundItem)) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                    AccBuilderEasyClues.status = EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[24]];
                                    // Picks the item up with the action in slot intConstants[25],
                                    // then waits 3 ticks so the item is in the inventory before
                                    // the next step tests for it.
                                    groundItem.interact(EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[25]]);
                                    Time.sleepTicks(EasyClueBankTask2.intConstants[8]);
                                }
                            }
                        }
                    }
                }

                // With [11] held and [19] not yet held, uses [11] on item [9]. Here !isZero reads
                // as "holds [11]" and !isNonZero as "lacks [19]". Item [9] comes from the
                // withdrawals, and Inventory.getFirst expects it to be there.
                if(!EasyClueBankTask2.isZero((Inventory.contains(new int[]{EasyClueBankTask2.intConstants[11]})) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1]) && !EasyClueBankTask2.isNonZero((Inventory.contains(new int[]{EasyClueBankTask2.intConstants[19]})) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                    AccBuilderEasyClues.status = EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[26]];
                    Inventory.getFirst(new int[]{EasyClueBankTask2.intConstants[11]})
                            .useOn(Inventory.getFirst(new int[]{EasyClueBankTask2.intConstants[9]}));
                    Time.sleepTicks(EasyClueBankTask2.intConstants[0]);
                }

                // Holding [19] but not the named item in slot intConstants[27]: the player goes
                // within 4 tiles of drawerTile. There the player uses the nearest object with the
                // name in slot intConstants[30], then waits intConstants[20], which is 9, ticks.
                if(EasyClueBankTask2.isNonZero((Inventory.contains(new int[]{EasyClueBankTask2.intConstants[19]})) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1]) && EasyClueBankTask2.isZero((Inventory.contains(new String[]{EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[27]]})) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                    if(EasyClueBankTask2.isGreater(Players.getLocal()
                            .getWorldLocation()
                            .distanceTo(EasyClueBankTask2.drawerTile), EasyClueBankTask2.intConstants[4])) {
                        AccBuilderEasyClues.status = EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[28]];
                        Movement.walkTo(EasyClueBankTask2.drawerTile);
                        Time.sleepTicks(EasyClueBankTask2.intConstants[0]);
                    }

                    if(EasyClueBankTask2.isAtMost(Players.getLocal()
                            .getWorldLocation()
                            .distanceTo(EasyClueBankTask2.drawerTile), EasyClueBankTask2.intConstants[4])) {
                        AccBuilderEasyClues.status = EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[29]];
                        // The nearest object with that name receives the action in slot
                        // intConstants[31]. Nothing checks that the interaction worked; the next
                        // pass judges progress by the inventory alone.
                        TileObjects.getNearest(new String[]{EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                .intConstants[30]]}).interact(EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                .intConstants[31]]);
                        Time.sleepTicks(EasyClueBankTask2.intConstants[20]);
                    }
                }

                // Holding both [19] and that named item: the player goes within 3 tiles of
                // stairTile. There [19] is used on the nearest object with the name in slot
                // intConstants[34].
                if(EasyClueBankTask2.isNonZero((Inventory.contains(new int[]{EasyClueBankTask2.intConstants[19]})) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1]) && EasyClueBankTask2.isNonZero((Inventory.contains(new String[]{EasyClueBankTask2.stringConstants[EasyClueBankTask2
                        .intConstants[32]]})) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2
                        .intConstants[1])) {
                    if(EasyClueBankTask2.isGreater(Players.getLocal()
                            .getWorldLocation()
                            .distanceTo(EasyClueBankTask2.stairTile), EasyClueBankTask2.intConstants[8])) {
                        AccBuilderEasyClues.status = EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[33]];
                        Movement.walkTo(EasyClueBankTask2.stairTile);
                        Time.sleepTicks(EasyClueBankTask2.intConstants[0]);
                    }

                    if(EasyClueBankTask2.isAtMost(Players.getLocal()
                            .getWorldLocation()
                            .distanceTo(EasyClueBankTask2.stairTile), EasyClueBankTask2.intConstants[8])) {
                        Inventory.getFirst(new int[]{EasyClueBankTask2.intConstants[19]})
                                .useOn(TileObjects.getNearest(new String[]{EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                        .intConstants[34]]}));
                        Time.sleepTicks(EasyClueBankTask2.intConstants[0]);
                    }
                }

                // Runs once the named item in slot intConstants[35] replaces [19] and the one in
                // slot intConstants[36] is not yet held. The object is used only when no dialog is
                // open, so an ongoing conversation is not started again.
                if(EasyClueBankTask2.isNonZero((Inventory.contains(new String[]{EasyClueBankTask2.stringConstants[EasyClueBankTask2
                        .intConstants[35]]})) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1]) && EasyClueBankTask2.isZero((Inventory.contains(new int[]{EasyClueBankTask2.intConstants[19]})) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1]) && EasyClueBankTask2.isZero((Inventory.contains(new String[]{EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[36]]})) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                    AccBuilderEasyClues.status = EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[37]];
                    if(EasyClueBankTask2.isZero((Dialog.isOpen()) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                        TileObjects.getNearest(new String[]{EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                .intConstants[38]]}).interact(EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                .intConstants[39]]);
                        Time.sleepTicks(EasyClueBankTask2.intConstants[4]);
                    }

                    // Runs on every pass in this state, open dialog or not, to move the
                    // conversation on with menuOptions.
                    NpcDialogHelper.advanceDialog(EasyClueBankTask2.menuOptions);
                }

                // Pickup step, keyed to two held items and a missing third. approachTile, altTile
                // and pickupArea are rebuilt on every pass. pickupArea starts at x 3108, y 3366
                // and covers 5 by 3 tiles on plane 0.
                if(EasyClueBankTask2.isNonZero((Inventory.contains(new String[]{EasyClueBankTask2.stringConstants[EasyClueBankTask2
                        .intConstants[40]]})) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1]) && EasyClueBankTask2.isNonZero((Inventory.contains(new String[]{EasyClueBankTask2.stringConstants[EasyClueBankTask2
                        .intConstants[41]]})) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1]) && EasyClueBankTask2.isZero((Inventory.contains(new String[]{EasyClueBankTask2.stringConstants[EasyClueBankTask2
                        .intConstants[42]]})) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                    WorldPoint approachTile = new WorldPoint(EasyClueBankTask2.intConstants[43], EasyClueBankTask2.intConstants[44], EasyClueBankTask2.intConstants[1]);
                    WorldPoint altTile = new WorldPoint(EasyClueBankTask2.intConstants[21], EasyClueBankTask2.intConstants[44], EasyClueBankTask2.intConstants[1]);
                    WorldArea pickupArea = new WorldArea(EasyClueBankTask2.intConstants[21], EasyClueBankTask2.intConstants[45], EasyClueBankTask2.intConstants[14], EasyClueBankTask2.intConstants[8], EasyClueBankTask2.intConstants[1]);
                    // Walks only when the player is on neither tile and outside pickupArea.
                    // altTile, at x 3108, y 3367, lies inside pickupArea, whose x runs from 3108
                    // to 3112 and y from 3366 to 3368, so a player standing there already counts
                    // as arrived.
                    if(EasyClueBankTask2.isZero((Players.getLocal().getWorldLocation().equals(approachTile)) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1]) && EasyClueBankTask2.isZero((Players.getLocal().getWorldLocation().equals(altTile)) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1]) && EasyClueBankTask2.isZero((pickupArea.contains(Players.getLocal().getWorldLocation())) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                        AccBuilderEasyClues.status = EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[46]];
                        Movement.walkTo(approachTile);
                        Time.sleepTicks(EasyClueBankTask2.intConstants[0]);
                    }

                    // Standing exactly on approachTile, the player uses the named object in slot
                    // intConstants[47] to get into pickupArea, waiting 2 ticks.
                    if(EasyClueBankTask2.isNonZero((Players.getLocal().getWorldLocation().equals(approachTile)) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                        TileObjects.getNearest(new String[]{EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                .intConstants[47]]}).interact(EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                .intConstants[48]]);
                        Time.sleepTicks(EasyClueBankTask2.intConstants[3]);
                    }

                    // Inside pickupArea, takes the nearest ground item with the name in slot
                    // intConstants[50], using the action in slot intConstants[51], then waits 3
                    // ticks.
                    if(EasyClueBankTask2.isNonZero((pickupArea.contains(Players.getLocal().getWorldLocation())) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                        AccBuilderEasyClues.status = EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[49]];
                        TileItems.getNearest(new String[]{EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                .intConstants[50]]}).interact(EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                .intConstants[51]]);
                        Time.sleepTicks(EasyClueBankTask2.intConstants[8]);
                    }
                }

                // Holding the item in slot intConstants[52] but not the one in slot
                // intConstants[53]: the room steps. The player leaves pickupArea through its named
                // object, walks to doorTile, opens the door from inside doorArea and only then,
                // inside roomArea, follows the varbit states.
                if(EasyClueBankTask2.isNonZero((Inventory.contains(new String[]{EasyClueBankTask2.stringConstants[EasyClueBankTask2
                        .intConstants[52]]})) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                    if(EasyClueBankTask2.isZero((Inventory.contains(new String[]{EasyClueBankTask2.stringConstants[EasyClueBankTask2
                            .intConstants[53]]})) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                        WorldArea pickupArea = new WorldArea(EasyClueBankTask2.intConstants[21], EasyClueBankTask2.intConstants[45], EasyClueBankTask2.intConstants[14], EasyClueBankTask2.intConstants[8], EasyClueBankTask2.intConstants[1]);
                        // doorArea covers 7 by 11 tiles from x intConstants[54], y
                        // intConstants[55], on plane 0.
                        WorldArea doorArea = new WorldArea(EasyClueBankTask2.intConstants[54], EasyClueBankTask2.intConstants[55], EasyClueBankTask2.intConstants[18], EasyClueBankTask2.intConstants[23], EasyClueBankTask2.intConstants[1]);
                        // From inside pickupArea, the object here takes the player out. The wait
                        // is 2 ticks before the door checks below run again.
                        if(EasyClueBankTask2.isNonZero((pickupArea.contains(Players.getLocal().getWorldLocation())) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                            TileObjects.getNearest(new String[]{EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                    .intConstants[56]]}).interact(EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                    .intConstants[57]]);
                            Time.sleepTicks(EasyClueBankTask2.intConstants[3]);
                        }

                        // Walking to doorTile happens only outside both doorArea and roomArea, so
                        // it stops as soon as the player is in either one.
                        if(EasyClueBankTask2.isZero((doorArea.contains(Players.getLocal().getWorldLocation())) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1]) && EasyClueBankTask2.isZero((EasyClueBankTask2.roomArea.contains(Players.getLocal()
                                .getWorldLocation())) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                            AccBuilderEasyClues.status = EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[58]];
                            Movement.walkTo(EasyClueBankTask2.doorTile);
                            Time.sleepTicks(EasyClueBankTask2.intConstants[0]);
                        }

                        // Inside doorArea, the door uses the name and action in slots
                        // intConstants[59] and [60], then the pass waits 4 ticks so that entering
                        // roomArea is seen next.
                        if(EasyClueBankTask2.isNonZero((doorArea.contains(Players.getLocal().getWorldLocation())) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                            TileObjects.getNearest(new String[]{EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                    .intConstants[59]]}).interact(EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                    .intConstants[60]]);
                            Time.sleepTicks(EasyClueBankTask2.intConstants[4]);
                        }

                        // Inside roomArea, six varbits mark which parts of the room are done. They
                        // are read at intConstants[74], [80], [75], [103], [121] and [126], called
                        // the first to sixth bits below. Each block matches one combination and
                        // walks to a fixed tile or area before using an object.
                        if(EasyClueBankTask2.isNonZero((EasyClueBankTask2.roomArea.contains(Players.getLocal()
                                .getWorldLocation())) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                            // entryTile, switchTile, exitTile and returnTile are matched with
                            // equals, so the walk repeats on every pass until the player stands on
                            // that exact tile. The areas are matched with contains.
                            WorldPoint entryTile = new WorldPoint(EasyClueBankTask2.intConstants[21], EasyClueBankTask2.intConstants[61], EasyClueBankTask2.intConstants[1]);
                            WorldPoint switchTile = new WorldPoint(EasyClueBankTask2.intConstants[62], EasyClueBankTask2.intConstants[63], EasyClueBankTask2.intConstants[1]);
                            new WorldPoint(EasyClueBankTask2.intConstants[64], EasyClueBankTask2.intConstants[65], EasyClueBankTask2.intConstants[1]);
                            new WorldPoint(EasyClueBankTask2.intConstants[43], EasyClueBankTask2.intConstants[66], EasyClueBankTask2.intConstants[1]);
                            // exitTile and returnTile share the coordinates (intConstants[67],
                            // intConstants[66]), so the passage exits and the seventh state act
                            // from the same spot.
                            WorldPoint exitTile = new WorldPoint(EasyClueBankTask2.intConstants[67], EasyClueBankTask2.intConstants[66], EasyClueBankTask2.intConstants[1]);
                            WorldPoint returnTile = new WorldPoint(EasyClueBankTask2.intConstants[67], EasyClueBankTask2.intConstants[66], EasyClueBankTask2.intConstants[1]);
                            // chamberArea covers 9 by 11 tiles, passageArea 5 by 6 and farArea 20
                            // by 13, all on plane 0. Each starts at the corner given by its first
                            // two values.
                            WorldArea chamberArea = new WorldArea(EasyClueBankTask2.intConstants[68], EasyClueBankTask2.intConstants[69], EasyClueBankTask2.intConstants[20], EasyClueBankTask2.intConstants[23], EasyClueBankTask2.intConstants[1]);
                            WorldArea passageArea = new WorldArea(EasyClueBankTask2.intConstants[70], EasyClueBankTask2.intConstants[71], EasyClueBankTask2.intConstants[14], EasyClueBankTask2.intConstants[17], EasyClueBankTask2.intConstants[1]);
                            WorldArea farArea = new WorldArea(EasyClueBankTask2.intConstants[72], EasyClueBankTask2.intConstants[73], EasyClueBankTask2.intConstants[32], EasyClueBankTask2.intConstants[25], EasyClueBankTask2.intConstants[1]);
                            // First state: the first bit is not 1 and the third is 0. The player
                            // goes to entryTile and uses the object with the name in slot
                            // intConstants[78], waiting 3 ticks.
                            if(EasyClueBankTask2.notEqual(Vars.getBit(EasyClueBankTask2.intConstants[74]), EasyClueBankTask2.intConstants[0]) && EasyClueBankTask2
                                    .isZero(Vars.getBit(EasyClueBankTask2.intConstants[75]))) {
                                if(EasyClueBankTask2.isZero((Players.getLocal()
                                        .getWorldLocation()
                                        .equals(entryTile)) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                    AccBuilderEasyClues.status = EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[76]];
                                    Movement.walkTo(entryTile);
                                    Time.sleepTicks(EasyClueBankTask2.intConstants[0]);
                                }

                                if(EasyClueBankTask2.isNonZero((Players.getLocal()
                                        .getWorldLocation()
                                        .equals(entryTile)) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                    AccBuilderEasyClues.status = EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[77]];
                                    TileObjects.getNearest(new String[]{EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                            .intConstants[78]]}).interact(EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                            .intConstants[79]]);
                                    Time.sleepTicks(EasyClueBankTask2.intConstants[8]);
                                }
                            }

                            // Second state: the first bit is 1 and the second and third are 0. The
                            // player goes to switchTile and uses the object whose name is at slot
                            // intConstants[15], which is 50.
                            if(EasyClueBankTask2.isEqual(Vars.getBit(EasyClueBankTask2.intConstants[74]), EasyClueBankTask2.intConstants[0]) && EasyClueBankTask2
                                    .isZero(Vars.getBit(EasyClueBankTask2.intConstants[80])) && EasyClueBankTask2
                                    .isZero(Vars.getBit(EasyClueBankTask2.intConstants[75]))) {
                                if(EasyClueBankTask2.isZero((Players.getLocal()
                                        .getWorldLocation()
                                        .equals(switchTile)) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                    AccBuilderEasyClues.status = EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[81]];
                                    Movement.walkTo(switchTile);
                                    Time.sleepTicks(EasyClueBankTask2.intConstants[0]);
                                }

                                if(EasyClueBankTask2.isNonZero((Players.getLocal()
                                        .getWorldLocation()
                                        .equals(switchTile)) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                    AccBuilderEasyClues.status = EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[82]];
                                    TileObjects.getNearest(new String[]{EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                            .intConstants[15]]}).interact(EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                            .intConstants[83]]);
                                    Time.sleepTicks(EasyClueBankTask2.intConstants[8]);
                                }
                            }

                            // Third state: the first two bits are 1 and the third is 0. Outside
                            // chamberArea, the player stands on (intConstants[21],
                            // intConstants[84]) and uses the object there to get in. Inside, the
                            // player uses the object with the name in slot intConstants[89].
                            if(EasyClueBankTask2.isEqual(Vars.getBit(EasyClueBankTask2.intConstants[74]), EasyClueBankTask2.intConstants[0]) && EasyClueBankTask2
                                    .isEqual(Vars.getBit(EasyClueBankTask2.intConstants[80]), EasyClueBankTask2.intConstants[0]) && EasyClueBankTask2
                                    .isZero(Vars.getBit(EasyClueBankTask2.intConstants[75]))) {
                                if(EasyClueBankTask2.isZero((chamberArea.contains(Players.getLocal()
                                        .getWorldLocation())) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                    WorldPoint standTile = new WorldPoint(EasyClueBankTask2.intConstants[21], EasyClueBankTask2.intConstants[84], EasyClueBankTask2.intConstants[1]);
                                    if(EasyClueBankTask2.isZero((Players.getLocal()
                                            .getWorldLocation()
                                            .equals(standTile)) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                        AccBuilderEasyClues.status = EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[85]];
                                        Movement.walkTo(standTile);
                                        Time.sleepTicks(EasyClueBankTask2.intConstants[0]);
                                    }

                                    if(EasyClueBankTask2.isNonZero((Players.getLocal()
                                            .getWorldLocation()
                                            .equals(standTile)) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                        TileObjects.getNearest(new String[]{EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                                .intConstants[86]]}).interact(EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                                .intConstants[87]]);
                                        Time.sleepTicks(EasyClueBankTask2.intConstants[8]);
                                    }
                                }

                                if(EasyClueBankTask2.isNonZero((chamberArea.contains(Players.getLocal()
                                        .getWorldLocation())) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                    AccBuilderEasyClues.status = EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[88]];
                                    TileObjects.getNearest(new String[]{EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                            .intConstants[89]]}).interact(EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                            .intConstants[90]]);
                                    Time.sleepTicks(EasyClueBankTask2.intConstants[8]);
                                }
                            }

                            // Fourth state: the first three bits are all 1. Inside chamberArea,
                            // the player uses the object from the tile at (intConstants[21],
                            // intConstants[91]). Outside it, the player goes back to switchTile
                            // and uses the object there.
                            if(EasyClueBankTask2.isEqual(Vars.getBit(EasyClueBankTask2.intConstants[74]), EasyClueBankTask2.intConstants[0]) && EasyClueBankTask2
                                    .isEqual(Vars.getBit(EasyClueBankTask2.intConstants[80]), EasyClueBankTask2.intConstants[0]) && EasyClueBankTask2
                                    .isEqual(Vars.getBit(EasyClueBankTask2.intConstants[75]), EasyClueBankTask2.intConstants[0])) {
                                if(EasyClueBankTask2.isNonZero((chamberArea.contains(Players.getLocal()
                                        .getWorldLocation())) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                    WorldPoint standTile = new WorldPoint(EasyClueBankTask2.intConstants[21], EasyClueBankTask2.intConstants[91], EasyClueBankTask2.intConstants[1]);
                                    if(EasyClueBankTask2.isZero((Players.getLocal()
                                            .getWorldLocation()
                                            .equals(standTile)) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                        AccBuilderEasyClues.status = EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[92]];
                                        Movement.walkTo(standTile);
                                        Time.sleepTicks(EasyClueBankTask2.intConstants[0]);
                                    }

                                    if(EasyClueBankTask2.isNonZero((Players.getLocal()
                                            .getWorldLocation()
                                            .equals(standTile)) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                        TileObjects.getNearest(new String[]{EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                                .intConstants[93]]}).interact(EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                                .intConstants[94]]);
                                        Time.sleepTicks(EasyClueBankTask2.intConstants[8]);
                                    }
                                }

                                // This test is the opposite of the chamber test above, so within
                                // one pass only one of the two acts, unless the interaction above
                                // has already moved the player out.
                                if(EasyClueBankTask2.isZero((chamberArea.contains(Players.getLocal().getWorldLocation())) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                    if(EasyClueBankTask2.isZero((Players.getLocal()
                                            .getWorldLocation()
                                            .equals(switchTile)) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                        AccBuilderEasyClues.status = EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[95]];
                                        Movement.walkTo(switchTile);
                                        Time.sleepTicks(EasyClueBankTask2.intConstants[0]);
                                    }

                                    if(EasyClueBankTask2.isNonZero((Players.getLocal()
                                            .getWorldLocation()
                                            .equals(switchTile)) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                        AccBuilderEasyClues.status = EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[96]];
                                        TileObjects.getNearest(new String[]{EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                                .intConstants[97]]}).interact(EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                                .intConstants[98]]);
                                        Time.sleepTicks(EasyClueBankTask2.intConstants[8]);
                                    }
                                }
                            }

                            // Fifth state: the first and third bits are 1 and the second is 0. The
                            // player goes back to entryTile and uses the object with the name in
                            // slot intConstants[101].
                            if(EasyClueBankTask2.isEqual(Vars.getBit(EasyClueBankTask2.intConstants[74]), EasyClueBankTask2.intConstants[0]) && EasyClueBankTask2
                                    .isZero(Vars.getBit(EasyClueBankTask2.intConstants[80])) && EasyClueBankTask2
                                    .isEqual(Vars.getBit(EasyClueBankTask2.intConstants[75]), EasyClueBankTask2.intConstants[0])) {
                                if(EasyClueBankTask2.isZero((Players.getLocal()
                                        .getWorldLocation()
                                        .equals(entryTile)) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                    AccBuilderEasyClues.status = EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[99]];
                                    Movement.walkTo(entryTile);
                                    Time.sleepTicks(EasyClueBankTask2.intConstants[0]);
                                }

                                if(EasyClueBankTask2.isNonZero((Players.getLocal()
                                        .getWorldLocation()
                                        .equals(entryTile)) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                    AccBuilderEasyClues.status = EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[100]];
                                    TileObjects.getNearest(new String[]{EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                            .intConstants[101]]}).interact(EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                            .intConstants[102]]);
                                    Time.sleepTicks(EasyClueBankTask2.intConstants[8]);
                                }
                            }

                            // Sixth state: the first two bits are 0, the third is 1, the fourth is
                            // 0, and varBitsMatch is false, which here means the fifth and sixth
                            // bits are not both 1. Where the player stands chooses the action:
                            // farArea, or one of the two 5 by 5 areas, while outside passageArea,
                            // and exitTile while inside it.
                            if(EasyClueBankTask2.isZero(Vars.getBit(EasyClueBankTask2.intConstants[74])) && EasyClueBankTask2
                                    .isZero(Vars.getBit(EasyClueBankTask2.intConstants[80])) && EasyClueBankTask2
                                    .isEqual(Vars.getBit(EasyClueBankTask2.intConstants[75]), EasyClueBankTask2.intConstants[0]) && EasyClueBankTask2
                                    .isZero(Vars.getBit(EasyClueBankTask2.intConstants[103])) && EasyClueBankTask2
                                    .isZero((EasyClueBankTask2.varBitsMatch() ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1]))) {
                                if(EasyClueBankTask2.isZero((passageArea.contains(Players.getLocal()
                                        .getWorldLocation())) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2
                                        .intConstants[1])) {
                                    // From farArea, the player stands on (intConstants[104],
                                    // intConstants[84]) and uses the object with the name in slot
                                    // intConstants[106].
                                    if(EasyClueBankTask2.isNonZero((farArea.contains(Players.getLocal()
                                            .getWorldLocation())) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                        WorldPoint standTile = new WorldPoint(EasyClueBankTask2.intConstants[104], EasyClueBankTask2.intConstants[84], EasyClueBankTask2.intConstants[1]);
                                        if(EasyClueBankTask2.isZero((Players.getLocal()
                                                .getWorldLocation()
                                                .equals(standTile)) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                            AccBuilderEasyClues.status = EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[105]];
                                            Movement.walkTo(standTile);
                                            Time.sleepTicks(EasyClueBankTask2.intConstants[0]);
                                        }

                                        if(EasyClueBankTask2.isNonZero((Players.getLocal()
                                                .getWorldLocation()
                                                .equals(standTile)) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                            TileObjects.getNearest(new String[]{EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                                    .intConstants[106]]}).interact(EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                                    .intConstants[107]]);
                                            Time.sleepTicks(EasyClueBankTask2.intConstants[8]);
                                        }
                                    }

                                    // From the 5 by 5 area at (intConstants[72],
                                    // intConstants[69]), the player stands on (intConstants[108],
                                    // intConstants[109]) and uses its object.
                                    if(EasyClueBankTask2.isNonZero((new WorldArea(EasyClueBankTask2.intConstants[72], EasyClueBankTask2.intConstants[69], EasyClueBankTask2.intConstants[14], EasyClueBankTask2.intConstants[14], EasyClueBankTask2.intConstants[1]).contains(Players.getLocal()
                                            .getWorldLocation())) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2
                                            .intConstants[1]) && EasyClueBankTask2.isZero((EasyClueBankTask2.varBitsMatch() ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2
                                            .intConstants[1]))) {
                                        WorldPoint standTile = new WorldPoint(EasyClueBankTask2.intConstants[108], EasyClueBankTask2.intConstants[109], EasyClueBankTask2.intConstants[1]);
                                        if(EasyClueBankTask2.isZero((Players.getLocal()
                                                .getWorldLocation()
                                                .equals(standTile)) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                            AccBuilderEasyClues.status = EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[110]];
                                            Movement.walkTo(standTile);
                                            Time.sleepTicks(EasyClueBankTask2.intConstants[0]);
                                        }

                                        if(EasyClueBankTask2.isNonZero((Players.getLocal()
                                                .getWorldLocation()
                                                .equals(standTile)) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                            TileObjects.getNearest(new String[]{EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                                    .intConstants[111]]}).interact(EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                                    .intConstants[112]]);
                                            Time.sleepTicks(EasyClueBankTask2.intConstants[8]);
                                        }
                                    }

                                    // From the 5 by 5 area at (intConstants[70],
                                    // intConstants[69]), the player stands on (intConstants[67],
                                    // intConstants[113]) and uses its object.
                                    if(EasyClueBankTask2.isNonZero((new WorldArea(EasyClueBankTask2.intConstants[70], EasyClueBankTask2.intConstants[69], EasyClueBankTask2.intConstants[14], EasyClueBankTask2.intConstants[14], EasyClueBankTask2.intConstants[1]).contains(Players.getLocal()
                                            .getWorldLocation())) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2
                                            .intConstants[1])) {
                                        WorldPoint standTile = new WorldPoint(EasyClueBankTask2.intConstants[67], EasyClueBankTask2.intConstants[113], EasyClueBankTask2.intConstants[1]);
                                        if(EasyClueBankTask2.isZero((Players.getLocal()
                                                .getWorldLocation()
                                                .equals(standTile)) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                            AccBuilderEasyClues.status = EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[114]];
                                            Movement.walkTo(standTile);
                                            Time.sleepTicks(EasyClueBankTask2.intConstants[0]);
                                        }

                                        if(EasyClueBankTask2.isNonZero((Players.getLocal()
                                                .getWorldLocation()
                                                .equals(standTile)) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                            TileObjects.getNearest(new String[]{EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                                    .intConstants[115]]}).interact(EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                                    .intConstants[116]]);
                                            Time.sleepTicks(EasyClueBankTask2.intConstants[8]);
                                        }
                                    }
                                }

                                // Inside passageArea, the player goes to exitTile and uses the
                                // object there, with the action in slot intConstants[120], to move
                                // on.
                                if(EasyClueBankTask2.isNonZero((passageArea.contains(Players.getLocal()
                                        .getWorldLocation())) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1]) && EasyClueBankTask2
                                        .isZero((EasyClueBankTask2.varBitsMatch() ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1]))) {
                                    if(EasyClueBankTask2.isZero((Players.getLocal()
                                            .getWorldLocation()
                                            .equals(exitTile)) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                        AccBuilderEasyClues.status = EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[117]];
                                        Movement.walkTo(exitTile);
                                        Time.sleepTicks(EasyClueBankTask2.intConstants[0]);
                                    }

                                    if(EasyClueBankTask2.isNonZero((Players.getLocal()
                                            .getWorldLocation()
                                            .equals(exitTile)) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                        AccBuilderEasyClues.status = EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[118]];
                                        TileObjects.getNearest(new String[]{EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                                .intConstants[119]]}).interact(EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                                .intConstants[120]]);
                                        Time.sleepTicks(EasyClueBankTask2.intConstants[8]);
                                    }
                                }
                            }

                            // Seventh state: the fourth bit is now 1 and the fifth is 0. The
                            // player goes to returnTile and uses the object with the name in slot
                            // intConstants[124].
                            if(EasyClueBankTask2.isZero(Vars.getBit(EasyClueBankTask2.intConstants[74])) && EasyClueBankTask2
                                    .isZero(Vars.getBit(EasyClueBankTask2.intConstants[80])) && EasyClueBankTask2
                                    .isEqual(Vars.getBit(EasyClueBankTask2.intConstants[75]), EasyClueBankTask2.intConstants[0]) && EasyClueBankTask2
                                    .isEqual(Vars.getBit(EasyClueBankTask2.intConstants[103]), EasyClueBankTask2.intConstants[0]) && EasyClueBankTask2
                                    .isZero(Vars.getBit(EasyClueBankTask2.intConstants[121]))) {
                                if(EasyClueBankTask2.isZero((Players.getLocal()
                                        .getWorldLocation()
                                        .equals(returnTile)) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                    AccBuilderEasyClues.status = EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[122]];
                                    Movement.walkTo(returnTile);
                                    Time.sleepTicks(EasyClueBankTask2.intConstants[0]);
                                }

                                if(EasyClueBankTask2.isNonZero((Players.getLocal()
                                        .getWorldLocation()
                                        .equals(returnTile)) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                    AccBuilderEasyClues.status = EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[123]];
                                    TileObjects.getNearest(new String[]{EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                            .intConstants[124]]}).interact(EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                            .intConstants[125]]);
                                    Time.sleepTicks(EasyClueBankTask2.intConstants[8]);
                                }
                            }

                            // Eighth state: the fourth and fifth bits are 1 and the sixth is 0.
                            // From passageArea the player stands on (intConstants[127],
                            // intConstants[66]), and from cornerArea on (intConstants[131],
                            // intConstants[66]). Inside chamberArea the player uses the object
                            // there.
                            if(EasyClueBankTask2.isZero(Vars.getBit(EasyClueBankTask2.intConstants[74])) && EasyClueBankTask2
                                    .isZero(Vars.getBit(EasyClueBankTask2.intConstants[80])) && EasyClueBankTask2
                                    .isEqual(Vars.getBit(EasyClueBankTask2.intConstants[75]), EasyClueBankTask2.intConstants[0]) && EasyClueBankTask2
                                    .isEqual(Vars.getBit(EasyClueBankTask2.intConstants[103]), EasyClueBankTask2.intConstants[0]) && EasyClueBankTask2
                                    .isEqual(Vars.getBit(EasyClueBankTask2.intConstants[121]), EasyClueBankTask2.intConstants[0]) && EasyClueBankTask2
                                    .isZero(Vars.getBit(EasyClueBankTask2.intConstants[126]))) {
                                // cornerArea covers 5 by 5 tiles from (intConstants[72],
                                // intConstants[71]). The next two blocks rebuild it from the same
                                // values.
                                WorldArea cornerArea = new WorldArea(EasyClueBankTask2.intConstants[72], EasyClueBankTask2.intConstants[71], EasyClueBankTask2.intConstants[14], EasyClueBankTask2.intConstants[14], EasyClueBankTask2.intConstants[1]);
                                if(EasyClueBankTask2.isNonZero((passageArea.contains(Players.getLocal()
                                        .getWorldLocation())) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                    WorldPoint standTile = new WorldPoint(EasyClueBankTask2.intConstants[127], EasyClueBankTask2.intConstants[66], EasyClueBankTask2.intConstants[1]);
                                    if(EasyClueBankTask2.isZero((Players.getLocal()
                                            .getWorldLocation()
                                            .equals(standTile)) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                        AccBuilderEasyClues.status = EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[128]];
                                        Movement.walkTo(standTile);
                                        Time.sleepTicks(EasyClueBankTask2.intConstants[0]);
                                    }

                                    if(EasyClueBankTask2.isNonZero((Players.getLocal()
                                            .getWorldLocation()
                                            .equals(standTile)) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                        TileObjects.getNearest(new String[]{EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                                .intConstants[129]]}).interact(EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                                .intConstants[130]]);
                                        Time.sleepTicks(EasyClueBankTask2.intConstants[8]);
                                    }
                                }

                                if(EasyClueBankTask2.isNonZero((cornerArea.contains(Players.getLocal()
                                        .getWorldLocation())) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                    WorldPoint standTile = new WorldPoint(EasyClueBankTask2.intConstants[131], EasyClueBankTask2.intConstants[66], EasyClueBankTask2.intConstants[1]);
                                    if(EasyClueBankTask2.isZero((Players.getLocal()
                                            .getWorldLocation()
                                            .equals(standTile)) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                        AccBuilderEasyClues.status = EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[132]];
                                        Movement.walkTo(standTile);
                                        Time.sleepTicks(EasyClueBankTask2.intConstants[0]);
                                    }

                                    if(EasyClueBankTask2.isNonZero((Players.getLocal()
                                            .getWorldLocation()
                                            .equals(standTile)) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                        TileObjects.getNearest(new String[]{EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                                .intConstants[133]]}).interact(EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                                .intConstants[134]]);
                                        Time.sleepTicks(EasyClueBankTask2.intConstants[8]);
                                    }
                                }

                                if(EasyClueBankTask2.isNonZero((chamberArea.contains(Players.getLocal()
                                        .getWorldLocation())) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                    AccBuilderEasyClues.status = EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[135]];
                                    TileObjects.getNearest(new String[]{EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                            .intConstants[136]]}).interact(EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                            .intConstants[137]]);
                                    // Waits intConstants[16], which is 8, ticks, longer than the 3
                                    // used after the other room interactions.
                                    Time.sleepTicks(EasyClueBankTask2.intConstants[16]);
                                }
                            }

                            // Ninth state: the first two bits are 0 and the other four are 1. The
                            // moves go from chamberArea to cornerArea to passageArea. The player
                            // stands on (intConstants[138], intConstants[66]) in the chamber, on
                            // (intConstants[108], intConstants[66]) in the corner, and then on
                            // exitTile from the passage.
                            if(EasyClueBankTask2.isZero(Vars.getBit(EasyClueBankTask2.intConstants[74])) && EasyClueBankTask2
                                    .isZero(Vars.getBit(EasyClueBankTask2.intConstants[80])) && EasyClueBankTask2
                                    .isEqual(Vars.getBit(EasyClueBankTask2.intConstants[75]), EasyClueBankTask2.intConstants[0]) && EasyClueBankTask2
                                    .isEqual(Vars.getBit(EasyClueBankTask2.intConstants[103]), EasyClueBankTask2.intConstants[0]) && EasyClueBankTask2
                                    .isEqual(Vars.getBit(EasyClueBankTask2.intConstants[121]), EasyClueBankTask2.intConstants[0]) && EasyClueBankTask2
                                    .isEqual(Vars.getBit(EasyClueBankTask2.intConstants[126]), EasyClueBankTask2.intConstants[0])) {
                                WorldArea cornerArea = new WorldArea(EasyClueBankTask2.intConstants[72], EasyClueBankTask2.intConstants[71], EasyClueBankTask2.intConstants[14], EasyClueBankTask2.intConstants[14], EasyClueBankTask2.intConstants[1]);
                                if(EasyClueBankTask2.isNonZero((chamberArea.contains(Players.getLocal()
                                        .getWorldLocation())) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                    WorldPoint standTile = new WorldPoint(EasyClueBankTask2.intConstants[138], EasyClueBankTask2.intConstants[66], EasyClueBankTask2.intConstants[1]);
                                    if(EasyClueBankTask2.isZero((Players.getLocal()
                                            .getWorldLocation()
                                            .equals(standTile)) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                        AccBuilderEasyClues.status = EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[139]];
                                        Movement.walkTo(standTile);
                                        Time.sleepTicks(EasyClueBankTask2.intConstants[0]);
                                    }

                                    if(EasyClueBankTask2.isNonZero((Players.getLocal()
                                            .getWorldLocation()
                                            .equals(standTile)) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                        TileObjects.getNearest(new String[]{EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                                .intConstants[140]]}).interact(EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                                .intConstants[141]]);
                                        Time.sleepTicks(EasyClueBankTask2.intConstants[8]);
                                    }
                                }

                                if(EasyClueBankTask2.isNonZero((cornerArea.contains(Players.getLocal()
                                        .getWorldLocation())) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                    WorldPoint standTile = new WorldPoint(EasyClueBankTask2.intConstants[108], EasyClueBankTask2.intConstants[66], EasyClueBankTask2.intConstants[1]);
                                    if(EasyClueBankTask2.isZero((Players.getLocal()
                                            .getWorldLocation()
                                            .equals(standTile)) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                        AccBuilderEasyClues.status = EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[142]];
                                        Movement.walkTo(standTile);
                                        Time.sleepTicks(EasyClueBankTask2.intConstants[0]);
                                    }

                                    if(EasyClueBankTask2.isNonZero((Players.getLocal()
                                            .getWorldLocation()
                                            .equals(standTile)) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                        TileObjects.getNearest(new String[]{EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                                .intConstants[143]]}).interact(EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                                .intConstants[144]]);
                                        Time.sleepTicks(EasyClueBankTask2.intConstants[8]);
                                    }
                                }

                                if(EasyClueBankTask2.isNonZero((passageArea.contains(Players.getLocal()
                                        .getWorldLocation())) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                    if(EasyClueBankTask2.isZero((Players.getLocal()
                                            .getWorldLocation()
                                            .equals(exitTile)) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                        AccBuilderEasyClues.status = EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[145]];
                                        Movement.walkTo(exitTile);
                                        Time.sleepTicks(EasyClueBankTask2.intConstants[0]);
                                    }

                                    if(EasyClueBankTask2.isNonZero((Players.getLocal()
                                            .getWorldLocation()
                                            .equals(exitTile)) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                        AccBuilderEasyClues.status = EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[146]];
                                        TileObjects.getNearest(new String[]{EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                                .intConstants[147]]}).interact(EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                                .intConstants[148]]);
                                        Time.sleepTicks(EasyClueBankTask2.intConstants[8]);
                                    }
                                }
                            }

                            // Tenth state, the varBitsMatch combination: the fourth bit is back to
                            // 0 and the others are as in the ninth state. The areas lead from
                            // passageArea through cornerArea and the 5 by 5 area at
                            // (intConstants[72], intConstants[69]) into farArea. From there they
                            // lead into the 11 by 5 area at (intConstants[161],
                            // intConstants[162]), where the last item is picked up.
                            if(EasyClueBankTask2.isZero(Vars.getBit(EasyClueBankTask2.intConstants[74])) && EasyClueBankTask2
                                    .isZero(Vars.getBit(EasyClueBankTask2.intConstants[80])) && EasyClueBankTask2
                                    .isEqual(Vars.getBit(EasyClueBankTask2.intConstants[75]), EasyClueBankTask2.intConstants[0]) && EasyClueBankTask2
                                    .isZero(Vars.getBit(EasyClueBankTask2.intConstants[103])) && EasyClueBankTask2
                                    .isEqual(Vars.getBit(EasyClueBankTask2.intConstants[121]), EasyClueBankTask2.intConstants[0]) && EasyClueBankTask2
                                    .isEqual(Vars.getBit(EasyClueBankTask2.intConstants[126]), EasyClueBankTask2.intConstants[0])) {
                                WorldArea cornerArea = new WorldArea(EasyClueBankTask2.intConstants[72], EasyClueBankTask2.intConstants[71], EasyClueBankTask2.intConstants[14], EasyClueBankTask2.intConstants[14], EasyClueBankTask2.intConstants[1]);
                                if(EasyClueBankTask2.isNonZero((passageArea.contains(Players.getLocal()
                                        .getWorldLocation())) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                    WorldPoint standTile = new WorldPoint(EasyClueBankTask2.intConstants[127], EasyClueBankTask2.intConstants[66], EasyClueBankTask2.intConstants[1]);
                                    if(EasyClueBankTask2.isZero((Players.getLocal()
                                            .getWorldLocation()
                                            .equals(standTile)) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                        AccBuilderEasyClues.status = EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[149]];
                                        Movement.walkTo(standTile);
                                        Time.sleepTicks(EasyClueBankTask2.intConstants[0]);
                                    }

                                    if(EasyClueBankTask2.isNonZero((Players.getLocal()
                                            .getWorldLocation()
                                            .equals(standTile)) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                        TileObjects.getNearest(new String[]{EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                                .intConstants[150]]}).interact(EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                                .intConstants[151]]);
                                        Time.sleepTicks(EasyClueBankTask2.intConstants[8]);
                                    }
                                }

                                if(EasyClueBankTask2.isNonZero((cornerArea.contains(Players.getLocal()
                                        .getWorldLocation())) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                    // From cornerArea the player stands on (intConstants[104],
                                    // intConstants[152]). Unlike the other stand-and-use steps,
                                    // this one waits an extra tick before it interacts.
                                    WorldPoint standTile = new WorldPoint(EasyClueBankTask2.intConstants[104], EasyClueBankTask2.intConstants[152], EasyClueBankTask2.intConstants[1]);
                                    if(EasyClueBankTask2.isZero((Players.getLocal()
                                            .getWorldLocation()
                                            .equals(standTile)) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                        AccBuilderEasyClues.status = EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[153]];
                                        Movement.walkTo(standTile);
                                        Time.sleepTicks(EasyClueBankTask2.intConstants[0]);
                                    }

                                    if(EasyClueBankTask2.isNonZero((Players.getLocal()
                                            .getWorldLocation()
                                            .equals(standTile)) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                        Time.sleepTicks(EasyClueBankTask2.intConstants[0]);
                                        TileObjects.getNearest(new String[]{EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                                .intConstants[154]]}).interact(EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                                .intConstants[155]]);
                                        Time.sleepTicks(EasyClueBankTask2.intConstants[8]);
                                    }
                                }

                                // Uses the object by id intConstants[157] instead of by name, and
                                // only once the player has stopped moving, so a walk still in
                                // progress is not cut short.
                                if(EasyClueBankTask2.isNonZero((new WorldArea(EasyClueBankTask2.intConstants[72], EasyClueBankTask2.intConstants[69], EasyClueBankTask2.intConstants[14], EasyClueBankTask2.intConstants[14], EasyClueBankTask2.intConstants[1]).contains(Players.getLocal()
                                        .getWorldLocation())) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2
                                        .intConstants[1]) && EasyClueBankTask2.isZero((Players.getLocal().isMoving()) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2
                                        .intConstants[1])) {
                                    AccBuilderEasyClues.status = EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[156]];
                                    Time.sleepTicks(EasyClueBankTask2.intConstants[0]);
                                    TileObjects.getNearest(new int[]{EasyClueBankTask2.intConstants[157]}).interact(EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                            .intConstants[158]]);
                                    Time.sleepTicks(EasyClueBankTask2.intConstants[8]);
                                }

                                if(EasyClueBankTask2.isNonZero((farArea.contains(Players.getLocal()
                                        .getWorldLocation())) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                    // Inside farArea, uses the object with id intConstants[159].
                                    // The last step of varp 1 uses the same id again.
                                    TileObjects.getNearest(new int[]{EasyClueBankTask2.intConstants[159]}).interact(EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                            .intConstants[160]]);
                                    Time.sleepTicks(EasyClueBankTask2.intConstants[8]);
                                }

                                // In the 11 by 5 area at (intConstants[161], intConstants[162]),
                                // picks up the named ground item only if it is not already held,
                                // then waits 5 ticks.
                                if(EasyClueBankTask2.isNonZero((new WorldArea(EasyClueBankTask2.intConstants[161], EasyClueBankTask2.intConstants[162], EasyClueBankTask2.intConstants[23], EasyClueBankTask2.intConstants[14], EasyClueBankTask2.intConstants[1]).contains(Players.getLocal()
                                        .getWorldLocation())) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2
                                        .intConstants[1])) {
                                    if(EasyClueBankTask2.isZero((Inventory.contains(new String[]{EasyClueBankTask2
                                            .stringConstants[EasyClueBankTask2.intConstants[163]]})) ? (EasyClueBankTask2
                                            .intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                                        TileItems.getNearest(new String[]{EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                                .intConstants[164]]}).interact(EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                                .intConstants[165]]);
                                        Time.sleepTicks(EasyClueBankTask2.intConstants[14]);
                                    }
                                }
                            }
                        }
                    }
                }

                // Last step of varp 1: runs with both named items held. The player uses object
                // intConstants[159] from the 11 by 5 area and walks within 10 tiles of bankTile.
                // There the player either uses a matching object or, if none is found, walks to
                // and talks with the name in slot intConstants[171].
                if(EasyClueBankTask2.isNonZero((Inventory.contains(new String[]{EasyClueBankTask2.stringConstants[EasyClueBankTask2
                        .intConstants[166]]})) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1]) && EasyClueBankTask2
                        .isNonZero((Inventory.contains(new String[]{EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                .intConstants[167]]})) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2
                        .intConstants[1])) {
                    if(EasyClueBankTask2.isNonZero((new WorldArea(EasyClueBankTask2.intConstants[161], EasyClueBankTask2.intConstants[162], EasyClueBankTask2.intConstants[23], EasyClueBankTask2.intConstants[14], EasyClueBankTask2.intConstants[1]).contains(Players.getLocal()
                            .getWorldLocation())) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2
                            .intConstants[1])) {
                        TileObjects.getNearest(new int[]{EasyClueBankTask2.intConstants[159]}).interact(EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                .intConstants[168]]);
                        Time.sleepTicks(EasyClueBankTask2.intConstants[14]);
                    }

                    // More than intConstants[10], which is 10, tiles away walks. The search below
                    // needs at most 10.
                    if(EasyClueBankTask2.isGreater(Players.getLocal()
                            .getWorldLocation()
                            .distanceTo(EasyClueBankTask2.bankTile), EasyClueBankTask2.intConstants[10])) {
                        AccBuilderEasyClues.status = EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[169]];
                        Movement.walkTo(EasyClueBankTask2.bankTile);
                        Time.sleepTicks(EasyClueBankTask2.intConstants[0]);
                    }

                    if(EasyClueBankTask2.isAtMost(Players.getLocal()
                            .getWorldLocation()
                            .distanceTo(EasyClueBankTask2.bankTile), EasyClueBankTask2.intConstants[10])) {
                        // Keeps objects whose name contains the text in slot intConstants[185] and
                        // that offer the action in slot intConstants[186]. They must also lie
                        // within intConstants[3], which is 2, tiles of (intConstants[21],
                        // intConstants[184]) on plane 2. TileObjects.getNearest returns the
                        // nearest object that passes.
                        TileObject target = TileObjects.getNearest(object -> object.getName()
                                .contains(EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                        .intConstants[185]]) && object
                                .hasAction(EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[186]]) && object
                                .getWorldLocation()
                                .distanceTo(new WorldPoint(EasyClueBankTask2.intConstants[21], EasyClueBankTask2
                                        .intConstants[184], EasyClueBankTask2.intConstants[3])) <= EasyClueBankTask2
                                .intConstants[3]);
                        if(EasyClueBankTask2.isNotNull(target)) {
                            target.interact(EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[170]]);
                            Time.sleepTicks(EasyClueBankTask2.intConstants[8]);
                        }

                        // With no matching object, walkToNpcAndTalk receives true as its third
                        // argument, from intConstants[0] != 0.
                        if(EasyClueBankTask2.isNull(target)) {
                            NpcDialogHelper.walkToNpcAndTalk(EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                            .intConstants[171]], EasyClueBankTask2.menuOptions,
                                    EasyClueBankTask2.intConstants[0] != 0);
                        }
                    }
                }
            }

            // Varp value 2: the same walk to bankTile and object search as the last varp 1 step,
            // with other slots for the name, the action and the interaction.
            if(EasyClueBankTask2.isEqual(TaskHelper.getVarpValue(EasyClueBankTask2.clueTier), EasyClueBankTask2
                    .intConstants[3])) {
                if(EasyClueBankTask2.isGreater(Players.getLocal()
                        .getWorldLocation()
                        .distanceTo(EasyClueBankTask2.bankTile), EasyClueBankTask2.intConstants[10])) {
                    AccBuilderEasyClues.status = EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[172]];
                    Movement.walkTo(EasyClueBankTask2.bankTile);
                    Time.sleepTicks(EasyClueBankTask2.intConstants[0]);
                }

                if(EasyClueBankTask2.isAtMost(Players.getLocal()
                        .getWorldLocation()
                        .distanceTo(EasyClueBankTask2.bankTile), EasyClueBankTask2.intConstants[10])) {
                    TileObject target = TileObjects.getNearest(object -> object.getName()
                            .contains(EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[182]]) && object
                            .hasAction(EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[183]]) && object
                            .getWorldLocation()
                            .distanceTo(new WorldPoint(EasyClueBankTask2.intConstants[21], EasyClueBankTask2
                                    .intConstants[184], EasyClueBankTask2.intConstants[3])) <= EasyClueBankTask2
                            .intConstants[3]);
                    if(EasyClueBankTask2.isNotNull(target)) {
                        target.interact(EasyClueBankTask2.stringConstants[EasyClueBankTask2.intConstants[173]]);
                        Time.sleepTicks(EasyClueBankTask2.intConstants[8]);
                    }

                    if(EasyClueBankTask2.isNull(target)) {
                        // stepCount below 1 means no report has been made since the last varp 1
                        // pass. It is raised before leaving, so later passes in this state skip
                        // the report.
                        if(EasyClueBankTask2.isLess(EasyClueBankTask2.stepCount, EasyClueBankTask2.intConstants[0])) {
                            // reportSlot138 is raised by 1 just for the report call and set back
                            // to 0 right after it.
                            UsageReporter.reportSlot138 += EasyClueBankTask2.intConstants[0];
                            // Passes AccBuilderEasyClues.discordId to UsageReporter.report.
                            UsageReporter.report(AccBuilderEasyClues.discordId);
                            EasyClueBankTask2.stepCount += EasyClueBankTask2.intConstants[0];
                            UsageReporter.reportSlot138 = EasyClueBankTask2.intConstants[1];
                            EasyClueBankTask2.finished = EasyClueBankTask2.intConstants[1] != 0;
                        }

                        // Talks with the name in slot intConstants[174] on every pass that finds
                        // no object, whether or not a report was made in it.
                        NpcDialogHelper.walkToNpcAndTalk(EasyClueBankTask2.stringConstants[EasyClueBankTask2
                                        .intConstants[174]], EasyClueBankTask2.menuOptions,
                                EasyClueBankTask2.intConstants[0] != 0);
                    }
                }
            }

            // Runs on every pass outside buy mode, after whichever branch acted, so any dialogue
            // the steps above opened is moved on with menuOptions.
            NpcDialogHelper.advanceDialog(EasyClueBankTask2.menuOptions);
        }
    }

    /**
     * Checks the four core ids, the same set that the bank test in runTask uses. It returns false
     * at the first id missing from the inventory and true only when all four are there.
     * intConstants[1] != 0 and intConstants[0] != 0 are the false and true results.
     */
    private static boolean hasAllItems() {
        int[] itemIds = new int[]{EasyClueBankTask2.intConstants[5], EasyClueBankTask2.intConstants[6], EasyClueBankTask2.intConstants[7], EasyClueBankTask2.intConstants[9]};
        int count = itemIds.length;
        int i;
        // The loop runs from index 0 up to the array length, 4, so it checks each id at most once
        // and stops early on the first miss.
        for(i = EasyClueBankTask2.intConstants[1]; EasyClueBankTask2.isLess(i, count); ++i) {
            int id = itemIds[i];
            if(EasyClueBankTask2.isZero((Inventory.contains(new int[]{id})) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1])) {
                return EasyClueBankTask2.intConstants[1] != 0;
            }
        }

        return EasyClueBankTask2.intConstants[0] != 0;
    }

    /**
     * True for exactly one combination: the bits at intConstants[74], [80] and [103] are 0, and
     * those at [75], [121] and [126] are 1. runTask uses it to tell the sixth room state from the
     * tenth, which share the first four bits.
     */
    static boolean varBitsMatch() {
        return (EasyClueBankTask2.isZero(Vars.getBit(EasyClueBankTask2.intConstants[74])) && EasyClueBankTask2
                .isZero(Vars.getBit(EasyClueBankTask2.intConstants[80])) && EasyClueBankTask2
                .isEqual(Vars.getBit(EasyClueBankTask2.intConstants[75]), EasyClueBankTask2.intConstants[0]) && EasyClueBankTask2
                .isZero(Vars.getBit(EasyClueBankTask2.intConstants[103])) && EasyClueBankTask2
                .isEqual(Vars.getBit(EasyClueBankTask2.intConstants[121]), EasyClueBankTask2.intConstants[0]) && EasyClueBankTask2
                .isEqual(Vars.getBit(EasyClueBankTask2.intConstants[126]), EasyClueBankTask2.intConstants[0]) ? (EasyClueBankTask2
                .intConstants[0]) : EasyClueBankTask2.intConstants[1]) != 0;
    }

    /**
     * True once the varp at index intConstants[47], the same index as clueTier, is at least
     * intConstants[8], which is 3. The values 0, 1 and 2 that runTask branches on give false.
     */
    @Override
    public boolean isValid() {
        return (EasyClueBankTask2.isAtLeast(TaskHelper.getVarpValue(EasyClueBankTask2.intConstants[47]), EasyClueBankTask2
                .intConstants[8]) ? (EasyClueBankTask2.intConstants[0]) : EasyClueBankTask2.intConstants[1]) != 0;
    }

    /**
     * Paired with compareDoubles for the hitpoints test: a negative result means the percentage is
     * below the threshold.
     */
    private static boolean isNegative(int v) {
        return v < 0;
    }

    /**
     * Three-way comparison that returns -1, 0 or 1. NaN on either side falls through to 1, because
     * both < and == are false for it.
     */
    private static int compareDoubles(double a, double b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    /**
     * Paired with isAtMost on the same distance and limit, so exactly one of walk or act applies
     * at a given location.
     */
    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    /**
     * A distance equal to the limit counts as in range: exactly 8 tiles from depositTile talks
     * instead of walking.
     */
    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    /**
     * Compares varbit and varp values against fixed values, mostly intConstants[0], which is 1.
     */
    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    /**
     * Tests varbits at 0 and turns the 1-or-0 boolean pattern into its negation.
     */
    private static boolean isZero(int v) {
        return v == 0;
    }

    /**
     * Guards against a missing nearest bank, ground item or tile object.
     */
    private static boolean isNotNull(Object v) {
        return v != null;
    }

    /**
     * Tests container sizes, so depositing happens only when the inventory or equipment holds
     * anything at all.
     */
    private static boolean isPositive(int v) {
        return v > 0;
    }

    /**
     * Chooses the talk fallback when no matching object was found near the hand-in point.
     */
    private static boolean isNull(Object v) {
        return v == null;
    }

    /**
     * Used only by isValid; equality counts, so a varp value of exactly 3 gives true.
     */
    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    /**
     * Turns the 1-or-0 boolean pattern back into the boolean.
     */
    private static boolean isNonZero(int v) {
        return v != 0;
    }

    /**
     * Used for the first room state: any value of the first bit other than 1 matches, including 0.
     */
    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    /**
     * Serves both as the loop bound in the helpers and for the count tests in runTask, such as an
     * empty buyList or a stepCount below 1.
     */
    private static boolean isLess(int a, int b) {
        return a < b;
    }
}
