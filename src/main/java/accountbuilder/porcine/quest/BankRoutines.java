/*
 * Bank and travel helpers for a client automation script, built on a static integer table and a
 * string table that are filled when the class loads. The static initializer fills the integer
 * table first, then the string table, then the shared WorldArea and WorldPoint fields, and each of
 * those steps indexes into the integer table. The withdraw methods each issue bank withdrawals
 * followed by tick sleeps. openBank picks an NPC, booth, chest or GrandExchange route from the
 * player's position. walkToBank clears a dialog, uses or equips items, then picks one walk target.
 */
package accountbuilder.porcine.quest;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

/**
 * All members are static and read the constants and strings tables that the static initializer
 * fills when the class loads.
 */
public class BankRoutines {

    /**
     * Text values looked up by index through constants; the array is sized to constants[11], so
     * every index used with it must stay below that value.
     */
    private static String[] strings;

    /**
     * Seventy-four integers that serve as coordinates, sizes, distances, tick counts, timeouts,
     * array indexes and the cipher mode; constants[14] is at once a sleep count, a strings index
     * and the Cipher mode, so changing one entry changes all its uses.
     */
    private static int[] constants;

    /**
     * npcPoint lies on plane constants[1], which is 1, while the other points and areas use plane
     * constants[2]; openBank uses distance to it both to talk to an NPC and to keep the chest
     * branch from running nearby.
     */
    static WorldPoint npcPoint;
    public static final WorldArea grandExchangeArea;
    public static final WorldPoint eastPoint;
    public static final WorldArea westArea;
    public static final WorldArea varrockArea;
    public static final WorldArea outpostArea;
    public static final WorldArea castleWarsArea;
    public static final WorldArea southWestArea;
    public static final WorldArea faladorWestArea;
    public static final WorldArea southArea;
    /**
     * westPoint and geBankPoint are not final, so walkToBank and openBank read whatever value they
     * hold at call time.
     */
    public static WorldPoint westPoint;
    public static WorldPoint geBankPoint;

    static {
        // initConstants must run first, because initStrings, the decode helpers and every field
        // below index into constants.
        initConstants();
        initStrings();
        // Each WorldArea takes x, y, width, height and plane in that order; westArea below is
        // square, since its width and height are both constants[48].
        grandExchangeArea = new WorldArea(constants[40], constants[41], constants[42], constants[43], constants[2]);
        eastPoint = new WorldPoint(constants[44], constants[45], constants[2]);
        westArea = new WorldArea(constants[46], constants[47], constants[48], constants[48], constants[2]);
        varrockArea = new WorldArea(constants[49], constants[50], constants[51], constants[52], constants[2]);
        outpostArea = new WorldArea(constants[53], constants[54], constants[38], constants[11], constants[2]);
        castleWarsArea = new WorldArea(constants[55], constants[56], constants[57], constants[58], constants[2]);
        southWestArea = new WorldArea(constants[59], constants[60], constants[61], constants[62], constants[2]);
        southArea = new WorldArea(constants[63], constants[64], constants[35], constants[36], constants[2]);
        faladorWestArea = new WorldArea(constants[7], constants[65], constants[66], constants[67], constants[2]);
        westPoint = new WorldPoint(constants[68], constants[69], constants[2]);
        geBankPoint = new WorldPoint(constants[70], constants[71], constants[2]);
        npcPoint = new WorldPoint(constants[72], constants[73], constants[1]);
    }

    /**
     * Withdraws quantity of id as notes, then waits one game tick (constants[1] is 1) before
     * returning.
     */
    public static void withdrawNoted(int id, int quantity) {
        Bank.withdraw(id, quantity, Bank.WithdrawMode.NOTED);
        Time.sleepTicks(constants[1]);
    }

    /**
     * Bank.contains is checked twice: a missing id only prints a debug line and withdraws nothing,
     * otherwise it withdraws in default mode and waits one tick.
     */
    public static void withdrawItem(int id, int quantity) {
        if (Bank.contains(id) == false) {
            System.out.println(("") + id + ("")); // Debug: Item not found
        }

        if (Bank.contains(id) == true) {
            Bank.withdraw(id, quantity, Bank.WithdrawMode.DEFAULT);
            Time.sleepTicks(constants[1]);
        }
    }

