/*
 * Checks that BankClueTask, starting without its supplies, turns on buying mode in its first loop,
 * and in its second loop buys each missing item and heads for its start point. Distance is
 * measured on plane 0 through distanceToStart, because homePoint lies upstairs.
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
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.items.Inventory;

// The step BankClueTask from the start on its world file
class BankClueTaskStepTest {

	@BeforeEach
	void clearBuyingMode() {
		BankClueTask.buying = false;
		BankClueTask.bankEntries.clear();
	}

	// the start is upstairs (plane 2): the walk toward it is measured on the ground
	private static int distanceToStart() {
		// RuneLite's WorldPoint.distanceTo returns Integer.MAX_VALUE when the planes differ, so
		// homePoint's x and y are moved onto plane 0 to get a number that can shrink.
		return HostState.localLocation().distanceTo(new WorldPoint(BankClueTask.homePoint.getX(), BankClueTask.homePoint.getY(), 0));
	}

	@Test
	void bankClueTaskBuysItsSuppliesThenHeadsForItsStart() throws Throwable {
		HostRunner runner = Runs.start("bank-clue.txt");
		Runs.loop(runner);
		assertTrue(BankClueTask.buying, "supplies missing: buying mode");
		// This is measured after the first loop, which only switches buying mode on, so the
		// comparison covers the second loop's walk.
		int before = distanceToStart();
		Runs.loop(runner);
		for (int id : new int[] {1101, 1965, 1139, 8009, 379, 12625, 8007}) {
			assertTrue(Runs.loggedStart("grandexchange buy " + id + " "), "bought " + id);
			assertTrue(Inventory.contains(id), "holds " + id);
		}
		// Holding 8009 is not enough on its own: the total must be exactly 10.
		assertEquals(10, Inventory.getCount(8009));
		assertFalse(BankClueTask.buying, "the list is empty: buying mode over");
		assertTrue(distanceToStart() < before);
	}
}
