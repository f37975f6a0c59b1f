/*
 * Runs one step of a scripted errand each time getPriority is called, and chooses the step from
 * the value of varp 160 (intTable[2]). At 0 it stocks a fixed set of items from the nearest bank,
 * walks to bankSpot and talks to npcName through dialogOptions. At 1 it restocks if needed, walks
 * back, reports once and talks again. When a bank stack is missing or low, collectMissingItems
 * fills pendingTasks and sets buying, so later calls hand that list to
 * GrandExchangeSeller.runOffers until it is empty. The static initializer must fill intTable
 * before decodedStrings, because the string decoders read intTable and every method reads both
 * tables.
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

import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

/**
 * The task counts as enabled once varp 160 reaches 2. Its actual work is driven from getPriority,
 * not from isValid.
 */
public class BankWithdrawTask implements ScriptTask {

    /**
     * Guards the single TaskHelper.closeInterfaces call in the walking step. The static
     * initializer sets it to 0, and this class only ever raises it from there.
     */
    static int tickCounter = 0;
    /**
     * Lets the report in the varp-1 branch run once per visit. The varp-0 talk step resets it to
     * 0, and the report sets it to 1.
     */
    static int attempts = 0;
    static boolean flag = false;

    /**
     * While true, runBankCycle only runs purchase offers and skips banking. It is set each time
     * collectMissingItems queues requests, and cleared when pendingTasks becomes empty.
     */
    public static boolean buying = false;

    /**
     * Purchase requests shared with GrandExchangeSeller.runOffers. collectMissingItems only
     * appends to it, so a second call before the list drains adds more entries on top of the
     * existing ones.
     */
    public static List<ItemTally> pendingTasks = new ArrayList<>();

    private static final int slotFourItemId;
    private static final int slotThreeItemId;
    private static final int slotTwoItemId;
    private static final int slotOneItemId;
    private static final int slotFiveItemId;
    private static final int slotEightItemId;
    private static final int slotNineItemId;
    private static final int slotSevenItemId;
    private static final int slotTenItemId;
    private static final int slotElevenItemId;
    private static final int slotSixItemId;

    /**
     * Target tile (3104, 3163) on plane 2, built in the static initializer. The walking and
     * talking steps measure distance against it: more than 4 tiles away triggers the walk at varp
     * 0, and 6 tiles or less triggers talking.
     */
    private static final WorldPoint bankSpot;

    /**
     * Integer table filled by initIntTable. It holds 97 entries, and most are read by index
     * throughout the class; for example intTable[1] is 1 and intTable[11] is 1000.
     */
    private static int[] intTable;

    /**
     * Sixty-five strings made by the three decoders in initStringTable. An entry is null if its
     * decoder threw.
     */
    private static String[] decodedStrings;

    /**
     * Set to decodedStrings[58] through intTable[89], which is 58.
     */
    private static String npcName;

    /**
     * Six options filled in the static initializer from decodedStrings[59] to decodedStrings[64].
     * The same array is passed to every talkToNpc and advanceDialog call except the final empty
     * one.
     */
    private static String[] dialogOptions;

    @Override
    public boolean isEnabled() {
        // Example: with a varp value of 1 this is 1 >= 2, so false; at 2 or above it is true.
        return TaskHelper.getVarpValue(intTable[2]) >= intTable[3];
    }

    @Override
    public String getLabel() {
        // The label comes from the decoded table, so it is null if entry 56 failed to decode.
        return decodedStrings[56];
    }

    @Override
    public int getPriority() {
        // Any exception from the cycle is printed and swallowed, and 100 (intTable[42]) is
        // returned either way. A failure therefore never stops the caller from invoking the task
        // again.
        try {
            runBankCycle();
        } catch (Exception e) {
            e.printStackTrace();
            return intTable[42];
        }
        return intTable[42];
    }

    @Override
    public boolean isValid() {
        return false;
    }