    /**
     * Withdraws one of each id in order, one tick apart; for ids {a, b} that is two withdrawals
     * and two ticks, and a call with no ids does nothing.
     */
    public static void withdrawEach(int... ids) {

        for (int i = constants[2]; i < ids.length; i++) {
            Bank.withdraw(ids[i], constants[1], Bank.WithdrawMode.DEFAULT);
            Time.sleepTicks(constants[1]);
        }
    }


    /**
     * Like withdrawEach, but every id is withdrawn with the same amount.
     */
    public static void withdrawEachWithAmount(int[] ids, int amount) {

        for (int i = constants[2]; i < ids.length; i++) {
            Bank.withdraw(ids[i], amount, Bank.WithdrawMode.DEFAULT);
            Time.sleepTicks(constants[1]);
        }
    }


    /**
     * Treats ids as fallbacks and stops at the first one found in the inventory after its
     * withdrawal. For {a, b, c} with only b banked, it withdraws a, finds no a, withdraws b, finds
     * b and never touches c. An id already carried also ends the loop, even if its withdrawal
     * moved nothing.
     */
    public static void withdrawUntilStocked(int[] ids, int amount) {

        for (int i = constants[2]; i < ids.length; i++) {
            Bank.withdraw(ids[i], amount, Bank.WithdrawMode.DEFAULT);
            Time.sleepTicks(constants[1]);

            if (!Inventory.contains(ids[i])) {
                continue;
            }

            break;
        }
    }

    /**
     * Tries up to three ways to open the bank, chosen by position. The NPC step at the top does
     * not return, so the location checks below still run after it.
     */
    public static void openBank() {

        // Within constants[28] tiles of npcPoint, it uses action strings[29] on the nearest NPC
        // named strings[27] and polls Bank.isOpen for up to constants[30] milliseconds.
        if (Players.getLocal().getWorldLocation().distanceTo(npcPoint) <= constants[28]) {
            NPCs.getNearest(strings[constants[27]]).interact(strings[constants[29]]);

            Time.sleepUntil(() -> Bank.isOpen(), constants[30]);
        }

        // Outside both Grand Exchange areas it chooses between a chest and a booth; inside either,
        // the else branch at the end uses GrandExchange.openBank.
        if (!BankLocation.GRAND_EXCHANGE_BANK.getArea().contains(Players.getLocal().getWorldLocation()) && !grandExchangeArea.contains(Players.getLocal().getWorldLocation())) {
            // Being in any listed BankLocation area, outpostArea or southArea, or within
            // constants[11] tiles of geBankPoint, sends the player to the booth branch; only when
            // none of these hold is the chest branch considered.
            if (!BankLocation.CASTLE_WARS_BANK.getArea().contains(Players.getLocal().getWorldLocation())
                    && !BankLocation.BARBARIAN_OUTPOST_BANK.getArea().contains(Players.getLocal().getWorldLocation())
                    && !BankLocation.SHANTAY_PASS_BANK.getArea().contains(Players.getLocal().getWorldLocation())
                    && !outpostArea.contains(Players.getLocal().getWorldLocation())
                    && !southArea.contains(Players.getLocal().getWorldLocation())
                    && Players.getLocal().getWorldLocation().distanceTo(BankRoutines.geBankPoint) > constants[11]) {
                // The npcPoint distance test skips the chest whenever the NPC step above already
                // applied.
                if (!grandExchangeArea.contains(Players.getLocal().getWorldLocation()) && Players.getLocal().getWorldLocation().distanceTo(npcPoint) > constants[28]) {
                    // Searches from the player's tile for the nearest object named strings[34]; if
                    // none is found, the method returns with the bank still closed.
                    TileObject bankChest = TileObjects.getNearest(Players.getLocal().getWorldLocation(), strings[constants[34]]);

                    if (bankChest != null) {
                        bankChest.interact(strings[constants[35]]);
                        // Pauses three ticks (constants[15]) to give the walk and click time, then
                        // polls Bank.isOpen up to the constants[30] timeout.
                        Time.sleepTicks(constants[15]);

                        Time.sleepUntil(() -> Bank.isOpen(), constants[30]);
                    }
                }

            } else {
                TileObject bankBooth = TileObjects.getNearest(Players.getLocal().getWorldLocation(), strings[constants[31]]);

                if (bankBooth != null) {

                    // The action tested and the action used come from different strings entries
                    // (constants[23] with constants[22], constants[32] with constants[33]), and
                    // both checks run in turn, so a booth matching both is clicked twice.
                    if (bankBooth.hasAction(strings[constants[23]])) {
                        bankBooth.interact(strings[constants[22]]);
                        Time.sleepTicks(constants[15]);

                        Time.sleepUntil(() -> Bank.isOpen(), constants[30]);
                    }

                    if (bankBooth.hasAction(strings[constants[32]])) {
                        bankBooth.interact(strings[constants[33]]);
                        Time.sleepTicks(constants[15]);

                        Time.sleepUntil(() -> Bank.isOpen(), constants[30]);
                    }
                }
            }
        } else {
            // Same three-tick pause and timed poll as the other branches.
            GrandExchange.openBank();
            Time.sleepTicks(constants[15]);

            Time.sleepUntil(() -> Bank.isOpen(), constants[30]);
        }

    }

