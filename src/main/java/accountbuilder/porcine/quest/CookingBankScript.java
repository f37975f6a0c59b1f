/*
 * Trains Cooking by cycling between buying supplies, banking and cooking at a fixed spot, with the
 * static running flag switching between a buying phase and a bank-and-cook phase. When the bank
 * lacks the ingredient for the player's current tier, buildSteps fills buyList and sets running,
 * and GrandExchangeSeller.runOffers works through that list until it is empty. Otherwise process
 * walks to the nearest bank, empties inventory and equipment, and withdraws the tier ingredient
 * plus a ring when far from cookingSpot. It then walks to cookingSpot and cooks through the
 * production menu. Each getPriority call runs one pass of process.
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

import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Production;

public class CookingBankScript implements ScriptTask {
    private static final int C_SIZE = 42;

    // Lookup table for every number used in this class
    private static int[] constants;

    // Decoded texts (status messages, item and object names, actions)
    private static String[] strings;

    static {
        initConstants();
        initStrings();
    }

    private static void initConstants() {
        constants = new int[C_SIZE];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 2;
        constants[3] = 3;
        constants[4] = 5000;
        constants[5] = 15;
        constants[6] = 317;
        constants[7] = 4;
        constants[8] = 30;
        constants[9] = 335;
        constants[10] = 5;
        constants[11] = 359;
        constants[12] = 6;
        constants[13] = 2552;
        constants[14] = 25;
        constants[15] = 7;
        constants[16] = 8;
        constants[17] = 9;
        constants[18] = 10;
        constants[19] = 11;
        constants[20] = 12;
        constants[21] = 65000;
        constants[22] = 250;
        constants[23] = 300;
        constants[24] = 500;
        constants[25] = 200;
        constants[26] = 20;
        constants[27] = 2000;
        constants[28] = 11980;
        constants[29] = 25000;
        constants[30] = 8007;
        constants[31] = 40;
        constants[32] = 900;
        constants[33] = 100;
        constants[34] = 13;
        constants[35] = 99;
        constants[36] = 14;
        constants[37] = 3269;
        constants[38] = 3168;
        constants[39] = 3272;
        constants[40] = 3180;
        constants[41] = 16;
    }

    private static void initStrings() {
        // The array has 16 slots, and the assignments below fill each index from 0 to 15 exactly
        // once, through the constants that hold those index values.
        strings = new String[constants[41]];
        strings[constants[0]] = desDecrypt("", "");
        strings[constants[1]] = xor("", "");
        strings[constants[2]] = desDecrypt("", "");
        strings[constants[3]] = desDecrypt("", "");
        strings[constants[7]] = xor("", "");
        strings[constants[10]] = desDecrypt("", "");
        strings[constants[12]] = xor("", "");
        strings[constants[15]] = xor("", "");
        strings[constants[16]] = decryptCipher("", "");
        strings[constants[17]] = xor("", "");
        strings[constants[18]] = xor("", "");
        strings[constants[19]] = xor("", "");
        strings[constants[20]] = decryptCipher("", "");
        strings[constants[34]] = xor("", "");
        strings[constants[36]] = xor("", "");
        strings[constants[5]] = desDecrypt("", "");
    }

    /**
     * Ingredient ids per Cooking tier: advanced for level 30 and up, mid for 15 to 29, basic below
     * 15, with the bounds coming from constants[5] and constants[8].
     */
    public static final int advancedIngredientId = constants[11];
    public static final int midIngredientId = constants[9];
    public static final int basicIngredientId = constants[6];
    /**
     * Both points lie on plane 0 (constants[0]).
     */
    public static final WorldPoint altPoint = new WorldPoint(constants[37], constants[38], constants[0]);
    /**
     * process compares the player's distance to this point against 25 to decide whether to fetch
     * the ring and against 5 to decide between walking and cooking.
     */
    public static final WorldPoint cookingSpot = new WorldPoint(constants[39], constants[40], constants[0]);
    /**
     * True while buyList is being bought; process skips banking and cooking in that state.
     */
    public static boolean running = false;
    /**
     * Filled by buildSteps and handed to GrandExchangeSeller.runOffers; process leaves the buying
     * phase once the list is empty.
     */
    public static List<ItemTally> buyList = new ArrayList<>();

    // Queues the items that still have to be bought for the current cooking level
    private static void buildSteps() {
        // The three level tests split levels into below 15, 15 to 29, and 30 and up, so exactly
        // one ingredient entry is queued per call.
        if (lessThan(Skills.getLevel(Skill.COOKING), constants[5])) {
            ItemTally product = new ItemTally(basicIngredientId, constants[22], constants[23]);
            buyList.add(product);
        }
        if (atLeast(Skills.getLevel(Skill.COOKING), constants[5]) && lessThan(Skills.getLevel(Skill.COOKING), constants[8])) {
            ItemTally product = new ItemTally(midIngredientId, constants[24], constants[25]);
            buyList.add(product);
        }
        if (atLeast(Skills.getLevel(Skill.COOKING), constants[8])) {
            ItemTally product = new ItemTally(advancedIngredientId, constants[24], constants[25]);
            buyList.add(product);
        }
        // Searches the bank for any item whose lower-cased name contains strings[15]; if none is
        // found, it queues item constants[13], the same id later checked as worn or carried ring,
        // with the values 20 and 2000.
        if (isZero(Bank.contains(b -> b.getName().toLowerCase().contains(strings[constants[5]])) ? 1 : 0)) {
            ItemTally product = new ItemTally(constants[13], constants[26], constants[27]);
            buyList.add(product);
        }
        if (isZero(Bank.contains(b -> b.getName().toLowerCase().contains(strings[constants[36]])) ? 1 : 0)) {
            ItemTally product = new ItemTally(constants[28], constants[10], constants[29]);
            buyList.add(product);
        }
        // This check looks up an item id directly instead of matching by name.
        if (isZero(Bank.contains(constants[30]) ? 1 : 0)) {
            ItemTally product = new ItemTally(constants[30], constants[31], constants[32]);
            buyList.add(product);
        }
    }

    public static void process() {
        // Buying phase: each call updates the status text and passes the pending list to the
        // seller once.
        if (isNonZero(running ? 1 : 0)) {
            AccBuilderEasyClues.status = strings[constants[0]];
            GrandExchangeSeller.runOffers(buyList);
            // A size below 1 means the list is empty, and running is set to false (0 != 0).
            if (lessThan(buyList.size(), constants[1])) {
                System.out.println(strings[constants[1]]);
                running = (constants[0] != 0);
            }
        }
        // This is a separate if and not an else, so the call that ends the buying phase goes
        // straight on to banking.
        if (isZero(running ? 1 : 0)) {
            if (isZero(hasIngredients() ? 1 : 0)) {
                BankLocation nearest = BankLocation.getNearest();
                // Walks only while outside the bank area; the check at the next if repeats the
                // location test, so arriving during walkToBank lets this same call continue with
                // banking.
                if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = strings[constants[2]];
                    BankRoutines.walkToBank(nearest);
                }
                if (isNotNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = strings[constants[3]];
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        BankRoutines.openBank();
                        // Waits up to 5000 (constants[4]) for the bank to open before depositing.
                        Time.sleepUntil(() -> Bank.isOpen(), constants[4]);
                    }
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        // Emptying inventory and equipment first leaves the inventory holding only
                        // what is withdrawn below.
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[1]);
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[2]);
                        }
                    }
                    // If the bank has no ingredient for the player's tier, buildSteps queues
                    // purchases and running becomes true (1 != 0), so the next call enters the
                    // buying phase; the early return skips withdrawals.
                    if (lessThan(Skills.getLevel(Skill.COOKING), constants[5])) {
                        if (isZero(Bank.contains(basicIngredientId) ? 1 : 0)) {
                            buildSteps();
                            System.out.println(strings[constants[7]]);
                            running = (constants[1] != 0);
                            return;
                        }
                    }
                    if (atLeast(Skills.getLevel(Skill.COOKING), constants[5]) && lessThan(Skills.getLevel(Skill.COOKING), constants[8])) {
                        if (isZero(Bank.contains(midIngredientId) ? 1 : 0)) {
                            buildSteps();
                            System.out.println(strings[constants[10]]);
                            running = (constants[1] != 0);
                            return;
                        }
                    }
                    if (atLeast(Skills.getLevel(Skill.COOKING), constants[8])) {
                        if (isZero(Bank.contains(advancedIngredientId) ? 1 : 0)) {
                            buildSteps();
                            System.out.println(strings[constants[12]]);
                            running = (constants[1] != 0);
                            return;
                        }
                    }
                    // Fetches a ring only when none is worn and the player is more than 25 tiles
                    // from cookingSpot, then waits up to 5000 for item constants[13] to show in
                    // the inventory.
                    if (isZero(Equipment.contains(constants[13]) ? 1 : 0) && greaterThan(Players.getLocal().getWorldLocation().distanceTo(cookingSpot), constants[14])) {
                        BankRoutines.withdrawUntilStocked(ItemIds.RINGS_OF_DUELING, constants[1]);
                        Time.sleepTicks(constants[1]);
                        Time.sleepUntil(() -> (isPositive(Inventory.getCount(constants[13])) ? constants[1] : constants[0]) != 0, constants[4]);
                    }
                    // Each withdrawal branch mirrors a tier from hasIngredients and waits up to
                    // 5000 for the ingredient to appear, so hasIngredients can turn true within
                    // this same call.
                    if (lessThan(Skills.getLevel(Skill.COOKING), constants[5])) {
                        Bank.withdrawAll(basicIngredientId, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(constants[1]);
                        Time.sleepUntil(() -> (isPositive(Inventory.getCount(basicIngredientId)) ? constants[1] : constants[0]) != 0, constants[4]);
                    }
                    if (atLeast(Skills.getLevel(Skill.COOKING), constants[5]) && lessThan(Skills.getLevel(Skill.COOKING), constants[8])) {
                        Bank.withdrawAll(midIngredientId, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(constants[1]);
                        Time.sleepUntil(() -> (isPositive(Inventory.getCount(midIngredientId)) ? constants[1] : constants[0]) != 0, constants[4]);
                    }
                    if (atLeast(Skills.getLevel(Skill.COOKING), constants[8])) {
                        Bank.withdrawAll(advancedIngredientId, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(constants[1]);
                        Time.sleepUntil(() -> (isPositive(Inventory.getCount(advancedIngredientId)) ? constants[1] : constants[0]) != 0, constants[4]);
                    }
                }
            }
            // A separate if, so a successful withdrawal in this call moves straight on to cooking.
            if (isNonZero(hasIngredients() ? 1 : 0)) {
                // A ring that is carried but not worn is used with action strings[16], then three
                // ticks pass before moving on.
                if (isNonZero(Inventory.contains(constants[13]) ? 1 : 0) && isZero(Equipment.contains(constants[13]) ? 1 : 0)) {
                    AccBuilderEasyClues.status = strings[constants[15]];
                    final Item item = Inventory.getFirst(constants[13]);
                    if (isNotNull(item)) {
                        item.interact(strings[constants[16]]);
                        Time.sleepTicks(constants[3]);
                    }
                }
                // Beyond 5 tiles the player walks toward cookingSpot; within 5 tiles the next
                // branch cooks, and both checks read the location fresh.
                if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(cookingSpot), constants[10])) {
                    AccBuilderEasyClues.status = strings[constants[17]];
                    Movement.walkTo(cookingSpot);
                    Time.sleepTicks(constants[7]);
                }
                if (atMost(Players.getLocal().getWorldLocation().distanceTo(cookingSpot), constants[10])) {
                    AccBuilderEasyClues.status = strings[constants[18]];
                    // Looks for the nearest object named strings[19] around the player's current
                    // tile and skips cooking if none is found.
                    final TileObject range = TileObjects.getNearest(Players.getLocal().getWorldLocation(), strings[constants[19]]);

                    if (isNotNull(range)) {
                        if (isZero(Production.isOpen() ? 1 : 0)) {
                            range.interact(strings[constants[20]]);
                            Time.sleepTicks(constants[2]);
                            Time.sleepUntil(() -> Production.isOpen(), constants[4]);
                        }
                        if (isNonZero(Production.isOpen() ? 1 : 0)) {
                            // Picks the first production option, then waits up to 65000
                            // (constants[21]) for cooking to stop.
                            Production.chooseOption(constants[1]);
                            Time.sleepTicks(constants[7]);
                            // Wait until the ingredients run out or a dialog interrupts cooking
                            Time.sleepUntil(() -> (isNonZero(hasIngredients() ? 1 : 0) && !isNonZero(Dialog.isOpen() ? 1 : 0) ? constants[0] : constants[1]) != 0, constants[21]);
                        }
                    }
                }
            }
        }
    }

    @Override
    public String getLabel() {
        // The label is the decoded text at index 13.
        return strings[constants[34]];
    }

    @Override
    public int getPriority() {
        // Asking for the priority also runs one pass of process, so every query moves the script
        // forward; the value returned is always 100.
        process();
        return constants[33];
    }

    @Override
    public boolean isEnabled() {
        // Always false, since constants[0] is 0.
        return constants[0] != 0;
    }

    /**
     * Checks the inventory for the ingredient of the current tier; for example, level 20 fails the
     * 30 test, passes the 15-to-29 test and checks midIngredientId.
     */
    private static boolean hasIngredients() {
        if (atLeast(Skills.getLevel(Skill.COOKING), constants[8])) {
            return (isPositive(Inventory.getCount(advancedIngredientId)) ? constants[1] : constants[0]) != 0;
        } else if (atLeast(Skills.getLevel(Skill.COOKING), constants[5]) && lessThan(Skills.getLevel(Skill.COOKING), constants[8])) {
            return (isPositive(Inventory.getCount(midIngredientId)) ? constants[1] : constants[0]) != 0;
        } else {
            return (isPositive(Inventory.getCount(basicIngredientId)) ? constants[1] : constants[0]) != 0;
        }
    }

    @Override
    public boolean isValid() {
        // True only once Cooking is at least 99 (constants[35]).
        return (atLeast(Skills.getLevel(Skill.COOKING), constants[35]) ? constants[1] : constants[0]) != 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean atLeast(int i, int i2) {
        return i >= i2;
    }

    private static boolean greaterThan(int i, int i2) {
        return i > i2;
    }

    private static boolean lessThan(int i, int i2) {
        return i < i2;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean atMost(int i, int i2) {
        return i <= i2;
    }

    /**
     * Hashes keyText, keeps the first 8 bytes (constants[16]) as a DES key, and decrypts the
     * Base64-decoded input in mode 2, the value of Cipher.DECRYPT_MODE. Any exception prints its
     * stack trace and returns null, which leaves that slot of strings null.
     */
    private static String desDecrypt(String encoded, String keyText) {
        try {
            byte[] keyBytes = Arrays.copyOf(MessageDigest.getInstance("").digest(keyText.getBytes(StandardCharsets.UTF_8)), constants[16]);
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[2], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Unlike desDecrypt, the key is the full digest and the mode is named through
     * Cipher.DECRYPT_MODE; a failure likewise prints the trace and returns null.
     */
    private static String decryptCipher(String encoded, String keyText) {
        try {
            SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(keyText.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Base64-decodes the input into UTF-8 text, then XORs each character with the key character at
     * the same index modulo the key length, so with a 3-character key the fifth character (index
     * 4) uses key character 1.
     */
    private static String xor(String encoded, String keyText) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keyChars = keyText.toCharArray();
        int keyIndex = constants[0];
        for (char c : encoded.toCharArray()) {
            sb.append((char) (((c) ^ keyChars[keyIndex % keyChars.length])));
            keyIndex++;
        }
        return String.valueOf(sb);
    }
}