    /**
     * Performs one pass of the errand. It may block for a long time, since it walks, waits for
     * interfaces and loops until the kit is equipped. Passes that end in a return leave buying
     * set, so the next pass only trades.
     */
    public static void runBankCycle() {
        // Queued purchases are handled first; the flag clears once nothing is left to buy.
        if (buying) {
            AccBuilderEasyClues.status = decodedStrings[0];
            GrandExchangeSeller.runOffers(pendingTasks);

            // intTable[1] is 1, so the test means the list is empty. buying stays set for as long
            // as any request remains.
            if (pendingTasks.size() < intTable[1]) {
                System.out.println(decodedStrings[1]);
                buying = false;
            }
        }

        // This is tested again after the purchase block, so the pass that empties the queue goes
        // straight on to banking.
        if (!buying) {
            // Stage 0 of varp 160: gather the items, walk to bankSpot and start the conversation.
            if (TaskHelper.getVarpValue(intTable[2]) == 0) {
                if (!hasRequiredInventory()) {

                    // Walking and the in-area check are two separate tests, so if walkToBank
                    // leaves the player inside the bank area, the same pass goes on to open the
                    // bank.
                    BankLocation nearestBank = BankLocation.getNearest();
                    if (nearestBank != null && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderEasyClues.status = decodedStrings[2];
                        BankRoutines.walkToBank(nearestBank);
                    }
                    if (nearestBank != null && nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                        if (!Bank.isOpen()) {
                            AccBuilderEasyClues.status = decodedStrings[3];
                            BankRoutines.openBank();
                            // Waits at most 5000 ms. If the bank is still closed afterwards, the
                            // withdraw block below is skipped and a later pass retries.
                            Time.sleepUntil(() -> Bank.isOpen(), 5000);
                        }

                        if (Bank.isOpen()) {
                            AccBuilderEasyClues.status = decodedStrings[4];
                            // Both inventory and equipment are deposited first, so the withdrawals
                            // below and the kit check start from empty slots. The 3 and 2 tick
                            // sleeps give the deposits time to register.
                            if (Inventory.getAll().size() > 0) {
                                Bank.depositInventory();
                                Time.sleepTicks(3);
                            }
                            if (Equipment.getAll().size() > 0) {
                                Bank.depositEquipment();
                                Time.sleepTicks(2);
                            }

                            // Each low-stock check queues purchases and ends the pass. Thresholds:
                            // 8009 below 10, 558, 557 and 555 below 1000, and 1985 below 5. Only
                            // the first check that matches prints its message.
                            if (Bank.contains(intTable[7]) && Bank.getFirst(intTable[7]).getQuantity() < intTable[8]) {
                                collectMissingItems();
                                System.out.println(decodedStrings[5]);
                                buying = true;
                                return;
                            }

                            if (Bank.contains(intTable[10]) && Bank.getFirst(intTable[10]).getQuantity() < intTable[11]) {
                                collectMissingItems();
                                System.out.println(decodedStrings[6]);
                                buying = true;
                                return;
                            }

                            if (Bank.contains(intTable[13]) && Bank.getFirst(intTable[13]).getQuantity() < intTable[11]) {
                                collectMissingItems();
                                System.out.println(decodedStrings[7]);
                                buying = true;
                                return;
                            }

                            if (Bank.contains(intTable[15]) && Bank.getFirst(intTable[15]).getQuantity() < intTable[11]) {
                                collectMissingItems();
                                System.out.println(decodedStrings[8]);
                                buying = true;
                                return;
                            }

                            if (Bank.contains(intTable[17]) && Bank.getFirst(intTable[17]).getQuantity() < intTable[9]) {
                                collectMissingItems();
                                System.out.println(decodedStrings[9]);
                                buying = true;
                                return;
                            }
                            // The eleven ids the errand uses. If TaskHelper.containsAnyInBank
                            // reports false for this set, purchases are queued instead of
                            // withdrawing.
                            int[] kitItems = new int[]{intTable[20], intTable[21], intTable[22], intTable[23], intTable[24], intTable[7], intTable[17], intTable[25], intTable[10], intTable[15], intTable[13]};

                            if (!TaskHelper.containsAnyInBank(kitItems)) {
                                collectMissingItems();
                                System.out.println(decodedStrings[10]);
                                buying = true;
                                return;
                            }

                            // Blocks until MenuHelper.isKitEquipped is true, calling
                            // MenuHelper.tick once per game tick. There is no other exit from this
                            // loop.
                            while (!MenuHelper.isKitEquipped()) {
                                MenuHelper.tick();
                                Time.sleepTicks(1);
                            }
                            // The kit step can leave the bank closed, so it is reopened with a 4
                            // tick pause before withdrawing.
                            if (!Bank.isOpen()) {
                                BankRoutines.openBank();
                                Time.sleepTicks(4);
                            }
                            // Each withdraw step runs only when the bank has the item and the
                            // inventory lacks it. It then waits up to 5000 ms for the count to
                            // rise above 0. Items 1472, 1474, 1470 and 1476 are taken one each.
                            if (Bank.contains(intTable[22])) {
                                if (Inventory.getCount(intTable[22]) < intTable[1]) {
                                    Bank.withdraw(intTable[22], intTable[1], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(intTable[22]) > intTable[0], 5000);
                                }
                            }

                            if (Bank.contains(intTable[23])) {
                                if (Inventory.getCount(intTable[23]) < intTable[1]) {
                                    Bank.withdraw(intTable[23], intTable[1], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(intTable[23]) > intTable[0], 5000);
                                }
                            }

                            if (Bank.contains(intTable[21])) {
                                if (Inventory.getCount(intTable[21]) < intTable[1]) {
                                    Bank.withdraw(intTable[21], intTable[1], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(intTable[21]) > intTable[0], 5000);
                                }
                            }

                            if (Bank.contains(intTable[24])) {
                                if (Inventory.getCount(intTable[24]) < intTable[1]) {
                                    Bank.withdraw(intTable[24], intTable[1], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(intTable[24]) > intTable[0], 5000);
                                }
                            }

                            // Amounts differ per item: 8009 takes 5 (intTable[9]), 1985 takes 4
                            // (intTable[6]), and 558, 555 and 557 take 500 each (intTable[26]).
                            if (Bank.contains(intTable[7])) {
                                if (Inventory.getCount(intTable[7]) < intTable[1]) {
                                    Bank.withdraw(intTable[7], intTable[9], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(intTable[7]) > intTable[0], 5000);
                                }
                            }

                            if (Bank.contains(intTable[17])) {
                                if (Inventory.getCount(intTable[17]) < intTable[1]) {
                                    Bank.withdraw(intTable[17], intTable[6], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(intTable[17]) > intTable[0], 5000);
                                }
                            }

                            if (Bank.contains(intTable[10])) {
                                if (Inventory.getCount(intTable[10]) < intTable[1]) {
                                    Bank.withdraw(intTable[10], intTable[26], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(intTable[10]) > intTable[0], 5000);
                                }
                            }

                            if (Bank.contains(intTable[15])) {
                                if (Inventory.getCount(intTable[15]) < intTable[1]) {
                                    Bank.withdraw(intTable[15], intTable[26], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(intTable[15]) > intTable[0], 5000);
                                }
                            }

                            if (Bank.contains(intTable[13])) {
                                if (Inventory.getCount(intTable[13]) < intTable[1]) {
                                    Bank.withdraw(intTable[13], intTable[26], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(intTable[13]) > intTable[0], 5000);
                                }
                            }
                            // This item is tested with contains instead of a count, and a single
                            // one is withdrawn.
                            if (Bank.contains(intTable[27])) {
                                if (!Inventory.contains(intTable[27])) {
                                    Bank.withdraw(intTable[27], intTable[1], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.contains(intTable[27]), 5000);
                                }
                            }

                            if (Bank.contains(intTable[25])) {
                                if (Inventory.getCount(intTable[25]) < intTable[1]) {
                                    // The whole bank stack of 379 is taken, not a fixed amount.
                                    Bank.withdrawAll(intTable[25], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(intTable[25]) > intTable[0], 5000);
                                }
                            }
                        }
                    }
                }
                // The walk runs when the player is more than 4 tiles from bankSpot, is not on
                // plane 2, and holds the full set from hasRequiredInventory. The bank is closed
                // first, with a 4 tick pause.
                if (Players.getLocal().getWorldLocation().distanceTo(bankSpot) > intTable[6]
                        && Players.getLocal().getWorldLocation().getPlane() != intTable[3]
                        && hasRequiredInventory()) {
                    if (Bank.isOpen()) {
                        Bank.close();
                        Time.sleepTicks(4);
                    }
                    AccBuilderEasyClues.status = decodedStrings[11];
                    if (!Bank.isOpen()) {
                        // Because the counter rises to 1 and nothing here lowers it, interfaces
                        // are closed only on the first walk after the class is loaded.
                        if (tickCounter < intTable[1]) {
                            TaskHelper.closeInterfaces();
                            tickCounter += intTable[1];
                        }
                        // WorldArea takes x, y, width and height, so the box is x 2580 to 2599 and
                        // y 3080 to 3094 on plane 2. Inside it, the nearest object named
                        // decodedStrings[12] is used with action decodedStrings[13], followed by a
                        // random pause of 6 to 8 ticks.
                        if (new WorldArea(intTable[28], intTable[29], intTable[30], intTable[31], intTable[3])
                                .contains(Players.getLocal().getWorldLocation())) {
                            TileObjects.getNearest(decodedStrings[12]).interact(decodedStrings[13]);
                            Time.sleepTicks(TaskHelper.randomBetween(intTable[12], intTable[16]));
                        }

                        // The walk is issued once per pass, with a 2 tick pause, so reaching
                        // bankSpot takes several passes.
                        Movement.walkTo(bankSpot);
                        Time.sleepTicks(2);
                    }
                }

                // Within 6 tiles of bankSpot the conversation starts. attempts is reset to 0 here,
                // which lets the varp-1 branch report again on its next visit.
                if (Players.getLocal().getWorldLocation().distanceTo(bankSpot) <= intTable[12]) {
                    AccBuilderEasyClues.status = decodedStrings[14];
                    attempts = intTable[0];
                    NpcDialogHelper.talkToNpc(npcName, dialogOptions);
                    if (NpcDialogHelper.anyWidgetVisible()) {
                        NpcDialogHelper.advanceDialog(dialogOptions);
                    }
                }
            }

            // Stage 1 of varp 160: only the value 1 satisfies the test of being above 0 and below
            // 2.
            if (TaskHelper.getVarpValue(intTable[2]) > 0 && TaskHelper.getVarpValue(intTable[2]) < intTable[3]) {
                // withdrawItemsFromBank can return early after queueing purchases, so the second
                // hasRequiredInventory check decides whether the pass goes on.
                if (!hasRequiredInventory()) {
                    withdrawItemsFromBank();
                }
                if (hasRequiredInventory()) {

                    if (Players.getLocal().getWorldLocation().distanceTo(bankSpot) > intTable[12]) {
                        AccBuilderEasyClues.status = decodedStrings[15];

                        // An open dialog is closed before walking, so the walk is not blocked by
                        // it. The pause afterwards is 1 tick.
                        if (Dialog.isOpen()) {
                            Dialog.close();
                        }

                        Movement.walkTo(bankSpot);
                        Time.sleepTicks(intTable[1]);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(bankSpot) <= intTable[12]) {
                        AccBuilderEasyClues.status = decodedStrings[16];

                        // Reported once per visit until the counter is reset.
                        if (attempts < intTable[1]) {
                            UsageReporter.reportSlot040 += intTable[1];
                            UsageReporter.report(AccBuilderEasyClues.discordId);
                            attempts += intTable[1];
                            UsageReporter.reportSlot040 = intTable[0];
                            flag = false;
                        }
                        NpcDialogHelper.talkToNpc(npcName, dialogOptions);

                        if (NpcDialogHelper.anyWidgetVisible()) {
                            NpcDialogHelper.advanceDialog(dialogOptions);
                        }
                    }
                }
            }
            // Prints the current varp value on every pass that gets past the buying check.
            System.out.println("" + TaskHelper.getVarpValue(intTable[2]));
            // Called with no options, so a dialog still on screen is advanced without choosing any
            // entry.
            NpcDialogHelper.advanceDialog(new String[]{});
        }
    }