    /**
     * Makes one routing step toward a bank: it clears a dialog, uses or equips items when set
     * conditions hold, then issues a single Movement.walkTo. The bank argument is used only in the
     * last fallback; the position checks override it with fixed banks or
     * GrandExchangeSeller.bankPoint.
     */
    public static void walkToBank(BankLocation bank) {

        // The dialog is advanced with strings[0] only when varbit constants[0] reads 1 and a
        // dialog is open.
        if ((Vars.getBit(constants[0]) == constants[1]) && Dialog.isOpen()) {
            NpcDialogHelper.advanceDialog(strings[constants[2]]);
        }

        // These three locations are rebuilt on every call; together with the inventory and
        // animation tests they gate the item use below.
        WorldPoint monasteryPoint = new WorldPoint(constants[3], constants[4], constants[2]);
        WorldPoint entrancePoint = new WorldPoint(constants[5], constants[6], constants[2]);
        WorldArea startArea = new WorldArea(constants[7], constants[8], constants[9], constants[10], constants[2]);
        // The inventory test matches names against strings[39], but the item used is the first
        // whose name contains strings[38]; the animation must equal constants[12], which is -1.
        if ((Players.getLocal().getWorldLocation().equals(monasteryPoint) || (Players.getLocal().getWorldLocation().distanceTo(entrancePoint) <= constants[11]) || startArea.contains(Players.getLocal().getWorldLocation()))
                && Inventory.contains(item -> item.getName().contains(strings[constants[39]])) && (Players.getLocal().getAnimation() == constants[12])) {
            Inventory.getFirst(item -> item.getName().contains(strings[constants[38]])).interact(strings[constants[1]]);

            Time.sleepTicks(constants[13]);
        }

        // A carried ring or necklace from the ItemIds groups is equipped only when none of that
        // group is worn, with a two-tick wait (constants[14]) after each.
        if (Inventory.contains(ItemIds.RINGS_OF_WEALTH) && !Equipment.contains(ItemIds.RINGS_OF_WEALTH)) {
            Inventory.getFirst(ItemIds.RINGS_OF_WEALTH).interact(strings[constants[14]]);
            Time.sleepTicks(constants[14]);

        }

        if (Inventory.contains(ItemIds.GAMES_NECKLACES) && !Equipment.contains(ItemIds.GAMES_NECKLACES)) {
            Inventory.getFirst(ItemIds.GAMES_NECKLACES).interact(strings[constants[15]]);
            Time.sleepTicks(constants[14]);

        }
        // Routing order: near eastPoint or in varrockArea goes to VARROCK_WEST_BANK; otherwise
        // within constants[16] of westPoint, or in westArea or castleWarsArea, goes to
        // FALADOR_EAST_BANK; otherwise faladorWestArea, then southWestArea, then the general case
        // are tried.
        if ((Players.getLocal().getWorldLocation().distanceTo(eastPoint) > constants[11]) && !(varrockArea.contains(Players.getLocal().getWorldLocation()))) {
            if ((Players.getLocal().getWorldLocation().distanceTo(westPoint) > constants[16]) && !(westArea.contains(Players.getLocal().getWorldLocation())) && !(castleWarsArea.contains(Players.getLocal().getWorldLocation()))) {
                if (faladorWestArea.contains(Players.getLocal().getWorldLocation())) {
                    Movement.walkTo(BankLocation.FALADOR_WEST_BANK);

                    Time.sleepTicks(constants[14]);

                } else if (southWestArea.contains(Players.getLocal().getWorldLocation())) {
                    Movement.walkTo(GrandExchangeSeller.bankPoint);

                    Time.sleepTicks(constants[14]);

                } else {
                    // Inside either cow area, with an item whose name contains strings[37], the
                    // first item matching strings[36] is used with action strings[24] before
                    // walking.
                    WorldArea cowArea1 = new WorldArea(constants[17], constants[18], constants[13], constants[19], constants[2]);
                    WorldArea cowArea2 = new WorldArea(constants[20], constants[21], constants[22], constants[23], constants[2]);

                    if ((cowArea1.contains(Players.getLocal().getWorldLocation()) || cowArea2.contains(Players.getLocal().getWorldLocation())) && Inventory.contains(item -> item.getName().contains(strings[constants[37]]))) {
                        Inventory.getFirst(item -> item.getName().contains(strings[constants[36]])).interact(strings[constants[24]]);


                        Time.sleepTicks(constants[24]);

                    }

                    // Inside barbLimitArea, it uses action strings[13] on the nearest object named
                    // strings[19] before walking; if no object is found, it goes straight to the
                    // walk.
                    WorldArea barbLimitArea = new WorldArea(constants[25], constants[26], constants[27], constants[13], constants[2]);
                    if (barbLimitArea.contains(Players.getLocal().getWorldLocation())) {
                        TileObject gate = TileObjects.getNearest(strings[constants[19]]);
                        if (gate != null) {
                            gate.interact(strings[constants[13]]);

                            Time.sleepTicks(constants[24]);

                        }
                    }
                    // Only here does the caller's bank choice take effect.
                    Movement.walkTo(bank);

                    Time.sleepTicks(constants[14]);

                }
            } else {
                Movement.walkTo(BankLocation.FALADOR_EAST_BANK);

                Time.sleepTicks(constants[14]);

            }
        } else {
            Movement.walkTo(BankLocation.VARROCK_WEST_BANK);

            Time.sleepTicks(constants[14]);
        }
    }

