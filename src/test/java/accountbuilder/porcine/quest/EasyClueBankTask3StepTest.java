package accountbuilder.porcine.quest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.HostRunner;
import host.HostState;
import host.Runs;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.items.Inventory;

// The build step EasyClueBankTask3 from the start on easy-clue-bank-task3.txt: the bank trip, the walk, a later stage
class EasyClueBankTask3StepTest {
	@BeforeEach
	void clearBuyingMode() {
		EasyClueBankTask3.running = false;
		EasyClueBankTask3.bankEntries.clear();
		EasyClueBankTask3.stepOne = false;
	}

	@Test
	void bankTripWithdrawsTheSuppliesThenWalksToTheStart() throws Throwable {
		HostRunner runner = Runs.start("easy-clue-bank-task3.txt");
		Runs.loop(runner);
		assertEquals(4, Inventory.getCount(12625));
		assertEquals(2, Inventory.getCount(2434));
		for (int id : new int[] {8007, 8010, 8011}) {
			assertEquals(10, Inventory.getCount(id), "withdrew " + id);
		}
		assertEquals(1, Inventory.getCount(1331));
		assertTrue(Runs.loopUntil(runner, 80, () -> HostState.localLocation().distanceTo(EasyClueBankTask3.startPoint) <= 8));
	}

	@Test
	void stageTwoWalksToTheFirstDigSpot() throws Throwable {
		HostRunner runner = Runs.start("easy-clue-bank-task3.txt", "varp 223 2");
		WorldPoint spot = new WorldPoint(2561, 3247, 0);
		assertTrue(Runs.loopUntil(runner, 80, () -> HostState.localLocation().distanceTo(spot) <= 2));
		assertTrue(Inventory.getAll().isEmpty(), "no bank trip after stage 0");
	}
}
