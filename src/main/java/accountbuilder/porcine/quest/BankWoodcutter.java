/*
 * Automates a woodcutting routine as a task whose getPriority call runs one pass of runBankingLoop
 * each time it is polled. A pass does one of two things. While the static restocking flag is set,
 * it hands the queued purchases in missingItems to GrandExchangeSeller. Otherwise it banks for the
 * axe set that hasRequiredAxes demands, then chops trees in one of two fixed areas chosen by
 * Woodcutting level. When the bank and inventory both lack an axe tier, queueMissingItems fills
 * missingItems and restocking turns on, so later passes restock before banking resumes. Numbers
 * and texts are read from the constants and messages tables, which the static initializer fills in
 * that order.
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
import net.runelite.api.ItemID;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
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

/**
 * Task polled through the ScriptTask interface; all of its state is static, so separate instances
 * share the same queue and flag.
 */
public class BankWoodcutter implements ScriptTask {

    /**
     * Item ids of the five axe tiers, used for bank and inventory checks and as purchase entries.
     */
    public static final int adamantAxeId = ItemID.ADAMANT_AXE;
    public static final int bronzeAxeId = ItemID.BRONZE_AXE;
    public static final int mithrilAxeId = ItemID.MITHRIL_AXE;
    public static final int runeAxeId = ItemID.RUNE_AXE;
    public static final int ironAxeId = ItemID.IRON_AXE;

    /**
     * WorldArea takes x, y, width, height and plane, so this area spans x 3157 to 3172 and y 3374
     * to 3418 on plane 0; it is used while Woodcutting is below 15.
     */
    public static final WorldArea lowerForestArea = new WorldArea(3157, 3374, 16, 45, 0);
    /**
     * Covers x 3198 to 3211 and y 3361 to 3376 on plane 0; upperForestEntry at 3204, 3365 lies
     * inside it, so reaching that point passes the area check.
     */
    public static final WorldArea upperForestArea = new WorldArea(3198, 3361, 14, 16, 0);
    public static final WorldPoint upperForestEntry = new WorldPoint(3204, 3365, 0);

    /**
     * Object ids searched by TileObjects.getNearest in the matching area; the arrays are public
     * and mutable, so changing them changes which objects get clicked.
     */
    public static int[] lowerTreeIds = {1276, 1278, 1282, 1286};
    public static int[] upperTreeIds = {10820};

    /**
     * Item ids dropped when the inventory is full, freeing space so chopping can go on without a
     * bank trip.
     */
    public static int[] dropItemIds = {1511, 1521, 1519};

    /**
     * Purchase queue shared by queueMissingItems, which appends without clearing, and
     * GrandExchangeSeller.runOffers; restock mode ends only once this list is empty.
     */
    public static List<ItemTally> missingItems = new ArrayList<>();

    /**
     * Read at the start of each pass to choose between restocking and banking or chopping; set by
     * the banking step and cleared by the restock step.
     */
    public static boolean restocking = false;

    static{
    // initConstants must run first, since the messages array is sized by constants[52] (18) and
    // every message slot is addressed through a constants entry.
    initConstants();
    initMessages();}

    /**
     * Base64-decodes the first argument, uses the digest of the second as the key and decrypts
     * with mode constants[3], which is 2, the value of Cipher.DECRYPT_MODE; any exception is
     * printed and null is returned.
     */
    private static String decryptCipherString(String str, String str2) {
        try {
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[3], new SecretKeySpec(MessageDigest.getInstance("").digest(str2.getBytes(StandardCharsets.UTF_8)), ""));
            return new String(cipher.doFinal(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Queues a request for each supply the bank lacks
    public static void queueMissingItems() {
        // Axe tiers are checked bronze to rune, each adding an entry built from its id, 1 and
        // 5000, 5000, 9000, 12000 or 25000 respectively.
        if (isZero(Bank.contains(new int[]{bronzeAxeId}) ? 1 : 0)) {
            missingItems.add(new ItemTally(bronzeAxeId, constants[1], constants[5]));
        }
        if (isZero(Bank.contains(new int[]{ironAxeId}) ? 1 : 0)) {
            missingItems.add(new ItemTally(ironAxeId, constants[1], constants[5]));
        }
        if (isZero(Bank.contains(new int[]{mithrilAxeId}) ? 1 : 0)) {
            missingItems.add(new ItemTally(mithrilAxeId, constants[1], constants[26]));
        }
        if (isZero(Bank.contains(new int[]{adamantAxeId}) ? 1 : 0)) {
            missingItems.add(new ItemTally(adamantAxeId, constants[1], constants[27]));
        }
        if (isZero(Bank.contains(new int[]{runeAxeId}) ? 1 : 0)) {
            missingItems.add(new ItemTally(runeAxeId, constants[1], constants[28]));
        }
        // Matches lower-cased bank item names against messages slot 17; if none match, item 11980
        // is queued with 5 and 25000.
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(messages[constants[36]])) ? 1 : 0)) {
            missingItems.add(new ItemTally(constants[29], constants[12], constants[28]));
        }
        // Item 8007 is queued with 40 and 900 when the bank holds none.
        if (isZero(Bank.contains(new int[]{constants[30]}) ? 1 : 0)) {
            missingItems.add(new ItemTally(constants[30], constants[31], constants[32]));
        }
    }