    /**
     * Fills strings slot by slot through constants, each from one of three decoders. decryptDes
     * and decryptCipher leave null in a slot on failure, while a Base64 error in decodeXor
     * propagates out of class loading.
     */
    private static void initStrings() {
        strings = new String[constants[11]];
        strings[constants[2]] = decodeXor((""), (""));
        strings[constants[1]] = decryptCipher((""), (""));
        strings[constants[14]] = decryptCipher((""), (""));
        strings[constants[15]] = decryptCipher((""), (""));
        strings[constants[24]] = decryptDes((""), (""));
        strings[constants[19]] = decryptDes((""), (""));
        strings[constants[13]] = decryptDes((""), (""));
        strings[constants[27]] = decryptDes((""), (""));
        strings[constants[29]] = decryptCipher((""), (""));
        strings[constants[31]] = decryptCipher((""), (""));
        strings[constants[23]] = decodeXor((""), (""));
        strings[constants[22]] = decryptCipher((""), (""));
        strings[constants[32]] = decryptCipher((""), (""));
        strings[constants[33]] = decodeXor((""), (""));
        strings[constants[34]] = decryptDes((""), (""));
        strings[constants[35]] = decryptDes((""), (""));
        strings[constants[36]] = decodeXor((""), (""));
        strings[constants[37]] = decryptCipher((""), (""));
        strings[constants[38]] = decryptDes((""), (""));
        strings[constants[39]] = decodeXor((""), (""));
    }