    /**
     * Passes only when all ten checks hold: five by decoded name (entries 38 to 42) and five by id
     * (558, 555, 557, 8009 and 379). Ids 1470 to 1476, 1985 and 12625 are not tested here.
     */
    private static boolean hasRequiredInventory() {
        if (Inventory.contains(decodedStrings[38])
                && Inventory.contains(decodedStrings[39])
                && Inventory.contains(decodedStrings[40])
                && Inventory.contains(decodedStrings[41])
                && Inventory.contains(intTable[10])
                && Inventory.contains(intTable[15])
                && Inventory.contains(intTable[13])
                && Inventory.contains(intTable[7])
                && Inventory.contains(intTable[25])
                && Inventory.contains(decodedStrings[42])) {
            return true;
        }
        return false;
    }

    // Queues purchase requests for supplies that are missing or running low in the bank.
    private static void collectMissingItems() {
        // Each id missing from the bank adds one request. The second ItemTally argument is the
        // amount: 1 each for 1470, 1472, 1474 and 1476.
        if (!Bank.contains(intTable[21])) {
            System.out.println(decodedStrings[17]);
            ItemTally request_slot_1 = new ItemTally(intTable[21], 1, intTable[37]);
            pendingTasks.add(request_slot_1);
        }

        if (!Bank.contains(intTable[22])) {
            System.out.println(decodedStrings[18]);
            ItemTally request_slot_2 = new ItemTally(intTable[22], 1, intTable[39]);
            pendingTasks.add(request_slot_2);
        }

        if (!Bank.contains(intTable[23])) {
            System.out.println(decodedStrings[19]);
            ItemTally request_slot_3 = new ItemTally(intTable[23], 1, intTable[39]);
            pendingTasks.add(request_slot_3);
        }

        if (!Bank.contains(intTable[24])) {
            System.out.println(decodedStrings[20]);
            ItemTally request_slot_4 = new ItemTally(intTable[24], 1, intTable[39]);
            pendingTasks.add(request_slot_4);
        }

        // 379 queues 100 when absent, or 40 when it is present but under 20 (intTable[30]). At
        // most one of the two fires.
        if (!Bank.contains(intTable[25])) {
            System.out.println(decodedStrings[21]);
            ItemTally request_slot_5 = new ItemTally(intTable[25], 100, intTable[43]);
            pendingTasks.add(request_slot_5);
        }

        if (Bank.contains(intTable[25])
                && Bank.getFirst(intTable[25]).getQuantity() < intTable[30]) {
            System.out.println(decodedStrings[22]);
            ItemTally request_slot_5 = new ItemTally(intTable[25], 40, intTable[43]);
            pendingTasks.add(request_slot_5);
        }
        // When 1985 is absent, both this check and the next one fire, so two requests of 5 are
        // queued. When it is present but under 5, only the next one fires.
        if (!Bank.contains(intTable[17])) {
            System.out.println(decodedStrings[23]);
            ItemTally request_slot_6 = new ItemTally(intTable[17], 5, intTable[47]);
            pendingTasks.add(request_slot_6);
        }

        if (!Bank.contains(intTable[17])
                || (Bank.contains(intTable[17]) && Bank.getFirst(intTable[17]).getQuantity() < intTable[9])) {
            System.out.println(decodedStrings[24]);
            ItemTally request_slot_7 = new ItemTally(intTable[17], intTable[9], intTable[47]);
            pendingTasks.add(request_slot_7);
        }

        // Matches by lower-cased name fragment (decodedStrings[57]), not by id. If no bank item
        // matches, 18 of id 11980 are queued.
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(decodedStrings[57]))) {
            System.out.println(decodedStrings[25]);
            ItemTally request_slot_8 = new ItemTally(intTable[50], 18, intTable[51]);
            pendingTasks.add(request_slot_8);
        }

        // 8007 queues 40 when it is absent or under 20.
        if (!Bank.contains(intTable[20])
                || (Bank.contains(intTable[20]) && Bank.getFirst(intTable[20]).getQuantity() < intTable[30])) {
            System.out.println(decodedStrings[26]);
            ItemTally request_slot_9 = new ItemTally(intTable[20], 40, intTable[53]);
            pendingTasks.add(request_slot_9);
        }

        // As with 1985, a missing 8009 triggers both this check and the next, queueing two
        // requests of 20. A stack under 20 triggers only the next check.
        if (!Bank.contains(intTable[7])) {
            System.out.println(decodedStrings[27]);
            ItemTally request_slot_10 = new ItemTally(intTable[7], intTable[30], intTable[53]);
            pendingTasks.add(request_slot_10);
        }

        if (!Bank.contains(intTable[7])
                || (Bank.contains(intTable[7]) && Bank.getFirst(intTable[7]).getQuantity() < intTable[30])) {
            System.out.println(decodedStrings[28]);
            ItemTally request_slot_11 = new ItemTally(intTable[7], intTable[30], intTable[53]);
            pendingTasks.add(request_slot_11);
        }

        // The third argument here comes from DialogConstants.itemPrice rather than intTable, and
        // the amount is 5.
        if (!Bank.contains(intTable[27])) {
            System.out.println(decodedStrings[29]);
            ItemTally request_slot_12 = new ItemTally(intTable[27], intTable[9], DialogConstants.itemPrice);
            pendingTasks.add(request_slot_12);
        }

        // The ids 558, 556, 555 and 557 each queue 2000 either when present below 1000 or, in the
        // later checks, when absent. For any one id, only one of its two checks can match on a
        // given call.
        if (Bank.contains(intTable[10])
                && Bank.getFirst(intTable[10]).getQuantity() < intTable[11]) {
            System.out.println(decodedStrings[30]);
            ItemTally request_slot_13 = new ItemTally(intTable[10], 2000, intTable[14]);
            pendingTasks.add(request_slot_13);
        }
        if (Bank.contains(intTable[59])
                && Bank.getFirst(intTable[59]).getQuantity() < intTable[11]) {
            System.out.println(decodedStrings[31]);
            ItemTally request_slot_14 = new ItemTally(intTable[59], 2000, intTable[14]);
            pendingTasks.add(request_slot_14);
        }
        if (Bank.contains(intTable[15])
                && Bank.getFirst(intTable[15]).getQuantity() < intTable[11]) {
            System.out.println(decodedStrings[32]);
            ItemTally request_slot_16 = new ItemTally(intTable[15], 2000, intTable[14]);
            pendingTasks.add(request_slot_16);
        }
        if (Bank.contains(intTable[13])
                && Bank.getFirst(intTable[13]).getQuantity() < intTable[11]) {
            System.out.println(decodedStrings[33]);
            ItemTally request_slot_15 = new ItemTally(intTable[13], 2000, intTable[14]);
            pendingTasks.add(request_slot_15);
        }
        // These absence checks come after the low-stock ones, so each of the four ids still adds
        // at most one request per call.
        if (!Bank.contains(intTable[59])) {
            System.out.println(decodedStrings[34]);
            ItemTally request_slot_17 = new ItemTally(intTable[59], 2000, intTable[14]);
            pendingTasks.add(request_slot_17);
        }

        if (!Bank.contains(intTable[15])) {
            System.out.println(decodedStrings[35]);
            ItemTally request_slot_18 = new ItemTally(intTable[15], 2000, intTable[14]);
            pendingTasks.add(request_slot_18);
        }

        if (!Bank.contains(intTable[13])) {
            System.out.println(decodedStrings[36]);
            ItemTally request_slot_19 = new ItemTally(intTable[13], 2000, intTable[14]);
            pendingTasks.add(request_slot_19);
        }

        if (!Bank.contains(intTable[10])) {
            System.out.println(decodedStrings[37]);
            ItemTally request_slot_20 = new ItemTally(intTable[10], 2000, intTable[14]);
            pendingTasks.add(request_slot_20);
        }
    }

    /**
     * Same bank routine as the stage-0 block in runBankCycle, used in stage 1 when the inventory
     * is incomplete. It returns early, after setting buying, when a stack is low or none of the
     * kit is present.
     */
    private static void withdrawItemsFromBank() {

        BankLocation nearestBank = BankLocation.getNearest();
        // Walking and opening are separate tests, so a walk that finishes inside the bank area
        // lets this same call go on to open the bank.
        if (nearestBank != null && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
            AccBuilderEasyClues.status = decodedStrings[43];
            BankRoutines.walkToBank(nearestBank);
        }
        if (nearestBank != null && nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {

            if (!Bank.isOpen()) {
                AccBuilderEasyClues.status = decodedStrings[44];
                BankRoutines.openBank();
                Time.sleepUntil(() -> Bank.isOpen(), 5000);
            }

            if (Bank.isOpen()) {
                AccBuilderEasyClues.status = decodedStrings[45];
                if (Inventory.getAll().size() > 0) {
                    Bank.depositInventory();
                    Time.sleepTicks(3);
                }
                if (Equipment.getAll().size() > 0) {
                    Bank.depositEquipment();
                    Time.sleepTicks(2);
                }

                // These three low-stock checks look items up by decoded name instead of id. Each
                // passes a name to contains and a different table entry to getFirst, and uses the
                // 1000 threshold.
                if (Bank.contains(decodedStrings[46]) && Bank.getFirst(decodedStrings[47]).getQuantity() < intTable[11]) {
                    collectMissingItems();
                    System.out.println(decodedStrings[48]);
                    buying = true;
                    return;
                }

                if (Bank.contains(decodedStrings[49]) && Bank.getFirst(decodedStrings[50]).getQuantity() < intTable[11]) {
                    collectMissingItems();
                    System.out.println(decodedStrings[51]);
                    buying = true;
                    return;
                }
                if (Bank.contains(decodedStrings[52]) && Bank.getFirst(decodedStrings[53]).getQuantity() < intTable[11]) {
                    collectMissingItems();
                    System.out.println(decodedStrings[54]);
                    buying = true;
                    return;
                }
                // Same eleven-id set as in runBankCycle; if the helper reports none of them,
                // purchases are queued.
                int[] kitItems = new int[]{intTable[20], intTable[21], intTable[22], intTable[23], intTable[24], intTable[7], intTable[17], intTable[25], intTable[10], intTable[15], intTable[13]};
                if (!TaskHelper.containsAnyInBank(kitItems)) {
                    collectMissingItems();
                    System.out.println(decodedStrings[55]);
                    buying = true;
                    return;
                }

                // Blocks until MenuHelper reports the kit as equipped, one tick per iteration.
                while (!MenuHelper.isKitEquipped()) {
                    MenuHelper.tick();
                    Time.sleepTicks(1);
                }
                if (!Bank.isOpen()) {
                    BankRoutines.openBank();
                    Time.sleepTicks(4);
                }
                // The withdraw amounts match the stage-0 block: one each of 1472, 1474, 1470 and
                // 1476, 5 of 8009, 4 of 1985, 500 each of the three ids after that, one of 12625,
                // and all of 379.
                if (Bank.contains(intTable[22])) {
                    if (Inventory.getCount(intTable[22]) < intTable[1]) {
                        Bank.withdraw(intTable[22], intTable[1], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> Inventory.getCount(intTable[22]) > intTable[0], 5000);
                    }
                }

                if (Bank.contains(intTable[23])) {
                    if (Inventory.getCount(intTable[23]) < intTable[1]) {
                        Bank.withdraw(intTable[23], intTable[1], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> Inventory.getCount(intTable[23]) > intTable[0], 5000);
                    }
                }
                if (Bank.contains(intTable[21])) {
                    if (Inventory.getCount(intTable[21]) < intTable[1]) {
                        Bank.withdraw(intTable[21], intTable[1], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> Inventory.getCount(intTable[21]) > intTable[0], 5000);
                    }
                }

                if (Bank.contains(intTable[24])) {
                    if (Inventory.getCount(intTable[24]) < intTable[1]) {
                        Bank.withdraw(intTable[24], intTable[1], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> Inventory.getCount(intTable[24]) > intTable[0], 5000);
                    }
                }

                if (Bank.contains(intTable[7])) {
                    if (Inventory.getCount(intTable[7]) < intTable[1]) {
                        Bank.withdraw(intTable[7], intTable[9], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> Inventory.getCount(intTable[7]) > intTable[0], 5000);
                    }
                }

                if (Bank.contains(intTable[17])) {
                    if (Inventory.getCount(intTable[17]) < intTable[1]) {
                        Bank.withdraw(intTable[17], intTable[6], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> Inventory.getCount(intTable[17]) > intTable[0], 5000);
                    }
                }
                if (Bank.contains(intTable[10])) {
                    if (Inventory.getCount(intTable[10]) < intTable[1]) {
                        Bank.withdraw(intTable[10], intTable[26], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> Inventory.getCount(intTable[10]) > intTable[0], 5000);
                    }
                }

                if (Bank.contains(intTable[15])) {
                    if (Inventory.getCount(intTable[15]) < intTable[1]) {
                        Bank.withdraw(intTable[15], intTable[26], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> Inventory.getCount(intTable[15]) > intTable[0], 5000);
                    }
                }

                if (Bank.contains(intTable[13])) {
                    if (Inventory.getCount(intTable[13]) < intTable[1]) {
                        Bank.withdraw(intTable[13], intTable[26], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> Inventory.getCount(intTable[13]) > intTable[0], 5000);
                    }
                }

                if (Bank.contains(intTable[27])) {
                    if (!Inventory.contains(intTable[27])) {
                        Bank.withdraw(intTable[27], intTable[1], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> Inventory.contains(intTable[27]), 5000);
                    }
                }
                if (Bank.contains(intTable[25])) {
                    if (Inventory.getCount(intTable[25]) < intTable[1]) {
                        Bank.withdrawAll(intTable[25], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> Inventory.getCount(intTable[25]) > intTable[0], 5000);
                    }
                }
            }
        }
    }


    /**
     * Hashes the secret, keeps the first 8 bytes (intTable[16]) as a DES key, and decrypts the
     * Base64 input. Any failure is printed and returns null. Because it reads intTable, it only
     * works after initIntTable has run.
     */
    private static String decryptDesString(String base64Ciphertext, String secret) {
        try {
            MessageDigest hasher = MessageDigest.getInstance("");
            byte[] hashed = hasher.digest(secret.getBytes(StandardCharsets.UTF_8));
            // DES keys are 8 bytes long, so a digest longer than that is truncated, and a shorter
            // one is padded with zeros by Arrays.copyOf.
            byte[] key8 = Arrays.copyOf(hashed, intTable[16]);
            SecretKeySpec keySpec = new SecretKeySpec(key8, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] encryptedData = Base64.getDecoder().decode(base64Ciphertext.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedData = cipher.doFinal(encryptedData);
            return new String(decryptedData, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Unlike the DES variant, the whole digest is used as the key without truncation, so the key
     * length equals the digest length. Errors are printed and null is returned.
     */
    private static String decryptCipherString(String encryptedBase64, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            SecretKeySpec secretKey = new SecretKeySpec(digest.digest(password.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] encryptedData = Base64.getDecoder().decode(encryptedBase64.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedData = cipher.doFinal(encryptedData);
            return new String(decryptedData, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Base64-decodes the input as UTF-8 text, then XORs each character with the key character at
     * the same position, repeating the key cyclically. For example, with a two-character key the
     * third character is XORed with key position 2 % 2 = 0. Unlike the other two decoders it
     * catches nothing, so a bad input throws to the caller.
     */
    private static String decodeXorString(String base64Input, String key) {
        base64Input = new String(Base64.getDecoder().decode(base64Input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        int keyIndex = 0;
        for (char c : base64Input.toCharArray()) {
            char keyChar = key.toCharArray()[keyIndex % key.length()];
            result.append((char) (c ^ keyChar));
            keyIndex++;
        }
        return String.valueOf(result);
    }

    /**
     * Fills all 97 slots with fixed values. Several entries are simply the numbers 0 to 65 in
     * sequence, used as indices or counts elsewhere, while others are the ids and thresholds read
     * by the banking code.
     */
    private static void initIntTable() {
        intTable = new int[97];
        intTable[0] = 0;
        intTable[1] = 1;
        intTable[2] = 160;
        intTable[3] = 2;
        intTable[4] = 3;
        intTable[5] = 5000;
        intTable[6] = 4;
        intTable[7] = 8009;
        intTable[8] = 10;
        intTable[9] = 5;
        intTable[10] = 558;
        intTable[11] = 1000;
        intTable[12] = 6;
        intTable[13] = 557;
        intTable[14] = 7;
        intTable[15] = 555;
        intTable[16] = 8;
        intTable[17] = 1985;
        intTable[18] = 9;
        intTable[19] = 11;
        intTable[20] = 8007;
        intTable[21] = 1470;
        intTable[22] = 1472;
        intTable[23] = 1474;
        intTable[24] = 1476;
        intTable[25] = 379;
        intTable[26] = 500;
        intTable[27] = 12625;
        intTable[28] = 2580;
        intTable[29] = 3080;
        intTable[30] = 20;
        intTable[31] = 15;
        intTable[32] = 12;
        intTable[33] = 13;
        intTable[34] = 14;
        intTable[35] = 16;
        intTable[36] = 17;
        intTable[37] = 9510;
        intTable[38] = 18;
        intTable[39] = 9110;
        intTable[40] = 19;
        intTable[41] = 21;
        intTable[42] = 100;
        intTable[43] = 400;
        intTable[44] = 22;
        intTable[45] = 40;
        intTable[46] = 23;
        intTable[47] = 5110;
        intTable[48] = 24;
        intTable[49] = 25;
        intTable[50] = 11980;
        intTable[51] = 17000;
        intTable[52] = 26;
        intTable[53] = 1900;
        intTable[54] = 27;
        intTable[55] = 28;
        intTable[56] = 29;
        intTable[57] = 30;
        intTable[58] = 2000;
        intTable[59] = 556;
        intTable[60] = 31;
        intTable[61] = 32;
        intTable[62] = 33;
        intTable[63] = 34;
        intTable[64] = 35;
        intTable[65] = 36;
        intTable[66] = 37;
        intTable[67] = 38;
        intTable[68] = 39;
        intTable[69] = 41;
        intTable[70] = 42;
        intTable[71] = 43;
        intTable[72] = 44;
        intTable[73] = 45;
        intTable[74] = 46;
        intTable[75] = 47;
        intTable[76] = 48;
        intTable[77] = 49;
        intTable[78] = 50;
        intTable[79] = 51;
        intTable[80] = 52;
        intTable[81] = 53;
        intTable[82] = 54;
        intTable[83] = 55;
        intTable[84] = 56;
        intTable[85] = 57;
        intTable[86] = 554;
        intTable[87] = 3104;
        intTable[88] = 3163;
        intTable[89] = 58;
        intTable[90] = 59;
        intTable[91] = 60;
        intTable[92] = 61;
        intTable[93] = 62;
        intTable[94] = 63;
        intTable[95] = 64;
        intTable[96] = 65;
    }

    /**
     * Fills all 65 entries, choosing one of the three decoders per entry. The DES and cipher
     * decoders yield null on failure, while the XOR decoder throws, which would abort class
     * initialization.
     */
    private static void initStringTable() {
        decodedStrings = new String[65];
        decodedStrings[0] = decryptDesString("", "");
        decodedStrings[1] = decryptDesString("", "");
        decodedStrings[2] = decryptCipherString("", "");
        decodedStrings[3] = decryptCipherString("", "");
        decodedStrings[4] = decryptCipherString("", "");
        decodedStrings[5] = decodeXorString("", "");
        decodedStrings[6] = decryptDesString("", "");
        decodedStrings[7] = decodeXorString("", "");
        decodedStrings[8] = decodeXorString("", "");
        decodedStrings[9] = decryptCipherString("", "");
        decodedStrings[10] = decryptCipherString("", "");
        decodedStrings[11] = decryptCipherString("", "");
        decodedStrings[12] = decryptCipherString("", "");
        decodedStrings[13] = decryptCipherString("", "");
        decodedStrings[14] = decryptCipherString("", "");
        decodedStrings[15] = decryptDesString("", "");
        decodedStrings[16] = decryptDesString("", "");
        decodedStrings[17] = decryptDesString("", "");
        decodedStrings[18] = decodeXorString("", "");
        decodedStrings[19] = decryptDesString("", "");
        decodedStrings[20] = decodeXorString("", "");
        decodedStrings[21] = decryptCipherString("", "");
        decodedStrings[22] = decodeXorString("", "");
        decodedStrings[23] = decodeXorString("", "");
        decodedStrings[24] = decodeXorString("", "");
        decodedStrings[25] = decodeXorString("", "");
        decodedStrings[26] = decryptCipherString("", "");
        decodedStrings[27] = decodeXorString("", "");
        decodedStrings[28] = decryptCipherString("", "");
        decodedStrings[29] = decryptCipherString("", "");
        decodedStrings[30] = decodeXorString("", "");
        decodedStrings[31] = decryptCipherString("", "");
        decodedStrings[32] = decryptCipherString("", "");
        decodedStrings[33] = decryptDesString("", "");
        decodedStrings[34] = decryptCipherString("", "");
        decodedStrings[35] = decodeXorString("", "");
        decodedStrings[36] = decryptCipherString("", "");
        decodedStrings[37] = decodeXorString("", "");
        decodedStrings[38] = decryptCipherString("", "");
        decodedStrings[39] = decryptCipherString("", "");
        decodedStrings[40] = decryptDesString("", "");
        decodedStrings[41] = decodeXorString("", "");
        decodedStrings[42] = decodeXorString("", "");
        decodedStrings[43] = decryptDesString("", "");
        decodedStrings[44] = decryptCipherString("", "");
        decodedStrings[45] = decodeXorString("", "");
        decodedStrings[46] = decryptCipherString("", "");
        decodedStrings[47] = decryptCipherString("", "");
        decodedStrings[48] = decryptDesString("", "");
        decodedStrings[49] = decodeXorString("", "");
        decodedStrings[50] = decodeXorString("", "");
        decodedStrings[51] = decryptDesString("", "");
        decodedStrings[52] = decodeXorString("", "");
        decodedStrings[53] = decryptCipherString("", "");
        decodedStrings[54] = decryptDesString("", "");
        decodedStrings[55] = decryptCipherString("", "");
        decodedStrings[56] = decodeXorString("", "");
        decodedStrings[57] = decodeXorString("", "");
        decodedStrings[58] = decryptCipherString("", "");
        decodedStrings[59] = decryptDesString("", "");
        decodedStrings[60] = decryptCipherString("", "");
        decodedStrings[61] = decryptCipherString("", "");
        decodedStrings[62] = decryptCipherString("", "");
        decodedStrings[63] = decryptDesString("", "");
        decodedStrings[64] = decryptDesString("", "");
    }

    static {
        // The order matters: the string decoders read intTable[16], and the fields assigned below
        // read both tables.
        initIntTable();
        initStringTable();

        slotOneItemId = intTable[22];
        slotTwoItemId = intTable[15];
        slotThreeItemId = intTable[86];
        slotFourItemId = intTable[10];
        slotFiveItemId = intTable[21];
        slotSixItemId = intTable[24];
        slotSevenItemId = intTable[23];
        slotEightItemId = intTable[13];
        slotNineItemId = intTable[2];
        slotTenItemId = intTable[25];
        slotElevenItemId = intTable[17];
        // Built from intTable[87] = 3104, intTable[88] = 3163 and intTable[3] = 2 for the plane.
        bankSpot = new WorldPoint(intTable[87], intTable[88], intTable[3]);
        npcName = decodedStrings[intTable[89]];
        // The length is intTable[12] = 6. The six indices used below are 0, 1, 2, 3, 4 and 5
        // (intTable[0], [1], [3], [4], [6] and [9]), and they map to decodedStrings[59] through
        // [64] by way of intTable[90] to intTable[95].
        dialogOptions = new String[intTable[12]];
        dialogOptions[intTable[0]] = decodedStrings[intTable[90]];
        dialogOptions[intTable[1]] = decodedStrings[intTable[91]];
        dialogOptions[intTable[3]] = decodedStrings[intTable[92]];
        dialogOptions[intTable[4]] = decodedStrings[intTable[93]];
        dialogOptions[intTable[6]] = decodedStrings[intTable[94]];
        dialogOptions[intTable[9]] = decodedStrings[intTable[95]];
        // Starting at 0 means the first walk in runBankCycle closes interfaces once.
        tickCounter = intTable[0];
    }


}
