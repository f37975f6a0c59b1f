/*
 * Runs BankTask at its first stage and at its last, the last set with varp 62 1029, both from
 * bank-task.txt. All four static fields are reset first. walkCount and attempts are counters, so a
 * value left over from another test would break the exact count of 1 checked below.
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
import net.unethicalite.api.items.Inventory;

// The build step BankTask from the start on bank-task.txt: the bank trip, the walk, the report stage
class BankTaskStepTest {
	@BeforeEach
	void clearBuyingMode() {
		BankTask.buying = false;
		BankTask.requirements.clear();
		BankTask.walkCount = 0;
		BankTask.attempts = 0;
	}

	@Test
	void bankTripWithdrawsTheIngredientsThenWalksToTheDestination() throws Throwable {
		HostRunner runner = Runs.start("bank-task.txt");
		int before = HostState.localLocation().distanceTo(BankTask.destination);
		Runs.loop(runner);
		assertEquals(1, Inventory.getCount(1767));
		assertEquals(1, Inventory.getCount(1769));
		assertEquals(3, Inventory.getCount(288));
		assertEquals(3, Inventory.getCount(8009));
		// After one loop the distance must already have shrunk, and the second phase then allows
		// 30 loops to get within 5 tiles of destination.
		assertTrue(HostState.localLocation().distanceTo(BankTask.destination) < before);
		assertTrue(Runs.loopUntil(runner, 30, () -> HostState.localLocation().distanceTo(BankTask.destination) <= 5));
	}

	@Test
	void lastStageRestocksThenCountsItsReportOnce() throws Throwable {
		// At this stage the first loop restocks and the second loop makes the report.
		HostRunner runner = Runs.start("bank-task.txt", "varp 62 1029");
		Runs.loop(runner);
		assertEquals(3, Inventory.getCount(288));
		assertFalse(HostState.bankOpen, "bankItems closes the bank");
		Runs.loop(runner);
		// attempts started at 0 in setup, so 1 here proves the report was counted once across both
		// loops.
		assertEquals(1, BankTask.attempts);
		assertEquals(0, UsageReporter.reportSlot155, "the counter is reset after the report");
	}
}
