/*
 * Drives one quest from start to end, switching between two modes on each runTick call. While
 * active it only buys the requirements list through GrandExchangeSeller. Otherwise it reads the
 * quest's stage, runs bankTrip until the supplies are carried, then runStage for that stage's tile
 * and item. RecipeForDisasterDwarfTask shares bankTrip and runStage, passing its own tables.
 */
package accountbuilder.porcine.quest;

import java.util.ArrayList;
import java.util.List;

import gg.normetro.account.AccBuilderEasyClues;
import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

// The Waterfall Quest, one step per call while varp 65 < 10
public class OpeningQuestTask {
    /**
     * Set when a bank trip finds supplies missing, and cleared once requirements empties.
     */
    public static boolean active;
    public static List<ItemTally> requirements = new ArrayList<>();

    // {item id, quantity, price each}: rope, air, water and earth runes, lobsters
    private static final int[][] supplies = {{954, 1, 300}, {556, 6, 10}, {555, 6, 10}, {557, 6, 10}, {379, 10, 250}};

    // Where each stage (varp 65) is done, and the item used there (0: talk to the NPC there)
    private static final WorldPoint[] stagePoints = {
        new WorldPoint(2521, 3495, 0), new WorldPoint(2511, 3481, 0), new WorldPoint(2520, 3427, 0),
        new WorldPoint(2515, 9580, 0), new WorldPoint(2557, 3444, 0), new WorldPoint(2542, 9812, 0),
        new WorldPoint(2562, 9910, 0), new WorldPoint(2562, 9910, 0), new WorldPoint(2603, 9911, 0),
        new WorldPoint(2603, 9911, 0)};
    private static final int[] stageItems = {0, 0, 0, 0, 294, 0, 556, 555, 295, 297};

    public static void runTick() {
        if (active) {
            AccBuilderEasyClues.status = "Waterfall Quest: buying supplies";
            GrandExchangeSeller.runOffers(requirements);
            if (requirements.isEmpty()) {
                active = false;
            }
            return;
        }
        // Clamped so a varp past the last entry still indexes the tables: a value of 10 or more
        // runs stage 9.
        int stage = Math.min(TaskHelper.getVarpValue(65), stagePoints.length - 1);
        AccBuilderEasyClues.status = "Waterfall Quest: stage " + stage;
        // A trip that ends with a non-empty buy list switches to buying on the next call;
        // otherwise the next call checks the inventory again.
        if (!bankTrip(supplies, stageItems, requirements)) {
            active = !requirements.isEmpty();
            return;
        }
        runStage(stagePoints[stage], stageItems[stage]);
    }

    // True once every supply is carried; until then walks to the nearest bank and withdraws them, and what the bank lacks goes on the buy list.
    // The quest items that the stages use go back into the inventory after the deposit.
    static boolean bankTrip(int[][] needed, int[] questItems, List<ItemTally> buyList) {
        boolean carried = true;
        for (int[] supply : needed) {
            // A supply counts as carried with one of it, whatever its quantity: with 1 of 10
            // lobsters left the check still holds, and a quantity of 0 asks for nothing.
            carried &= Inventory.getCount(supply[0]) >= Math.min(supply[1], 1);
        }
        if (carried) {
            return true;
        }
        BankLocation bank = BankLocation.getNearest();
        if (!bank.getArea().contains(Players.getLocal().getWorldLocation())) {
            Movement.walkTo(bank);
            Time.sleepTicks(1);
            return false;
        }
        if (!Bank.isOpen()) {
            BankRoutines.openBank();
            return false;
        }
        // Depositing first puts carried items back in the bank, so Bank.contains below sees them,
        // and noted purchases come back out as items.
        Bank.depositInventory();
        Time.sleepTicks(1);
        for (int[] supply : needed) {
            if (!Bank.contains(supply[0])) {
                buyList.add(new ItemTally(supply[0], supply[1], supply[2]));
            }
        }
        // Nothing is withdrawn while anything is missing; all the coins leave with the player to
        // pay for the buy list.
        if (!buyList.isEmpty()) {
            Bank.withdrawAll(995, Bank.WithdrawMode.DEFAULT);
            Bank.close();
            return false;
        }
        for (int[] supply : needed) {
            BankRoutines.withdrawItem(supply[0], supply[1]);
        }
        // Stage items that are 0 or already among the supplies are skipped. For this quest that
        // drops 556 and 555, so only 294, 295 and 297 come out, one each, if banked.
        for (int id : questItems) {
            boolean supplied = id == 0;
            for (int[] supply : needed) {
                supplied |= supply[0] == id;
            }
            if (!supplied && Bank.contains(id)) {
                BankRoutines.withdrawItem(id, 1);
            }
        }
        Bank.close();
        // Returns false even after a full withdrawal, so the stage runs only on the next call,
        // once the carried check passes.
        return false;
    }

    // Walks to the stage's spot, then talks to the NPC there (item 0) or uses the item on the object there
    static void runStage(WorldPoint point, int itemId) {
        // An open dialogue is advanced before anything else, one continue per call.
        if (Dialog.canContinue()) {
            Dialog.continueSpace();
            return;
        }
        // The stage acts within 3 tiles of the point, and the NPC or object is then searched for
        // within 5 tiles of the same point.
        if (Players.getLocal().getWorldLocation().distanceTo(point) > 3) {
            Movement.walkTo(point);
            Time.sleepTicks(1);
            return;
        }
        if (itemId == 0) {
            NPC npc = NPCs.getNearest(n -> n.getWorldLocation().distanceTo(point) <= 5);
            if (npc != null) {
                // Uses the NPC's first action and waits up to 3 seconds for the dialogue to open.
                npc.interact(0);
                Time.sleepUntil(Dialog::isOpen, 3000);
            }
            return;
        }
        Item item = Inventory.getFirst(itemId);
        TileObject target = TileObjects.getNearest(o -> o.getWorldLocation().distanceTo(point) <= 5);
        if (item != null && target != null) {
            item.useOn(target);
            Time.sleepTicks(2);
        }
    }
}
