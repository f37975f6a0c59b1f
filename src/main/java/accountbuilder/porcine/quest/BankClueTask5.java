/*
 * Drives a multi-stage in-game task one step per call, choosing the step from the value of varp 80
 * and from where the player stands. getPriority calls runTask, which first handles stamina,
 * healing and run, then either banks for supplies or, when the bank lacks them, fills buyList
 * through collectBankItems and sets clueTaskComplete so later calls hand that list to
 * GrandExchangeSeller instead. Once the needed items are carried, each stage walks to one of three
 * fixed WorldPoints and talks to an NPC or uses items on an object, and
 * NpcDialogHelper.advanceDialog ends every call that is not in buying mode. All numbers and texts
 * come from two static tables filled by the static initializer, which must run initIntConstants
 * before initStringConstants.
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

// Quest task: banks for supplies, buys missing items, then walks through each quest stage read from a varp
public class BankClueTask5 implements ScriptTask
{

    /**
     * Gates the usage report in the varp-3 stage: the varp-1 stage resets it to 0, and the report
     * raises it to 1, so the report fires once per pass through the stages.
     */
    static int playerState  = 0;
    /**
     * When true, runTask only services buyList purchases. The out-of-stock branch of banking sets
     * it, and buying mode clears it once buyList is empty.
     */
    public static boolean clueTaskComplete = false;
    static boolean alarmActive  = false;
    /**
     * Limits TaskHelper.closeInterfaces to the first walk toward firstStandPoint: it starts at 0,
     * and the walk branch closes interfaces only while it is below 1.
     */
    static int retryCount      = 0;
    /**
     * Shared purchase list. collectBankItems appends to it and runTask passes it to
     * GrandExchangeSeller.runOffers; its size decides when buying mode ends.
     */
    public static List<ItemTally> buyList;

    /**
     * Makes a DES key from the first 8 bytes of the key's digest (DES keys are 8 bytes),
     * Base64-decodes the input, decrypts it and reads the result as UTF-8. Any exception, such as
     * an unknown algorithm name, bad padding or malformed Base64, prints a stack trace and returns
     * null, and that null is stored in the string table.
     */
    private static String decryptDes(String encryptedText, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(digest.digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");

            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(2, keySpec); // DecryptMode

            byte[] decodedBytes = Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }



    /**
     * Follows the same pipeline as decryptDes, except that the whole digest output becomes the key
     * with no truncation, so the digest length must be a key size the cipher accepts. Failures
     * likewise print a stack trace and return null.
     */
    private static String decryptWithKey(String encryptedString, String secretKey) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] hashedKey = digest.digest(secretKey.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec aesKey = new SecretKeySpec(hashedKey, "");

            Cipher cipher = Cipher.getInstance("");
            cipher.init(2, aesKey); // DecryptMode

            byte[] encryptedBytes = encryptedString.getBytes(StandardCharsets.UTF_8);
            byte[] decodedBytes = Base64.getDecoder().decode(encryptedBytes);
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);

            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    @Override
    public boolean isEnabled() {
        // intConstants[0] is 0, so this compares 0 != 0 and returns false.
        return getOperationValue(0) != 0;
    }

    /**
     * Performs at most one pass of checks per call, and every branch rereads live game state. It
     * relies on being called repeatedly rather than finishing a stage in one call.
     */
    public static void runTask() {

        // In buying mode it sets status text 0 and runs the offers on every call. Once
        // buyList.size() is below 1, that is, empty, clueTaskComplete becomes 0 != 0, which is
        // false, so the block below runs in this same call.
        if ((clueTaskComplete ? 1 : 0) != 0) {

            AccBuilderEasyClues.status = getStringValue(0);
            GrandExchangeSeller.runOffers(buyList);
            if (buyList.size() < getOperationValue(1)) {
                System.out.println(getStringValue(1));
                clueTaskComplete = getOperationValue(0) != 0;
            }

        }
        if ((clueTaskComplete ? 1 : 0) == 0) {

            // With stamina potions in the inventory and run energy below 50 (value 2), it uses the
            // first potion with option text 3 and waits 1 tick.
            if ((Inventory.contains(ItemIds.STAMINA_POTIONS) ? 1 : 0) != 0
                    && (Movement.getRunEnergy() < getOperationValue(2))) {
                Inventory.getFirst(ItemIds.STAMINA_POTIONS).interact(getStringValue(3));
                Time.sleepTicks(getOperationValue(1));
            }
            // Below 70% hitpoints it uses item id 379 (value 4) with option text 5 if one is
            // carried. No wait follows.
            if (TaskHelper.getHitpointsPercent() < 70.0) {
                if ((Inventory.contains(getOperationValue(4)) ? 1 : 0) != 0) {
                    Inventory.getFirst(getOperationValue(4)).interact(getStringValue(5));
                }
            }
            // Turns run on whenever it is off and any energy remains.
            if ((Movement.isRunEnabled() ? 1 : 0) == 0
                    && Movement.getRunEnergy() > 0) {
                Movement.toggleRun();
            }
            // Banking happens only before the first stage (varp 80 below 1), and only when a craft
            // item is missing or any of item 995 (value 6) is held. Holding 995 forces a full
            // deposit even when all four craft items are carried.
            if (((hasCraftItems() ? 1 : 0) == 0
                    || Inventory.getCount(getOperationValue(6)) > 0)
                    && TaskHelper.getVarpValue(getOperationValue(7)) < getOperationValue(1)) {
                BankLocation bankLocation = BankLocation.getNearest();
                // Walks when the player is outside the nearest bank's area. The separate inside
                // check below rereads the position, so banking starts in this call only if the
                // walk already ended inside. A null bank skips both.
                if (bankLocation != null
                        && (bankLocation.getArea().contains(Players.getLocal().getWorldLocation())
                        ? 1
                        : 0)
                        == 0) {
                    AccBuilderEasyClues.status = getStringValue(8);
                    BankRoutines.walkToBank(bankLocation);
                    Time.sleepTicks(getOperationValue(3));

                }
                if (bankLocation != null
                        && (bankLocation.getArea().contains(Players.getLocal().getWorldLocation())
                        ? 1
                        : 0)
                        != 0) {
                    AccBuilderEasyClues.status = getStringValue(9);
                    if ((Bank.isOpen() ? 1 : 0) == 0) {
                        BankRoutines.openBank();
                        // Waits up to 5000 ms (value 10) for the bank to open. The next check
                        // tests again because the wait may time out.
                        Time.sleepUntil(() -> Bank.isOpen(),
                                getOperationValue(10));

                    }
                    if ((Bank.isOpen() ? 1 : 0) != 0) {
                        // Empties the inventory and then the equipment so that withdrawals start
                        // from nothing carried, waiting 4 and then 2 ticks.
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(getOperationValue(8));

                        }
                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(getOperationValue(3));

                        }
                        // If TaskHelper.containsAnyInBank is false for ids 2138, 2132, 2136, 2134
                        // and 379, it records what is missing, switches to buying mode and
                        // returns, so no stage runs this call.
                        if ((TaskHelper.containsAnyInBank(
                                new int[] {getOperationValue(11),
                                        getOperationValue(12),
                                        getOperationValue(13),
                                        getOperationValue(14),
                                        getOperationValue(4)})
                                ? 1
                                : 0)
                                == 0) {
                            collectBankItems();
                            System.out.println(getStringValue(15));
                            clueTaskComplete = getOperationValue(1) != 0;
                            return;
                        }
                        // Otherwise it withdraws one each of the four ids with 1-tick waits, then
                        // asks BankRoutines for 5 of id 8009, stamina potions with 5, 10 of id
                        // 379, and ItemIds.RINGS_OF_WEALTH with 1.
                        if ((TaskHelper.containsAnyInBank(
                                new int[] {getOperationValue(11),
                                        getOperationValue(12),
                                        getOperationValue(13),
                                        getOperationValue(14),
                                        getOperationValue(4)})
                                ? 1
                                : 0)
                                != 0) {
                            Bank.withdraw(getOperationValue(11),
                                    getOperationValue(1), Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(getOperationValue(1));
                            Bank.withdraw(getOperationValue(12),
                                    getOperationValue(1), Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(getOperationValue(1));
                            Bank.withdraw(getOperationValue(13),
                                    getOperationValue(1), Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(getOperationValue(1));
                            Bank.withdraw(getOperationValue(14),
                                    getOperationValue(1), Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(getOperationValue(1));
                            BankRoutines.withdrawItem(getOperationValue(16),
                                    getOperationValue(9));
                            BankRoutines.withdrawUntilStocked(ItemIds.STAMINA_POTIONS,
                                    getOperationValue(9));
                            BankRoutines.withdrawItem(getOperationValue(4),
                                    getOperationValue(17));
                            BankRoutines.withdrawUntilStocked(ItemIds.RINGS_OF_WEALTH,
                                    getOperationValue(1));

                        }
                    }
                }
            }
            // This stage runs while varp 80 is below 1: walk to firstStandPoint (2927, 3484, plane
            // 0) until within 3 tiles (value 5), then talk to NPC text 20. The two distance checks
            // are independent, so a walk that ends in range lets the talk happen in the same call.
            if ((hasCraftItems() ? 1 : 0) != 0
                    && TaskHelper.getVarpValue(getOperationValue(7)) < getOperationValue(1)) {
                if (Players.getLocal().getWorldLocation().distanceTo(firstStandPoint)
                        > getOperationValue(5)) {
                    AccBuilderEasyClues.status = getStringValue(18);
                    // retryCount starts at 0 and rises by 1, so interfaces are closed only on the
                    // first walk attempt for as long as the class is loaded.
                    if (retryCount < getOperationValue(1)) {
                        TaskHelper.closeInterfaces();
                        retryCount += getOperationValue(1);

                    }
                    Movement.walkTo(firstStandPoint);
                    Time.sleepTicks(getOperationValue(1));

                }
                if (Players.getLocal().getWorldLocation().distanceTo(firstStandPoint)
                        <= getOperationValue(5)) {
                    AccBuilderEasyClues.status = getStringValue(19);
                    NpcDialogHelper.talkToNpc(getStringValue(20), getStringValues());
                }
            }
            // When varp 80 is 1, it resets playerState so the final stage can report again, then
            // goes to secondStandPoint (2898, 3427, plane 1) and talks to NPC text 22. Each stage
            // block rereads the varp, so if the stage changes mid-call a later block can also run.
            if (TaskHelper.getVarpValue(getOperationValue(7)) == getOperationValue(1)) {
                playerState = getOperationValue(0);
                if (Players.getLocal().getWorldLocation().distanceTo(secondStandPoint)
                        > getOperationValue(5)) {
                    AccBuilderEasyClues.status = getStringValue(17);
                    Movement.walkTo(secondStandPoint);
                    Time.sleepTicks(getOperationValue(1));

                }
                if (Players.getLocal().getWorldLocation().distanceTo(secondStandPoint)
                        <= getOperationValue(5)) {
                    AccBuilderEasyClues.status = getStringValue(21);
                    NpcDialogHelper.talkToNpc(getStringValue(22), getStringValues());
                }
            }
            // When varp 80 is 2 (value 3) and the four key items are not all held, it goes to
            // thirdStandPoint (2892, 9831, plane 0). It then uses each carried item named by texts
            // 26 to 29 on the nearest object 2142, one tick apart, and skips any absent item.
            if (TaskHelper.getVarpValue(getOperationValue(7)) == getOperationValue(3)
                    && (hasKeyItems() ? 1 : 0) == 0) {
                if (Players.getLocal().getWorldLocation().distanceTo(thirdStandPoint)
                        > getOperationValue(5)) {
                    AccBuilderEasyClues.status = getStringValue(23);
                    Movement.walkTo(thirdStandPoint);
                    Time.sleepTicks(getOperationValue(1));

                }
                if (Players.getLocal().getWorldLocation().distanceTo(thirdStandPoint)
                        <= getOperationValue(5)) {
                    AccBuilderEasyClues.status = getStringValue(24);
                    TileObject seedTable = TileObjects.getNearest(getOperationValue(25));
                    if (seedTable != null) {
                        Item bloomfruit = Inventory.getFirst(getStringValue(26));
                        Item blossoms = Inventory.getFirst(getStringValue(27));
                        Item redKrannorThreep = Inventory.getFirst(getStringValue(28));
                        Item statarnus = Inventory.getFirst(getStringValue(29));
                        if (bloomfruit != null) {
                            bloomfruit.useOn(seedTable);
                            Time.sleepTicks(getOperationValue(1));

                        }
                        if (blossoms != null) {
                            blossoms.useOn(seedTable);
                            Time.sleepTicks(getOperationValue(1));

                        }
                        if (redKrannorThreep != null) {
                            redKrannorThreep.useOn(seedTable);
                            Time.sleepTicks(getOperationValue(1));

                        }
                        if (statarnus != null) {
                            statarnus.useOn(seedTable);
                            Time.sleepTicks(getOperationValue(1));

                        }
                    }
                }
            }
            // When varp 80 is 2 and all key items are held, it returns to secondStandPoint and
            // talks to NPC text 32.
            if (TaskHelper.getVarpValue(getOperationValue(7)) == getOperationValue(3)
                    && (hasKeyItems() ? 1 : 0) != 0) {
                if (Players.getLocal().getWorldLocation().distanceTo(secondStandPoint)
                        > getOperationValue(5)) {
                    AccBuilderEasyClues.status = getStringValue(30);
                    Movement.walkTo(secondStandPoint);
                    Time.sleepTicks(getOperationValue(1));

                }
                if (Players.getLocal().getWorldLocation().distanceTo(secondStandPoint)
                        <= getOperationValue(5)) {
                    AccBuilderEasyClues.status = getStringValue(31);
                    NpcDialogHelper.talkToNpc(getStringValue(32), getStringValues());
                }
            }
            // When varp 80 is 3 (value 5), it goes to firstStandPoint and talks to NPC text 35.
            if (TaskHelper.getVarpValue(getOperationValue(7)) == getOperationValue(5)) {
                if (Players.getLocal().getWorldLocation().distanceTo(firstStandPoint)
                        > getOperationValue(5)) {
                    AccBuilderEasyClues.status = getStringValue(33);
                    Movement.walkTo(firstStandPoint);
                    Time.sleepTicks(getOperationValue(1));

                }
                if (Players.getLocal().getWorldLocation().distanceTo(firstStandPoint)
                        <= getOperationValue(5)) {
                    AccBuilderEasyClues.status = getStringValue(34);
                    // Reports once: lobsterRune is raised by 1 for the report, playerState goes to
                    // 1 to block repeats, and lobsterRune then goes back to 0.
                    if (playerState < getOperationValue(1)) {
                        UsageReporter.lobsterRune += getOperationValue(1);
                        UsageReporter.report(AccBuilderEasyClues.discordId);
                        playerState += getOperationValue(1);
                        UsageReporter.lobsterRune = getOperationValue(0);

                    }
                    NpcDialogHelper.talkToNpc(getStringValue(35), getStringValues());
                }
            }
            // Runs on every call outside buying mode and passes the shared option list.
            NpcDialogHelper.advanceDialog(getStringValues());
        }

    }

    /**
     * Every priority query runs one step of runTask, so this method is what drives the task. Any
     * exception is swallowed, and the result is 100 (value 51) either way.
     */
    @Override
    public int getPriority()
    {
        try {
            runTask();
        } catch (Exception e) {
            return getOperationValue(51);
        }
        return getOperationValue(51);
    }

    @Override
    public String getLabel()
    {
        // Returns label text 52.
        return getStringValue(52);
    }
    @Override
    public boolean isValid()
    {
        // True once varp 80 reaches 4 (value 8) or more, one past the highest stage runTask
        // handles.
        return (TaskHelper.getVarpValue(getOperationValue(7)) >= getOperationValue(8)
                ? getOperationValue(1)
                : getOperationValue(0))
                != 0;
    }
    /**
     * True only when each of the items named by texts 36 to 39 has an inventory count above 0.
     */
    public static boolean hasKeyItems() {

        return ((Inventory.getCount(getStringValue(36)) > 0
                && Inventory.getCount(getStringValue(37)) > 0
                && Inventory.getCount(getStringValue(38)) > 0
                && Inventory.getCount(getStringValue(39)) > 0)
                ? getOperationValue(1)
                : getOperationValue(0))
                != 0;
    }
    /**
     * Index-to-value table read by getOperationValue. Many slots hold small counts equal to their
     * use, and slots 54 to 59 supply the three WorldPoints' coordinates. decryptXor reads slot 0,
     * so this table must exist before any string is decoded.
     */
    private static void initIntConstants()
    {
        intConstants = new int[65];
        intConstants[0] = 0;
        intConstants[1] = 1;
        intConstants[2] = 50;
        intConstants[3] = 2;
        intConstants[4] = 379;
        intConstants[5] = 3;
        intConstants[6] = 995;
        intConstants[7] = 80;
        intConstants[8] = 4;
        intConstants[9] = 5;
        intConstants[10] = 5000;
        intConstants[11] = 2138;
        intConstants[12] = 2132;
        intConstants[13] = 2136;
        intConstants[14] = 2134;
        intConstants[15] = 6;
        intConstants[16] = 8009;
        intConstants[17] = 10;
        intConstants[18] = 7;
        intConstants[19] = 8;
        intConstants[20] = 9;
        intConstants[21] = 11;
        intConstants[22] = 12;
        intConstants[23] = 13;
        intConstants[24] = 14;
        intConstants[25] = 2142;
        intConstants[26] = 15;
        intConstants[27] = 16;
        intConstants[28] = 17;
        intConstants[29] = 18;
        intConstants[30] = 19;
        intConstants[31] = 20;
        intConstants[32] = 21;
        intConstants[33] = 22;
        intConstants[34] = 23;
        intConstants[35] = 24;
        intConstants[36] = 25;
        intConstants[37] = 26;
        intConstants[38] = 27;
        intConstants[39] = 28;
        intConstants[40] = 29;
        intConstants[41] = 30;
        intConstants[42] = 31;
        intConstants[43] = 32;
        intConstants[44] = 12625;
        intConstants[45] = 5900;
        intConstants[46] = 11980;
        intConstants[47] = 25000;
        intConstants[48] = 8007;
        intConstants[49] = 40;
        intConstants[50] = 900;
        intConstants[51] = 100;
        intConstants[52] = 33;
        intConstants[53] = 34;
        intConstants[54] = 2927;
        intConstants[55] = 3484;
        intConstants[56] = 2898;
        intConstants[57] = 3427;
        intConstants[58] = 2892;
        intConstants[59] = 9831;
        intConstants[60] = 35;
        intConstants[61] = 36;
        intConstants[62] = 37;
        intConstants[63] = 38;
        intConstants[64] = 39;
    }
    // Encrypted string table, decoded once at class load
    private static void initStringConstants()
    {
        // Has 65 slots. Every index read through getStringValue is assigned here and the rest stay
        // null. A decoder that fails leaves its slot null with no error at load time.
        stringConstants = new String[65];
        stringConstants[0] = decryptDes(
                "",
                "");
        stringConstants[1] = decryptWithKey(
                "",
                "");
        stringConstants[3] = decryptXor("", "");
        stringConstants[5] = decryptWithKey(
                "",
                "");
        stringConstants[8] = decryptWithKey("", "");
        stringConstants[9] = decryptXor("", "");
        stringConstants[15] = decryptWithKey(
                "",
                "");
        stringConstants[18] = decryptXor("", "");
        stringConstants[19] = decryptXor("", "");
        stringConstants[20] = decryptXor("", "");
        stringConstants[17] = decryptXor("", "");
        stringConstants[21] = decryptXor("", "");
        stringConstants[22] = decryptDes(
                "",
                "");
        stringConstants[23] = decryptWithKey(
                "",
                "");
        stringConstants[24] = decryptDes(
                "",
                "");
        stringConstants[26] = decryptXor("", "");
        stringConstants[27] = decryptXor("", "");
        stringConstants[28] = decryptWithKey(
                "",
                "");
        stringConstants[29] = decryptXor("", "");
        stringConstants[30] = decryptWithKey(
                "",
                "");
        stringConstants[31] = decryptWithKey(
                "",
                "");
        stringConstants[32] = decryptDes(
                "",
                "");
        stringConstants[33] = decryptWithKey(
                "",
                "");
        stringConstants[34] = decryptWithKey(
                "",
                "");
        stringConstants[35] = decryptWithKey(
                "",
                "");
        stringConstants[36] = decryptXor("", "");
        stringConstants[37] = decryptXor("", "");
        stringConstants[38] = decryptXor("", "");
        stringConstants[39] = decryptWithKey(
                "", "");
        stringConstants[40] = decryptXor("", "");
        stringConstants[41] = decryptXor("", "");
        stringConstants[42] = decryptDes(
                "", "");
        stringConstants[43] = decryptWithKey(
                "",
                "");
        stringConstants[52] = decryptWithKey("", "");
        stringConstants[53] = decryptDes(
                "", "");
        stringConstants[60] = decryptDes("", "");
        stringConstants[61] = decryptDes(
                "",
                "");
        stringConstants[62] = decryptWithKey(
                "",
                "");
        stringConstants[63] = decryptXor(
                "",
                "");
        stringConstants[64] = decryptDes(
                "",
                "");
    }

    /**
     * Runs the integer table first because decryptXor and the WorldPoints read it. The fields
     * below are declared after this block with no initializers, so the values set here persist. An
     * initializer added at those declarations would run after this block and overwrite them.
     */
    static
    {
        initIntConstants();
        initStringConstants();
        firstStandPoint =
                new WorldPoint(getOperationValue(54), getOperationValue(55), getOperationValue(0));
        secondStandPoint =
                new WorldPoint(getOperationValue(56), getOperationValue(57), getOperationValue(1));
        thirdStandPoint =
                new WorldPoint(getOperationValue(58), getOperationValue(59), getOperationValue(0));
        // buyList starts empty, and retryCount is set back to 0.
        buyList = new ArrayList<>();
        retryCount = getOperationValue(0);
        // These five option texts (60 to 64) are passed to every NPC talk and to advanceDialog.
        menuOptions =
                new String[] {getStringValue(60), getStringValue(61),
                        getStringValue(62), getStringValue(63),
                        getStringValue(64)};
    }

    private static int[] intConstants;
    public static final WorldPoint firstStandPoint;
    public static final WorldPoint secondStandPoint;
    public static final WorldPoint thirdStandPoint;
    private static String[] stringConstants;
    private static String[] menuOptions;

    /**
     * For each expected item absent from the open bank, it appends an ItemTally built from that
     * item's values. Nothing here clears buyList, so a second call against the same bank appends
     * the same entries again.
     */
    private static void collectBankItems() {
        if (!Bank.contains(getOperationValue(44))) {
            // Id 12625 with 5 and DialogConstants.itemPrice. The four single ids below each use 1
            // and 5900 (value 45), and id 379 uses 10 and 5900.
            buyList.add(new ItemTally(getOperationValue(44),
                    getOperationValue(9), DialogConstants.itemPrice));
        }
        if (!Bank.contains(getOperationValue(11))) {
            ItemTally dreamRune = new ItemTally(getOperationValue(11),
                    getOperationValue(1), getOperationValue(45));
            buyList.add(dreamRune);
        }
        if (!Bank.contains(getOperationValue(12))) {
            ItemTally darkRune = new ItemTally(getOperationValue(12),
                    getOperationValue(1), getOperationValue(45));
            buyList.add(darkRune);
        }
        if (!Bank.contains(getOperationValue(14))) {
            ItemTally sunRune = new ItemTally(getOperationValue(14),
                    getOperationValue(1), getOperationValue(45));
            buyList.add(sunRune);
        }
        if (!Bank.contains(getOperationValue(13))) {
            ItemTally moonRune = new ItemTally(getOperationValue(13),
                    getOperationValue(1), getOperationValue(45));
            buyList.add(moonRune);
        }
        if (!Bank.contains(getOperationValue(4))) {
            ItemTally airRune = new ItemTally(getOperationValue(4),
                    getOperationValue(17), getOperationValue(45));
            buyList.add(airRune);
        }
        // Matches by name, not by id. Item names are lowercased, so text 53 matches only if it is
        // itself lowercase. When no bank item matches, id 11980 is added with 5 and 25000.
        if (!Bank.contains(
                       item
                       -> item.getName().toLowerCase().contains(getStringValue(53)))) {
            ItemTally gamesNeck =
                    new ItemTally(getOperationValue(46), getOperationValue(9),
                            getOperationValue(47));
            buyList.add(gamesNeck);
        }
        // Id 8007 with 40 and 900.
        if (!Bank.contains(getOperationValue(48))) {
            ItemTally biyFruitsSharp = new ItemTally(getOperationValue(48),
                    getOperationValue(49), getOperationValue(50));
            buyList.add(biyFruitsSharp);
        }
    }
    /**
     * True only when each of the items named by texts 40 to 43 is carried. runTask uses this to
     * choose between banking and the first stage.
     */
    private static boolean hasCraftItems()
    {
        return ((Inventory.getCount(getStringValue(40))
                        > 0
                        && Inventory.getCount(getStringValue(41))
                        > 0
                        && Inventory.getCount(getStringValue(42))
                        > 0
                        && Inventory.getCount(getStringValue(43))
                        > 0)
               ? getOperationValue(1)
               : getOperationValue(0))
                != 0;
    }

    /**
     * Base64-decodes the input into UTF-8 text, then XORs each char with the key char at keyIndex
     * modulo the key length. For example, with a 3-char key, text positions 0 to 4 use key chars
     * 0, 1, 2, 0, 1. There is no catch here, so malformed Base64 throws out of the static
     * initializer and class loading fails.
     */
    private static String decryptXor(
              String encryptedString, String secretKey)
    {
        encryptedString = new String(Base64.getDecoder().decode(
                                              encryptedString.getBytes(StandardCharsets.UTF_8)),
                                      StandardCharsets.UTF_8);
        StringBuilder decryptedString = new StringBuilder();
        char[] keyChars = secretKey.toCharArray();
        int keyIndex = getOperationValue(0);

        for (char encryptedChar : encryptedString.toCharArray())
        {
            char decryptedChar = (char) (encryptedChar ^ keyChars[keyIndex % keyChars.length]);
            decryptedString.append(decryptedChar);
            keyIndex++;
        }

        return String.valueOf(decryptedString);
    }

    private static int getOperationValue(int index)
    {
        // No bounds check: any index outside 0 to 64 throws ArrayIndexOutOfBoundsException.
        return intConstants[index];
    }

    private static String getStringValue(int index)
    {
        // Returns null for slots initStringConstants never assigns.
        return stringConstants[index];
    }

    private static String[] getStringValues()
    {
        // Returns the shared array itself, so a caller that changes an entry changes it for every
        // later dialog call.
        return menuOptions;
    }
}
