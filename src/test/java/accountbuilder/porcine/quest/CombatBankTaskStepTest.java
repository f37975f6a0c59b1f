/*
 * Runs CombatBankTask twice per test from combat-bank-task.txt. One test covers the bank trip, the
 * worn gear, and the walk toward walkTarget. The other covers eating below 45 percent hitpoints.
 * Each test resets the static running flag and entries list itself, before Runs.start.
 */
package accountbuilder.porcine.quest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import host.HostRunner;
import host.HostState;
import host.Runs;

// The build step CombatBankTask from the start on combat-bank-task.txt: bank trip, gear worn, walk to the fight area
class CombatBankTaskStepTest {
	@Test
	void withdrawsTheGearWearsItAndWalksToTheFightArea() throws Throwable {
		CombatBankTask.running = false;
		CombatBankTask.entries.clear();
		HostRunner runner = Runs.start("combat-bank-task.txt");
		// Taken before both loops, so the final check shows progress toward walkTarget.
		int before = HostState.localLocation().distanceTo(CombatBankTask.walkTarget);
		Runs.loop(runner);
		Runs.loop(runner);
		assertTrue(HostState.log.contains("grandexchange openBank"));
		assertEquals(1000, Runs.carried(995));
		assertTrue(Runs.carried(379) > 0, "lobsters withdrawn");
		// 1123 must remain carried rather than worn, while the worn ids below are checked with
		// Runs.wears.
		assertEquals(1, Runs.carried(1123), "the armour waits for Defence 30");
		for (int id : new int[] {1331, 1704, 11126}) {
			assertTrue(Runs.wears(id), "wears " + id);
		}
		assertTrue(HostState.localLocation().distanceTo(CombatBankTask.walkTarget) < before, "walks toward (3254,3290)");
	}

	@Test
	void belowFortyFivePercentHitpointsItEatsALobsterEachLoop() throws Throwable {
		CombatBankTask.running = false;
		CombatBankTask.entries.clear();
		HostRunner runner = Runs.start("combat-bank-task.txt");
		Runs.loop(runner);
		// The lobster count after the first loop is the baseline, and the second loop must use
		// exactly one.
		int lobsters = Runs.carried(379);
		Runs.loop(runner);
		assertEquals(lobsters - 1, Runs.carried(379));
		assertTrue(Runs.loggedStart("item 379 interact"));
	}
}
