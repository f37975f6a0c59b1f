/*
 * Tests that run BankNpcTask from bank-npc-task.txt, covering its bank trip, its walk toward the
 * NPC search point, and whether it attacks when other players stand at its start point.
 */
package accountbuilder.porcine.quest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import host.HostRunner;
import host.HostState;
import host.Runs;
import net.runelite.api.coords.WorldPoint;

// The build step BankNpcTask from the start on bank-npc-task.txt: bank trip, the walk to its NPC, the fight at its start point
class BankNpcTaskStepTest {
	@Test
	void withdrawsFoodAndWalksTowardItsNpc() throws Throwable {
		HostRunner runner = Runs.start("bank-npc-task.txt");
		// The distance is measured before the two loops, so the assertion below needs the player
		// to end up closer.
		int before = HostState.localLocation().distanceTo(BankNpcTask.npcSearchPoint);
		Runs.loop(runner);
		Runs.loop(runner);
		assertEquals(24, Runs.carried(379));
		assertEquals(1, Runs.carried(12625));
		assertEquals(10, Runs.carried(8009));
		assertTrue(HostState.localLocation().distanceTo(BankNpcTask.npcSearchPoint) < before, "walks toward (3054,3246)");
	}

	@Test
	void atItsStartPointItAttacksAloneAndWaitsWhileTheSpotIsShared() throws Throwable {
		// Positions are built from BankNpcTask.activeStart, so the test follows the task's start
		// point.
		WorldPoint start = BankNpcTask.activeStart;
		String[] atStart = {"player Builder " + start.getX() + " " + start.getY() + " 0 90", "inventory 379 5",
			"npc 1234 " + (start.getX() + 1) + " " + start.getY() + " 0"};
		Runs.loop(Runs.start("bank-npc-task.txt", atStart));
		assertTrue(Runs.loggedStart("npc 1234 interact"), "alone at the spot it attacks the NPC beside it");
		// Copying to length 4 adds one empty slot; it is filled with another player one tile north
		// of the start.
		String[] shared = Arrays.copyOf(atStart, 4);
		shared[3] = "other Someone " + start.getX() + " " + (start.getY() + 1) + " 0 50";
		Runs.loop(Runs.start("bank-npc-task.txt", shared));
		assertFalse(Runs.loggedStart("npc 1234 interact"), "another player on the spot: it waits");
	}
}
