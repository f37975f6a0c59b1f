/*
 * Runs BankFishingTask and EasyClueFishingTask in the host simulator and records what each one
 * withdraws. The first test runs two loops: the first banks the starting inventory and withdraws
 * the supplies, and the second visits the bank again instead of walking on. The second test checks
 * which items come out of the bank and which stay behind.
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
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;

// The step BankFishingTask and the class it reaches (EasyClueFishingTask), each from the start on its world file
class BankFishingTaskStepTest {

	@BeforeEach
	void clearBuyingModes() {
		BankFishingTask.running = false;
		BankFishingTask.requirements.clear();
		EasyClueFishingTask.buying = false;
		EasyClueFishingTask.pendingItems.clear();
	}

	@Test
	void bankFishingTaskWithdrawsItsSupplies() throws Throwable {
		HostRunner runner = Runs.start("bank-fishing.txt");
		Runs.loop(runner);
		assertTrue(Bank.contains(1351), "the inventory went into the bank first");
		assertEquals(10, Inventory.getCount(8007));
		assertEquals(10, Inventory.getCount(8010));
		assertEquals(10, Inventory.getCount(313));
		for (int id : new int[] {952, 307, 1550, 12625}) {
			assertTrue(Inventory.contains(id), "withdrew " + id);
		}
		assertEquals(1000, Inventory.getCount(995));
		// its "set up" check counts items by hidden names (BankFishingTask.java:293): no walk to the guild, it banks again
		Runs.loop(runner);
		// An unchanged x of 3164 shows that no walk took place, and an unchanged 10 of 8007 shows
		// that the repeat visit left the stock as it was.
		assertEquals(3164, HostState.localLocation().getX());
		assertEquals(10, Inventory.getCount(8007));
	}

	@Test
	void easyClueFishingTaskWithdrawsWhatItFindsById() throws Throwable {
		HostRunner runner = Runs.start("bank-fishing-easy.txt");
		Runs.loop(runner);
		assertTrue(Inventory.contains(3853), "games necklace, withdrawn by id");
		// Withdrawn by id as well, and exactly one.
		assertEquals(1, Inventory.getCount(8008));
		// rod, bait and the rest are withdrawn by hidden names (EasyClueFishingTask.java:175-195): they stay in the bank
		for (int id : new int[] {303, 307, 309, 314, 313}) {
			assertFalse(Inventory.contains(id), id + " stays banked");
			assertTrue(Bank.contains(id));
		}
		// Nothing was found missing, so the buying mode never switches on and the pending list
		// stays unused.
		assertFalse(EasyClueFishingTask.buying, "nothing to buy");
	}
}
