/*
 * Runs BankClueTask3 and OpeningQuestTask in the host simulator, covering the buy-then-withdraw
 * cycle, the walk to a fixed first stage, and a bank trip in the middle of the quest. The first
 * test needs two loops in order: the first only finds the supplies missing and turns on buying
 * mode, and the second buys through the Grand Exchange, then banks and withdraws. Purchases are
 * checked through log prefixes from Runs.loggedStart, and holdings through Inventory and Bank.
 */
package accountbuilder.porcine.quest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.HostRunner;
import host.HostState;
import host.Runs;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;

// The step BankClueTask3 and the class it reaches while varp 65 < 10 (OpeningQuestTask), each from the start on its
// world file
class BankClueTask3StepTest {

	@BeforeEach
	void clearBuyingModes() {
		BankClueTask3.running = false;
		BankClueTask3.bankEntries.clear();
		OpeningQuestTask.active = false;
		OpeningQuestTask.requirements.clear();
	}

	@Test
	void bankClueTask3BuysItsSuppliesThenWithdrawsThem() throws Throwable {
		HostRunner runner = Runs.start("bank-clue-3.txt");
		Runs.loop(runner);
		assertTrue(BankClueTask3.running, "supplies missing: buying mode");
		Runs.loop(runner);
		for (int id : new int[] {1917, 2347, 1333, 1550, 11978, 379, 8007, 12625}) {
			// The trailing space in the prefix stops an id from matching a longer one, for example
			// 1917 matching a logged buy of 19170.
			assertTrue(Runs.loggedStart("grandexchange buy " + id + " "), "bought " + id);
		}
		assertFalse(BankClueTask3.running, "the list is empty: buying mode over");
		// the same call banks what it bought and withdraws its kit, unnoted
		for (int id : new int[] {1917, 1550, 2347, 11978, 1333, 12625}) {
			assertEquals(1, Inventory.getCount(id), "withdrew " + id);
		}
		assertEquals(5, Inventory.getCount(8007));
		assertEquals(10, Inventory.getCount(379));
		// The count alone would pass for a noted stack of 10, so the noted flag of the first 379
		// is checked as well.
		assertFalse(Inventory.getFirst(379).noted);
		assertTrue(Bank.contains(995), "the coins went back into the bank");
	}

	@Test
	void openingQuestTaskBuysTheWaterfallSuppliesAndWalksToTheFirstStage() throws Throwable {
		HostRunner runner = Runs.start("bank-clue-3-waterfall.txt");
		// The whole buying phase gets at most 5 loops here, and the first bought item arriving in
		// the inventory ends the wait.
		assertTrue(Runs.loopUntil(runner, 5, () -> Inventory.getCount(954) == 1));
		for (int id : new int[] {954, 556, 555, 557, 379}) {
			assertTrue(Runs.loggedStart("grandexchange buy " + id + " "), "bought " + id);
		}
		// These are fixed coordinates of the first stage. One loop does not finish the walk, so
		// progress is judged only by the distance getting smaller.
		WorldPoint firstStage = new WorldPoint(2521, 3495, 0);
		int before = HostState.localLocation().distanceTo(firstStage);
		Runs.loop(runner);
		assertFalse(OpeningQuestTask.active);
		assertTrue(HostState.localLocation().distanceTo(firstStage) < before);
	}

	@Test
	void aBankTripMidQuestTakesTheQuestItemBackOut() throws Throwable {
		HostRunner runner = Runs.start("bank-clue-3-waterfall-amulet.txt");
		// Three loops cover this world file's bank trip. The point of the test is the next check:
		// a quest item already sitting in the bank must come back out together with the food.
		assertTrue(Runs.loopUntil(runner, 3, () -> Inventory.getCount(379) == 10), "lobsters withdrawn");
		assertEquals(1, Inventory.getCount(295), "Glarial's amulet, used at stage 8");
	}
}
