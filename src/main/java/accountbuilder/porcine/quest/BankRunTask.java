/*
 * Drives one multi-step in-game routine as a polled task: each call to runBankRoutine reads the
 * player's position, inventory and game variables, does the next few actions, then returns, so it
 * has to be called again and again. Two static fields carry state between calls: recordBankItems
 * fills itemsThatNeedToBeInBank while the bank is open and sets bankRunActive, and later calls
 * hand that list to GrandExchangeSeller.runOffers until it is empty. Once the items are carried,
 * the routine walks to NPC_POINT and talks to an NPC. After varp DONE_BANK turns positive, the
 * value of varp HUNTER_RUMOUR picks a point to walk to, an object to use and an option to click in
 * interface group 533. All text constants are decoded at class load by three private helpers.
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
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Widgets;

public class BankRunTask implements ScriptTask {

    /**
     * Varp checked in three ways: below 1 allows banking, exactly 0 allows the NPC visit, and
     * above 0 enables the per-step branches, so a negative value would bank but never reach the
     * NPC.
     */
    private static final int DONE_BANK = 1014;
    /**
     * Varp whose value picks the current step: each even value from 2048 to 2074 maps to one point
     * and one object id, and 2076 is the threshold used by isValid.
     */
    private static final int HUNTER_RUMOUR = 1010;
    /**
     * Widget group that must be absent or empty before an object is used, and whose child 28
     * supplies the text that selectMatchingOption matches.
     */
    private static final int INTERFACE_GROUP = 533;

    /**
     * These fields are decoded in declaration order during class initialization. The two decrypt
     * helpers catch their exceptions and leave the field null, but decodeXor has no catch, so an
     * exception there escapes static initialization.
     */
    private static final String STAMINA_ACTION = decryptDes("", "");
    private static final String OFFERS_DONE_MESSAGE = decryptWithDigestKey("", "");
    private static final String RECORDED_MESSAGE = decodeXor("", "");
    private static final String TABLET_ACTION = decodeXor("", "");
    private static final String WALK_STATUS = decryptWithDigestKey("", "");
    private static final String NPC_NAME = decryptDes("", "");
    /**
     * One status string per HUNTER_RUMOUR value, written to AccBuilderEasyClues.status when that
     * step's branch runs.
     */
    private static final String STATUS_2048 = decodeXor("", "");
    private static final String STATUS_2050 = decodeXor("", "");
    private static final String STATUS_2052 = decodeXor("", "");
    private static final String STATUS_2054 = decryptWithDigestKey("", "");
    private static final String STATUS_2056 = decodeXor("", "");
    private static final String STATUS_2058 = decryptWithDigestKey("", "");
    private static final String STATUS_2060 = decryptDes("", "");
    private static final String STATUS_2062 = decryptWithDigestKey("", "");
    private static final String STATUS_2064 = decryptDes("", "");
    private static final String STATUS_2066 = decodeXor("", "");
    private static final String STATUS_2068 = decryptDes("", "");
    private static final String STATUS_2070 = decodeXor("", "");
    private static final String STATUS_2072 = decodeXor("", "");
    private static final String STATUS_2074 = decryptWithDigestKey("", "");
    private static final String LOW_LEVEL_STATUS = decryptWithDigestKey("", "");
    private static final String LOW_LEVEL_WALK_STATUS = decodeXor("", "");
    private static final String LOW_LEVEL_TALK_STATUS = decryptDes("", "");
    private static final String LOW_LEVEL_NPC_NAME = decryptDes("", "");
    private static final String MISSING_WIDGET_MESSAGE = decryptDes("", "");
    private static final String CLICK_MESSAGE = decodeXor("", "");
    private static final String OBJECT_ACTION = decryptDes("", "");
    private static final String LABEL = decryptWithDigestKey("", "");
    private static final String BANK_ITEM_NAME_PART = decryptWithDigestKey("", "");
    private static final String DIALOG_OPTION = decryptWithDigestKey("", "");

    /**
     * The player counts as arrived here within 8 tiles, as measured by WorldPoint.distanceTo.
     */
    public static final WorldPoint NPC_POINT = new WorldPoint(1758, 4955, 0);
    /**
     * The five object points are reached within 9 tiles: SOUTH serves steps 2048 and 2050, EAST
     * 2052 to 2058, NORTH_EAST 2060 and 2062, NORTH_WEST 2064 and 2066, and WEST 2068 to 2074.
     */
    public static final WorldPoint SOUTH_POINT = new WorldPoint(1757, 4939, 0);
    public static final WorldPoint EAST_POINT = new WorldPoint(1777, 4959, 0);
    public static final WorldPoint NORTH_EAST_POINT = new WorldPoint(1772, 4977, 0);
    public static final WorldPoint NORTH_WEST_POINT = new WorldPoint(1746, 4976, 0);
    public static final WorldPoint WEST_POINT = new WorldPoint(1742, 4960, 0);

    // Options passed to the NPC dialog helper
    public static String[] dialogOptions = {DIALOG_OPTION};

    // Inside this area the tablet is broken before walking to the NPC
    public static WorldArea tabletArea = new WorldArea(1166, 3384, 787, 695, 0);

    /**
     * True from the moment recordBankItems fills the list until a call finds the list empty; while
     * it is true, a call does only the stamina and run handling and the buying.
     */
    public static boolean bankRunActive;

    @Override
    public boolean isEnabled() {
        return false;
    }

    /**
     * Runs the whole routine as a side effect of being asked for a priority, swallows any
     * exception it throws, and returns 100 either way.
     */
    @Override
    public int getPriority() {
        try {
            runBankRoutine();
        } catch (Exception e) {
            return 100;
        }

        return 100;
    }

    @Override
    public String getLabel() {
        return LABEL;
    }

    /**
     * Both conditions must hold: for example, HUNTER_RUMOUR at 2076 with Hunter level 8 gives
     * false, which is the case the last branch of runBankRoutine handles.
     */
    public boolean isValid() {
        return TaskHelper.getVarpValue(HUNTER_RUMOUR) >= 2076
                && Skills.getLevel(Skill.HUNTER) >= 9;
    }

    /**
     * Only recordBankItems appends to this list, and nothing in this class clears it;
     * runBankRoutine looks only at its size after each runOffers call.
     */
    public static List<ItemTally> itemsThatNeedToBeInBank = new ArrayList<>();

    /**
     * True only when at least one item from ItemIds.STAMINA_POTIONS and at least one item 8007 are
     * in the inventory; this decides between banking and the NPC visit.
     */
    private static boolean hasRequiredItems() {
        return Inventory.getCount(ItemIds.STAMINA_POTIONS) > 0
                && Inventory.getCount(8007) > 0;
    }

    /**
     * Performs at most one pass through the phases, in a fixed order: stamina and run, then
     * buying, then banking, then the NPC visit, then the varp-driven step. A phase that finishes
     * in this pass lets the next phase start in the same call.
     */
    public static void runBankRoutine() {

        // A potion is drunk only while run energy is below 50: energy 49 drinks one, energy 50
        // does not. The one-tick wait gives the drink time to land before run is toggled.
        if (Inventory.contains(ItemIds.STAMINA_POTIONS) && Movement.getRunEnergy() < 50) {
            Inventory.getFirst(ItemIds.STAMINA_POTIONS).interact(STAMINA_ACTION);
            Time.sleepTicks(1);
        }

        if (!Movement.isRunEnabled()) {
            Movement.toggleRun();
        }

        if (bankRunActive) {
            GrandExchangeSeller.runOffers(itemsThatNeedToBeInBank);
            
            // Clearing the flag here rather than returning means the block below runs in this same
            // call once the last purchase leaves the list empty.
            if (itemsThatNeedToBeInBank.size() < 1) {
                System.out.println(OFFERS_DONE_MESSAGE);
                bankRunActive = false;
            }
        }

        if (!bankRunActive) {

            // Bank when the required items are not carried and banking is not done yet
            if (!hasRequiredItems() && TaskHelper.getVarpValue(DONE_BANK) < 1) {
                // A null location skips both the walk and the banking. The area is checked a
                // second time after walkToBank, so banking starts in the same call only if the
                // player is already inside.
                BankLocation loc = BankLocation.getNearest();
                if (loc != null && !loc.getArea().contains(Players.getLocal().getWorldLocation())) {
                    BankRoutines.walkToBank(loc);
                }

                if (loc != null && loc.getArea().contains(Players.getLocal().getWorldLocation())) {

                    // After asking the bank to open, this waits up to 5000 ms; if it is still
                    // closed, the isOpen check below skips the rest until a later call.
                    if (!Bank.isOpen()) {
                        BankRoutines.openBank();
                        Time.sleepUntil(Bank::isOpen, 5000);
                    }

                    if (Bank.isOpen()) {

                        // Inventory and equipment are both deposited first, so the bank check and
                        // the withdrawals that follow start from an empty inventory.
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }

                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }

                        // Record items that have to be bought
                        if (!TaskHelper.containsAnyInBank(new int[]{8007, 12625})) {
                            recordBankItems();
                            System.out.println(RECORDED_MESSAGE);
                            bankRunActive = true;
                            return;
                        }

                        // This is the opposite of the condition above, so it is reached only when
                        // that branch did not return: it takes 10 of item 8007 and tops stamina
                        // potions up to 5.
                        if (TaskHelper.containsAnyInBank(new int[]{8007, 12625})) {
                            BankRoutines.withdrawItem(8007, 10);
                            BankRoutines.withdrawUntilStocked(ItemIds.STAMINA_POTIONS, 5);
                        }

                    }

                }

            }

            // Requires DONE_BANK to be exactly 0 and the items to be carried; a positive value
            // skips the NPC visit and moves on to the step branches.
            if (hasRequiredItems() && TaskHelper.getVarpValue(DONE_BANK) == 0) {
                if (Players.getLocal().getWorldLocation().distanceTo(NPC_POINT) > 8) {
                    // Only when the player is inside tabletArea and still more than 8 tiles from
                    // NPC_POINT is item 8007 used with TABLET_ACTION, followed by an 8-tick wait
                    // before walking.
                    if (tabletArea.contains(Players.getLocal().getWorldLocation())) {
                        if (Inventory.contains(8007)) {
                            Inventory.getFirst(8007).interact(TABLET_ACTION);
                            Time.sleepTicks(8);
                        }
                    }
                    AccBuilderEasyClues.status = WALK_STATUS;
                    Movement.walkTo(NPC_POINT);
                    Time.sleepTicks(1);
                }

                // Distance is measured again after the walk, so a player who arrived during this
                // call talks in the same call.
                if (Players.getLocal().getWorldLocation().distanceTo(NPC_POINT) <= 8) {
                    NpcDialogHelper.talkToNpc(NPC_NAME, dialogOptions);
                    Time.sleepTicks(1);
                }

            }

            // Each branch below reads the varp again, so if an interaction moves HUNTER_RUMOUR to
            // a later value during this call, that later branch can also run before the call
            // returns.
            if (TaskHelper.getVarpValue(DONE_BANK) > 0) {
                // Each step follows the same pattern: set the status, walk while more than 9 tiles
                // from its point, and once within 9 tiles use the step's object and try to click
                // the matching option in the interface.
                if (TaskHelper.getVarpValue(HUNTER_RUMOUR) == 2048) {
                    AccBuilderEasyClues.status = STATUS_2048;
                    if (Players.getLocal().getWorldLocation().distanceTo(SOUTH_POINT) > 9) {
                        Movement.walkTo(SOUTH_POINT);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(SOUTH_POINT) <= 9) {
                        interactNearestObject(24617);
                        if (!Widgets.get(INTERFACE_GROUP).isEmpty() || Widgets.get(INTERFACE_GROUP) != null) {
                            selectMatchingOption();
                        }
                    }
                }

                if (TaskHelper.getVarpValue(HUNTER_RUMOUR) == 2050) {
                    AccBuilderEasyClues.status = STATUS_2050;
                    if (Players.getLocal().getWorldLocation().distanceTo(SOUTH_POINT) > 9) {
                        Movement.walkTo(SOUTH_POINT);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(SOUTH_POINT) <= 9) {
                        interactNearestObject(24618);
                        if (!Widgets.get(INTERFACE_GROUP).isEmpty() || Widgets.get(INTERFACE_GROUP) != null) {
                            selectMatchingOption();
                        }
                    }
                }

                if (TaskHelper.getVarpValue(HUNTER_RUMOUR) == 2052) {
                    AccBuilderEasyClues.status = STATUS_2052;
                    if (Players.getLocal().getWorldLocation().distanceTo(EAST_POINT) > 9) {
                        Movement.walkTo(EAST_POINT);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(EAST_POINT) <= 9) {
                        interactNearestObject(24615);
                        if (!Widgets.get(INTERFACE_GROUP).isEmpty() || Widgets.get(INTERFACE_GROUP) != null) {
                            selectMatchingOption();
                        }
                    }
                }

                if (TaskHelper.getVarpValue(HUNTER_RUMOUR) == 2054) {
                    AccBuilderEasyClues.status = STATUS_2054;
                    if (Players.getLocal().getWorldLocation().distanceTo(EAST_POINT) > 9) {
                        Movement.walkTo(EAST_POINT);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(EAST_POINT) <= 9) {
                        interactNearestObject(24616);
                        if (!Widgets.get(INTERFACE_GROUP).isEmpty() || Widgets.get(INTERFACE_GROUP) != null) {
                            selectMatchingOption();
                        }
                    }
                }

                if (TaskHelper.getVarpValue(HUNTER_RUMOUR) == 2056) {
                    AccBuilderEasyClues.status = STATUS_2056;
                    if (Players.getLocal().getWorldLocation().distanceTo(EAST_POINT) > 9) {
                        Movement.walkTo(EAST_POINT);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(EAST_POINT) <= 9) {
                        interactNearestObject(24614);
                        if (!Widgets.get(INTERFACE_GROUP).isEmpty() || Widgets.get(INTERFACE_GROUP) != null) {
                            selectMatchingOption();
                        }
                    }
                }

                if (TaskHelper.getVarpValue(HUNTER_RUMOUR) == 2058) {
                    AccBuilderEasyClues.status = STATUS_2058;
                    if (Players.getLocal().getWorldLocation().distanceTo(EAST_POINT) > 9) {
                        Movement.walkTo(EAST_POINT);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(EAST_POINT) <= 9) {
                        interactNearestObject(24613);
                        if (!Widgets.get(INTERFACE_GROUP).isEmpty() || Widgets.get(INTERFACE_GROUP) != null) {
                            selectMatchingOption();
                        }
                    }
                }

                if (TaskHelper.getVarpValue(HUNTER_RUMOUR) == 2060) {
                    AccBuilderEasyClues.status = STATUS_2060;
                    if (Players.getLocal().getWorldLocation().distanceTo(NORTH_EAST_POINT) > 9) {
                        Movement.walkTo(NORTH_EAST_POINT);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(NORTH_EAST_POINT) <= 9) {
                        interactNearestObject(24608);
                        if (!Widgets.get(INTERFACE_GROUP).isEmpty() || Widgets.get(INTERFACE_GROUP) != null) {
                            selectMatchingOption();
                        }
                    }
                }

                if (TaskHelper.getVarpValue(HUNTER_RUMOUR) == 2062) {
                    AccBuilderEasyClues.status = STATUS_2062;
                    if (Players.getLocal().getWorldLocation().distanceTo(NORTH_EAST_POINT) > 9) {
                        Movement.walkTo(NORTH_EAST_POINT);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(NORTH_EAST_POINT) <= 9) {
                        interactNearestObject(24607);
                        if (!Widgets.get(INTERFACE_GROUP).isEmpty() || Widgets.get(INTERFACE_GROUP) != null) {
                            selectMatchingOption();
                        }
                    }
                }

                if (TaskHelper.getVarpValue(HUNTER_RUMOUR) == 2064) {
                    AccBuilderEasyClues.status = STATUS_2064;
                    if (Players.getLocal().getWorldLocation().distanceTo(NORTH_WEST_POINT) > 9) {
                        Movement.walkTo(NORTH_WEST_POINT);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(NORTH_WEST_POINT) <= 9) {
                        interactNearestObject(24606);
                        if (!Widgets.get(INTERFACE_GROUP).isEmpty() || Widgets.get(INTERFACE_GROUP) != null) {
                            selectMatchingOption();
                        }
                    }
                }

                if (TaskHelper.getVarpValue(HUNTER_RUMOUR) == 2066) {
                    AccBuilderEasyClues.status = STATUS_2066;
                    if (Players.getLocal().getWorldLocation().distanceTo(NORTH_WEST_POINT) > 9) {
                        Movement.walkTo(NORTH_WEST_POINT);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(NORTH_WEST_POINT) <= 9) {
                        interactNearestObject(24605);
                        if (!Widgets.get(INTERFACE_GROUP).isEmpty() || Widgets.get(INTERFACE_GROUP) != null) {
                            selectMatchingOption();
                        }
                    }
                }

                if (TaskHelper.getVarpValue(HUNTER_RUMOUR) == 2068) {
                    AccBuilderEasyClues.status = STATUS_2068;
                    if (Players.getLocal().getWorldLocation().distanceTo(WEST_POINT) > 9) {
                        Movement.walkTo(WEST_POINT);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(WEST_POINT) <= 9) {
                        interactNearestObject(24610);
                        if (!Widgets.get(INTERFACE_GROUP).isEmpty() || Widgets.get(INTERFACE_GROUP) != null) {
                            selectMatchingOption();
                        }
                    }
                }

                if (TaskHelper.getVarpValue(HUNTER_RUMOUR) == 2070) {
                    AccBuilderEasyClues.status = STATUS_2070;
                    if (Players.getLocal().getWorldLocation().distanceTo(WEST_POINT) > 9) {
                        Movement.walkTo(WEST_POINT);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(WEST_POINT) <= 9) {
                        interactNearestObject(24609);
                        if (!Widgets.get(INTERFACE_GROUP).isEmpty() || Widgets.get(INTERFACE_GROUP) != null) {
                            selectMatchingOption();
                        }
                    }
                }

                if (TaskHelper.getVarpValue(HUNTER_RUMOUR) == 2072) {
                    AccBuilderEasyClues.status = STATUS_2072;
                    if (Players.getLocal().getWorldLocation().distanceTo(WEST_POINT) > 9) {
                        Movement.walkTo(WEST_POINT);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(WEST_POINT) <= 9) {
                        interactNearestObject(24611);
                        if (!Widgets.get(INTERFACE_GROUP).isEmpty() || Widgets.get(INTERFACE_GROUP) != null) {
                            selectMatchingOption();
                        }
                    }
                }

                if (TaskHelper.getVarpValue(HUNTER_RUMOUR) == 2074) {
                    AccBuilderEasyClues.status = STATUS_2074;
                    if (Players.getLocal().getWorldLocation().distanceTo(WEST_POINT) > 9) {
                        Movement.walkTo(WEST_POINT);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(WEST_POINT) <= 9) {
                        interactNearestObject(24612);
                        if (!Widgets.get(INTERFACE_GROUP).isEmpty() || Widgets.get(INTERFACE_GROUP) != null) {
                            selectMatchingOption();
                        }
                    }
                }

                // HUNTER_RUMOUR 2076 with Hunter below 9 sends the player back near NPC_POINT to
                // talk to LOW_LEVEL_NPC_NAME with the same dialogOptions. The status shows
                // LOW_LEVEL_STATUS only while the player is neither walking nor talking.
                if (TaskHelper.getVarpValue(HUNTER_RUMOUR) == 2076
                        && Skills.getLevel(Skill.HUNTER) < 9) {
                    AccBuilderEasyClues.status = LOW_LEVEL_STATUS;
                    if (Players.getLocal().getWorldLocation().distanceTo(NPC_POINT) > 8) {
                        AccBuilderEasyClues.status = LOW_LEVEL_WALK_STATUS;
                        Movement.walkTo(NPC_POINT);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(NPC_POINT) <= 8) {
                        AccBuilderEasyClues.status = LOW_LEVEL_TALK_STATUS;
                        NpcDialogHelper.talkToNpc(LOW_LEVEL_NPC_NAME, dialogOptions);
                        Time.sleepTicks(1);
                    }
                }
            }

            // Printed on every call that is not in the buying phase, including calls that matched
            // no step.
            System.out.println(TaskHelper.getVarpValue(HUNTER_RUMOUR));
        }


    }

    /**
     * Reads the text of child 28 of the group and compares it, ignoring case, with each
     * BankOption's text in values() order. On a match, it looks for any widget in the group whose
     * stripped text contains that option's key, clicks that widget's click point and stops. If the
     * text matches but no such widget exists, the loop goes on to the later options.
     */
    private static void selectMatchingOption() {
        Widget w = Widgets.get(INTERFACE_GROUP, 28);
        if (w == null) {
            System.out.println(MISSING_WIDGET_MESSAGE);
            return;
        }
        if (w != null) {
            System.out.println(w.getText());
        }

        for (int i = 0; i < BankOption.values().length; i++) {
            if (w.getText().equalsIgnoreCase(BankOption.values()[i].getText())) {
                System.out.println("" + BankOption.values()[i].getKey());
                // Copied into a local because the lambda below can only capture an effectively
                // final variable, not the loop counter.
                int finalI = i;
                Widget w2 = Widgets.get(INTERFACE_GROUP, (Widget it) -> it.getText().strip().contains(BankOption.values()[finalI].getKey()));
                if (w2 != null) {
                    System.out.println(CLICK_MESSAGE);
                    Mouse.click(w2.getClickPoint().getX(), w2.getClickPoint().getY(), true);
                    // The two-tick wait after the click gives the interface time to react before
                    // the next call checks it again.
                    Time.sleepTicks(2);
                    break;
                }
            }
        }

    }

    // Interact with the nearest object of the given id while the interface is not shown
    private static void interactNearestObject(int objId) {
        // The object is used only while the interface group is missing or empty, so an object is
        // not clicked again while the interface is open. The nearest object is looked up twice,
        // once to test it and once to use it.
        if (Widgets.get(INTERFACE_GROUP).isEmpty() || Widgets.get(INTERFACE_GROUP) == null) {
            if (TileObjects.getNearest(objId) != null) {
                TileObjects.getNearest(objId).interact(OBJECT_ACTION);
                Time.sleepTicks(2);
            }
        }
    }

    /**
     * Appends one tally for each of three bank checks that finds the item missing. It is called
     * only when the bank holds neither 8007 nor 12625, and it does not dedupe, so calling it again
     * before the list empties would add the same tallies twice.
     */
    private static void recordBankItems() {


        if (!(Bank.contains(12625))) {
            itemsThatNeedToBeInBank.add(new ItemTally(12625, 5, DialogConstants.itemPrice));
        }

        // Bank item names are lowercased before the contains test, so BANK_ITEM_NAME_PART can only
        // match if it has no uppercase letters.
        if (!Bank.contains((Item item) -> item.getName().toLowerCase().contains(BANK_ITEM_NAME_PART))) {
            itemsThatNeedToBeInBank.add(new ItemTally(11980, 5, 25000));
        }

        if (!(Bank.contains(8007))) {
            itemsThatNeedToBeInBank.add(new ItemTally(8007, 40, 900));
        }


    }

    // String decryption helpers; failures are printed and yield null

    private static String decryptWithDigestKey(String cipherText, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(cipherText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same flow as decryptWithDigestKey, but Arrays.copyOf fits the digest to the 8 bytes a DES
     * key needs: a longer digest keeps only its first 8 bytes, and a shorter one is padded with
     * zero bytes.
     */
    private static String decryptDes(String cipherText, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(cipherText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Base64-decodes the input into UTF-8 text, then XORs each char with the key char at the same
     * index modulo the key length. With a 3-char key, chars 0, 1 and 2 use key chars 0, 1 and 2,
     * and char 3 wraps back to key char 0. The XOR works on chars, not bytes, and any exception
     * reaches the caller.
     */
    private static String decodeXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char c : encoded.toCharArray()) {
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(result);
    }

}
