/*
 * Drives BankClueBot2 and BankClueTask2 through the host simulator, each from its own world file,
 * then checks inventory counts and the player's distance afterwards. Every test starts a fresh
 * HostRunner, runs the plug-in loop, and reads the simulated state through HostState and the
 * Inventory API. The buying flags and request lists live in static fields that outlive a single
 * run, so they are cleared before every test.
 */
package accountbuilder.porcine.quest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.HostRunner;
import host.HostState;
import host.Runs;
import net.unethicalite.api.items.Inventory;

// The build step BankClueBot2 and BankClueTask2 (which it runs below 110 in varp 273), each from the start on its world file
class BankClueBot2StepTest {
	@BeforeEach
	void clearBuyingModes() {
		BankClueBot2.active = false;
		BankClueBot2.requirements.clear();
		BankClueTask2.running = false;
		BankClueTask2.bankRequests.clear();
	}

	@Test
	void bankClueBot2WithdrawsItsSupplies() throws Throwable {
		HostRunner runner = Runs.start("bank-clue-bot2.txt");
		Runs.loop(runner);
		assertEquals(10, Inventory.getCount(8007));
		assertEquals(23, Inventory.getCount(12625));
		assertEquals(1, Inventory.getCount(2552));
	}

	@Test
	void bankClueTask2WithdrawsTheMaterialsThenWalksToTheQuestStart() throws Throwable {
		HostRunner runner = Runs.start("bank-clue-task2.txt");
		// Taken before any loop runs, so the later comparison proves movement toward bankPoint and
		// not just a start that happened to be close.
		int before = HostState.localLocation().distanceTo(BankClueTask2.bankPoint);
		Runs.loop(runner);
		for (int id : new int[] {1761, 1765, 1951, 592, 1929, 2349, 1933, 1013, 954, 11978}) {
			assertEquals(1, Inventory.getCount(id), "withdrew " + id);
		}
		assertEquals(3, Inventory.getCount(1917));
		assertEquals(3, Inventory.getCount(1759));
		assertEquals(1000, Inventory.getCount(995));
		assertTrue(HostState.localLocation().distanceTo(BankClueTask2.bankPoint) < before);
		// This is a second phase on the same runner: after the bank trip, loopUntil is given 40
		// loops to bring the player within 7 tiles of bankPoint.
		assertTrue(Runs.loopUntil(runner, 40, () -> HostState.localLocation().distanceTo(BankClueTask2.bankPoint) <= 7));
	}
}
