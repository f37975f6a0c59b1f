/*
 * Prepares a Ranged kit and starts training through a repeating cycle driven from getPriority.
 * Each cycle first runs queued purchases through GrandExchangeSeller.runOffers. It then visits the
 * nearest bank, deposits everything, checks the bank for the kit that fits the current levels and
 * withdraws it. Finally it equips the kit and hands off to training. The static flag setupPending
 * and the list buyList carry state between cycles: a missing kit fills the list and raises the
 * flag, and the buying phase clears the flag once the list is empty. Display text comes from a
 * string table decoded once in the static initializer.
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

import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;

public class RangedBankSetup implements ScriptTask {
    /**
     * Raised when queuePurchases has filled buyList; while it is true every cycle runs the buying
     * phase and skips banking, and only a buying pass that leaves buyList empty clears it.
     */
    public static boolean setupPending = false;
    /**
     * Purchase queue handed to GrandExchangeSeller.runOffers; queuePurchases only appends, so
     * within this class a fresh kit check starts from the empty list that clearing the flag
     * requires.
     */
    public static List<ItemTally> buyList = new ArrayList<>();
    // Encoded text used by this task, decoded once when the class loads
    private static String[] strings;

    static {
        // Slots are read by fixed index across the class, for example strings[19] as the label and
        // strings[5] as the action on a ground stack, so the size and order must match those
        // reads.
        strings = new String[22];
        // A desDecrypt or cipherDecrypt failure leaves null in its slot, while an exception from
        // xorDecrypt escapes this block and stops the class from initializing.
        strings[0] = desDecrypt("", "");
        strings[1] = desDecrypt("", "");
        strings[2] = xorDecrypt("", "");
        strings[3] = desDecrypt("", "");
        strings[4] = cipherDecrypt("", "");
        strings[5] = cipherDecrypt("", "");
        strings[6] = cipherDecrypt("", "");
        strings[7] = cipherDecrypt("", "");
        strings[8] = cipherDecrypt("", "");
        strings[9] = desDecrypt("", "");
        strings[10] = cipherDecrypt("", "");
        strings[11] = desDecrypt("", "");
        strings[12] = desDecrypt("", "");
        strings[13] = xorDecrypt("", "");
        strings[14] = desDecrypt("", "");
        strings[15] = cipherDecrypt("", "");
        strings[16] = cipherDecrypt("", "");
        strings[17] = cipherDecrypt("", "");
        strings[18] = cipherDecrypt("", "");
        strings[19] = cipherDecrypt("", "");
        strings[20] = xorDecrypt("", "");
        strings[21] = xorDecrypt("", "");
    }

    @Override
    public boolean isEnabled() {
        // Always reports disabled; the cycle itself runs from getPriority below.
        return false;
    }

    @Override
    public int getPriority() {
        // Calling getPriority runs one whole cycle as a side effect, swallows any exception from
        // it, and returns 100 whether or not the cycle threw.
        try {
            RangedBankSetup.runCycle();
        } catch (Exception ignored) {
            return 100;
        }
        return 100;
    }

    @Override
    public String getLabel() {
        return strings[19];
    }

    @Override
    public boolean isValid() {
        return Skills.getLevel(Skill.RANGED) >= 20;
    }

    /**
     * Runs the Ranged equipment setup and bank preparation cycle.
     * This method handles purchasing missing items, opening the bank, withdrawing required
     * items based on level and Animal Magnetism state, and equipping them.
     */
    public static void runCycle() {

        // Phase 1: buy the queued items
        if (setupPending) {
            AccBuilderEasyClues.status = strings[0];
            GrandExchangeSeller.runOffers(buyList);

            // The flag clears only once buyList is empty, and the phase 2 check below reads the
            // flag after this, so banking can start in the same call that finishes buying.
            if (buyList.size() < 1) {
                System.out.println(strings[1]);
                setupPending = false;
            }
        }

        // Phase 2: Core Ranged Kit Logistics & Banking
        if (!setupPending && Skills.getLevel(Skill.RANGED) < 20) {

            // Banking is skipped when the carried and worn items already satisfy hasItemsToEquip,
            // so a cycle that already has the kit goes straight to equipping.
            if (!hasItemsToEquip()) {

                BankLocation nearest = BankLocation.getNearest();

                // Walks only when outside the nearest bank's area; a null result skips both
                // walking and banking and leaves phase 3 to decide.
                if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = strings[2];
                    BankRoutines.walkToBank(nearest);
                }

                // The area is tested again after walking because the walk call may return before
                // the player arrives; in that case banking waits for a later cycle.
                if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = strings[3];

                    if (!net.unethicalite.api.items.Bank.isOpen()) {
                        // Waits up to 5000 ms for the bank to open, then three more ticks; if it
                        // is still closed, the check below skips every deposit and withdrawal.
                        BankRoutines.openBank();
                        Time.sleepUntil(net.unethicalite.api.items.Bank::isOpen, 5000);
                        Time.sleepTicks(3);
                    }

                    if (net.unethicalite.api.items.Bank.isOpen()) {

                        // Depositing everything first means the bank check sees every owned kit
                        // item, and the last withdrawal of item 379 starts from an empty
                        // inventory.
                        if (Inventory.getAll().size() > 0) {
                            net.unethicalite.api.items.Bank.depositInventory();
                            Time.sleepTicks(5);
                        }

                        if (Equipment.getAll().size() > 0) {
                            net.unethicalite.api.items.Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }

                        // When an item is missing, the purchase list is built and the call ends
                        // here with the inventory empty, so nothing is withdrawn and phase 3 is
                        // not reached this call.
                        if (!hasKitInBank()) {
                            queuePurchases();
                            System.out.println(strings[4]);
                            setupPending = true;
                            return;
                        }

                        // The withdrawal set is chosen by Ranged level alone, while hasKitInBank
                        // also weighs the varbit and Defence.
                        if (Skills.getLevel(Skill.RANGED) >= 50) {
                            BankRoutines.withdrawItem(10499, 1);
                            BankRoutines.withdrawItem(2493, 1);
                            BankRoutines.withdrawItem(2499, 1);
                            net.unethicalite.api.items.Bank.withdrawAll(810, net.unethicalite.api.items.Bank.WithdrawMode.ITEM);
                        }

                        // Below 50, the whole stacks of items 882 and 809 are withdrawn, with
                        // one-tick pauses after each.
                        if (Skills.getLevel(Skill.RANGED) < 50) {
                            BankRoutines.withdrawItem(841, 1);
                            BankRoutines.withdrawItem(843, 1);
                            BankRoutines.withdrawItem(849, 1);
                            net.unethicalite.api.items.Bank.withdrawAll(882, net.unethicalite.api.items.Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(1);
                            net.unethicalite.api.items.Bank.withdrawAll(809, net.unethicalite.api.items.Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(1);
                            BankRoutines.withdrawItem(1095, 1);
                        }

                        // These withdrawals apply at every level; Inventory.getFreeSlots() is read
                        // when its line runs, so item 379 gets whatever slot count remains at that
                        // moment.
                        BankRoutines.withdrawItem(1169, 1);
                        BankRoutines.withdrawItem(1129, 1);
                        BankRoutines.withdrawItem(11126, 1);
                        BankRoutines.withdrawItem(1704, 1);
                        BankRoutines.withdrawItem(12625, 1);
                        BankRoutines.withdrawItem(8009, 10);
                        BankRoutines.withdrawItem(8010, 10);
                        BankRoutines.withdrawItem(379, Inventory.getFreeSlots());
                    }
                }
            }

            // Phase 3: equip the kit and train
            if (hasItemsToEquip()) {
                // Reached with a fresh hasItemsToEquip result, so a kit withdrawn earlier in this
                // call is equipped at once before the level decides how training proceeds.
                equipAndInteract();

                // Below 30, training goes to PrayerSwitcher.walkToBank; from 30 to 49, a ground
                // pickup is tried first and then AreaFightTask runs.
                if (Skills.getLevel(Skill.RANGED) < 30) {
                    PrayerSwitcher.walkToBank();
                }

                if (Skills.getLevel(Skill.RANGED) >= 30 && Skills.getLevel(Skill.RANGED) < 50) {
                    // Only a ground stack of item 809 holding at least 15 qualifies, so 14 is
                    // ignored and 15 is picked up, followed by a four-tick sleep before fighting.
                    TileItem nearest = TileItems.getNearest(i -> i.getId() == 809 && i.getQuantity() >= 15);
                    if (nearest != null) {
                        nearest.interact(strings[5]);
                        Time.sleepTicks(4);
                    }
                    AreaFightTask.runTask();
                }
            }
        }
    }

    // Every kit item is carried or worn, and item 379 is in the inventory
    private static boolean hasItemsToEquip() {
        // Branches are tried in order and the first match wins. Ranged 50 with varbit 240 and
        // Defence 40 needs items 2499 and 10499. Ranged 50 with any other varbit value misses both
        // of the first two branches and the 30 to 49 range, so it falls to the final set.
        if (Skills.getLevel(Skill.RANGED) >= 50 && Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 240 && Skills.getLevel(Skill.DEFENCE) >= 40) {
            return (Inventory.contains(2493) || Equipment.contains(2493)) &&
                    (Inventory.contains(2499) || Equipment.contains(2499)) &&
                    (Inventory.contains(1169) || Equipment.contains(1169)) &&
                    (Inventory.contains(11126) || Equipment.contains(11126)) &&
                    (Inventory.contains(810) || Equipment.contains(810)) &&
                    (Inventory.contains(10499) || Equipment.contains(10499)) &&
                    Inventory.contains(379);
        }

        // Differs from the branch above only in needing item 1129 instead of 2499, matching the
        // Defence 40 split in equipAndInteract.
        if (Skills.getLevel(Skill.RANGED) >= 50 && Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 240 && Skills.getLevel(Skill.DEFENCE) < 40) {
            return (Inventory.contains(2493) || Equipment.contains(2493)) &&
                    (Inventory.contains(1129) || Equipment.contains(1129)) &&
                    (Inventory.contains(1169) || Equipment.contains(1169)) &&
                    (Inventory.contains(11126) || Equipment.contains(11126)) &&
                    (Inventory.contains(810) || Equipment.contains(810)) &&
                    (Inventory.contains(10499) || Equipment.contains(10499)) &&
                    Inventory.contains(379);
        }

        if (Skills.getLevel(Skill.RANGED) >= 30 && Skills.getLevel(Skill.RANGED) < 50) {
            return (Inventory.contains(1095) || Equipment.contains(1095)) &&
                    (Inventory.contains(1129) || Equipment.contains(1129)) &&
                    (Inventory.contains(1169) || Equipment.contains(1169)) &&
                    (Inventory.contains(11126) || Equipment.contains(11126)) &&
                    (Inventory.contains(809) || Equipment.contains(809)) &&
                    Inventory.contains(379);
        }

        // This default set covers Ranged below 30 and any case the branches above miss. All of
        // items 841, 843 and 849 must be present, though equipAndInteract uses only one of them
        // per level band.
        return (Inventory.contains(1095) || Equipment.contains(1095)) &&
                (Inventory.contains(1129) || Equipment.contains(1129)) &&
                (Inventory.contains(1169) || Equipment.contains(1169)) &&
                (Inventory.contains(11126) || Equipment.contains(11126)) &&
                (Inventory.contains(882) || Equipment.contains(882)) &&
                (Inventory.contains(841) || Equipment.contains(841)) &&
                (Inventory.contains(843) || Equipment.contains(843)) &&
                (Inventory.contains(849) || Equipment.contains(849)) &&
                (Inventory.contains(809) || Equipment.contains(809)) &&
                Inventory.contains(379);
    }

    private static boolean hasKitInBank() {
        // At Ranged 50 or more, the first set applies only with varbit 240 and Defence 40; any
        // other combination, such as Defence 39, reaches the final set.
        if (Skills.getLevel(Skill.RANGED) >= 50 && Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 240 && Skills.getLevel(Skill.DEFENCE) >= 40) {
            return Bank.contains(2493) && Bank.contains(2499) && Bank.contains(1169) && Bank.contains(11126) && Bank.contains(810) && Bank.contains(10499) && Bank.contains(379);
        }

        if (Skills.getLevel(Skill.RANGED) >= 30 && Skills.getLevel(Skill.RANGED) < 50) {
            return Bank.contains(1095) && Bank.contains(1129) && Bank.contains(1169) && Bank.contains(11126) && Bank.contains(809) && Bank.contains(379);
        }

        // In this default set, item 882 counts when worn as well as banked, and item 8009 is
        // required only here.
        return Bank.contains(1095) && Bank.contains(1129) && Bank.contains(1169) && Bank.contains(11126) && Bank.contains(841) && Bank.contains(8009) && Bank.contains(843) && Bank.contains(849) && (Bank.contains(882) || Equipment.contains(882)) && Bank.contains(809) && Bank.contains(379);
    }

    private static void equipAndInteract() {
        // Switches the attack style to SECOND while any of items 807, 8880, 809 or 810, or an item
        // whose name contains strings[21], is worn; the getAttackStyle check avoids re-sending a
        // style already set.
        if (Equipment.contains(807) || Equipment.contains(8880) || Equipment.contains(809) || Equipment.contains(810)
                || Equipment.contains(item -> item.getName().contains(strings[21]))) {
            if (Combat.getAttackStyle() != Combat.AttackStyle.SECOND) {
                Combat.setAttackStyle(Combat.AttackStyle.SECOND);
            }
        }

        // Below 30, the level picks one of items 841 (below 5), 843 (5 to 19) or 849 (20 to 29),
        // so at level 12 only item 843 is used, plus item 882 at any level in this block.
        if (Skills.getLevel(Skill.RANGED) < 30) {
            if (Inventory.contains(807)) {
                Inventory.getFirst(807).interact(strings[6]);
            }

            if (Inventory.contains(841) && Skills.getLevel(Skill.RANGED) < 5) {
                TaskHelper.useItemById(841);
            }

            if (Inventory.contains(843) && Skills.getLevel(Skill.RANGED) >= 5 && Skills.getLevel(Skill.RANGED) < 20) {
                TaskHelper.useItemById(843);
            }

            if (Inventory.contains(849) && Skills.getLevel(Skill.RANGED) >= 20) {
                TaskHelper.useItemById(849);
            }

            if (Inventory.contains(882)) {
                TaskHelper.useItemById(882);
            }
        }

        // Each block tests Inventory.contains before getFirst, so an item not carried is skipped,
        // and the order of the blocks sets the order of actions within one call.
        if (Skills.getLevel(Skill.RANGED) >= 20) {
            if (Inventory.contains(1169)) {
                Inventory.getFirst(1169).interact(strings[7]);
            }
        }

        if (Skills.getLevel(Skill.RANGED) >= 30) {
            if (Inventory.contains(8880)) {
                Inventory.getFirst(8880).interact(strings[8]);
            }

            if (Inventory.contains(8882)) {
                Inventory.getFirst(8882).interact(strings[9]);
            }

            if (Inventory.contains(809)) {
                Inventory.getFirst(809).interact(strings[10]);
            }
        }

        // Item 1129 is used only below Defence 40; from 40 on, item 2499 takes its place in the
        // varbit block below.
        if (Skills.getLevel(Skill.DEFENCE) < 40) {
            if (Inventory.contains(1129)) {
                Inventory.getFirst(1129).interact(strings[11]);
            }
        }

        // Item 1095 is used only below Ranged 50, the same split runCycle applies when
        // withdrawing.
        if (Skills.getLevel(Skill.RANGED) < 50) {
            if (Inventory.contains(1095)) {
                Inventory.getFirst(1095).interact(strings[12]);
            }
        }

        if (Inventory.contains(11126)) {
            Inventory.getFirst(11126).interact(strings[13]);
        }

        if (Inventory.contains(1704)) {
            Inventory.getFirst(1704).interact(strings[14]);
        }

        // Items 10499, 2493 and 2499 are used only when not already worn, so a second carried copy
        // is left alone; item 810 has no such check.
        if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 240) {

            if (Inventory.contains(10499) && Equipment.contains(10499) == false) {
                Inventory.getFirst(10499).interact(strings[15]);
            }

            if (Skills.getLevel(Skill.RANGED) >= 50) {
                if (Inventory.contains(2493) && Equipment.contains(2493) == false) {
                    Inventory.getFirst(2493).interact(strings[16]);
                }
            }

            if (Skills.getLevel(Skill.RANGED) >= 50 && Skills.getLevel(Skill.DEFENCE) >= 40) {
                if (Inventory.contains(2499) && Equipment.contains(2499) == false) {
                    Inventory.getFirst(2499).interact(strings[17]);
                }
            }

            if (Skills.getLevel(Skill.RANGED) >= 50) {
                if (Inventory.contains(810)) {
                    Inventory.getFirst(810).interact(strings[18]);
                }
            }
        }
    }

    /**
     * Queues a purchase (item id, amount, price) for each kit item missing from the bank.
     */
    private static void queuePurchases() {
        // Each ItemTally is id, amount, then price. Item 882 is queued as 11000 at price 9 when it
        // is missing or below 2000 banked, so 1999 triggers a purchase and 2000 does not.
        if (Skills.getLevel(Skill.RANGED) < 30) {
            if (!Bank.contains(841)) {
                buyList.add(new ItemTally(841, 1, 15000));
            }

            if (!Bank.contains(843)) {
                buyList.add(new ItemTally(843, 1, 15000));
            }

            if (!Bank.contains(849)) {
                buyList.add(new ItemTally(849, 1, 15000));
            }

            if (!Bank.contains(882) || Bank.getFirst(882).getQuantity() < 2000) {
                buyList.add(new ItemTally(882, 11000, 9));
            }
        }

        // From here on, items are queued at any Ranged level whenever absent from the bank,
        // including items 2493 and 2499, which runCycle withdraws only at 50 or above.
        if (!Bank.contains(1169)) {
            buyList.add(new ItemTally(1169, 1, 6666));
        }

        if (!Bank.contains(1129)) {
            buyList.add(new ItemTally(1129, 1, 6666));
        }

        if (!Bank.contains(1095)) {
            buyList.add(new ItemTally(1095, 1, 6666));
        }

        if (!Bank.contains(11126)) {
            buyList.add(new ItemTally(11126, 1, 35446));
        }

        if (Skills.getLevel(Skill.RANGED) < 50) {
            if (!Bank.contains(809)) {
                buyList.add(new ItemTally(809, 7000, 15));
            }
        }

        if (!Bank.contains(2493)) {
            buyList.add(new ItemTally(2493, 1, 17120));
        }

        if (!Bank.contains(2499)) {
            buyList.add(new ItemTally(2499, 1, 17120));
        }

        if (Skills.getLevel(Skill.RANGED) >= 50) {
            if (!Bank.contains(810)) {
                buyList.add(new ItemTally(810, 11000, 35));
            }
        }

        if (!Bank.contains(12625)) {
            // The price for item 12625 comes from DialogConstants.itemPrice rather than a literal.
            buyList.add(new ItemTally(12625, 1, DialogConstants.itemPrice));
        }

        if (!Bank.contains(379)) {
            buyList.add(new ItemTally(379, 100, 320));
        }

        // Matches by name, not id: item 11980 is queued when no banked item's lower-cased name
        // contains strings[20], so strings[20] needs lower case to ever match.
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[20]))) {
            buyList.add(new ItemTally(11980, 5, 25000));
        }

        // Queued when absent or below 10 banked; exactly 10 is enough, and the same rule follows
        // for item 8009.
        if (!Bank.contains(8007) || (Bank.contains(8007) && Bank.getFirst(8007).getQuantity() < 10)) {
            buyList.add(new ItemTally(8007, 10, 900));
        }

        if (!Bank.contains(8009) || (Bank.contains(8009) && Bank.getFirst(8009).getQuantity() < 10)) {
            buyList.add(new ItemTally(8009, 10, 900));
        }
    }

    /**
     * Hashes the key's UTF-8 bytes with the named digest and keeps 8 bytes as the DES key,
     * trimming a longer digest or zero-padding a shorter one. It then Base64-decodes and decrypts
     * the data as UTF-8 text; any failure prints a stack trace and yields null.
     */
    private static String desDecrypt(String data, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String xorDecrypt(String data, String key) {
        // No try block here, so a Base64 decoding error or any other exception propagates to the
        // caller.
        data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char c : data.toCharArray()) {
            // Key characters repeat cyclically: with a 3-character key, the data character at
            // index 4 is XORed with keyChars[1].
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(result);
    }

    private static String cipherDecrypt(String data, String key) {
        try {
            // Unlike desDecrypt, the whole digest becomes the key with no trimming; failures
            // likewise print a stack trace and return null.
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
