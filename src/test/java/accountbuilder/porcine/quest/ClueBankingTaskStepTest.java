/*
 * Runs ClueBankingTask and the classes it reaches, each from its own world file: the walk to
 * bankPoint, ClueBankTask buying four missing items, PrayerSwitcher's fight setup, and
 * MenuHelper's kit queue. Four classes keep state in static fields, and all of them are cleared
 * before each test. The buying test runs two loops in order: the first fills ClueBankTask.rules
 * and turns on buying mode, and the second buys every item and ends the mode.
 */
package accountbuilder.porcine.quest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.HostRunner;
import host.HostState;
import host.Runs;
import net.runelite.api.Prayer;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;

// The step ClueBankingTask and the classes it reaches (ClueBankTask, PrayerSwitcher, MenuHelper), each from the start
// on its world file
class ClueBankingTaskStepTest {

	@BeforeEach
	void clearBuyingModes() {
		ClueBankingTask.active = false;
		ClueBankingTask.pendingRequests.clear();
		ClueBankTask.running = false;
		ClueBankTask.rules.clear();
		PrayerSwitcher.setupDone = false;
		PrayerSwitcher.requiredItems.clear();
		MenuHelper.running = false;
		MenuHelper.pending.clear();
	}

	@Test
	void clueBankingTaskWalksToTheQuestStart() throws Throwable {
		HostRunner runner = Runs.start("clue-banking-start.txt");
		int before = HostState.localLocation().distanceTo(ClueBankingTask.bankPoint);
		Runs.loop(runner);
		assertTrue(HostState.localLocation().distanceTo(ClueBankingTask.bankPoint) < before);
		assertTrue(Runs.loopUntil(runner, 10, () -> HostState.localLocation().distanceTo(ClueBankingTask.bankPoint) <= 5));
	}

	@Test
	void clueBankTaskBuysItsMissingSuppliesAtTheExchange() throws Throwable {
		HostRunner runner = Runs.start("clue-banking-prayer.txt");
		Runs.loop(runner);
		assertTrue(ClueBankTask.running, "supplies missing: buying mode");
		// There are four rules, one for each item whose purchase is checked below.
		assertEquals(4, ClueBankTask.rules.size());
		Runs.loop(runner);
		for (int id : new int[] {12625, 536, 21166, 8007}) {
			assertTrue(Runs.loggedStart("grandexchange buy " + id + " "), "bought " + id);
			assertTrue(Inventory.contains(id), "holds " + id);
		}
		// The inventory's coin stack must fall below 5000000 to show that the buys were paid for.
		assertTrue(Inventory.getCount(995) < 5000000, "paid in coins");
		assertFalse(ClueBankTask.running, "the list is empty: buying mode over");
	}

	@Test
	void prayerSwitcherSelectsTheAutocastForTheFight() throws Throwable {
		HostRunner runner = Runs.start("clue-banking-fight.txt");
		Runs.loop(runner);
		// The fight setup is checked in two places: the host's active prayers and the logged
		// widget click.
		assertTrue(HostState.prayers.contains(Prayer.PROTECT_FROM_MELEE));
		assertTrue(Runs.loggedStart("widget 593:26 interact"));
	}

	@Test
	void menuHelperQueuesTheKitButStopsAtItsHiddenTeleportItemName() throws Throwable {
		HostRunner runner = Runs.start("clue-banking-kit.txt");
		Runs.loop(runner);
		assertTrue(Bank.contains(1351), "ClueBankingTask's bank trip deposited the inventory");
		// MenuHelper.collectMissingItems queues the kit, then throws at its hidden name (MenuHelper.java:331)
		assertEquals(java.util.Arrays.asList(1381, 1059, 1704, 2552),
				MenuHelper.pending.stream().limit(4).map(ItemTally::getItemId).collect(Collectors.toList()));
		assertFalse(MenuHelper.running, "the buying mode never starts");
		// A second loop still buys nothing.
		Runs.loop(runner);
		assertFalse(Runs.loggedStart("grandexchange buy"), "nothing is bought");
		assertFalse(Inventory.contains(8007), "ClueBankingTask's withdrawals after the kit loop never run");
	}
}
