/*
 * Automates a bank-and-craft loop keyed to the Crafting level, with each getPriority call running
 * one pass of craftAtBank. While buying is set, the pass hands the shared requests list to
 * GrandExchangeSeller.runOffers until the list is empty. Otherwise it walks to and opens the
 * nearest bank, deposits everything, withdraws one secondary item and then all of the primary
 * item, combines them, and picks a production option by level band. When either item is missing
 * from the bank, collectRequests fills requests and sets buying, which switches later passes to
 * the buying phase. Status, log, option and label texts come from the strings array, which the
 * static initializer fills at class load.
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
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Production;

public class BankCraftingTask implements ScriptTask {

    /**
     * Item ID counted in the inventory: holding any of it forces a bank visit even when both
     * ingredients are present.
     */
    private static final int COINS = 995;
    /**
     * Cap in milliseconds for each sleepUntil wait on the bank opening, a withdrawal landing or
     * the production menu appearing.
     */
    private static final int WAIT_TIMEOUT = 5000;
    /**
     * Longer cap in milliseconds for one production run, which ends earlier once the primary item
     * runs out or a dialog opens.
     */
    private static final int PRODUCTION_TIMEOUT = 58000;

    /**
     * Assigned in the static block; withdrawn with withdrawAll, and its absence from both bank and
     * inventory starts the buying phase.
     */
    public static final int primaryItemId;
    /**
     * Filled by initStrings with 26 entries, used as status texts, console lines, production
     * option names, the task label and a bank name filter.
     */
    private static String[] strings;
    public static final int secondaryItemId;
    /**
     * Shared queue that collectRequests appends to and runOffers receives; the buying phase ends
     * only when its size drops below 1.
     */
    public static List<ItemTally> requests = new ArrayList<>();
    /**
     * While true, a pass does no banking or crafting; it is set when items are missing and cleared
     * once requests is empty.
     */
    public static boolean buying;

    @Override
    public boolean isEnabled() {
        // Reports the task as disabled whatever the game state.
        return false;
    }

    @Override
    public boolean isValid() {
        // True once Crafting is at level 99
        return isAtLeast(Skills.getLevel(Skill.CRAFTING), 99);
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    /**
     * Base64-decodes the input to UTF-8 text, then XORs each character with the key cycled by
     * index modulo key length; a 5-character input with a 2-character key uses key positions 0, 1,
     * 0, 1, 0.
     */
    private static String decodeXorString(String input, String key) {
        input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();

        int keyIndex = 0;
        for (char c : input.toCharArray()) {
            result.append((char) (c ^ keyChars[keyIndex++ % keyChars.length]));
        }

        return result.toString();
    }

    /**
     * Runs one step of the loop per call; every phase re-reads game state, so a pass that stops
     * early just resumes from the current state next time.
     */
    public static void craftAtBank() {
        if (isNonZero(buying ? 1 : 0)) {
            AccBuilderEasyClues.status = strings[0];
            GrandExchangeSeller.runOffers(requests);
            // Clearing buying here lets the same call fall through to the banking branch below,
            // because that branch re-checks the flag.
            if (isBelow(requests.size(), 1)) {
                System.out.println(strings[1]);
                buying = false; // All requests handled
            }
        }
        if (isZero(buying ? 1 : 0)) {
            // Banking is skipped only while holding both items and no coins
            if (!(isNonZero(hasIngredients() ? 1 : 0) && !isPositive(Inventory.getCount(COINS)))) {
                BankLocation nearbyBank = BankLocation.getNearest();
                if (isNotNull(nearbyBank)) {
                    // Walks only from outside the bank area; the position check after the walk
                    // decides whether this pass can go on to the bank steps or must wait for a
                    // later call.
                    if (isZero(nearbyBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderEasyClues.status = strings[2];
                        BankRoutines.walkToBank(nearbyBank);
                    }
                }
                if (isNotNull(nearbyBank) && isNonZero(nearbyBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderEasyClues.status = strings[3];
                        BankRoutines.openBank();
                        // Wait for bank to open before proceeding
                        Time.sleepUntil(Bank::isOpen, WAIT_TIMEOUT);
                    }
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderEasyClues.status = strings[4];
                        // Emptying the inventory first means the withdrawals below fill it with
                        // just one secondary item and as many primary items as fit; the tick
                        // sleeps give the deposits time to apply.
                        if (isPositive(Inventory.getAll().size())) {
                            /* Deposit inventory */
                            Bank.depositInventory();
                            Time.sleepTicks(3);
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            /* Deposit equipment */
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }
                        // The primary item is checked before the secondary, and each check needs
                        // the item missing from both bank and inventory; returning here skips
                        // crafting for this pass, and collectRequests queues every missing item at
                        // once, not just this one.
                        if (isZero(Bank.contains(primaryItemId) ? 1 : 0)
                                && !isAtLeast(Inventory.getCount(primaryItemId), 1)) {
                            collectRequests();
                            System.out.println(strings[5]);
                            buying = true; // Items are missing, buy them first
                            return;
                        }

                        if (isZero(Bank.contains(secondaryItemId) ? 1 : 0)
                                && isBelow(Inventory.getCount(secondaryItemId), 1)) {
                            collectRequests();
                            System.out.println(strings[5]);
                            buying = true; // Items are missing, buy them first
                            return;
                        }
                        // The secondary item is withdrawn first because the primary withdrawal
                        // below requires it to be in the inventory already, leaving every
                        // remaining slot for the primary item.
                        if (isNonZero(Bank.contains(secondaryItemId) ? 1 : 0) && isBelow(Inventory.getCount(secondaryItemId), 1)) {
                            /* Withdraw one secondary item */
                            Bank.withdraw(secondaryItemId, 1, Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(1);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(secondaryItemId)), WAIT_TIMEOUT);
                        }
                        if (isNonZero(Bank.contains(primaryItemId) ? 1 : 0) && isBelow(Inventory.getCount(primaryItemId), 1)
                                && isPositive(Inventory.getCount(secondaryItemId))) {
                            /* Withdraw all of the primary item */
                            Bank.withdrawAll(primaryItemId, Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(1);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(primaryItemId)), WAIT_TIMEOUT);
                        }
                    }
                }
            }
            // Also reached when banking was skipped, so a pass that starts with both ingredients
            // goes straight to crafting.
            if (isNonZero(hasIngredients() ? 1 : 0)) {
                if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                    /* Close bank */
                    Bank.close();
                }
                // Acts only when the player is idle, so a production run still animating is not
                // interrupted by another use action.
                if (isZero(Bank.isOpen() ? 1 : 0) && isZero(Players.getLocal().isAnimating() ? 1 : 0)) {
                    AccBuilderEasyClues.status = strings[6];
                    if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                        Dialog.close();
                    }
                    // Opens the production menu by using the secondary item on the primary item,
                    // and only when neither lookup returns null.
                    if (isZero(Production.isOpen() ? 1 : 0)) {
                        Time.sleepTicks(2);
                        /* Grab ingredients */
                        Item mould = Inventory.getFirst(secondaryItemId);
                        Item material = Inventory.getFirst(primaryItemId);
                        if (isNotNull(mould) && isNotNull(material)) {
                            /* Use ingredients */
                            mould.useOn(material);
                            // Wait for the production menu to open
                            Time.sleepUntil(Production::isOpen, WAIT_TIMEOUT);
                        }
                    }
                    // The level is re-read for each band: below 4, 4–11, 12–32, 33–41, 42–45,
                    // 46–48, 49–86 and 87 or more; at level 40, for example, only the 33–41 band
                    // matches and chooses the option named by strings[13].
                    if (isNonZero(Production.isOpen() ? 1 : 0)) {
                        // Each option waits until the primary item runs out or a dialog opens
                        if (isBelow(Skills.getLevel(Skill.CRAFTING), 4)) {
                            AccBuilderEasyClues.status = strings[7];
                            Production.chooseOption(strings[8]);
                            Time.sleepTicks(6);
                            Time.sleepUntil(() -> isBelow(Inventory.getCount(primaryItemId), 1) || isNonZero(Dialog.isOpen() ? 1 : 0), PRODUCTION_TIMEOUT);
                        }
                        if (isAtLeast(Skills.getLevel(Skill.CRAFTING), 4) && isBelow(Skills.getLevel(Skill.CRAFTING), 12)) {
                            AccBuilderEasyClues.status = strings[9];
                            // This band selects its option by position rather than by name, unlike
                            // every other band.
                            Production.chooseOption(2);
                            Time.sleepTicks(6);
                            Time.sleepUntil(() -> isBelow(Inventory.getCount(primaryItemId), 1) || isNonZero(Dialog.isOpen() ? 1 : 0), PRODUCTION_TIMEOUT);
                        }
                        if (isAtLeast(Skills.getLevel(Skill.CRAFTING), 12) && isBelow(Skills.getLevel(Skill.CRAFTING), 33)) {
                            AccBuilderEasyClues.status = strings[10];
                            Production.chooseOption(strings[11]);
                            Time.sleepTicks(6);
                            Time.sleepUntil(() -> isBelow(Inventory.getCount(primaryItemId), 1) || isNonZero(Dialog.isOpen() ? 1 : 0), PRODUCTION_TIMEOUT);
                        }
                        if (isAtLeast(Skills.getLevel(Skill.CRAFTING), 33) && isBelow(Skills.getLevel(Skill.CRAFTING), 42)) {
                            AccBuilderEasyClues.status = strings[12];
                            Production.chooseOption(strings[13]);
                            Time.sleepTicks(6);
                            Time.sleepUntil(() -> isBelow(Inventory.getCount(primaryItemId), 1) || isNonZero(Dialog.isOpen() ? 1 : 0), PRODUCTION_TIMEOUT);
                        }
                        if (isAtLeast(Skills.getLevel(Skill.CRAFTING), 42) && isBelow(Skills.getLevel(Skill.CRAFTING), 46)) {
                            AccBuilderEasyClues.status = strings[14];
                            Production.chooseOption(strings[15]);
                            Time.sleepTicks(6);
                            Time.sleepUntil(() -> isBelow(Inventory.getCount(primaryItemId), 1) || isNonZero(Dialog.isOpen() ? 1 : 0), PRODUCTION_TIMEOUT);
                        }
                        if (isAtLeast(Skills.getLevel(Skill.CRAFTING), 46) && isBelow(Skills.getLevel(Skill.CRAFTING), 49)) {
                            AccBuilderEasyClues.status = strings[16];
                            Production.chooseOption(strings[17]);
                            Time.sleepTicks(6);
                            Time.sleepUntil(() -> isBelow(Inventory.getCount(primaryItemId), 1) || isNonZero(Dialog.isOpen() ? 1 : 0), PRODUCTION_TIMEOUT);
                        }
                        if (isAtLeast(Skills.getLevel(Skill.CRAFTING), 49) && isBelow(Skills.getLevel(Skill.CRAFTING), 87)) {
                            AccBuilderEasyClues.status = strings[18];
                            Production.chooseOption(strings[19]);
                            Time.sleepTicks(6);
                            Time.sleepUntil(() -> isBelow(Inventory.getCount(primaryItemId), 1) || isNonZero(Dialog.isOpen() ? 1 : 0), PRODUCTION_TIMEOUT);
                        }
                        if (isAtLeast(Skills.getLevel(Skill.CRAFTING), 87)) {
                            AccBuilderEasyClues.status = strings[20];
                            Production.chooseOption(strings[21]);
                            Time.sleepTicks(6);
                            Time.sleepUntil(() -> isBelow(Inventory.getCount(primaryItemId), 1) || isNonZero(Dialog.isOpen() ? 1 : 0), PRODUCTION_TIMEOUT);
                        }
                    }
                }
            }
        }
    }

    /**
     * Hashes the key text with MessageDigest, uses the digest as the key bytes, decrypts the
     * Base64-decoded input and returns it as UTF-8 text; any exception is printed and null is
     * returned, so the matching strings entry becomes null.
     */
    private static String decryptAes(String encryptedStrBase64, String keyString) {
        try {
            // Use the provided string as the key after hashing
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(keyString.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            // Decrypts the decoded byte array
            byte[] decryptedBytes = cipher.doFinal(Base64.getDecoder().decode(encryptedStrBase64.getBytes(StandardCharsets.UTF_8)));
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean isAtLeast(int n, int i) {
        return n >= i;
    }

    /**
     * Works like decryptAes, but the key is cut to the 8 bytes that DES takes; on any failure it
     * prints the stack trace and returns null.
     */
    private static String decryptDes(String encryptedString, String key) {
        try {
            // Hashes the key and keeps its first 8 bytes for the cipher.
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            // Initializes the cipher object
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            // Decode and decrypt the String
            byte[] decryptedBytes = cipher.doFinal(Base64.getDecoder().decode(encryptedString.getBytes(StandardCharsets.UTF_8)));
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    @Override
    public String getLabel() {
        // Returns whatever initStrings stored at index 24, which is null if its decryption failed.
        return strings[24];
    }

    @Override
    public int getPriority() {
        // Each priority query also runs one full pass of the loop as a side effect, and the
        // returned priority is always 100.
        craftAtBank();
        return 100;
    }

    private static boolean isBelow(int n, int i) {
        return n < i;
    }

    /**
     * Runs from the static block, so every entry exists before any pass reads a status text; the
     * entries come from three decoders: XOR, AES and DES.
     */
    private static void initStrings() {
        strings = new String[26];

        strings[0] = decodeXorString("", "");

        strings[1] = decryptAes("", "");

        strings[2] = decryptDes("", "");

        strings[3] = decryptDes("", "");

        strings[4] = decodeXorString("", "");

        strings[5] = decryptAes("", "");

        strings[6] = decryptDes("", "");

        strings[7] = decryptDes("", "");

        strings[8] = decodeXorString("", "");

        strings[9] = decodeXorString("", "");

        strings[10] = decryptAes("", "");

        strings[11] = decodeXorString("", "");

        strings[12] = decryptAes("", "");

        strings[13] = decodeXorString("", "");

        strings[14] = decryptDes("", "");

        strings[15] = decryptDes("", "");

        strings[16] = decryptDes("", "");

        strings[17] = decryptDes("", "");

        strings[18] = decryptDes("", "");

        strings[19] = decryptAes("", "");

        strings[20] = decryptDes("", "");

        strings[21] = decryptDes("", "");

        strings[22] = decodeXorString("", "");

        strings[23] = decryptDes("", "");

        strings[24] = decryptAes("", "");

        strings[25] = decryptDes("", "");
    }

    public static void collectRequests() {
        // The four checks are independent, so one call can queue up to four requests, and add
        // appends even when an equal request is already queued.
        if (isZero(Bank.contains(primaryItemId) ? 1 : 0)) {
            System.out.println(strings[22]);
            ItemTally request = new ItemTally(primaryItemId, 1850, 110);
            requests.add(request);
        }
        if (isZero(Bank.contains(secondaryItemId) ? 1 : 0)) {
            System.out.println(strings[23]);
            ItemTally request = new ItemTally(secondaryItemId, 1, 5610);
            requests.add(request);
        }
        // Matches any bank item whose lowercased name contains strings[25]; only when none matches
        // is a request for item 11980 queued.
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(strings[25])) ? 1 : 0)) {
            ItemTally request = new ItemTally(11980, 5, 25000);
            requests.add(request);
        }
        // Item 8007 is queued whenever the bank holds none of it, regardless of the crafting
        // items.
        if (isZero(Bank.contains(8007) ? 1 : 0)) {
            ItemTally request = new ItemTally(8007, 40, 900);
            requests.add(request);
        }
    }

    /**
     * True only when both items have a positive inventory count; the two branch expressions reduce
     * to 1 & 1 != 0, which is true, and 0 & 1 != 0, which is false.
     */
    public static boolean hasIngredients() {
        return isPositive(Inventory.getCount(primaryItemId)) && isPositive(Inventory.getCount(secondaryItemId))
                ? (0b0000000000000000000000000000000000000000000000000000000000000001 & 0b0000000000000000000000000000000000000000000000000000000000000001) != 0
                : (0b0000000000000000000000000000000000000000000000000000000000000000 & 0b0000000000000000000000000000000000000000000000000000000000000001) != 0;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    static {
        // The strings are built before the two item IDs are assigned; both final IDs must be set
        // in this block, since neither has an initializer at its declaration.
        initStrings();

        // Hardcoded item IDs
        primaryItemId = 1775;
        secondaryItemId = 1785;
    }
}
