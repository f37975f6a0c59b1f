/*
 * Automates one quest as a ScriptTask: each pass of runTask reads the quest varbit and performs
 * the step for the current stage. A pass either buys missing supplies through GrandExchangeSeller
 * while running is set, or does upkeep (stamina, food, run), banks for supplies at stage 0, walks
 * to a fixed WorldPoint per stage, and uses an item or talks to an NPC there. All state is static:
 * stage progress lives in the game varbit, while running, bankPlan, startMillis, walkAttempts and
 * repeatCount carry memory between passes. Every status, name and action text comes from the
 * strings table, which the static initializer builds from constants before anything else runs.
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

import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Widgets;

public class XMarksSpotTask implements ScriptTask {
    /**
     * Zero means the timer is not started. It is set when the player first arrives near bankSpot
     * and is restarted every 30 seconds there, which also clears walkAttempts.
     */
    public static long startMillis = 0;
    /**
     * Stage 0 counts as reached within 2 tiles, measured with distanceTo.
     */
    private static final WorldPoint bankSpot = new WorldPoint(3229, 3240, 0);
    /**
     * Stages 2 to 5 compare the location with equals, so the player must stand on the exact tile
     * before the item action fires.
     */
    private static final WorldPoint stageTwoSpot = new WorldPoint(3230, 3209, 0);
    private static final WorldPoint stageThreeSpot = new WorldPoint(3203, 3212, 0);
    private static final WorldPoint stageFourSpot = new WorldPoint(3109, 3264, 0);
    private static final WorldPoint stageFiveSpot = new WorldPoint(3078, 3259, 0);
    /**
     * Stage 6 counts as reached within 3 tiles rather than an exact tile.
     */
    private static final WorldPoint stageSixSpot = new WorldPoint(3054, 3246, 0);

    /**
     * Limits the stage 6 reporting block to one run per visit; it is cleared back to 0 whenever
     * the varbit reads 1.
     */
    static int repeatCount = 0;
    static boolean toggled = false;
    /**
     * Lets closeInterfaces run once per 30-second window near bankSpot, and once on the first walk
     * toward it.
     */
    static int walkAttempts = 0;
    // While set, the missing supplies in bankPlan are bought before the quest continues.
    public static boolean running;
    /**
     * Filled by collectBankItems and handed to GrandExchangeSeller.runOffers; buying stops once
     * the list is empty after a call. Entries are appended without clearing first.
     */
    public static List<ItemTally> bankPlan = new ArrayList<>();

    /**
     * Used only by initStrings, both to size the strings array and to pick the slot each decoded
     * value goes into.
     */
    private static int[] constants;
    /**
     * Slots that initStrings does not assign, or whose decoder returns null, stay null.
     */
    private static String[] strings;
    /**
     * Passed as the allowed choices to every NpcDialogHelper call except the final one, which gets
     * an empty array.
     */
    public static final String[] dialogOptions;

    static {
        // initConstants must come first, because initStrings reads constants for the array size
        // and every index; dialogOptions reads strings, so it must come last.
        initConstants();
        initStrings();
        dialogOptions = new String[] {
                strings[43], strings[44], strings[45], strings[46], strings[47],
                strings[48], strings[49], strings[50], strings[51], strings[52],
                strings[53], strings[54], strings[55], strings[56], strings[57]
        };
    }

    @Override
    public String getLabel() {
        return strings[35];
    }

    @Override
    public int getPriority() {
        // Runs a whole quest pass as a side effect of being asked for a priority, then returns 100
        // whether or not the pass threw; any exception is discarded.
        try {
            runTask();
        } catch (Exception e) {
            return 100;
        }
        return 100;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    // Done once the quest varbit reaches 8 and the reward casket has been opened.
    @Override
    public boolean isValid() {
        return Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) >= 8 && !Inventory.contains(23072);
    }

    /**
     * Three-way comparison with the same result as Long.compare: for example, (31000, 30000) gives
     * 1 and (0, 0) gives 0.
     */
    private static int compareLong(long left, long right) {
        return left < right ? -1 : left == right ? 0 : 1;
    }

    /**
     * Hashes the key with MessageDigest and uses the digest bytes as the secret key. It then
     * Base64-decodes the input, decrypts it and reads the result as UTF-8. Any failure prints the
     * stack trace and yields null, leaving that strings slot null.
     */
    private static String decryptCipher(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Base64-decodes the input to a UTF-8 string, then XORs each character with the key character
     * at the same position, cycling the key. For example, with a 3-character key, the fourth
     * character uses key[0] because 3 % 3 = 0. Unlike the two cipher decoders, it has no catch, so
     * malformed Base64 throws out of the static initializer.
     */
    private static String decodeXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder decoded = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char c : encoded.toCharArray()) {
            decoded.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(decoded);
    }

    /**
     * Same steps as decryptCipher, except the digest is cut or zero-padded to 8 bytes by
     * Arrays.copyOf, the key length DES requires.
     */
    private static String decryptDes(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Each assignment is independent of the others, so their order does not matter, but every
     * index must be below the array length taken from constants[88].
     */
    private static void initStrings() {
        strings = new String[constants[88]];
        strings[constants[0]] = decryptDes("", "");
        strings[constants[1]] = decodeXor("", "");
        strings[constants[3]] = decryptDes("", "");
        strings[constants[5]] = decodeXor("", "");
        strings[constants[6]] = decodeXor("", "");
        strings[constants[7]] = decryptDes("", "");
        strings[constants[9]] = decryptCipher("", "");
        strings[constants[17]] = decryptDes("", "");
        strings[constants[18]] = decryptDes("", "");
        strings[constants[19]] = decryptDes("", "");
        strings[constants[15]] = decryptDes("", "");
        strings[constants[20]] = decryptDes("", "");
        strings[constants[21]] = decryptCipher("", "");
        strings[constants[22]] = decryptDes("", "");
        strings[constants[23]] = decodeXor("", "");
        strings[constants[24]] = decodeXor("", "");
        strings[constants[25]] = decodeXor("", "");
        strings[constants[26]] = decryptDes("", "");
        strings[constants[27]] = decodeXor("", "");
        strings[constants[28]] = decodeXor("", "");
        strings[constants[29]] = decryptDes("", "");
        strings[constants[30]] = decodeXor("", "");
        strings[constants[31]] = decryptDes("", "");
        strings[constants[32]] = decryptCipher("", "");
        strings[constants[33]] = decryptDes("", "");
        strings[constants[34]] = decodeXor("", "");
        strings[constants[35]] = decodeXor("", "");
        strings[constants[36]] = decryptCipher("", "");
        strings[constants[37]] = decryptCipher("", "");
        strings[constants[40]] = decodeXor("", "");
        strings[constants[41]] = decodeXor("", "");
        strings[constants[42]] = decodeXor("", "");
        strings[constants[43]] = decodeXor("", "");
        strings[constants[44]] = decodeXor("", "");
        strings[constants[45]] = decryptDes("", "");
        strings[constants[55]] = decryptDes("", "");
        strings[constants[56]] = decodeXor("", "");
        strings[constants[57]] = decryptDes("", "");
        strings[constants[58]] = decryptDes("", "");
        strings[constants[59]] = decodeXor("", "");
        strings[constants[53]] = decryptCipher("", "");
        strings[constants[60]] = decryptCipher("", "");
        strings[constants[61]] = decryptDes("", "");
        strings[constants[62]] = decryptDes("", "");
        strings[constants[63]] = decryptDes("", "");
        strings[constants[64]] = decryptDes("", "");
        strings[constants[65]] = decryptDes("", "");
        strings[constants[66]] = decryptDes("", "");
        strings[constants[67]] = decodeXor("", "");
        strings[constants[68]] = decodeXor("", "");
        strings[constants[69]] = decryptDes("",
                "");
        strings[constants[70]] = decryptDes("", "");
        strings[constants[71]] = decodeXor("", "");
        strings[constants[72]] = decryptDes("", "");
        strings[constants[73]] = decodeXor("", "");
        strings[constants[48]] = decodeXor("", "");
        strings[constants[74]] = decryptDes("", "");
        strings[constants[75]] = decryptCipher("", "");
    }

    private static boolean hasSupplies() {
        // Both the name in slot 34 and item 379 must be in the inventory; stage 0 decides whether
        // to bank or go to bankSpot on this check alone.
        return Inventory.contains(strings[34]) && Inventory.contains(379);
    }

    /**
     * Fills a fixed 89-slot table with pure integer arithmetic, with no input, so the result is
     * the same on every class load.
     */
    private static void initConstants() {
        constants = new int[89];
        constants[0] = (0x3a ^ 0x74 ^ (0xeb ^ 0xb5)) & (0x11 ^ 0x75 ^ (0x63 ^ 0x17) ^ -" ".length());
        constants[1] = " ".length();
        constants[2] = 224 + 163 - 377 + 216 ^ 64 + 56 - 54 + 98;
        constants[3] = "  ".length();
        constants[4] = -(~0x447c & 0x7efd) & (~4 & 0x3bff);
        constants[5] = "   ".length();
        constants[6] = 0x41 ^ 0x45;
        constants[7] = 0xc0 ^ 0xc5;
        constants[8] = ~0x4856 & 0x5bde;
        constants[9] = 2 + 106 - 30 + 59 ^ 102 + 38 - 56 + 59;
        constants[10] = -(~0xa5c & 0x4b7e) & (~0 & 0x6feb);
        constants[11] = -(~0x5d48 & 0x7d5d) & (~0x80 & 0x3fdc);
        constants[12] = -(~0x1418 & 0x5e3b) & (~8 & 0x7b7b);
        constants[13] = ~0x40a0 & 0x5fe7;
        constants[14] = -(0x45 ^ 0x4d) & (~0x4840 & 0x4bff);
        constants[15] = 0x27 ^ 0x2d;
        constants[16] = -(~0x1e00 & 0x7e37) & (~0x80 & 0x7fff);
        constants[17] = 1 ^ 6;
        constants[18] = 88 + 92 - 40 + 48 ^ 155 + 139 - 284 + 170;
        constants[19] = 0xcb ^ 0xc2;
        constants[20] = 0xce ^ 0xc5;
        constants[21] = (4 ^ 0xb) & ~(0xa ^ 5) ^ (0x34 ^ 0x38);
        constants[22] = 0xe2 ^ 0xc7 ^ (0x10 ^ 0x38);
        constants[23] = 0x5e ^ 0x44 ^ (2 ^ 0x16);
        constants[24] = 0xb2 ^ 0xbe ^ "   ".length();
        constants[25] = 0xac ^ 0xbc;
        constants[26] = 0xa0 ^ 0xb1;
        constants[27] = 0x62 ^ 0x70;
        constants[28] = 0xe ^ 0x1d;
        constants[29] = 0x85 ^ 0x91;
        constants[30] = 0x10 ^ 5;
        constants[31] = 48 + 145 - 92 + 62 ^ 130 + 177 - 163 + 37;
        constants[32] = 130 + 57 - 172 + 173 ^ 15 + 121 - -19 + 16;
        constants[33] = 90 + 113 - 194 + 173 ^ 29 + 148 - 136 + 133;
        constants[34] = 0x17 ^ 7 ^ (0xb8 ^ 0xb1);
        constants[35] = 0x59 ^ 0x43;
        constants[36] = 33 + 25 - -60 + 20 ^ 16 + 59 - -60 + 10;
        constants[37] = 1 ^ 0x5f ^ (0x17 ^ 0x55);
        constants[38] = -(~0x1e29 & 0x3feb) & (~0x406 & 0x7fe7);
        constants[39] = 49 + 175 - 123 + 104 + (116 + 141 - 107 + 25) - (~0x3803 & 0x396f) + (197 + 212 - 190 + 5);
        constants[40] = 0x49 ^ 0x5e ^ (0x33 ^ 0x39);
        constants[41] = 38 + 128 - 43 + 49 ^ 31 + 32 - 8 + 123;
        constants[42] = 169 + 12 - 51 + 40 ^ 171 + 132 - 160 + 38;
        constants[43] = 0x69 ^ 0x49;
        constants[44] = 0x63 ^ 0x42;
        constants[45] = 0x2c ^ 0x14 ^ (0x35 ^ 0x2f);
        constants[46] = ~0x182 & 0x3f9e;
        constants[47] = -(~0x4d1 & 0x24f3) & (~0x52 & 0x377f);
        constants[48] = 5 ^ 0x72 ^ (0xd4 ^ 0x94);
        constants[49] = -(~0x2fc & 0x76ff) & (~0x808 & 0x7dfe);
        constants[50] = ~0x5032 & 0x7efe;
        constants[51] = ~0x1246 & 0x73ee;
        constants[52] = ~0x3012 & 0x377e;
        constants[53] = 0xea ^ 0xc2;
        constants[54] = 0xd1 ^ 0xb5;
        constants[55] = 0x33 ^ 0x65 ^ (5 ^ 0x70);
        constants[56] = " ".length() ^ (0x7d ^ 0x58);
        constants[57] = 0x64 ^ 0x41;
        constants[58] = 0x72 ^ 0x54;
        constants[59] = 118 + 54 - 168 + 180 ^ 124 + 7 - -5 + 23;
        constants[60] = 0x60 ^ 0x49;
        constants[61] = 0x92 ^ 0xb8;
        constants[62] = 67 + 72 - 8 + 48 ^ 98 + 73 - 143 + 124;
        constants[63] = 192 + 225 - 350 + 169 ^ 29 + 0 - -66 + 97;
        constants[64] = 0x42 ^ 0x6f;
        constants[65] = 0xdd ^ 0xb4 ^ (0x58 ^ 0x1f);
        constants[66] = 111 + 135 - 153 + 59 ^ 155 + 133 - 225 + 120;
        constants[67] = 0x53 ^ 0x63;
        constants[68] = 3 ^ 0x11 ^ (0x62 ^ 0x41);
        constants[69] = 0x9f ^ 0xad;
        constants[70] = 0x5c ^ 0x55 ^ (0x38 ^ 2);
        constants[71] = 79 + 92 - 78 + 63 ^ 10 + 53 - -37 + 68;
        constants[72] = 0xa7 ^ 0x92;
        constants[73] = 124 + 176 - 118 + 1 ^ 78 + 76 - 89 + 64;
        constants[74] = 0x5b ^ 0x63;
        constants[75] = 0x11 ^ 0x28;
        constants[76] = ~0x6040 & 0x6cdd;
        constants[77] = -(~0x6600 & 0x7748) & (~0x10 & 0x1dff);
        constants[78] = ~0x5161 & 0x5dff;
        constants[79] = ~0x3306 & 0x3f8f;
        constants[80] = ~0x4024 & 0x4ca7;
        constants[81] = ~0x5033 & 0x5cbf;
        constants[82] = ~0x388 & 0xfad;
        constants[83] = -(~0x440 & 0x775b) & (~0x20 & 0x7ffa);
        constants[84] = -(~0x4405 & 0x576f) & (~0x6090 & 0x7fff);
        constants[85] = -(~0x1e4a & 0x7f4f) & (~0x1240 & 0x7fff);
        constants[86] = -(~0x4918 & 0x7d1a) & (~0 & 0x3fef);
        constants[87] = ~0x3351 & 0x3fff;
        constants[88] = 0x85 ^ 0xb5 ^ (0x5b ^ 0x51);
    }

    /**
     * Called only while the bank is open and none of six checked ids is in it. It queues a tally
     * of id, amount and a third value for each required item the bank lacks, for example 379 with
     * amount 55.
     */
    private static void collectBankItems() {
        if (!Bank.contains(11978)) {
            bankPlan.add(new ItemTally(11978, 1, 15900));
        }
        if (!Bank.contains(952)) {
            bankPlan.add(new ItemTally(952, 1, 5900));
        }
        if (!Bank.contains(379)) {
            bankPlan.add(new ItemTally(379, 55, 500));
        }
        // Only the bank item's name is lowercased, so this check can match only if slot 36 holds
        // lowercase text; any item whose name contains it satisfies the check.
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[36]))) {
            bankPlan.add(new ItemTally(11980, 5, 25000));
        }
        if (!Bank.contains(8008)) {
            bankPlan.add(new ItemTally(8008, 10, 1900));
        }
        if (!Bank.contains(8009)) {
            bankPlan.add(new ItemTally(8009, 10, 1900));
        }
        if (!Bank.contains(8007)) {
            bankPlan.add(new ItemTally(8007, 40, 1900));
        }
        if (!Bank.contains(12625)) {
            bankPlan.add(new ItemTally(12625, 5, DialogConstants.itemPrice));
        }
    }

    /**
     * One pass, not a loop, apart from the inventory loop at the end. Each stage block re-reads
     * the varbit, so if the stage advances mid-pass, a later block can run in the same pass.
     */
    public static void runTask() {
        if (running) {
            AccBuilderEasyClues.status = strings[0];
            GrandExchangeSeller.runOffers(bankPlan);
            // Once the list is empty, running is cleared and the same pass falls straight through
            // into the quest logic below.
            if (bankPlan.size() < 1) {
                System.out.println(strings[1]);
                running = false;
            }
        }

        if (!running) {
            // Drinks from the first stamina potion only when run energy is under 70, then waits a
            // tick so the drink registers before the next action.
            if (Inventory.contains(ItemIds.STAMINA_POTIONS) && Movement.getRunEnergy() < 70) {
                Inventory.getFirst(ItemIds.STAMINA_POTIONS).interact(strings[2]);
                Time.sleepTicks(1);
            }
            // Eats the first 379 when hitpoints fall below 70 percent; nothing happens if none is
            // left.
            if (TaskHelper.getHitpointsPercent() < 70.0) {
                if (Inventory.contains(379)) {
                    Inventory.getFirst(379).interact(strings[3]);
                }
            }
            if (!Movement.isRunEnabled()) {
                if (Movement.getRunEnergy() > 0) {
                    Movement.toggleRun();
                }
            }
            // Banking happens only while supplies are missing and the quest varbit is still 0;
            // later stages never return to the bank.
            if (!hasSupplies()) {
                if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == 0) {
                    BankLocation nearest = BankLocation.getNearest();
                    if (nearest != null) {
                        // After walking, the location is checked again separately below, so
                        // opening the bank usually happens on a later pass, once the player is
                        // inside the area.
                        if (!nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                            AccBuilderEasyClues.status = strings[4];
                            BankRoutines.walkToBank(nearest);
                            Time.sleepTicks(2);
                        }
                    }
                    if (nearest != null) {
                        if (nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                            AccBuilderEasyClues.status = strings[5];
                            if (!Bank.isOpen()) {
                                BankRoutines.openBank();
                                Time.sleepUntil(Bank::isOpen, 5000);
                            }
                            if (Bank.isOpen()) {
                                // The inventory and equipment are emptied first, so the
                                // withdrawals below start from a known empty state.
                                if (Inventory.getAll().size() > 0) {
                                    Bank.depositInventory();
                                    Time.sleepTicks(4);
                                }
                                if (Equipment.getAll().size() > 0) {
                                    Bank.depositEquipment();
                                    Time.sleepTicks(2);
                                }
                                // If the bank holds none of the six ids, the buy list is built and
                                // running is set, and the pass ends early; the next pass goes into
                                // the buying branch. If at least one id is present, the
                                // withdrawals run even if other items are missing.
                                if (!TaskHelper.containsAnyInBank(new int[] { 11978, 8008, 12625, 8007, 379, 952 })) {
                                    collectBankItems();
                                    System.out.println(strings[6]);
                                    running = true;
                                    return;
                                }
                                if (TaskHelper.containsAnyInBank(new int[] { 11978, 8008, 12625, 8007, 379, 952 })) {
                                    // Fixed amounts are withdrawn: 10, 1, 10, 5 and 1, with a tick
                                    // between each. The 5 of 8007 is taken from the 40 that
                                    // collectBankItems queues for purchase.
                                    Bank.withdraw(8008, 10, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Bank.withdraw(952, 1, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Bank.withdraw(8009, 10, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Bank.withdraw(8007, 5, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Bank.withdraw(11978, 1, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    // The helpers top up stamina potions to 4 and rings of wealth
                                    // to 1, and withdraw 10 of 379.
                                    BankRoutines.withdrawUntilStocked(ItemIds.STAMINA_POTIONS, 4);
                                    BankRoutines.withdrawItem(379, 10);
                                    BankRoutines.withdrawUntilStocked(ItemIds.RINGS_OF_WEALTH, 1);
                                }
                            }
                        }
                    }
                }
            }
            if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == 0) {
                if (hasSupplies()) {
                    // closeInterfaces runs only on the first walk attempt; later passes just keep
                    // calling walkTo until the player is within 2 tiles.
                    if (Players.getLocal().getWorldLocation().distanceTo(bankSpot) > 2) {
                        AccBuilderEasyClues.status = strings[7];
                        if (walkAttempts < 1) {
                            TaskHelper.closeInterfaces();
                            walkAttempts += 1;
                        }
                        Movement.walkTo(bankSpot);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(bankSpot) <= 2) {
                        AccBuilderEasyClues.status = strings[8];
                        // Example: the player arrives at time t, so startMillis becomes t. At t
                        // plus 31 seconds the elapsed 31000 exceeds 30000, so walkAttempts returns
                        // to 0, closeInterfaces runs again and the timer restarts.
                        if (compareLong(startMillis, 0L) == 0) {
                            startMillis = System.currentTimeMillis();
                        }
                        if (compareLong(startMillis, 0L) != 0) {
                            if (compareLong(TaskHelper.elapsedSince(startMillis), 30000L) > 0) {
                                walkAttempts = 0;
                                startMillis = System.currentTimeMillis();
                            }
                        }
                        if (walkAttempts < 1) {
                            TaskHelper.closeInterfaces();
                            walkAttempts += 1;
                        }
                        // When the inventory is full, the first 379 is used with the slot 9 action
                        // before talking to the NPC named in slot 10.
                        if (Inventory.isFull()) {
                            Inventory.getFirst(379).interact(strings[9]);
                            Time.sleepTicks(2);
                        }
                        NpcDialogHelper.walkToNpcAndTalk(strings[10], dialogOptions, true);
                    }
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == 1) {
                // Resetting here lets the stage 6 report run again on a later run-through of the
                // quest.
                repeatCount = 0;
                // Dialog is advanced only while no item named by slot 11 is held.
                if (!Inventory.contains(strings[11])) {
                    NpcDialogHelper.advanceDialog(dialogOptions);
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == 2) {
                // The inventory test, the equipment test and the item picked use three different
                // slots (42, 41 and 40, then 39, 38 and 37), so each pair equips only when the
                // first matches and the second does not.
                if (Inventory.contains(item -> item.getName().contains(strings[42]))) {
                    if (!Equipment.contains(item -> item.getName().contains(strings[41]))) {
                        Inventory.getFirst(item -> item.getName().contains(strings[40])).interact(strings[12]);
                    }
                }
                if (Inventory.contains(item -> item.getName().contains(strings[39]))) {
                    if (!Equipment.contains(item -> item.getName().contains(strings[38]))) {
                        Inventory.getFirst(item -> item.getName().contains(strings[37])).interact(strings[13]);
                    }
                }
                if (!Players.getLocal().getWorldLocation().equals(stageTwoSpot)) {
                    AccBuilderEasyClues.status = strings[14];
                    Movement.walkTo(stageTwoSpot);
                    Time.sleepTicks(1);
                }
                // Sleeping 2 ticks after the item action gives the varbit time to change before
                // the next pass picks a stage.
                if (Players.getLocal().getWorldLocation().equals(stageTwoSpot)) {
                    Inventory.getFirst(strings[15]).interact(strings[16]);
                    Time.sleepTicks(2);
                }
            }

            // Same pattern as stage 2, with its own tile and the item and action from slots 18 and
            // 19.
            if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == 3) {
                if (!Players.getLocal().getWorldLocation().equals(stageThreeSpot)) {
                    AccBuilderEasyClues.status = strings[17];
                    Movement.walkTo(stageThreeSpot);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().equals(stageThreeSpot)) {
                    Inventory.getFirst(strings[18]).interact(strings[19]);
                    Time.sleepTicks(2);
                }
            }

            // Same pattern, using the item and action from slots 21 and 22.
            if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == 4) {
                if (!Players.getLocal().getWorldLocation().equals(stageFourSpot)) {
                    AccBuilderEasyClues.status = strings[20];
                    Movement.walkTo(stageFourSpot);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().equals(stageFourSpot)) {
                    Inventory.getFirst(strings[21]).interact(strings[22]);
                    Time.sleepTicks(2);
                }
            }

            // Same pattern, using the item and action from slots 24 and 25.
            if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == 5) {
                if (!Players.getLocal().getWorldLocation().equals(stageFiveSpot)) {
                    AccBuilderEasyClues.status = strings[23];
                    Movement.walkTo(stageFiveSpot);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().equals(stageFiveSpot)) {
                    Inventory.getFirst(strings[24]).interact(strings[25]);
                    Time.sleepTicks(2);
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == 6) {
                if (Players.getLocal().getWorldLocation().distanceTo(stageSixSpot) > 3) {
                    AccBuilderEasyClues.status = strings[26];
                    Movement.walkTo(stageSixSpot);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(stageSixSpot) <= 3) {
                    AccBuilderEasyClues.status = strings[27];
                    // Runs once per visit: the counter is raised to 1 before report is called with
                    // the stored id, and set back to 0 right after.
                    if (repeatCount < 1) {
                        UsageReporter.reportSlot032 += 1;
                        UsageReporter.report(AccBuilderEasyClues.discordId);
                        repeatCount += 1;
                        UsageReporter.reportSlot032 = 0;
                        toggled = false;
                    }
                    // Talks to the NPC named in slot 28 on every pass while within range, not just
                    // once.
                    NpcDialogHelper.talkToNpc(strings[28], dialogOptions);
                }
            }

            // Stage 7 only steps through the dialog, with the same option list.
            if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == 7) {
                NpcDialogHelper.advanceDialog(dialogOptions);
            }

            // Blocks the pass for as long as item 23072 stays in the inventory. Without widget
            // group 240 it only waits a tick per loop, so the loop spins until that widget appears
            // or the item is gone.
            while (Inventory.contains(23072)) {
                if (Widgets.get(240) != null) {
                    AccBuilderEasyClues.status = strings[29];
                    Inventory.getFirst(23072).interact(strings[30]);
                    Time.sleepTicks(4);
                    AccBuilderEasyClues.status = strings[31];
                    // Children 14 and 26 of group 240 are clicked only if present, each with its
                    // own action string and wait.
                    Widget spade = Widgets.get(240, 14);
                    if (spade != null) {
                        spade.interact(strings[32]);
                        Time.sleepTicks(1);
                    }
                    Widget intellect = Widgets.get(240, 26);
                    if (intellect != null) {
                        intellect.interact(strings[33]);
                        Time.sleepTicks(2);
                    }
                }
                Time.sleepTicks(1);
            }
            // Runs at the end of every non-buying pass, with no options, to clear any dialog still
            // open.
            NpcDialogHelper.advanceDialog(new String[0]);
        }
    }
}
