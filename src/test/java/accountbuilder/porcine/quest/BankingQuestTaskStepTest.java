/*
 * Runs BankingQuestTask and each class it reaches, each from its own world file: the walk to the
 * meeting point, the TravelRoutes path, BankingScript's prayer bank trip, PrayerSwitcher's
 * autocast, MenuHelper's kit loop, and a bank trip that fails partway. Four classes keep buying
 * flags and queues in static fields, and all of them are cleared before each test. Two tests pin
 * down where a run stops instead of finishing: one with a tick listener that throws after 300
 * ticks, and one by inspecting the queue left behind.
 */
package accountbuilder.porcine.quest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.HostRunner;
import host.HostState;
import host.Runs;
import net.runelite.api.Item;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;

// The step BankingQuestTask and the classes it reaches (BankingScript, PrayerSwitcher, MenuHelper, TravelRoutes),
// each from the start on its world file
class BankingQuestTaskStepTest {

	@BeforeEach
	void clearBuyingModes() {
		BankingQuestTask.banking = false;
		BankingQuestTask.bankTasks.clear();
		BankingScript.running = false;
		BankingScript.buyList.clear();
		PrayerSwitcher.setupDone = false;
		PrayerSwitcher.requiredItems.clear();
		MenuHelper.running = false;
		MenuHelper.pending.clear();
	}

	/**
	 * Returns the first inventory item with the given id, so that its noted flag can be read.
	 */
	private static Item inInventory(int id) {
		return Inventory.getFirst(id);
	}

	@Test
	void bankingQuestTaskWalksToItsMeetingPoint() throws Throwable {
		HostRunner runner = Runs.start("banking-quest-meeting.txt");
		int before = HostState.localLocation().distanceTo(BankingQuestTask.meetingPoint);
		Runs.loop(runner);
		assertTrue(HostState.localLocation().distanceTo(BankingQuestTask.meetingPoint) < before);
		assertTrue(Runs.loopUntil(runner, 10, () -> HostState.localLocation().distanceTo(BankingQuestTask.meetingPoint) <= 8));
	}

	@Test
	void travelRoutesLeadsFromCastleWarsToTheGnomeGate() throws Throwable {
		HostRunner runner = Runs.start("banking-quest-travel.txt");
		// The gate is taken as the last entry of pathPoints, so the test follows whatever the
		// path's end is.
		WorldPoint gate = TravelRoutes.pathPoints[TravelRoutes.pathPoints.length - 1];
		int before = HostState.localLocation().distanceTo(gate);
		Runs.loop(runner);
		assertTrue(HostState.localLocation().distanceTo(gate) < before);
		// Here arrival must be exact, not within a range of tiles.
		assertTrue(Runs.loopUntil(runner, 10, () -> HostState.localLocation().equals(gate)));
		// the gate there is found by a hidden name (BankingQuestTask.java:198): the player stays at the path's end
		Runs.loop(runner);
		assertEquals(gate, HostState.localLocation());
	}

	@Test
	void bankingScriptWithdrawsItsPrayerSuppliesAndRubsTheAmulet() throws Throwable {
		HostRunner runner = Runs.start("banking-quest-prayer.txt");
		Runs.loop(runner);
		assertTrue(Inventory.contains(21166));
		assertTrue(Inventory.contains(12625));
		// The coin and 536 amounts are exact totals, not lower bounds.
		assertEquals(10500, Inventory.getCount(995));
		assertEquals(200, Inventory.getCount(536));
		assertTrue(inInventory(536).noted, "bones come out noted");
		assertTrue(Bank.contains(1511), "the inventory went into the bank first");
		assertTrue(Runs.loggedStart("item 21166 interact"));
	}

	@Test
	void prayerSwitcherWalksToItsSpotAndSelectsTheAutocast() throws Throwable {
		HostRunner runner = Runs.start("banking-quest-magic.txt");
		int before = HostState.localLocation().distanceTo(PrayerSwitcher.bankPoint);
		Runs.loop(runner);
		assertTrue(HostState.localLocation().distanceTo(PrayerSwitcher.bankPoint) < before);
		// Both the rest of the walk and the autocast click must happen within 10 more loops. The
		// widget is matched by its group and child ids in the log.
		assertTrue(Runs.loopUntil(runner, 10, () -> Runs.loggedStart("widget 593:26 interact")));
		// bankArea.contains confirms that the player ended up inside the spot, not just closer to
		// it.
		assertTrue(PrayerSwitcher.bankArea.contains(HostState.localLocation()));
	}

	@Test
	void menuHelperWithdrawsTheKitButNeverSeesItEquipped() throws Throwable {
		HostRunner runner = Runs.start("banking-quest-kit.txt", "bank 1381 1", "bank 1059 1", "bank 1704 1", "bank 2552 1");
		// the kit check is by hidden names (MenuHelper.java:344), so BankingQuestTask's while loop (BankingQuestTask.java:465)
		// keeps calling MenuHelper.tick: a guard ends the call once the game has run 300 ticks in it
		int start = HostState.tick;
		// One-element arrays let the lambda set these flags, because the local variables it
		// captures must be effectively final.
		boolean[] sawKit = new boolean[1];
		boolean[] guarded = new boolean[1];
		HostState.tickListeners.add(() -> {
			sawKit[0] |= Inventory.contains(1381) && Inventory.contains(1059) && Inventory.contains(1704) && Inventory.contains(2552);
			// start is read before the loop, so the 300 counts only ticks of this run. guarded is
			// set before the throw, so the exception fires on one tick only.
			if (!guarded[0] && HostState.tick - start > 300) {
				guarded[0] = true;
				throw new IllegalStateException("still in the kit loop");
			}
		});
		Runs.loop(runner);
		assertTrue(sawKit[0], "MenuHelper withdrew the kit");
		assertTrue(guarded[0], "the loop was still running after 300 ticks");
		assertFalse(Inventory.contains(8007), "BankingQuestTask's own withdrawals after the loop never ran");
	}

	@Test
	void aBankTripThatFindsSuppliesMissingStopsAtTheHiddenTeleportItemName() throws Throwable {
		// Prayer 45 skips BankingScript: BankingQuestTask's own bank trip finds 3 of the 6 logs (1511) it needs
		HostRunner runner = Runs.start("banking-quest-prayer.txt", "skill PRAYER 45");
		Runs.loop(runner);
		assertTrue(Bank.contains(1511), "the inventory went into the bank");
		// This local refers to the static list itself, so it shows what the failed bank trip
		// queued.
		List<ItemTally> queued = BankingQuestTask.bankTasks;
		// 1511 is queued, then the check for the teleport item (a hidden name, BankingQuestTask.java:313) throws
		assertEquals(1, queued.size());
		assertEquals(1511, queued.get(0).getItemId());
		// banking is still false, so the buying mode never began.
		assertFalse(BankingQuestTask.banking);
		// A further loop shows that no purchase follows on a later pass either.
		Runs.loop(runner);
		assertFalse(Runs.loggedStart("grandexchange buy"), "nothing is bought");
	}
}
