/*
 * Runs one step of an item-gathering and NPC-visit routine each time getPriority is called, using
 * static state that persists between calls. While running is set, it only passes bankEntries to
 * GrandExchangeSeller.runOffers. Otherwise it keeps run energy up, banks for three required items
 * and walks to bankSpot, where it uses a named object and talks to an NPC; a varp value picks
 * which branch applies. When the bank is short of those items, buildRequirements fills bankEntries
 * and running is set, so the following calls buy instead of walk. The static block must fill
 * constants before strings, because every lookup and the text decoders index into constants.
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

import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class EasyClueBankTask implements ScriptTask {
    /**
     * When true, execute only runs Grand Exchange offers; each banking branch that finds items
     * short sets it from constants[1], which is " ".length(), so true.
     */
    public static boolean running;
    /**
     * Reset to constants[0] whenever the player walks toward bankSpot and incremented after the
     * report near the spot, so the report fires at most once per arrival.
     */
    static int phase;
    private static final int itemIdA;
    static boolean dialogDone;
    private static final int itemIdB;
    /**
     * Fixed destination built in the static block; every distance threshold in execute is measured
     * from this point.
     */
    private static final WorldPoint bankSpot;
    /**
     * Purchase orders passed to GrandExchangeSeller.runOffers; execute leaves buying mode once the
     * list has fewer than one entry.
     */
    public static List<ItemTally> bankEntries;
    /**
     * Four option strings handed to NpcDialogHelper.talkToNpc on every call made near bankSpot.
     */
    private static final String[] dialogOptions;
    private static final int itemIdC;
    /**
     * Integer table used as ids, quantities, tick counts, thresholds and string indices; it must
     * be filled before anything else in the class reads it.
     */
    private static int[] constants;
    /**
     * Sized by constants[38], but only the slots assigned in initStrings get a value; the others
     * stay null.
     */
    private static String[] strings;
    /**
     * Gates TaskHelper.closeInterfaces: it starts at constants[0] and grows by one on each close,
     * so within this class the close happens only while it is below one.
     */
    static int stepCount;

    public static void execute() {
        if (isNonZero(running ? 1 : 0)) {
            AccBuilderEasyClues.status = strings[0x0];
            GrandExchangeSeller.runOffers(bankEntries);
            // A size below constants[1], which is 1, means the list is empty.
            if (isLess(bankEntries.size(), constants[1])) {
                System.out.println(strings[constants[1]]);
                running = constants[0] != 0;
            }
        }
        if (isZero(running ? 1 : 0)) {
            // Drinks a stamina potion only when one is carried and run energy is below
            // constants[2], then waits one tick.
            if (isNonZero(Inventory.contains(ItemIds.STAMINA_POTIONS) ? 1 : 0) && isLess(Movement.getRunEnergy(), constants[2])) {
                Inventory.getFirst(ItemIds.STAMINA_POTIONS).interact(strings[constants[3]]);
                Time.sleepTicks(constants[1]);
            }
            // Turns run on only when it is off and there is some energy to use.
            if (isZero(Movement.isRunEnabled() ? 1 : 0) && isPositive(Movement.getRunEnergy())) {
                Movement.toggleRun();
            }
            // First banking path: it applies only while the trio of items is missing and the varp
            // at constants[4] is below one; the positive-varp case is handled by bankItems further
            // down.
            if (isZero(hasRequiredItems() ? 1 : 0) && isLess(TaskHelper.getVarpValue(constants[4]), constants[1])) {
                BankLocation nearest = BankLocation.getNearest();
                // The walk check and the arrival check are separate ifs, not if/else, so a call
                // whose walk ends inside the bank area goes straight on to banking.
                if (isNotNull(nearest) && isZero(((nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)))) {
                    AccBuilderEasyClues.status = strings[constants[5]];
                    BankRoutines.walkToBank(nearest);
                    Time.sleepTicks(constants[3]);
                }
                if (isNotNull(nearest) && isNonZero((nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0))) {
                    AccBuilderEasyClues.status = strings[constants[6]];
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        BankRoutines.openBank();
                        // Waits until the bank reports open or the constants[7] timeout passes;
                        // the next check repeats Bank.isOpen because the wait can end without it
                        // opening.
                        Time.sleepUntil(() -> Bank.isOpen(), constants[7]);
                    }
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        // Empties inventory and equipment first, so hasRequiredItems later counts
                        // only the freshly withdrawn items.
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[6]);
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[3]);
                        }
                        // Each of these three checks finds an item that is present but below the
                        // amount hasRequiredItems needs (constants[9], 2 and constants[6]). It
                        // then builds the shopping list, logs, switches to buying mode and returns
                        // before anything is withdrawn.
                        if (isNonZero(Bank.contains(new int[]{constants[8]}) ? 1 : 0) && !isAtLeast(Bank.getFirst(new int[]{constants[8]}).getQuantity(), constants[9])) {
                            buildRequirements();
                            System.out.println(strings[constants[12]]);
                            running = constants[1] != 0;
                            return;
                        }
                        if (isNonZero(Bank.contains(new int[]{constants[10]}) ? 1 : 0) && !isAtLeast(Bank.getFirst(new int[]{constants[10]}).getQuantity(), constants[3])) {
                            buildRequirements();
                            System.out.println(strings[constants[12]]);
                            running = constants[1] != 0;
                            return;
                        }
                        if (isNonZero(Bank.contains(new int[]{constants[11]}) ? 1 : 0) && isLess(Bank.getFirst(new int[]{constants[11]}).getQuantity(), constants[6])) {
                            buildRequirements();
                            System.out.println(strings[constants[12]]);
                            running = constants[1] != 0;
                            return;
                        }
                        // If none of the four items is in the bank at all, the same buying switch
                        // happens, but with a different log message.
                        if (isZero(TaskHelper.containsAnyInBank(constants[11], constants[10], constants[8], constants[13]) ? 1 : 0)) {
                            buildRequirements();
                            System.out.println(strings[constants[9]]);
                            running = constants[1] != 0;
                            return;
                        }
                        if (isNonZero(TaskHelper.containsAnyInBank(constants[11], constants[10], constants[8], constants[13]) ? 1 : 0)) {
                            // Withdraws exactly the amounts hasRequiredItems checks, plus one of
                            // the constants[13] item.
                            BankRoutines.withdrawItem(constants[11], constants[6]);
                            BankRoutines.withdrawItem(constants[10], constants[3]);
                            BankRoutines.withdrawItem(constants[8], constants[9]);
                            BankRoutines.withdrawItem(constants[13], constants[1]);
                        }
                        // Rings are withdrawn here only when spawnFlag is set; bankItems withdraws
                        // them without that condition.
                        if (isNonZero(AccBuilderEasyClues.spawnFlag ? 1 : 0))
                            BankRoutines.withdrawUntilStocked(ItemIds.RINGS_OF_WEALTH, constants[1]);
                    }
                }
            }
            // Second banking path: once the varp is positive, banking happens only while the items
            // are missing and the player is farther than constants[12] tiles from bankSpot.
            if (isZero(hasRequiredItems() ? 1 : 0) && isPositive(TaskHelper.getVarpValue(constants[4])) && isGreater(Players.getLocal().getWorldLocation().distanceTo(bankSpot), constants[12]))
                bankItems();
            // Travel to bankSpot goes ahead when the items are held, or when the player is already
            // within constants[12] tiles, as long as the varp is below constants[14], the same
            // threshold that isValid tests.
            if ((!isZero(hasRequiredItems() ? 1 : 0) || lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(bankSpot), constants[12])) && isLess(TaskHelper.getVarpValue(constants[4]), constants[14])) {
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(bankSpot), constants[6])) {
                    // Walking resets phase, so the report below fires again on the next arrival.
                    phase = constants[0];
                    AccBuilderEasyClues.status = strings[constants[15]];
                    if (isLess(stepCount, constants[1])) {
                        TaskHelper.closeInterfaces();
                        stepCount += constants[1];
                    }
                    Movement.walkTo(bankSpot);
                }
                // Acts only within constants[9] tiles of bankSpot; between that and constants[6]
                // tiles neither the walk nor this block runs.
                if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(bankSpot), constants[9])) {
                    AccBuilderEasyClues.status = strings[constants[16]];
                    TileObject nearest = TileObjects.getNearest(strings[constants[17]]);
                    // The object must offer the action at strings[18], but the interaction uses
                    // strings[19], a separate slot.
                    if (isNotNull(nearest) && isNonZero((nearest.hasAction(new String[]{strings[constants[18]]}) ? 1 : 0))) {
                        nearest.interact(strings[constants[19]]);
                        Time.sleepTicks(constants[5]);
                    }
                    // reportSlot130 is raised by one around the report call and then set back to
                    // constants[0], so the report sees the raised value.
                    if (isLess(phase, constants[1])) {
                        UsageReporter.reportSlot130 += constants[1];
                        UsageReporter.report(AccBuilderEasyClues.discordId);
                        phase += constants[1];
                        UsageReporter.reportSlot130 = constants[0];
                        dialogDone = constants[0] != 0;
                    }
                    NpcDialogHelper.talkToNpc(strings[constants[20]], dialogOptions);
                }
            }
            // Called on every non-buying step, with a new array of constants[0] null entries.
            NpcDialogHelper.advanceDialog(new String[constants[0]]);
        }
        // Prints the constants[4] varp on every call, in both modes.
        System.out.println("" + TaskHelper.getVarpValue(constants[4]));
    }

    static {
        // Order matters: initStrings and the field setup below read constants.
        initConstants();
        initStrings();

        itemIdB = constants[10];
        itemIdA = constants[8];
        itemIdC = constants[11];
        // bankSpot uses constants[0] as its plane.
        bankSpot = new WorldPoint(constants[32], constants[33], constants[0]);

        dialogOptions = new String[]{strings[constants[34]], strings[constants[35]], strings[constants[36]],
                strings[constants[37]]};


        bankEntries = new ArrayList<>();
        stepCount = constants[0];
    }

    private static boolean lessOrEqual(int left, int right) {
        return left <= right;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * True only when all three inventory counts meet their minimums; for example, holding 2 of
     * constants[10] but fewer than constants[6] of constants[11] gives false.
     */
    private static boolean hasRequiredItems() {
        return isAtLeast(Inventory.getCount(constants[8]), constants[9]) && isAtLeast(Inventory.getCount(constants[10]), constants[3]) && isAtLeast(Inventory.getCount(constants[11]), constants[6]);
    }

    /**
     * Runs a whole execute step as a side effect and returns constants[18] whether it succeeds or
     * not. Any exception is printed here instead of reaching the caller.
     */
    @Override
    public int getPriority() {
        try {
            execute();
        } catch (Exception e) {
            e.printStackTrace();
            return constants[18];
        }
        return constants[18];
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    /**
     * Each slot is computed once from constant expressions; slots 1, 3 and 5 come from string
     * lengths and equal 1, 2 and 3.
     */
    private static void initConstants() {
        constants = new int[39];
        constants[0] = (0x68 ^ 0x72) & ~(0x5c ^ 0x46);
        constants[1] = " ".length();
        constants[2] = 0x24 ^ 0x16;
        constants[3] = "  ".length();
        constants[4] = 8 + 102 - 48 + 122 ^ 6 + 118 - 39 + 82;
        constants[5] = "   ".length();
        constants[6] = 48 + 94 - 21 + 71 ^ 126 + 182 - 248 + 136;
        constants[7] = ~0x854 & 0x1bdc;
        constants[8] = ~0x1a09 & 0x1bbb;
        constants[9] = 0x56 ^ 0x7c ^ (0x89 ^ 0xa5);
        constants[10] = ~0x7000 & 0x71b8;
        constants[11] = -(~0x1c3 & 0x55cf) & (~0x840 & 0x5dff);
        constants[12] = 0x37 ^ 0x32;
        constants[13] = ~2 & 0x1f4b;
        constants[14] = 0x2f ^ 0x4b;
        constants[15] = 0xd3 ^ 0x85 ^ (0xde ^ 0x8f);
        constants[16] = 157 + 176 - 310 + 167 ^ 21 + 41 - -2 + 118;
        constants[17] = 0xca ^ 0x9e ^ (0x50 ^ 0xd);
        constants[18] = 0x62 ^ 0x6b ^ "   ".length();
        constants[19] = 0x41 ^ 0x62 ^ (0x82 ^ 0xaa);
        constants[20] = 0x68 ^ 0x64;
        constants[21] = 4 + 71 - -14 + 42 ^ 34 + 84 - -18 + 6;
        constants[22] = 0x33 ^ 0x3d;
        constants[23] = 0x8f ^ 0x95 ^ (0x6e ^ 0x7b);
        constants[24] = ~0x7600 & 0x77f4;
        constants[25] = -(~0x4fcc & 0x5fce) & (~0x4102 & 0x7fcf);
        constants[26] = ~0x251 & 0x63f9;
        constants[27] = ~0x2008 & 0x3f4f;
        constants[28] = 67 + 20 - 39 + 141 ^ 126 + 19 - 98 + 102;
        constants[29] = -(~0x1d24 & 0x7d27) & (~0x220 & 0x67fe);
        constants[30] = 0x3f ^ 0x2f;
        constants[31] = 0x48 ^ 0x35 ^ (0x64 ^ 8);
        constants[32] = ~0x460 & 0xfe7;
        constants[33] = ~0x84 & 0xdff;
        constants[34] = 0x7c ^ 0x44 ^ (0xaf ^ 0x85);
        constants[35] = 0x89 ^ 0x9a;
        constants[36] = 0x7b ^ 0x6f;
        constants[37] = 0xb1 ^ 0xa4;
        constants[38] = 0x4c ^ 0x1e ^ (0x43 ^ 7);
    }

    /**
     * Base64-decodes the input as UTF-8, then XORs each character with the key character at the
     * running index modulo the key length; with a three-character key, input character 4 uses key
     * character 1.
     */
    private static String decodeXor(String input, String key) {
        input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();

        int keyIndex = constants[0];

        for (char c : input.toCharArray()) {
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }

        return String.valueOf(result);
    }

    @Override
    public String getLabel() {
        return strings[constants[30]];
    }

    /**
     * Hashes the secret with a MessageDigest and uses the digest bytes as the key. It
     * Base64-decodes the cipher text and decrypts it. Any exception prints a stack trace and
     * returns null, and that null becomes the strings slot.
     */
    private static String decryptAes(String cipherText, String secret) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            SecretKeySpec keySpec = new SecretKeySpec(
                    digest.digest(secret.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            // constants[3] is 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(constants[3], keySpec);
            byte[] plainBytes = cipher.doFinal(
                    Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8)));
            return new String(plainBytes, StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    /**
     * Depends only on the constants[4] varp reaching constants[14].
     */
    @Override
    public boolean isValid() {
        return isAtLeast(TaskHelper.getVarpValue(constants[4]), constants[14]);
    }

    /**
     * Each entry is decoded once at class load, using one of the three decoders.
     */
    private static void initStrings() {
        strings = new String[constants[38]];
        strings[constants[0]] = decodeXor("", "");
        strings[constants[1]] = decryptAes("",
                "");
        strings[constants[3]] = decryptDes("", "");
        strings[constants[5]] = decryptAes("", "");
        strings[constants[6]] = decodeXor("", "");
        strings[constants[12]] = decodeXor("",
                "");
        strings[constants[9]] = decryptDes("",
                "");
        strings[constants[15]] = decodeXor("", "");
        strings[constants[16]] = decryptDes("", "");
        strings[constants[17]] = decryptDes("", "");
        strings[constants[18]] = decodeXor("", "");
        strings[constants[19]] = decodeXor("", "");
        strings[constants[20]] = decryptDes("", "");
        strings[constants[21]] = decryptAes("", "");
        strings[constants[22]] = decodeXor("", "");
        strings[constants[23]] = decryptDes("",
                "");
        strings[constants[30]] = decryptDes("", "");
        strings[constants[31]] = decodeXor("", "");
        strings[constants[34]] = decodeXor("", "");
        strings[constants[35]] = decryptAes("", "");
        strings[constants[36]] = decryptDes("", "");
        strings[constants[37]] = decryptDes("", "");
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Same steps as decryptAes, but the digest is cut or zero-padded to constants[16] bytes by
     * Arrays.copyOf before it is used as a DES key.
     */
    private static String decryptDes(String cipherText, String secret) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            SecretKeySpec keySpec = new SecretKeySpec(
                    Arrays.copyOf(digest.digest(secret.getBytes(StandardCharsets.UTF_8))
                            , constants[16]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[3], keySpec);
            byte[] plainBytes = cipher.doFinal(
                    Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8)));
            return new String(plainBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * For each of the trio, adds an ItemTally with the id, the amount hasRequiredItems needs and
     * constants[24], unless the bank already holds that many. The constants[13] item, a
     * name-matched item and the constants[27] item are added only when absent from the bank.
     */
    private static void buildRequirements() {
        if (!(isNonZero(Bank.contains(constants[8]) ? 1 : 0) && isNonZero(Bank.contains(constants[8]) ? 1 : 0) && !isLess(Bank.getFirst(constants[8]).getQuantity(), constants[9])))
            bankEntries.add(new ItemTally(constants[8], constants[9], constants[24]));
        if (!(isNonZero(Bank.contains(constants[10]) ? 1 : 0) && isNonZero(Bank.contains(constants[10]) ? 1 : 0) && !isLess(Bank.getFirst(constants[10]).getQuantity(), constants[3])))
            bankEntries.add(new ItemTally(constants[10], constants[3], constants[24]));
        if (!(isNonZero(Bank.contains(constants[11]) ? 1 : 0) && isNonZero(Bank.contains(constants[11]) ? 1 : 0) && !isLess(Bank.getFirst(constants[11]).getQuantity(), constants[6])))
            bankEntries.add(new ItemTally(constants[11], constants[6], constants[24]));
        if (isZero(Bank.contains(constants[13]) ? 1 : 0))
            bankEntries.add(new ItemTally(constants[13], constants[12], constants[7]));
        // Item names are lowercased before the substring test, so the strings[constants[31]] entry
        // matches only in its lowercase form.
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(strings[constants[31]])) ? 1 : 0))
            bankEntries.add(new ItemTally(constants[25], constants[12], constants[26]));
        if (isZero(Bank.contains(constants[27]) ? 1 : 0))
            bankEntries.add(new ItemTally(constants[27], constants[28], constants[29]));
    }

    /**
     * Same walk, open and deposit sequence as the first banking path in execute, but it checks
     * only whether any of the four items exists, not their quantities, before withdrawing.
     */
    private static void bankItems() {
        BankLocation nearest = BankLocation.getNearest();
        if (isNotNull(nearest) && isZero(((nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)))) {
            AccBuilderEasyClues.status = strings[constants[21]];
            BankRoutines.walkToBank(nearest);
            Time.sleepTicks(constants[3]);
        }
        if (isNotNull(nearest) && isNonZero((nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0))) {
            AccBuilderEasyClues.status = strings[constants[22]];
            if (isZero(Bank.isOpen() ? 1 : 0)) {
                BankRoutines.openBank();
                Time.sleepUntil(() -> Bank.isOpen(), constants[7]);
            }
            if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                if (isPositive(Inventory.getAll().size())) {
                    Bank.depositInventory();
                    Time.sleepTicks(constants[6]);
                }
                if (isPositive(Equipment.getAll().size())) {
                    Bank.depositEquipment();
                    Time.sleepTicks(constants[3]);
                }
                if (isZero(TaskHelper.containsAnyInBank(constants[11], constants[10], constants[8], constants[13]) ? 1 : 0)) {
                    buildRequirements();
                    System.out.println(strings[constants[23]]);
                    running = constants[1] != 0;
                    return;
                }
                if (isNonZero(TaskHelper.containsAnyInBank(constants[11], constants[10], constants[8], constants[13]) ? 1 : 0)) {
                    BankRoutines.withdrawItem(constants[11], constants[6]);
                    BankRoutines.withdrawItem(constants[10], constants[3]);
                    BankRoutines.withdrawItem(constants[8], constants[9]);
                    BankRoutines.withdrawItem(constants[13], constants[1]);
                }
                // Unlike execute, this withdraws rings without checking spawnFlag.
                BankRoutines.withdrawUntilStocked(ItemIds.RINGS_OF_WEALTH, constants[1]);
            }
        }
    }

    /**
     * The result is fixed by constants[0] and does not depend on any game state.
     */
    @Override
    public boolean isEnabled() {
        return constants[0] != 0;
    }
}
