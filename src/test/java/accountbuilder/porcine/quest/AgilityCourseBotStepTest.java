/*
 * Checks, from the world file, that two loops withdraw the eight listed items one each and ten of
 * 8009, and leave the player nearer the first obstacle.
 */
package accountbuilder.porcine.quest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import host.HostRunner;
import host.HostState;
import host.Runs;
import net.runelite.api.coords.WorldPoint;

// The build step AgilityCourseBot from the start on agility-course-bot.txt: bank trip, then the walk to its course
class AgilityCourseBotStepTest {
	@Test
	void withdrawsSuppliesAndWalksTowardItsFirstObstacle() throws Throwable {
		// Static state shared with any earlier test in the same run is cleared first.
		AgilityCourseBot.scanPending = false;
		AgilityCourseBot.bankItems.clear();
		HostRunner runner = Runs.start("agility-course-bot.txt");
		WorldPoint obstacle = new WorldPoint(3224, 3415, 0);
		// Distance is taken before looping, so the check compares progress, not an absolute
		// position.
		int before = HostState.localLocation().distanceTo(obstacle);
		Runs.loop(runner);
		Runs.loop(runner);
		for (int id : new int[] {11860, 11856, 11854, 11852, 11858, 11850, 11968, 3853}) {
			assertEquals(1, Runs.carried(id), "withdrew " + id);
		}
		assertEquals(10, Runs.carried(8009));
		assertTrue(HostState.localLocation().distanceTo(obstacle) < before, "walks toward (3224,3415)");
	}
}
