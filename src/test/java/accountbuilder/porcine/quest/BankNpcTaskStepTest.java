/*
 * Runs BankNpcTask twice from bank-npc-task.txt, covering the bank trip and the start of the walk.
 * It then asserts the carried food and supply counts and a shorter distance to npcSearchPoint.
 */
package accountbuilder.porcine.quest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import host.HostRunner;
import host.HostState;
import host.Runs;

// The build step BankNpcTask from the start on bank-npc-task.txt: bank trip, then the walk to its NPC
class BankNpcTaskStepTest {
	@Test
	void withdrawsFoodAndWalksTowardItsNpc() throws Throwable {
		HostRunner runner = Runs.start("bank-npc-task.txt");
		// Taken before either loop runs, so the final check shows real progress toward
		// npcSearchPoint.
		int before = HostState.localLocation().distanceTo(BankNpcTask.npcSearchPoint);
		Runs.loop(runner);
		Runs.loop(runner);
		// These are exact totals, so a repeated withdrawal on the second loop would show as a
		// higher count.
		assertEquals(24, Runs.carried(379));
		assertEquals(1, Runs.carried(12625));
		assertEquals(10, Runs.carried(8009));
		assertTrue(HostState.localLocation().distanceTo(BankNpcTask.npcSearchPoint) < before, "walks toward (3054,3246)");
	}
}