    /**
     * One pass of the task, meant to be called repeatedly; each step acts once or waits a bounded
     * time, so progress spreads over many calls.
     */
    public static void runBankingLoop() {
        if (isNonZero(restocking ? 1 : 0)) {
            AccBuilderEasyClues.status = messages[constants[0]];
            // Hands the whole queue to the seller on every restock pass; what runOffers leaves in
            // the list decides when restock mode ends.
            GrandExchangeSeller.runOffers(missingItems);
            // A size below 1 means the queue is empty; restocking becomes false because
            // constants[0] is 0, and since the next check reads the updated flag, banking can
            // start in this same pass.
            if (isBelow(missingItems.size(), constants[1])) {
                System.out.println(messages[constants[1]]);
                restocking = constants[0] != 0;
            }
        }
        if (isZero(restocking ? 1 : 0)) {
            // Bank when the required axes are missing or coins are carried
            boolean bankNeeded = isZero(hasRequiredAxes() ? 1 : 0) || isAtLeast(Inventory.getCount(new int[]{constants[2]}), constants[1]);
            if (isNonZero(bankNeeded ? 1 : 0)) {
                BankLocation nearestBank = BankLocation.getNearest();
                // A null nearest bank skips the walking and the bank work alike; walking happens
                // only when the player is outside that bank's area.
                if (isNotNull(nearestBank) && isZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = messages[constants[3]];
                    BankRoutines.walkToBank(nearestBank);
                }
                // The location is read again rather than reused, so if walkToBank ends inside the
                // area the bank can be opened in this same pass.
                if (isNotNull(nearestBank) && isNonZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderEasyClues.status = messages[constants[4]];
                        BankRoutines.openBank();
                        // Waits until the bank reports open or the timeout of constants[5], 5000,
                        // runs out.
                        Time.sleepUntil(() -> Bank.isOpen(), constants[5]);
                    }
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderEasyClues.status = messages[constants[6]];
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            // Sleeps 4 ticks after depositing the inventory and 2 after the
                            // equipment, so the bank contents are current before the axe checks.
                            Time.sleepTicks(constants[6]);
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[3]);
                        }
                        // The first tier absent from both bank and inventory queues every missing
                        // supply, turns restocking on (constants[1] is 1) and returns, so nothing
                        // is withdrawn in that pass.
                        if ((isZero(Bank.contains(new int[]{bronzeAxeId}) ? 1 : 0)) && (isBelow(Inventory.getCount(new int[]{bronzeAxeId}), constants[1]))) {
                            queueMissingItems();
                            System.out.println(messages[constants[12]]);
                            restocking = constants[1] != 0;
                            return;
                        }
                        if ((isZero(Bank.contains(new int[]{ironAxeId}) ? 1 : 0)) && (isBelow(Inventory.getCount(new int[]{ironAxeId}), constants[1]))) {
                            queueMissingItems();
                            System.out.println(messages[constants[12]]);
                            restocking = constants[1] != 0;
                            return;
                        }
                        if ((isZero(Bank.contains(new int[]{mithrilAxeId}) ? 1 : 0)) && (isBelow(Inventory.getCount(new int[]{mithrilAxeId}), constants[1]))) {
                            queueMissingItems();
                            System.out.println(messages[constants[12]]);
                            restocking = constants[1] != 0;
                            return;
                        }
                        if ((isZero(Bank.contains(new int[]{adamantAxeId}) ? 1 : 0)) && (isBelow(Inventory.getCount(new int[]{adamantAxeId}), constants[1]))) {
                            queueMissingItems();
                            System.out.println(messages[constants[12]]);
                            restocking = constants[1] != 0;
                            return;
                        }
                        if ((isZero(Bank.contains(new int[]{runeAxeId}) ? 1 : 0)) && (isBelow(Inventory.getCount(new int[]{runeAxeId}), constants[1]))) {
                            queueMissingItems();
                            System.out.println(messages[constants[12]]);
                            restocking = constants[1] != 0;
                            return;
                        }
                        // Reached only when every tier is held; each banked tier is withdrawn
                        // singly, whatever the level, waiting 2 ticks and then up to 5000 for it
                        // to show, so a full run leaves all five axes carried.
                        if (isNonZero(Bank.contains(new int[]{bronzeAxeId}) ? 1 : 0)) {
                            Bank.withdraw(bronzeAxeId, constants[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[3]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(new int[]{bronzeAxeId})), constants[5]);
                        }
                        if (isNonZero(Bank.contains(new int[]{ironAxeId}) ? 1 : 0)) {
                            Bank.withdraw(ironAxeId, constants[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[3]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(new int[]{ironAxeId})), constants[5]);
                        }
                        if (isNonZero(Bank.contains(new int[]{mithrilAxeId}) ? 1 : 0)) {
                            Bank.withdraw(mithrilAxeId, constants[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[3]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(new int[]{mithrilAxeId})), constants[5]);
                        }
                        if (isNonZero(Bank.contains(new int[]{adamantAxeId}) ? 1 : 0)) {
                            Bank.withdraw(adamantAxeId, constants[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[3]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(new int[]{adamantAxeId})), constants[5]);
                        }
                        if (isNonZero(Bank.contains(new int[]{runeAxeId}) ? 1 : 0)) {
                            Bank.withdraw(runeAxeId, constants[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[3]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(new int[]{runeAxeId})), constants[5]);
                        }
                    }
                }
            }
            // Also reached right after banking; if the axes are still not carried, the pass ends
            // without chopping.
            if (isNonZero(hasRequiredAxes() ? 1 : 0)) {
                // Dropping first and then checking isFull again lets chopping resume in this same
                // pass once a listed item is dropped.
                if (isNonZero(Inventory.isFull() ? 1 : 0)) {
                    AccBuilderEasyClues.status = messages[constants[13]];
                    System.out.println(messages[constants[14]]);
                    Inventory.getAll(dropItemIds).stream().forEach(Item::drop);
                }
                if (isZero(Inventory.isFull() ? 1 : 0)) {
                    // Level 15 (constants[15]) splits the work: below it the lower forest with
                    // lowerTreeIds, at or above it the upper forest with upperTreeIds; the two
                    // checks never both hold.
                    if ((isBelow(Skills.getLevel(Skill.WOODCUTTING), constants[15]))) {
                        if (isZero(lowerForestArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            AccBuilderEasyClues.status = messages[constants[16]];
                            // Walks to a point taken from the area and sleeps 4 ticks; the next
                            // check reads the location again, so chopping starts only once the
                            // player is inside.
                            Movement.walkTo(lowerForestArea.toWorldPoint());
                            Time.sleepTicks(constants[6]);
                        }
                        if (isNonZero(lowerForestArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            AccBuilderEasyClues.status = messages[constants[17]];
                            // Picks the nearest object with one of the listed ids to the player's
                            // current tile.
                            TileObject tree = TileObjects.getNearest(Players.getLocal().getWorldLocation(), lowerTreeIds);
                            // Clicks a tree only when the player is idle and one was found, then
                            // waits 3 ticks before the pass ends.
                            if (isZero(Players.getLocal().isAnimating() ? 1 : 0) && isZero(Players.getLocal().isMoving() ? 1 : 0) && isNotNull(tree)) {
                                System.out.println(messages[constants[18]]);
                                tree.interact(messages[constants[19]]);
                                Time.sleepTicks(constants[4]);
                            }
                        }
                    }
                    if ((isAtLeast(Skills.getLevel(Skill.WOODCUTTING), constants[15]))) {
                        if (isZero(upperForestArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            AccBuilderEasyClues.status = messages[constants[20]];
                            Movement.walkTo(upperForestEntry);
                            Time.sleepTicks(constants[6]);
                        }
                        if (isNonZero(upperForestArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            AccBuilderEasyClues.status = messages[constants[21]];
                            TileObject tree = TileObjects.getNearest(Players.getLocal().getWorldLocation(), upperTreeIds);
                            if (isZero(Players.getLocal().isAnimating() ? 1 : 0) && isZero(Players.getLocal().isMoving() ? 1 : 0) && isNotNull(tree)) {
                                System.out.println(messages[constants[22]]);
                                // The action text here comes from messages slot 15, while the
                                // lower forest uses slot 11.
                                tree.interact(messages[constants[15]]);
                                Time.sleepTicks(constants[4]);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public int getPriority() {
        // Runs a full pass before returning 100 (constants[33]), so every priority query also
        // performs game actions.
        runBankingLoop();
        return constants[33];
    }

    /**
     * Callers turn booleans into 1 or 0 first, so isZero acts as a negation and isNonZero as a
     * pass-through.
     */
    private static boolean isPositive(int obj) {
        return obj > 0;
    }

    private static boolean isZero(int obj) {
        return obj == 0;
    }

    /**
     * Same flow as the other decrypt helper but for DES, whose key is the digest cut or padded by
     * Arrays.copyOf to constants[16], 8 bytes; failures print the stack trace and return null.
     */
    private static String decryptDesString(String str, String str2) {
        try {
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[3], new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(str2.getBytes(StandardCharsets.UTF_8)), constants[16]), "DES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Carries the best axe for the current level plus every higher tier up to rune
    public static boolean hasRequiredAxes() {
        // Thresholds are 41, 31, 21 and 6, and each lower band adds the next cheaper tier.
        // Example: level 25 fails the 41 and 31 checks, passes 21 and needs rune, adamant and
        // mithril; below 6 the final return needs all five.
        if ((isAtLeast(Skills.getLevel(Skill.WOODCUTTING), constants[23]))) {
            return (((isPositive(Inventory.getCount(new int[]{runeAxeId})))));
        } else if ((isAtLeast(Skills.getLevel(Skill.WOODCUTTING), constants[24])) && isBelow(Skills.getLevel(Skill.WOODCUTTING), constants[23])) {
            return (((isPositive(Inventory.getCount(new int[]{runeAxeId})))) && ((isPositive(Inventory.getCount(new int[]{adamantAxeId})))));
        } else if ((isAtLeast(Skills.getLevel(Skill.WOODCUTTING), constants[25])) && isBelow(Skills.getLevel(Skill.WOODCUTTING), constants[24])) {
            return (((isPositive(Inventory.getCount(new int[]{runeAxeId})))) && ((isPositive(Inventory.getCount(new int[]{adamantAxeId})))) && ((isPositive(Inventory.getCount(new int[]{mithrilAxeId})))));
        } else if ((isAtLeast(Skills.getLevel(Skill.WOODCUTTING), constants[13])) && isBelow(Skills.getLevel(Skill.WOODCUTTING), constants[25])) {
            return (((isPositive(Inventory.getCount(new int[]{runeAxeId})))) && ((isPositive(Inventory.getCount(new int[]{adamantAxeId})))) && ((isPositive(Inventory.getCount(new int[]{mithrilAxeId})))) && ((isPositive(Inventory.getCount(new int[]{ironAxeId})))));
        }
        return (((isPositive(Inventory.getCount(new int[]{runeAxeId})))) && ((isPositive(Inventory.getCount(new int[]{adamantAxeId})))) && ((isPositive(Inventory.getCount(new int[]{mithrilAxeId})))) && ((isPositive(Inventory.getCount(new int[]{ironAxeId})))) && ((isPositive(Inventory.getCount(new int[]{bronzeAxeId})))));
    }

    @Override
    public boolean isEnabled() {
        // constants[0] is 0, so this always returns false.
        return constants[0] != 0;
    }

    @Override
    public boolean isValid() {
        // True only at Woodcutting level 99 (constants[35]) or above.
        return (isAtLeast(Skills.getLevel(Skill.WOODCUTTING), constants[35]));
    }

    @Override
    public String getLabel() {
        // The label is messages slot 16, since constants[34] is 16.
        return messages[constants[34]];
    }

    private static boolean isAtLeast(int input, int threshold) {
        return input >= threshold;
    }

    /**
     * Base64-decodes the input to UTF-8 text, then XORs each character with the key character at
     * its index modulo the key length; with a 3-character key, index 4 uses key index 1.
     */
    private static String decryptXorString(String obfuscated, String key) {
        obfuscated = new String(Base64.getDecoder().decode(obfuscated.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decrypted = new StringBuilder();
        int keyIndex = 0;
        for (char c : obfuscated.toCharArray()) {
            decrypted.append((char) (c ^ key.toCharArray()[keyIndex % key.length()]));
            keyIndex++;
        }
        return String.valueOf(decrypted);
    }

    private static boolean isNotNull(Object ptr) {
        return !(ptr == null);
    }

    private static boolean isNonZero(int ptr) {
        return !(ptr == 0);
    }

    private static boolean isBelow(int input, int threshold) {
        return input < threshold;
    }

    /**
     * Lookup table of 53 ints read by index throughout; moving an entry changes every caller that
     * uses that index.
     */
    private static int constants[];

    private static void initConstants() {
        constants = new int[53];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 995;
        constants[3] = 2;
        constants[4] = 3;
        constants[5] = 5000;
        constants[6] = 4;
        constants[7] = 1351;
        constants[8] = 1349;
        constants[9] = 1355;
        constants[10] = 1357;
        constants[11] = 1359;
        constants[12] = 5;
        constants[13] = 6;
        constants[14] = 7;
        constants[15] = 15;
        constants[16] = 8;
        constants[17] = 9;
        constants[18] = 10;
        constants[19] = 11;
        constants[20] = 12;
        constants[21] = 13;
        constants[22] = 14;
        constants[23] = 41;
        constants[24] = 31;
        constants[25] = 21;
        constants[26] = 9000;
        constants[27] = 12000;
        constants[28] = 25000;
        constants[29] = 11980;
        constants[30] = 8007;
        constants[31] = 40;
        constants[32] = 900;
        constants[33] = 100;
        constants[34] = 16;
        constants[35] = 99;
        constants[36] = 17;
        constants[37] = 3157;
        constants[38] = 3374;
        constants[39] = 45;
        constants[40] = 3198;
        constants[41] = 3361;
        constants[42] = 3204;
        constants[43] = 3365;
        constants[44] = 1276;
        constants[45] = 1278;
        constants[46] = 1282;
        constants[47] = 1286;
        constants[48] = 10820;
        constants[49] = 1511;
        constants[50] = 1521;
        constants[51] = 1519;
        constants[52] = 18;
    }

    /**
     * Holds 18 strings, slots 0 through 17, each written through a constants index; for example,
     * messages[constants[36]] is slot 17.
     */
    private static String messages[];

    private static void initMessages() {
        // Each slot is filled by one of the three decrypt helpers; a DES or cipher failure leaves
        // that slot null.
        messages = new String[constants[52]];
        messages[constants[0]] = decryptDesString("",
                "");
        messages[constants[1]] = decryptXorString(
                "",
                "");
        messages[constants[3]] = decryptXorString(
                "",
                "");
        messages[constants[4]] = decryptXorString(
                "",
                "");
        messages[constants[6]] = decryptXorString(
                "",
                "");
        messages[constants[12]] = decryptCipherString(
                "",
                "");
        messages[constants[13]] = decryptXorString(
                "",
                "");
        messages[constants[14]] = decryptCipherString(
                "",
                "");
        messages[constants[16]] = decryptDesString(
                "",
                "");
        messages[constants[17]] = decryptDesString(
                "",
                "");
        messages[constants[18]] = decryptCipherString(
                "",
                "");
        messages[constants[19]] = decryptXorString(
                "",
                "");
        messages[constants[20]] = decryptXorString(
                "",
                "");
        messages[constants[21]] = decryptDesString(
                "",
                "");
        messages[constants[22]] = decryptCipherString(
                "",
                "");
        messages[constants[15]] = decryptXorString(
                "",
                "");
        messages[constants[34]] = decryptCipherString(
                "",
                "");
        messages[constants[36]] = decryptDesString(
                "",
                "");
    }
}
