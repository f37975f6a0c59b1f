/*
 * Keeps a character supplied with a fixed kit by alternating between a buying phase and a banking
 * phase, each step driven by a call to tick. While running is set, tick passes the shared pending
 * list of ItemTally entries to GrandExchangeSeller.runOffers and clears running once that list is
 * empty. Otherwise, if the kit is not worn, it walks to and opens the nearest bank and withdraws
 * one of each kit item. When an item is in neither the bank nor the inventory, it queues purchases
 * through collectMissingItems instead. After that it uses the kit items from the inventory. Most
 * ids, amounts, waits and messages come from the constants and stringTable arrays, which the
 * static initializer fills before any other use.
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
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class MenuHelper {


    /**
     * Set when purchases have been queued and cleared by tick once pending empties; while false,
     * tick runs the banking and kit steps instead.
     */
    public static boolean running;
    /**
     * Purchase queue handed to GrandExchangeSeller.runOffers; collectMissingItems only appends to
     * it, so repeated calls can queue the same item more than once.
     */
    public static List<ItemTally> pending = new ArrayList<>();
    /**
     * Set to constants[41] by the static initializer; one of the four kit ids that tick withdraws
     * and collectMissingItems buys.
     */
    private static int primaryItemId;

    /**
     * Holds four ids in this order: primaryItemId, secondaryItemId, constants[8], constants[7];
     * tick walks it from index 0 and uses each one found in the inventory.
     */
    private static int[] consumableIds;

    /**
     * Set to constants[42] by the static initializer.
     */
    private static int secondaryItemId;

    /**
     * Hashes the key with a MessageDigest and uses the digest as the cipher key, then
     * Base64-decodes the input, decrypts it and reads the bytes as UTF-8. Any exception is printed
     * and null is returned, so a failed entry leaves a null in stringTable.
     */
    private static String decryptAes(String encryptedData, String secretKey) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] keyBytes = sha.digest(secretKey.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);


            byte[] encryptedBytes = Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);

            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Performs one pass of the buy-or-restock cycle; the tick sleeps and timed waits inside block
     * the caller for up to several seconds per pass.
     */
    public static void tick() {
        if (running) {
            AccBuilderEasyClues.status = stringTable[constants[0]];
            GrandExchangeSeller.runOffers(pending);
            // constants[1] is 1, so this holds only when pending is empty; the drained queue is
            // what ends the buying phase.
            if (pending.size() < constants[1]) {
                System.out.println(stringTable[constants[1]]);
                running = false;
            }
        }
        // Evaluated after the block above, so a pass that has just cleared running continues
        // straight into banking in the same call.
        if (!running && !isKitEquipped()) {
            System.out.println(stringTable[constants[2]]);
            // The banking branch runs only while the inventory lacks the kit; once
            // hasKitInInventory holds, only the use step further down runs.
            if (!hasKitInInventory()) {
                BankLocation nearestBank = BankLocation.getNearest();
                // The area is tested again after walking, so arriving during this call lets
                // banking start at once rather than on the next pass.
                if (nearestBank != null && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = stringTable[constants[3]];
                    BankRoutines.walkToBank(nearestBank);
                }
                if (nearestBank != null && nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    if (!Bank.isOpen()) {
                        AccBuilderEasyClues.status = stringTable[constants[4]];
                        BankRoutines.openBank();
                        // Waits until the bank reports open or the 5000 timeout in constants[5]
                        // runs out; the next check handles both outcomes.
                        Time.sleepUntil(() -> Bank.isOpen(), constants[5]);
                    }
                    if (Bank.isOpen()) {
                        AccBuilderEasyClues.status = stringTable[constants[6]];
                        // constants[0] is 0, so any item at all triggers a full deposit, followed
                        // by a 3-tick pause.
                        if (Inventory.getAll().size() > constants[0]) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[3]);
                        }
                        // Worn gear is banked only while the kit is incomplete, so a fully
                        // equipped kit is never deposited here.
                        if (Equipment.getAll().size() > constants[0] && !isKitEquipped()) {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[2]);
                        }
                        // Each of these four checks looks for an item held in neither the bank nor
                        // the inventory. The first one that matches queues purchases, sets running
                        // and returns, so the next pass buys instead of banking. Example: with no
                        // secondaryItemId in the bank and a count of 0 in the inventory, the pass
                        // stops here.
                        if (!Bank.contains(secondaryItemId) && !(Inventory.getCount(secondaryItemId) >= constants[1])) {
                            collectMissingItems();
                            System.out.println(stringTable[constants[9]]);
                            running = true;
                            return;
                        }
                        if (!Bank.contains(primaryItemId) && !Inventory.contains(primaryItemId))
                        {
                            collectMissingItems();
                            System.out.println(stringTable[constants[9]]);
                            running = true;
                            return;
                        }

                        if (!Bank.contains(constants[7])
                                && !(Inventory.getCount(constants[7]) >= constants[1]))
                        {
                            collectMissingItems();
                            System.out.println(stringTable[constants[9]]);
                            running = true;
                            return;
                        }
                        if (!Bank.contains(constants[8])
                                && Inventory.getCount(constants[8]) < constants[1])
                        {
                            collectMissingItems();
                            System.out.println(stringTable[constants[9]]);
                            running = true;
                            return;
                        }
                        // Withdraws one unit only when the bank has the item and the inventory
                        // holds none. It then waits one tick, and up to 5000, for the count to
                        // rise above 0. The same pattern repeats for the other three ids.
                        if (Bank.contains(primaryItemId) && Inventory.getCount(primaryItemId) < constants[1])
                        {
                            Bank.withdraw(primaryItemId, constants[1], Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(constants[1]);
                            Time.sleepUntil(() -> Inventory.getCount(primaryItemId) > constants[0], constants[5]);
                        }
                        if (Bank.contains(secondaryItemId) && Inventory.getCount(secondaryItemId) < constants[1])
                        {
                            Bank.withdraw(secondaryItemId, constants[1], Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(constants[1]);
                            Time.sleepUntil(() -> Inventory.getCount(secondaryItemId) > constants[0], constants[5]);
                        }
                        if (Bank.contains(constants[7]) && Inventory.getCount(constants[7]) < constants[1])
                        {
                            Bank.withdraw(constants[7], constants[1], Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(constants[1]);
                            Time.sleepUntil(() -> Inventory.getCount(constants[7]) > constants[0], constants[5]);
                        }
                        if (Bank.contains(constants[8]) && Inventory.getCount(constants[8]) < constants[1])
                        {
                            Bank.withdraw(constants[8], constants[1], Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(constants[1]);
                            Time.sleepUntil(() -> Inventory.getCount(constants[8]) > constants[0], constants[5]);
                        }
                    }
                }
            }
            // Tested again after the withdrawals, so a bank visit that completes the kit goes
            // straight on to using it in the same pass.
            if (hasKitInInventory()) {
                if (Bank.isOpen()) {
                    Bank.close();
                }
                if (!Bank.isOpen()) {
                    // When the Grand Exchange interface is open, BankRoutines.openBank is called
                    // and one tick passes before the item loop.
                    if (GrandExchange.isOpen()) {
                        BankRoutines.openBank();
                        Time.sleepTicks(constants[1]);
                    }
                    // Starts at constants[0], index 0, and covers all four consumableIds entries.
                    for (int i = constants[0]; i < consumableIds.length; i++) {
                        Item item = Inventory.getFirst(new int[]{consumableIds[i]});
                        // For each id present, up to three checks follow. Each tests the item for
                        // one stringTable action and then interacts using another slot's string,
                        // waiting one tick after each interaction and one more tick per item.
                        if (item != null && Inventory.contains(item.getId())) {
                            if (item.hasAction(new String[]{stringTable[constants[10]]})) {
                                item.interact(stringTable[constants[11]]);
                                Time.sleepTicks(constants[1]);
                            }
                            if (item.hasAction(new String[]{stringTable[constants[12]]})) {
                                item.interact(stringTable[constants[13]]);
                                Time.sleepTicks(constants[1]);
                            }
                            if (item.hasAction(new String[]{stringTable[constants[14]]})) {
                                item.interact(stringTable[constants[15]]);
                                Time.sleepTicks(constants[1]);
                            }

                            Time.sleepTicks(constants[1]);
                        }
                    }
                    // After the items are used, the bank is reopened if the kit now counts as
                    // equipped, waiting up to constants[16], which is 6500.
                    if (isKitEquipped() && !Bank.isOpen()) {
                        BankRoutines.openBank();
                        Time.sleepUntil(() -> Bank.isOpen(), constants[16]);
                    }
                }
            }
        }
    }


    /**
     * Base64-decodes the input to a UTF-8 string, then XORs each character with the key character
     * at the same position modulo the key length. Example: with a 3-character key, the character
     * at index 4 is XORed with key character 4 % 3 = 1.
     */
    private static String xorDecode(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constants[0];

        for (char c : encoded.toCharArray()) {
            result.append((char)(c ^ keyChars[keyIndex++ % keyChars.length]));
        }

        return result.toString();
    }
    // Encrypted messages and action names, indexed through the constants table
    private static String[] stringTable;

    /**
     * Fills a table of constants[43], 20 slots, through the three decoders and needs constants
     * filled first. Every slot from 0 to 19 is assigned once; slot numbers come from the constants
     * table, so constants[6] fills slot 5 and constants[9] fills slot 6.
     */
    private static void initStrings() {
        stringTable = new String[constants[43]];
        stringTable[constants[0]] = xorDecode(
                "",
                ""
        );
        stringTable[constants[1]] = decryptDes(
                "",
                ""
        );
        stringTable[constants[2]] = decryptDes(
                "",
                ""
        );
        stringTable[constants[3]] = decryptAes(
                "",
                ""
        );
        stringTable[constants[4]] = decryptDes(
                "",
                ""
        );
        stringTable[constants[6]] = decryptAes(
                "",
                ""
        );
        stringTable[constants[9]] = xorDecode(
                "",
                ""
        );
        stringTable[constants[10]] = decryptAes(
                "",
                ""
        );
        stringTable[constants[11]] = decryptDes(
                "",
                ""
        );
        stringTable[constants[12]] = xorDecode(
                "",
                ""
        );
        stringTable[constants[13]] = decryptAes(
                "",
                ""
        );
        stringTable[constants[14]] = xorDecode(
                "",
                ""
        );
        stringTable[constants[15]] = decryptAes(
                "",
                ""
        );
        stringTable[constants[17]] = decryptDes(
                "",
                ""
        );
        stringTable[constants[18]] = decryptAes(
                "",
                ""
        );
        stringTable[constants[19]] = decryptDes(
                "",
                ""
        );
        stringTable[constants[20]] = decryptDes(
                "",
                ""
        );
        stringTable[constants[38]] = decryptDes(
                "",
                ""
        );
        stringTable[constants[39]] = xorDecode(
                "",
                ""
        );
        stringTable[constants[40]] = decryptDes(
                "",
                ""
        );
    }

    /**
     * Only the bank is checked, so an item already carried in the inventory is still queued.
     */
    public static void collectMissingItems() {
        if (!(Bank.contains(primaryItemId))) {
            // Each ItemTally takes an id, an amount and a third value from the constants table;
            // for these four kit items the amount is constants[1], which is 1.
            ItemTally item = (new ItemTally(primaryItemId, constants[1], constants[21]));
            pending.add(item);
        }
        if (!(Bank.contains(secondaryItemId))) {
            ItemTally item = (new ItemTally(secondaryItemId, constants[1], constants[22]));
            pending.add(item);
        }
            if (!(Bank.contains(constants[8]))) {
                ItemTally item = (new ItemTally(constants[8], constants[1], constants[23]));
                pending.add(item);
            }
            if (!(Bank.contains(constants[7]))) {
                ItemTally item = (new ItemTally(constants[7], constants[1], constants[24]));
                pending.add(item);
            }
        // Four further ids are queued with larger amounts when absent; for example, id
        // constants[25] (558) is queued as ItemTally(558, 5000, 10).
        if ((!(Bank.contains(constants[25])))) {
            ItemTally item = (new ItemTally(constants[25], constants[5], constants[13]));
            pending.add(item);
        }
        if ((!(Bank.contains(constants[26])))) {
            ItemTally item = (new ItemTally(constants[26], constants[27], constants[13]));
            pending.add(item);
        }
        if ((!(Bank.contains(constants[28])))) {
            ItemTally item = (new ItemTally(constants[28], constants[29], constants[13]));
            pending.add(item);
        }
        if ((!(Bank.contains(constants[30])))) {
            ItemTally item = (new ItemTally(constants[30], constants[31], constants[13]));
            pending.add(item);
        }
        // An id that is in the bank but has fewer than constants[32] (500) units is queued again
        // with the same amount. Because the contains tests here and above are opposite, each of
        // these four ids is queued at most once per call.
        if ((Bank.contains((constants[25]))) && (Bank.getFirst((constants[25])).getQuantity() < constants[32])) {
            ItemTally item = (new ItemTally(constants[25], constants[5], constants[13]));
            pending.add(item);
        }
        if ((Bank.contains(constants[26]))&& (Bank.getFirst(constants[26]).getQuantity()<constants[32])) {
            ItemTally item = (new ItemTally(constants[26], constants[27], constants[13]));
            pending.add(item);
        }
        if ((Bank.contains(constants[28]))&& (Bank.getFirst(constants[28]).getQuantity()<constants[32])) {
            ItemTally item = (new ItemTally(constants[28], constants[29], constants[13]));
            pending.add(item);
        }
        if ((Bank.contains(constants[30]))&& (Bank.getFirst(constants[30]).getQuantity()<constants[32])) {
            ItemTally item = (new ItemTally(constants[30], constants[31], constants[13]));
            pending.add(item);
        }

        // Matches by name: if no bank item's lower-case name contains the string in slot 19, id
        // constants[33] is queued with amount 5 and third value 25000.
        if (!Bank.contains(i -> i.getName().toLowerCase().contains(stringTable[constants[40]]))) {
            ItemTally item = new ItemTally(constants[33], constants[6], constants[34]);
            pending.add(item);
        }

        // Queued as ItemTally(8007, 400, 900) when absent from the bank.
        if(!Bank.contains(constants[35])) {
            ItemTally item = (new ItemTally(constants[35], constants[36], constants[37]));
            pending.add(item);
        }
    }


    /**
     * True only when all four pieces are worn: two matched by the names in stringTable slots 15
     * and 16, and two by ids constants[8] and constants[7].
     */
    public static boolean isKitEquipped() {
        return Equipment.contains(stringTable[constants[19]]) && (Equipment.contains(constants[8])&& Equipment.contains(constants[7])&& Equipment.contains(stringTable[constants[20]]));
    }


    /**
     * Follows the same steps as decryptAes, except the digest is cut to constants[11], which is 8
     * bytes, the key length DES takes; failures are printed and give null.
     */
    private static String decryptDes(String encryptedData, String secretKey) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] keyBytes = sha.digest(secretKey.getBytes(StandardCharsets.UTF_8));
            keyBytes = Arrays.copyOf(keyBytes, constants[11]);
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);



            byte[] encryptedBytes = Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);

            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Inventory test for the kit: names in slots 13 and 14, id constants[8], and any id in
     * ItemIds.RINGS_OF_DUELING; all four must be present.
     */
    private static boolean hasKitInInventory() {
        return Inventory.contains(stringTable[constants[17]]) && (Inventory.contains(constants[8])&& (Inventory.contains(stringTable[constants[18]])&&(Inventory.contains(ItemIds.RINGS_OF_DUELING))));
    }


    // Item ids, quantities, prices, timeouts and string table slots
    private static int[] constants;

    /**
     * Fills 44 entries; entries whose values are 0 to 20 serve as indexes, counts, tick waits and
     * stringTable slots, while the rest are passed directly to the API calls as ids, amounts and
     * timeouts.
     */
    private static void initConstants() {
        constants = new int[44];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 2;
        constants[3] = 3;
        constants[4] = 4;
        constants[5] = 5000;
        constants[6] = 5;
        constants[7] = 2552;
        constants[8] = 1704;
        constants[9] = 6;
        constants[10] = 7;
        constants[11] = 8;
        constants[12] = 9;
        constants[13] = 10;
        constants[14] = 11;
        constants[15] = 12;
        constants[16] = 6500;
        constants[17] = 13;
        constants[18] = 14;
        constants[19] = 15;
        constants[20] = 16;
        constants[21] = 8410;
        constants[22] = 1510;
        constants[23] = 28510;
        constants[24] = 5450;
        constants[25] = 558;
        constants[26] = 555;
        constants[27] = 3000;
        constants[28] = 557;
        constants[29] = 4000;
        constants[30] = 554;
        constants[31] = 8000;
        constants[32] = 500;
        constants[33] = 11980;
        constants[34] = 25000;
        constants[35] = 8007;
        constants[36] = 400;
        constants[37] = 900;
        constants[38] = 17;
        constants[39] = 18;
        constants[40] = 19;
        constants[41] = 1381;
        constants[42] = 1059;
        constants[43] = 20;
    }

    /**
     * Puts on one item from each of two ItemIds groups when it is carried but not worn, using the
     * actions in stringTable slots 17 and 18 and waiting one tick after each.
     */
    public static void equipItems() {
        if (Inventory.contains(ItemIds.RINGS_OF_WEALTH) && (!(Equipment.contains(ItemIds.RINGS_OF_WEALTH)))){
            Inventory.getFirst(ItemIds.RINGS_OF_WEALTH).interact(stringTable[constants[38]]);
            Time.sleepTicks(constants[1]);
        }
        if (Inventory.contains(ItemIds.GAMES_NECKLACES) && (!(Equipment.contains(ItemIds.GAMES_NECKLACES)))){
            Inventory.getFirst(ItemIds.GAMES_NECKLACES).interact(stringTable[constants[39]]);
            Time.sleepTicks(constants[1]);
        }
    }
    static {
        // Order matters: initStrings and the id fields below read constants, so initConstants must
        // run first. pending already exists because its field initializer comes before this block.
        initConstants();
        initStrings();
        primaryItemId = constants[41];
        secondaryItemId = constants[42];
        // constants[4] is 4, sizing the array for the four kit ids set below.
        consumableIds = new int[constants[4]];
        consumableIds[constants[0]] = primaryItemId;
        consumableIds[constants[1]] = secondaryItemId;
        consumableIds[constants[2]] = constants[8];
        consumableIds[constants[3]] = constants[7];
    }

}