    /**
     * Evaluates every entry once at class load; the plain ones are the length expressions, where "
     * ".length() gives 1, "  " gives 2, "   " gives 3 and -" ".length() gives -1.
     */
    private static void initConstants() {

        constants = new int[74];
        constants[0] = -(~0x2e98 & 0x7e9b) & (~0x114 & 0x5996);
        constants[1] = " ".length();
        constants[2] = (0 + 7 - -162 + 26 ^ 80 + 57 - 56 + 47) & (0x27 ^ 0xb ^ (0xd ^ 0x62) ^ -" ".length());
        constants[3] = -(~0x5900 & 0x5b4c) & (~0x7420 & 0x7fff);
        constants[4] = -(~0x4b2 & 0x4eb3) & (~0x480 & 0x5ff9);
        constants[5] = -(~0xd86 & 0x7dfe) & (~0x400 & 0x7bff);
        constants[6] = -(~0x26c & 0x636f) & (~0x30 & 0x77bf);
        constants[7] = ~0x7080 & 0x7bfc;
        constants[8] = ~0x856 & 0x1ed6;
        constants[9] = 32 + 9 - -30 + 77 ^ 84 + 60 - 85 + 84;
        constants[10] = 0x86 ^ 0x9a;
        constants[11] = 53 + 32 - 51 + 95 ^ 15 + 40 - -18 + 76;
        constants[12] = -" ".length();
        constants[13] = 0x3c ^ 0x4c ^ (0xd1 ^ 0xa7);
        constants[14] = "  ".length();
        constants[15] = "   ".length();
        constants[16] = 0xd7 ^ 0xa0 ^ (0x53 ^ 0xc);
        constants[17] = -(102 + 26 - 12 + 21) & (~0x3443 & 0x3efb);
        constants[18] = -(~0x35f8 & 0x37ff) & (~0x20a0 & 0x2fe6);
        constants[19] = 0x25 ^ 0x20;
        constants[20] = ~0x482 & 0xe86;
        constants[21] = -(~0xb34 & 0x7ff7) & (~0 & 0x7fee);
        constants[22] = 5 ^ 0xe;
        constants[23] = 0xb6 ^ 0xbc;
        constants[24] = 0x15b2 ^ 0x15b6;
        constants[25] = -(~0x1916 & 0x1bb7) & (~0x5100 & 0x5fef);
        constants[26] = -(~0x2800 & 0x788f) & (~0x2000 & 0x7fdf);
        constants[27] = 0xd6 ^ 0xa3 ^ 0xc ^ 0x7e;
        constants[28] = 11 + 38 - 11 + 121 ^ 16 + 118 - 118 + 113;
        constants[29] = 0x98 ^ 0x82 ^ 0x91 ^ 0x83;
        constants[30] = -(~0x1b00 & 0x3b5d) & (~0 & 0x2ffc);
        constants[31] = 94 + 105 - 93 + 49 ^ 132 + 55 - 158 + 117;
        constants[32] = 0x28 ^ 4 ^ (0x68 ^ 0x48);
        constants[33] = 0xc9 ^ 0xc4;
        constants[34] = 0xa4 ^ 0xaa;
        constants[35] = 0x4e ^ 0x52 ^ 0xb9 ^ 0xaa;
        constants[36] = 0x63 ^ 0x12 ^ 0x28 ^ 0x49;
        constants[37] = 0xd ^ 0x1c;
        constants[38] = 0xf0 ^ 0xb8 ^ (0xd ^ 0x57);
        constants[39] = 0x2e ^ 0x3d;
        constants[40] = ~0x3220 & 0x3e67;
        constants[41] = ~0x6068 & 0x6df9;
        constants[42] = 61 + 23 - -7 + 61 ^ 78 + 133 - 140 + 106;
        constants[43] = 0x63 ^ 0x39 ^ 0x7e ^ "   ".length();
        constants[44] = -(~0x2374 & 0x7376) & (~0x2012 & 0x7c97);
        constants[45] = ~0x6088 & 0x6dad;
        constants[46] = ~0x1420 & 0x1f7b;
        constants[47] = -(~0x6ca6 & 0x7ca7) & (~0x2145 & 0x3dcf);
        constants[48] = 0x59 ^ 0x30;
        constants[49] = -(~0xd71 & 0x7f73) & (~0x100 & 0x7f7d);
        constants[50] = ~0x5051 & 0x5d77;
        constants[51] = 8 ^ 0x2b;
        constants[52] = 0xb4 ^ 0x8e;
        constants[53] = -(~0x6490 & 0x7799) & (~0x40c2 & 0x5fff);
        constants[54] = ~0x2000 & 0x2e23;
        constants[55] = ~0x7100 & 0x7f1e;
        constants[56] = -(0x16 ^ 0x34) & (~0x4000 & 0x4d7b);
        constants[57] = 0x69 ^ 0x33 ^ 0xbe ^ 0xb8;
        constants[58] = 0x87 ^ 0xb5 ^ 0x47 ^ 0x50;
        constants[59] = ~0x72c4 & 0x7efe;
        constants[60] = ~0x120e & 0x1f7f;
        constants[61] = 0x14 ^ 0x25;
        constants[62] = 0x4c ^ 0x7c ^ 0x69 ^ 0x1d;
        constants[63] = -(~0x149e & 0x7d9f) & (~1 & 0x6f5f);
        constants[64] = -(~0x341 & 0x73d9) & (~8 & 0x7fff);
        constants[65] = ~0x1100 & 0x1ded;
        constants[66] = 0x69 ^ 0x44;
        constants[67] = 0x24 ^ "".length();
        constants[68] = ~0x4020 & 0x4bbf;
        constants[69] = ~0x1011 & 0x1cbb;
        constants[70] = ~"".length() & 0x6ba;
        constants[71] = -(~0x2c68 & 0x6e7b) & (~0x3020 & 0x7fbb);
        constants[72] = -(~0xafc & 0x6afd) & (~0 & 0x6be4);
        constants[73] = -(~0x33f8 & 0x7ff9) & (~0x10 & 0x5f7d);
    }

