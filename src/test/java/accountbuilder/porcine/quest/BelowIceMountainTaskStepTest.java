/*
 * Runs BelowIceMountainTask and EasyClueBankTask from their world files. It covers the quest bank
 * trip and walk, the walk that takes the ores and clay to their NPC, and the early stop when quest
 * points fall short. The static buying state of both classes is cleared before each test.
 */
package accountbuilder.porcine.quest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import gg.normetro.account.AccBuilderEasyClues;
import host.HostRunner;
import host.HostState;
import host.Runs;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.items.Inventory;

// The build step BelowIceMountainTask from the start, and EasyClueBankTask, which it runs first
class BelowIceMountainTaskStepTest {
	@BeforeEach
	void clearBuyingModes() {
		BelowIceMountainTask.isRunning = false;
		BelowIceMountainTask.bankItems.clear();
		EasyClueBankTask.running = false;
		EasyClueBankTask.bankEntries.clear();
	}

	@Test
	void questPartWithdrawsItsSuppliesAndWalksToTheQuestStart() throws Throwable {
		HostRunner runner = Runs.start("below-ice-mountain.txt");
		Runs.loop(runner);
		assertEquals(10, Inventory.getCount(8009));
		for (int id : new int[] {8007, 12625, 946, 2309, 1917, 2142, 1265}) {
			assertTrue(Inventory.contains(id), "withdrew " + id);
		}
		// After the bank loop, loopUntil gets 30 loops to bring the player within 5 tiles of
		// startPoint.
		assertTrue(Runs.loopUntil(runner, 30, () -> HostState.localLocation().distanceTo(BelowIceMountainTask.startPoint) <= 5));
	}

	@Test
	void easyClueBankTaskTakesTheOresAndClayToTheirNpc() throws Throwable {
		HostRunner runner = Runs.start("below-ice-mountain-easy-clue.txt");
		Runs.loop(runner);
		assertEquals(4, Inventory.getCount(436));
		assertEquals(2, Inventory.getCount(440));
		// The three exact counts, 4, 2 and 6, are checked separately, so ids that were mixed up
		// would show.
		assertEquals(6, Inventory.getCount(434));
		// The NPC's tile is fixed here, and the check allows 4 tiles of distance from it.
		WorldPoint npc = new WorldPoint(2951, 3451, 0);
		assertTrue(Runs.loopUntil(runner, 30, () -> HostState.localLocation().distanceTo(npc) <= 4));
	}

	@Test
	void underSixteenQuestPointsTheStepStopsTheScript() throws Throwable {
		// varp 101 is set to 15, one below the sixteen named in the test.
		HostRunner runner = Runs.start("below-ice-mountain.txt", "varp 101 15");
		Runs.loop(runner);
		assertTrue(AccBuilderEasyClues.stopped, "the plug-in's stop flag is set");
		assertFalse(HostState.log.contains("grandexchange openBank"), "no bank trip");
		// An empty inventory shows that nothing was withdrawn before the stop.
		assertTrue(Inventory.getAll().isEmpty());
	}
}
