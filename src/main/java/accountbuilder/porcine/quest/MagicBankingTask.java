/*
 * Automates Magic training: every call to getPriority runs runBankingCycle, which either buys the
 * items listed in bankPlan or, when not buying, banks for the runes and gear the current Magic
 * level needs and then trains. The steps share static state. running switches between buying and
 * training. bankPlan is filled by buildBankPlan and passed to GrandExchangeSeller.runOffers.
 * useAlchemy picks one of two routes from level 55. alchemyPoint is chosen once and then kept.
 * hasRequiredItems and hasBankItems apply the same level bands, one to the inventory and one to
 * the bank, and together decide whether to bank, buy or train.
 */
package accountbuilder.porcine.quest;

import gg.normetro.account.AccBuilderEasyClues;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.magic.Magic;
import net.unethicalite.api.magic.SpellBook;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class MagicBankingTask implements ScriptTask {

    /**
     * Item ids for Bank, Inventory and Equipment lookups. The bank is checked and withdrawn by
     * MAPLE_LONGBOW_U in NOTED mode, while the inventory is checked for MAPLE_LONGBOW_U_NOTED, so
     * these two ids must stay in step.
     */
    private static final int FIRE_RUNE = 554;
    private static final int WATER_RUNE = 555;
    private static final int AIR_RUNE = 556;
    private static final int EARTH_RUNE = 557;
    private static final int MIND_RUNE = 558;
    private static final int NATURE_RUNE = 561;
    private static final int LAW_RUNE = 563;
    private static final int LOBSTER = 379;
    private static final int STAFF_OF_AIR = 1381;
    private static final int STAFF_OF_FIRE = 1387;
    private static final int STAMINA_POTION = 12625;
    private static final int VARROCK_TELEPORT_TAB = 8007;
    private static final int FALADOR_TELEPORT_TAB = 8009;
    private static final int RING_OF_WEALTH = 11980;
    private static final int MAPLE_LONGBOW_U = 62;
    private static final int MAPLE_LONGBOW_U_NOTED = 63;

    /**
     * Index-addressed table of 30 strings, used for every status text, log line, interaction
     * action and name match in this class; any new index read elsewhere needs a matching
     * assignment in initStringPool.
     */
    private static String[] stringPool;

    /**
     * True while the buying phase is active. runBankingCycle sets it when the bank lacks the items
     * for the current level, and clears it once bankPlan is empty after a round of offers.
     */
    public static boolean running;
    /**
     * Only read in this class. When true at level 55+, the plan also tops up law and air runes,
     * and training alternates high alchemy with a Camelot teleport; when false, the character
     * alchs while standing on alchemyPoint.
     */
    public static boolean useAlchemy;
    /**
     * Null until the first training pass at level 55+, then set to x = 3162 + randomBetween(1, 4),
     * y 3487, plane 0, and never reset, so the same tile is used for the rest of the run.
     */
    static WorldPoint alchemyPoint;

    /**
     * Appended to by buildBankPlan and never cleared here. Each ItemTally is built as (item id,
     * quantity, a third number such as 170 for law runes).
     */
    public static List<ItemTally> bankPlan = new ArrayList<>();

    /**
     * WorldArea(x, y, width, height, plane) covers x 3022–3041 and y 3299–3312 on plane 0;
     * fightSpot at 3031, 3305 lies inside it, so walking to fightSpot makes the following contains
     * check pass.
     */
    static WorldArea fightArea = new WorldArea(3022, 3299, 20, 14, 0);
    static WorldPoint fightSpot = new WorldPoint(3031, 3305, 0);

    static {
        // Runs at class load, before any method can index stringPool.
        initStringPool();
    }

    /**
     * Each level band below calls this afresh, so a level-up between two checks can move the rest
     * of a single pass into the next band.
     */
    private static int getMagicLevel() {
        return Skills.getLevel(Skill.MAGIC);
    }

    @Override
    public boolean isValid() {
        // The task reports itself valid only from Magic level 75, although the cycle itself
        // handles every level band from 1 upward.
        return getMagicLevel() >= 75;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public int getPriority() {
        // The whole cycle runs as a side effect of being asked for a priority. Any exception is
        // swallowed and 100 is returned either way, so a failed pass simply leaves running,
        // bankPlan and alchemyPoint as they were for the next call.
        try {
            runBankingCycle();
        } catch (Exception e) {
            return 100;
        }
        return 100;
    }

    /**
     * Only called from runBankingCycle while the bank is open, because it reads presence and
     * quantities through Bank. Below 55 it adds fixed quantities only for items missing entirely.
     * At 55+ it tops stacks up to a target, and the last four checks apply at every level. Entries
     * are appended without clearing, so a second call before the purchases complete would add
     * duplicates.
     */
    private static void buildBankPlan() {
        if (getMagicLevel() < 55) {

            if (!Bank.contains(LAW_RUNE)) {
                bankPlan.add(new ItemTally(LAW_RUNE, 1000, 170));
            }

            if (!Bank.contains(MIND_RUNE)) {
                bankPlan.add(new ItemTally(MIND_RUNE, 4000, 6));
            }

            if (!Bank.contains(WATER_RUNE)) {
                bankPlan.add(new ItemTally(WATER_RUNE, 2000, 6));
            }

            if (!Bank.contains(EARTH_RUNE)) {
                bankPlan.add(new ItemTally(EARTH_RUNE, 3000, 6));
            }

            if (!Bank.contains(FIRE_RUNE)) {
                bankPlan.add(new ItemTally(FIRE_RUNE, 5000, 6));
            }

            if (!Bank.contains(STAFF_OF_AIR)) {
                // The price for the staff is drawn at random each time the plan is built, between
                // 12500 and 15500.
                bankPlan.add(new ItemTally(STAFF_OF_AIR, 1, TaskHelper.randomBetween(12500, 15500)));
            }

        }

        if (getMagicLevel() >= 55) {

            // Top-up rule for an existing stack. For example, 1200 nature runes in the bank gives
            // an entry for 3000 - 1200 = 1800. A stack of 3000 or more adds nothing, and an absent
            // stack is handled by the next check with the full 3000.
            if (Bank.contains(NATURE_RUNE)) {
                if (Bank.getFirst(NATURE_RUNE).getQuantity() < 3000) {
                    bankPlan.add(new ItemTally(NATURE_RUNE, 3000 - Bank.getFirst(NATURE_RUNE).getQuantity(), 120));
                }
            }

            if (!Bank.contains(NATURE_RUNE)) {
                bankPlan.add(new ItemTally(NATURE_RUNE, 3000, 120));
            }

            if (Bank.contains(MAPLE_LONGBOW_U)) {
                if (Bank.getFirst(MAPLE_LONGBOW_U).getQuantity() < 3000) {
                    bankPlan.add(new ItemTally(MAPLE_LONGBOW_U, 3000 - Bank.getFirst(MAPLE_LONGBOW_U).getQuantity(), 150));
                }
            }

            if (!Bank.contains(MAPLE_LONGBOW_U)) {
                bankPlan.add(new ItemTally(MAPLE_LONGBOW_U, 3000, 150));
            }

            // A worn fire staff counts as owned, so none is bought while one is equipped.
            if (!Bank.contains(STAFF_OF_FIRE)) {
                if (Equipment.contains(STAFF_OF_FIRE) == false)
                {
                    bankPlan.add(new ItemTally(STAFF_OF_FIRE, 1, 15000));
                }
            }

            // The alchemy route also needs law runes topped up to 3000 and air runes to 15000,
            // priced at 170 and 6.
            if (useAlchemy) {

                if (Bank.contains(LAW_RUNE)) {
                    if (Bank.getFirst(LAW_RUNE).getQuantity() < 3000) {
                        bankPlan.add(new ItemTally(LAW_RUNE, 3000 - Bank.getFirst(LAW_RUNE).getQuantity(), 170));
                    }
                }

                if (!Bank.contains(LAW_RUNE)) {
                    bankPlan.add(new ItemTally(LAW_RUNE, 3000, 170));
                }

                if (Bank.contains(AIR_RUNE)) {
                    if (Bank.getFirst(AIR_RUNE).getQuantity() < 15000) {
                        bankPlan.add(new ItemTally(AIR_RUNE, 15000 - Bank.getFirst(AIR_RUNE).getQuantity(), 6));
                    }
                }

                if (!Bank.contains(AIR_RUNE)) {
                    bankPlan.add(new ItemTally(AIR_RUNE, 15000, 6));
                }

            }

        }

        if (!Bank.contains(LOBSTER)) {
            bankPlan.add(new ItemTally(LOBSTER, 100, 320));
        }

        // Presence is tested by name rather than id: any bank item whose lowercased name contains
        // stringPool[28] counts. The entry added is the single id RING_OF_WEALTH, in a quantity of
        // 5.
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(stringPool[28]))) {
            bankPlan.add(new ItemTally(RING_OF_WEALTH, 5, 25000));
        }

        if (!Bank.contains(VARROCK_TELEPORT_TAB)) {
            bankPlan.add(new ItemTally(VARROCK_TELEPORT_TAB, 10, 900));
        }

        if (!Bank.contains(FALADOR_TELEPORT_TAB)) {
            bankPlan.add(new ItemTally(FALADOR_TELEPORT_TAB, 10, 900));
        }

    }

    /**
     * The two location checks are independent, so one call can first walk and then, if the
     * character is already inside after the one-tick sleep, fight in the same pass.
     */
    public static void returnToFightArea() {
        if (Dialog.isOpen()) {
            Dialog.close();
        }

        if (!fightArea.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderEasyClues.status = stringPool[14];
            Movement.walkTo(fightSpot);
            Time.sleepTicks(1);
        }

        if (fightArea.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderEasyClues.status = stringPool[15];
            fightNearbyNpc();
        }

    }

    @Override
    public String getLabel() {
        return stringPool[27];
    }

    /**
     * One pass of the state machine: buying while running is true, otherwise banking if items are
     * missing, then training if they are now present.
     */
    public static void runBankingCycle() {

        if (running) {
            AccBuilderEasyClues.status = stringPool[0];
            GrandExchangeSeller.runOffers(bankPlan);

            // The running flag is read again just below, so a plan that empties here lets this
            // same call continue straight into banking.
            if (bankPlan.size() < 1) {
                System.out.println(stringPool[1]);
                running = false;
            }
        }

        if (running == false) {

            if (hasRequiredItems() == false) {

                BankLocation location = BankLocation.getNearest();
                // The next block re-tests the location instead of using else, so a walk that ends
                // inside the bank area carries on to opening the bank in the same call.
                if (location != null && !location.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = stringPool[2];
                    BankRoutines.walkToBank(location);
                }

                if (location != null && location.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = stringPool[3];
                    if (!Bank.isOpen()) {
                        BankRoutines.openBank();
                        // The bank gets up to 5000 ms to open, plus 6 more ticks, before any
                        // deposit or withdraw is tried.
                        Time.sleepUntil(() -> Bank.isOpen(), 5000);
                        Time.sleepTicks(6);
                    }

                    if (Bank.isOpen()) {
                        // The inventory is emptied first, so the withdraw checks below start from
                        // zero counts.
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }

                        // Below 55 this blocks until MenuHelper.isKitEquipped returns true or the
                        // level reaches 55, calling MenuHelper.tick once per game tick.
                        while (getMagicLevel() < 55 && !MenuHelper.isKitEquipped()) {
                            MenuHelper.tick();
                            Time.sleepTicks(1);
                        }

                        // When the bank cannot supply this level's needs, the plan is built,
                        // buying starts and the pass ends; the next call enters the buying branch.
                        if (hasBankItems() == false) {
                            buildBankPlan();
                            System.out.println(stringPool[4]);
                            running = true;
                            return;
                        }

                        // Each rune is withdrawn only when none is carried: 1500 mind, 2500 water,
                        // 2500 earth, 4500 fire, 1500 law. Each withdraw waits one tick, then up
                        // to 5000 ms for the count to become positive.
                        if (getMagicLevel() < 55) {

                            if (Bank.contains(MIND_RUNE)) {
                                if (Inventory.getCount(MIND_RUNE) < 1) {
                                    Bank.withdraw(MIND_RUNE, 1500, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(MIND_RUNE) > 0, 5000);
                                }
                            }

                            if (Bank.contains(WATER_RUNE)) {
                                if (Inventory.getCount(WATER_RUNE) < 1) {
                                    Bank.withdraw(WATER_RUNE, 2500, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(WATER_RUNE) > 0, 5000);
                                }
                            }

                            if (Bank.contains(EARTH_RUNE)) {
                                if (Inventory.getCount(EARTH_RUNE) < 1) {
                                    Bank.withdraw(EARTH_RUNE, 2500, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(EARTH_RUNE) > 0, 5000);
                                }
                            }

                            if (Bank.contains(FIRE_RUNE)) {
                                if (Inventory.getCount(FIRE_RUNE) < 1) {
                                    Bank.withdraw(FIRE_RUNE, 4500, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(FIRE_RUNE) > 0, 5000);
                                }
                            }

                            if (Bank.contains(LAW_RUNE)) {
                                if (Inventory.getCount(LAW_RUNE) < 1) {
                                    Bank.withdraw(LAW_RUNE, 1500, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(LAW_RUNE) > 0, 5000);
                                }
                            }

                            if (Bank.contains(STAMINA_POTION)) {
                                if (Inventory.contains(STAMINA_POTION) == false) {
                                    Bank.withdraw(STAMINA_POTION, 1, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.contains(STAMINA_POTION), 5000);
                                }
                            }

                            // Five Falador tabs are requested on every banking pass below 55, with
                            // no presence check or wait.
                            Bank.withdraw(FALADOR_TELEPORT_TAB, 5, Bank.WithdrawMode.DEFAULT);

                            if (Bank.contains(LOBSTER)) {
                                // Lobsters are only taken below 25, the only band where
                                // hasRequiredItems demands them.
                                if (Inventory.getCount(LOBSTER) < 1 && getMagicLevel() < 25) {
                                    Bank.withdrawAll(LOBSTER, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(LOBSTER) > 0, 5000);
                                }
                            }

                        }

                        // At 55+ the fire staff, then the runes, then the longbows are withdrawn.
                        // The longbows use NOTED mode so they arrive as MAPLE_LONGBOW_U_NOTED, the
                        // id that the training step and hasRequiredItems look for.
                        if (getMagicLevel() >= 55) {

                            if (Equipment.contains(STAFF_OF_FIRE) == false) {
                                Bank.withdraw(STAFF_OF_FIRE, 1, Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(1);
                            }

                            if (useAlchemy) {
                                Bank.withdrawAll(AIR_RUNE, Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(1);
                                Bank.withdrawAll(LAW_RUNE, Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(1);

                            }

                            Time.sleepTicks(3);

                            Bank.withdrawAll(NATURE_RUNE, Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(1);

                            Bank.withdrawAll(MAPLE_LONGBOW_U, Bank.WithdrawMode.NOTED);
                            Time.sleepTicks(1);

                        }

                    }

                }

            }

            // Rechecked after banking, so a successful withdraw leads straight into training in
            // the same call.
            if (hasRequiredItems() == true) {

                if (Dialog.isOpen()) {
                    Dialog.close();
                }

                // Level bands decide the activity: below 25 combat at fightArea; 25–30 Varrock,
                // 31–36 Lumbridge, 37–44 Falador and 45–54 Camelot teleports; 55+ high alchemy.
                // Each teleport is cast only while the animation is -1, so repeated passes do not
                // stack casts.
                if (getMagicLevel() < 25) {

                    if (!fightArea.contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderEasyClues.status = stringPool[5];
                        Movement.walkTo(fightSpot);
                        Time.sleepTicks(1);
                    }

                    if (fightArea.contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderEasyClues.status = stringPool[6];
                        fightNearbyNpc();
                    }
                }

                if (getMagicLevel() >= 25 && getMagicLevel() < 31) {
                    AccBuilderEasyClues.status = stringPool[7];
                    if (Players.getLocal().getAnimation() == -1) {
                        Magic.cast(SpellBook.Standard.VARROCK_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }

                if (getMagicLevel() >= 31 && getMagicLevel() < 37) {
                    AccBuilderEasyClues.status = stringPool[8];
                    if (Players.getLocal().getAnimation() == -1) {
                        Magic.cast(SpellBook.Standard.LUMBRIDGE_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }

                if (getMagicLevel() >= 37 && getMagicLevel() < 45) {
                    AccBuilderEasyClues.status = stringPool[9];
                    if (Players.getLocal().getAnimation() == -1) {
                        Magic.cast(SpellBook.Standard.FALADOR_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }

                if (getMagicLevel() >= 45 && getMagicLevel() < 55) {
                    AccBuilderEasyClues.status = stringPool[10];
                    if (Players.getLocal().getAnimation() == -1) {
                        Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }

                if (getMagicLevel() >= 55) {
                    AccBuilderEasyClues.status = stringPool[11];
                    if (alchemyPoint == null) {
                        alchemyPoint = new WorldPoint(3162 + TaskHelper.randomBetween(1, 4), 3487, 0);
                    }

                    if (Inventory.contains(STAFF_OF_FIRE) && Equipment.contains(STAFF_OF_FIRE) == false) {
                        // A fire staff carried but not worn is equipped through the action in
                        // stringPool[12].
                        Inventory.getFirst(STAFF_OF_FIRE).interact(stringPool[12]);
                        Time.sleepTicks(1);
                    }

                    // If the Grand Exchange interface is still open from buying,
                    // GrandExchangeSeller.interactWidget is called before any casting.
                    if (GrandExchange.isOpen()) {
                        GrandExchangeSeller.interactWidget();
                    }

                    // Both are read once per pass and are null when absent; either being null
                    // skips the cast in both routes.
                    Item natureRune = Inventory.getFirst(NATURE_RUNE);
                    Item alchemyItem = Inventory.getFirst(MAPLE_LONGBOW_U_NOTED);

                    // The cast only happens on the exact alchemyPoint tile. Any other tile
                    // triggers another walk instead, so a pass that walks does not cast.
                    if (!useAlchemy && alchemyPoint != null) {

                        if (!Players.getLocal().getWorldLocation().equals(alchemyPoint)) {
                            AccBuilderEasyClues.status = stringPool[13];
                            Movement.walkTo(alchemyPoint);
                            Time.sleepTicks(1);
                        }

                        if (Players.getLocal().getWorldLocation().equals(alchemyPoint) && natureRune != null && alchemyItem != null) {
                            // The experience snapshot is the success signal. For example, with
                            // 200000 before the cast, the wait ends on the first reading above
                            // 200000, or after 1500 ms if nothing changed; a random 320–530 ms
                            // pause follows.
                            int currentXP = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, alchemyItem);
                            Time.sleepUntil(() -> Skills.getExperience(Skill.MAGIC) > currentXP, 1500);
                            Time.sleep(TaskHelper.randomBetween(320, 530));
                        }
                    }

                    // The teleport is cast on every pass of this route, whether or not the alchemy
                    // ran, and the pass then waits up to 3500 ms for the animation to return to
                    // -1.
                    if (useAlchemy) {

                        if (natureRune != null && alchemyItem != null && Players.getLocal().getAnimation() == -1) {
                            int currentXP = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, alchemyItem);
                            Time.sleepUntil(() -> Skills.getExperience(Skill.MAGIC) > currentXP, 1500);
                        }

                        Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
                        Time.sleepUntil(() -> Players.getLocal().getAnimation() == -1, 3500);

                    }

                }

            }

        }

    }

    /**
     * The inventory-side test behind the bank-or-train decision. Below 25 it needs mind, earth,
     * water and fire runes plus lobsters; 25–54 it needs earth, water, fire and law runes; both
     * also need an air staff carried or worn. At 55+ it needs a fire staff carried or worn, nature
     * runes and noted longbows.
     */
    private static boolean hasRequiredItems() {
        if (getMagicLevel() < 25) {
            if (Inventory.contains(MIND_RUNE) && Inventory.contains(EARTH_RUNE) && Inventory.contains(WATER_RUNE) && Inventory.contains(FIRE_RUNE) && Inventory.contains(LOBSTER)) {
                if (Inventory.contains(STAFF_OF_AIR) == false && Equipment.contains(STAFF_OF_AIR) == false) {
                    return false;
                }
                return true;
            }
            return false;
        }
        if (getMagicLevel() >= 25 && getMagicLevel() < 55) {
            if (Inventory.contains(EARTH_RUNE) && Inventory.contains(WATER_RUNE) && Inventory.contains(FIRE_RUNE) && Inventory.contains(LAW_RUNE)) {
                if (Inventory.contains(STAFF_OF_AIR) == false && Equipment.contains(STAFF_OF_AIR) == false) {
                    return false;
                }
                return true;
            }
            return false;
        }
        if (getMagicLevel() >= 55 && useAlchemy == false) {
            if (Inventory.contains(STAFF_OF_FIRE) == false && Equipment.contains(STAFF_OF_FIRE) == false) {
                return false;
            }
            if (Inventory.contains(NATURE_RUNE) && Inventory.contains(MAPLE_LONGBOW_U_NOTED)) {
                return true;
            }
            return false;
        }
        if (getMagicLevel() >= 55 && useAlchemy == true) {
            if (Inventory.contains(STAFF_OF_FIRE) == false && Equipment.contains(STAFF_OF_FIRE) == false) {
                return false;
            }
            if (Inventory.contains(LAW_RUNE) && Inventory.contains(AIR_RUNE)) {
                // Only the first air rune stack is read. For example, a stack of 4 fails even when
                // every other item is present, which sends the character back to the bank.
                if (Inventory.getFirst(AIR_RUNE).getQuantity() >= 5) {
                    if (Inventory.contains(NATURE_RUNE) && Inventory.contains(MAPLE_LONGBOW_U_NOTED)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Mirrors hasRequiredItems band for band, but reads the bank, so it must run while the bank is
     * open. At 55+ it looks for unnoted MAPLE_LONGBOW_U, since that is the id the bank is queried
     * with; a worn staff still counts through Equipment.
     */
    private static boolean hasBankItems() {
        if (getMagicLevel() < 25) {
            if (Bank.contains(MIND_RUNE) && Bank.contains(EARTH_RUNE) && Bank.contains(WATER_RUNE) && Bank.contains(FIRE_RUNE) && Bank.contains(LOBSTER)) {
                if (Bank.contains(STAFF_OF_AIR) == false && Equipment.contains(STAFF_OF_AIR) == false) {
                    return false;
                }
                return true;
            }
            return false;
        }
        if (getMagicLevel() >= 25 && getMagicLevel() < 55) {
            if (Bank.contains(EARTH_RUNE) && Bank.contains(WATER_RUNE) && Bank.contains(FIRE_RUNE) && Bank.contains(LAW_RUNE)) {
                if (Bank.contains(STAFF_OF_AIR) == false && Equipment.contains(STAFF_OF_AIR) == false) {
                    return false;
                }
                return true;
            }
            return false;
        }
        if (getMagicLevel() >= 55 && useAlchemy == false) {
            if (Bank.contains(STAFF_OF_FIRE) == false && Equipment.contains(STAFF_OF_FIRE) == false) {
                return false;
            }
            if (Bank.contains(NATURE_RUNE) && Bank.contains(MAPLE_LONGBOW_U)) {
                return true;
            }
            return false;
        }
        if (getMagicLevel() >= 55 && useAlchemy == true) {
            if (Bank.contains(STAFF_OF_FIRE) == false && Equipment.contains(STAFF_OF_FIRE) == false) {
                return false;
            }
            if (Bank.contains(LAW_RUNE) && Bank.contains(AIR_RUNE)) {
                if (Bank.getFirst(AIR_RUNE).getQuantity() >= 5) {
                    if (Bank.contains(NATURE_RUNE) && Bank.contains(MAPLE_LONGBOW_U)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Two stages. If widget 593, 26 exists, it is interacted with and four ticks pass. Then, if
     * that widget is gone and group 201 has children, a child 1–4 is picked by level. Both ranges
     * with 9+ can fire in one call: at level 10 without fire runes, child 3 is interacted with
     * twice.
     */
    public static void selectAutocastSpell() {

        if (Widgets.get(593, 26) != null) {
            AccBuilderEasyClues.status = stringPool[20];
            Widgets.get(593, 26).interact(stringPool[21]);
            Time.sleepTicks(4);
        }

        if (Widgets.get(593, 26) == null && Widgets.get(201).isEmpty() == false) {
            Time.sleepTicks(1);
            // Child choice by level: below 5 child 1, 5–8 child 2, 9–12 child 3, 13+ child 4 when
            // fire runes are carried and child 3 otherwise. For example, level 20 with no fire
            // runes picks child 3.
            if (getMagicLevel() < 5) {
                Widgets.get(201, 1).getChild(1).interact(stringPool[22]);
            }
            if (getMagicLevel() < 9 && getMagicLevel() >= 5) {
                Widgets.get(201, 1).getChild(2).interact(stringPool[23]);
            }
            if (getMagicLevel() >= 9 && getMagicLevel() < 13) {
                Widgets.get(201, 1).getChild(3).interact(stringPool[24]);
            }
            if (getMagicLevel() >= 9 && !Inventory.contains(FIRE_RUNE)) {
                Widgets.get(201, 1).getChild(3).interact(stringPool[25]);
            }
            if (getMagicLevel() >= 13 && Inventory.contains(FIRE_RUNE)) {
                Widgets.get(201, 1).getChild(4).interact(stringPool[26]);
            }
            Time.sleepTicks(1);
        }

    }

    /**
     * Eats first, then only picks a target while not already interacting with anything, so an
     * ongoing fight is left alone.
     */
    private static void fightNearbyNpc() {

        // Below 30 percent hitpoints, one lobster is eaten per call, as long as any remain.
        if (TaskHelper.getHitpointsPercent() < 30 && Inventory.contains(LOBSTER)) {
            Inventory.getFirst(LOBSTER).interact(stringPool[16]);
            Time.sleepTicks(1);
        }

        if (Players.getLocal().getInteracting() == null) {

            // The target is the nearest living NPC whose name contains stringPool[29].
            NPC nearestNpc = NPCs.getNearest((npc) -> npc.getName().contains(stringPool[29]) && !npc.isDead());
            List<NPC> attackers = NPCs.getAll(stringPool[17], stringPool[18]).stream().filter(npc -> npc.getInteracting() == Players.getLocal()).collect(Collectors.toList());

            // Autocast is only set up while an air staff is worn and the varbit does not yet match
            // this level, so selectAutocastSpell stops being called once it does.
            if (Equipment.contains(STAFF_OF_AIR) && !isAutocastReady()) {
                selectAutocastSpell();
            }

            // The attack is issued only while the character is standing still, followed by three
            // ticks so the interaction can start.
            if (nearestNpc != null && !Players.getLocal().isMoving()) {
                nearestNpc.interact(stringPool[19]);
                Time.sleepTicks(3);
            }
        }

    }

    // Checks varbit 276 against the option expected for the current Magic level.
    public static boolean isAutocastReady() {

        // The expected values use the same level bands as selectAutocastSpell. For example, level
        // 7 expects 2, level 11 expects 3, and level 20 expects 4 with fire runes carried or 3
        // without; any other combination returns false.
        if (Vars.getBit(276) == 1 && getMagicLevel() < 5) {
            return true;
        }

        if (Vars.getBit(276) == 2 && getMagicLevel() < 9 && getMagicLevel() >= 5) {
            return true;

        }

        if (Vars.getBit(276) == 3 && getMagicLevel() >= 9 && getMagicLevel() < 13) {
            return true;

        }

        if (Vars.getBit(276) == 3 && getMagicLevel() >= 9 && !Inventory.contains(FIRE_RUNE)) {
            return true;
        }

        if (Vars.getBit(276) == 4 && getMagicLevel() >= 13 && Inventory.contains(FIRE_RUNE)) {
            return true;
        }

        return false;
    }

    /**
     * Base64-decodes the input as UTF-8 text, then XORs each character with the key character at
     * the same position modulo the key length; with a three-character key, positions 0, 3 and 6
     * all use the first key character.
     */
    private static String decryptXor(String input, String key) {
        input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder output = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int index = 0;

        for (char c : input.toCharArray()) {
            output.append((char) (c ^ keyChars[index % keyChars.length]));
            index++;
        }
        return String.valueOf(output);
    }

    /**
     * The key is hashed with MessageDigest and the digest is cut to its first 8 bytes, the DES key
     * size. Any exception is printed and null is returned, so a failed entry leaves null in
     * stringPool.
     */
    private static String decryptDes(String input, String key) {
        try {
            byte[] keyBytes = Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8);
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                .decode(input.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Unlike decryptDes, this uses the whole digest as key material and takes the cipher from its
     * own getInstance call. It also prints the exception and returns null on failure.
     */
    private static String decryptHashed(String input, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(
                MessageDigest
                    .getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)),
                ""
            );
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Fills the string table used for statuses, log lines and interactions.
    static private void initStringPool() {
        // Thirty slots, matching the highest index read elsewhere (29). Each entry is decoded
        // once, at class load, through one of the three helpers, and an entry whose helper fails
        // holds null.
        stringPool = new String[30];
        stringPool[0] = decryptXor("", "");
        stringPool[1] = decryptHashed("", "");
        stringPool[2] = decryptDes("", "");
        stringPool[3] = decryptHashed("", "");
        stringPool[4] = decryptHashed("", "");
        stringPool[5] = decryptHashed("", "");
        stringPool[6] = decryptXor("", "");
        stringPool[7] = decryptDes("", "");
        stringPool[8] = decryptXor("", "");
        stringPool[9] = decryptXor("", "");
        stringPool[10] = decryptDes("", "");
        stringPool[11] = decryptDes("", "");
        stringPool[12] = decryptDes("", "");
        stringPool[13] = decryptXor("", "");
        stringPool[14] = decryptHashed("", "");
        stringPool[15] = decryptDes("", "");
        stringPool[16] = decryptHashed("", "");
        stringPool[17] = decryptDes("", "");
        stringPool[18] = decryptHashed("", "");
        stringPool[19] = decryptXor("", "");
        stringPool[20] = decryptXor("", "");
        stringPool[21] = decryptXor("", "");
        stringPool[22] = decryptHashed("", "");
        stringPool[23] = decryptDes("", "");
        stringPool[24] = decryptXor("", "");
        stringPool[25] = decryptDes("", "");
        stringPool[26] = decryptDes("", "");
        stringPool[27] = decryptHashed("", "");
        stringPool[28] = decryptHashed("", "");
        stringPool[29] = decryptHashed("", "");
    }
}
