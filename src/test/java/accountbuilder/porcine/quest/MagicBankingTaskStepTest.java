package accountbuilder.porcine.quest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import host.HostRunner;
import host.HostState;
import host.Runs;

// The build step MagicBankingTask from the start on magic-banking-task.txt: bank trip, staff, alching by the exchange
class MagicBankingTaskStepTest {
	@Test
	void withdrawsNotedBowsAndAlchsThemAtTheExchange() throws Throwable {
		MagicBankingTask.running = false;
		MagicBankingTask.bankPlan.clear();
		HostRunner runner = Runs.start("magic-banking-task.txt");
		assertTrue(Runs.loopUntil(runner, 3, () -> HostState.log.contains("cast HIGH_LEVEL_ALCHEMY item 63")), HostState.log.toString());
		assertEquals(3000, Runs.carried(561));
		assertEquals(2999, Runs.carried(63), "the notes came out of the bank; one was alched");
		assertTrue(Runs.wears(1387), "wields the staff of fire");
		assertEquals(3487, HostState.localLocation().getY(), "at the alching spot by the exchange");
	}
}
