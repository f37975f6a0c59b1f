/*
 * Checks, from the world file, that two loops withdraw the eight listed items one each and ten
 * each of 8007 and 8008, and leave the player nearer the course gate.
 */
package accountbuilder.porcine.quest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import host.HostRunner;
import host.HostState;
import host.Runs;
import net.runelite.api.coords.WorldPoint;

// The build step AgilityBankTask from the start on agility-bank-task.txt: bank trip, then the walk to its course
class AgilityBankTaskStepTest {
	@Test
	void withdrawsSuppliesAndWalksTowardTheGnomeCourse() throws Throwable {
		// The task's buying state is static, so it is reset first or a list left by an earlier
		// test would carry over.
		AgilityBankTask.running = false;
		AgilityBankTask.bankEntries.clear();
		HostRunner runner = Runs.start("agility-bank-task.txt");
		WorldPoint gate = new WorldPoint(2461, 3383, 0);
		int before = HostState.localLocation().distanceTo(gate);
		Runs.loop(runner);
		Runs.loop(runner);
		for (int id : new int[] {11860, 11856, 11854, 11852, 11858, 11850, 11968, 3853}) {
			assertEquals(1, Runs.carried(id), "withdrew " + id);
		}
		assertEquals(10, Runs.carried(8007));
		assertEquals(10, Runs.carried(8008));
		assertTrue(HostState.localLocation().distanceTo(gate) < before, "walks toward (2461,3383)");
	}
}
