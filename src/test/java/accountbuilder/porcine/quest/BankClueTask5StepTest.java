/*
 * Exercises BankClueTask5 from one world file at three quest stages, chosen through the varp 80
 * override passed to Runs.start. Stage 0 takes the bank trip, while stages 1 and 3 skip it and
 * walk. Stage 3 also updates the static playerState and the UsageReporter counter. Buying state is
 * reset before each test, and playerState is set by the one test that reads it.
 */
package accountbuilder.porcine.quest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.HostRunner;
import host.HostState;
import host.Runs;
import net.runelite.api.coords.WorldPoint;

// The build step BankClueTask5 from the start on bank-clue-task5.txt: its bank trip and two of its quest stages
class BankClueTask5StepTest {
	@BeforeEach
	void clearBuyingMode() {
		BankClueTask5.clueTaskComplete = false;
		BankClueTask5.buyList.clear();
	}

	@Test
	void bankTripWithdrawsTheSupplies() throws Throwable {
		HostRunner runner = Runs.start("bank-clue-task5.txt");
		Runs.loop(runner);
		assertTrue(HostState.log.contains("grandexchange openBank"));
		// 1351 is part of the starting inventory, so a count of 0 here proves the deposit ran
		// before the withdrawals.
		assertEquals(0, Runs.carried(1351), "the inventory is deposited");
		for (int id : new int[] {2138, 2132, 2136, 2134}) {
			assertEquals(1, Runs.carried(id), "withdrew " + id);
		}
		assertEquals(5, Runs.carried(8009));
		assertEquals(10, Runs.carried(379));
		assertTrue(Runs.carried(12625) > 0);
	}

	@Test
	void stageOneWalksUpToTheSecondStandPoint() throws Throwable {
		HostRunner runner = Runs.start("bank-clue-task5.txt", "varp 80 1");
		// equals demands the exact tile, plane 1 included, so standing nearby on another floor
		// does not pass.
		assertTrue(Runs.loopUntil(runner, 60, () -> new WorldPoint(2898, 3427, 1).equals(HostState.localLocation())));
		assertEquals(1, Runs.carried(1351), "no bank trip after stage 0");
	}

	@Test
	void stageThreeCountsItsReportOnceAtTheFirstStandPoint() throws Throwable {
		// This is set before the run, so a value of 1 afterwards means exactly one report during
		// this test and not one left over from another.
		BankClueTask5.playerState = 0;
		HostRunner runner = Runs.start("bank-clue-task5.txt", "varp 80 3");
		assertTrue(Runs.loopUntil(runner, 60, () -> HostState.localLocation().distanceTo(BankClueTask5.firstStandPoint) <= 3));
		// One more loop at the stand point is where the report is counted, and the assertions then
		// pin the count at 1 and the counter at 0.
		Runs.loop(runner);
		assertEquals(1, BankClueTask5.playerState);
		assertEquals(0, UsageReporter.lobsterRune, "the counter is reset after the report");
	}
}