    // Base64-decodes the input and XORs it with the repeating key
    private static String decodeXor(String string, String key) {
        // Decoding to UTF-8 text first means the XOR below works on chars, not raw bytes.
        string = new String(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder stringBuilder = new StringBuilder();
        final char[] charArray = key.toCharArray();
        // i walks the key and wraps with i % key length, so with a 3-char key the fifth char (j =
        // 4) uses key char 1; the key must be non-empty whenever the decoded text has chars, since
        // i % 0 throws.
        int i = constants[2];
        final char[] charArray2 = string.toCharArray();
        final int length = charArray2.length;
        int j = constants[2];
        while (j < length) {
            final char c = charArray2[j];
            stringBuilder.append((char) (c ^ charArray[i % charArray.length]));
            ++i;
            ++j;
            "".length();
            if ("   ".length() <= "  ".length()) {
                return null;
            }
        }
        return String.valueOf(stringBuilder);
    }

    /**
     * Hashes password, keeps the first constants[29] bytes as a DES key, and decrypts the Base64
     * input in mode constants[14], which is 2, Cipher.DECRYPT_MODE.
     */
    private static String decryptDes(String string, String password) {
        try {
            MessageDigest sha = null;
            byte[] key = password.getBytes(StandardCharsets.UTF_8);
            sha = MessageDigest.getInstance("");
            key = sha.digest(key);
            key = Arrays.copyOf(key, constants[29]);
            final SecretKeySpec secretKey = new SecretKeySpec(key, "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[14], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any failure, from algorithm lookup to padding, is printed and turned into null
            // rather than thrown, so the caller's strings slot ends up null.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same flow as decryptDes, except the whole digest becomes the key and the algorithm names
     * come from this method's own literals; mode constants[14] again selects decryption, and
     * failures likewise return null.
     */
    private static String decryptCipher(String string, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[14], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
