/*
 * Covers BankRunTask2 and the helpers it runs, each from its own world file: the first quest
 * stage, eating to make room, BankWithdrawTask buying with banked coins, and MenuHelper restocking
 * a kit. Three classes keep buying flags and pending lists in static fields. All of them are reset
 * before every test, so one test's queue cannot leak into the next. Two tests rely on the extra
 * bank lines given to Runs.start, and one hooks HostState.tickListeners to end the run by shutting
 * the runner down.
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
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;

// The build step BankRunTask2 from the start, and the classes it runs: BankWithdrawTask, MenuHelper
class BankRunTask2StepTest {
	@BeforeEach
	void clearBuyingModes() {
		BankRunTask2.running = false;
		BankRunTask2.bankEntries.clear();
		BankWithdrawTask.buying = false;
		BankWithdrawTask.pendingTasks.clear();
		MenuHelper.running = false;
		MenuHelper.pending.clear();
	}

	@Test
	void stageOneWalksToTheObjectAndUsesIt() throws Throwable {
		HostRunner runner = Runs.start("bank-run-task2.txt");
		assertTrue(Runs.loopUntil(runner, 6, () -> Runs.loggedStart("object 2867 interact")));
		// The exact tile is required, which pins down where the object is used from.
		assertEquals(new WorldPoint(2899, 3473, 0), HostState.localLocation());
	}

	@Test
	void withAFullInventoryItEatsALobsterToFreeASlotAndUsesTheObject() throws Throwable {
		HostRunner runner = Runs.start("bank-run-task2-full-inventory.txt");
		assertTrue(Runs.loopUntil(runner, 8, () -> Runs.loggedStart("object 2867 interact")));
		// Four lobsters left and 27 filled slots together mean exactly one lobster was eaten,
		// which opened the one slot the interaction needed.
		assertEquals(4, Runs.carried(379));
		assertEquals(27, Inventory.getAll().size());
	}

	@Test
	void bankWithdrawTaskBuysItsListWithTheBankedCoins() throws Throwable {
		HostRunner runner = Runs.start("bank-run-task2-withdraw.txt");
		assertTrue(Runs.loopUntil(runner, 3, () -> Bank.contains(1985)));
		// Each log line carries the id, the quantity and the price, so these two lines fix what
		// was bought, how many, and at what price.
		assertTrue(HostState.log.contains("grandexchange buy 1470 x1 at 9510"));
		assertTrue(HostState.log.contains("grandexchange buy 558 x2000 at 7"));
		assertTrue(Bank.getFirst(995).getQuantity() < 5000000, "paid with the banked coins");
		assertFalse(BankWithdrawTask.buying, "the buying mode ends with the list");
		for (int id : new int[] {1470, 1472, 1474, 1476, 379, 8007, 8009, 12625, 555, 556, 557, 558}) {
			assertTrue(Bank.contains(id), "bought " + id);
		}
	}

	@Test
	void menuHelperWithdrawsTheBankedKitUntilTheScriptStops() throws Throwable {
		// The four extra bank lines put the kit into the bank, so MenuHelper has something to
		// withdraw.
		HostRunner runner = Runs.start("bank-run-task2-kit.txt", "bank 1381 1", "bank 1059 1", "bank 1704 1", "bank 2552 1");
		// the worn-kit check reads hidden names, so the restock loop goes on until the host stops the script
		HostState.tickListeners.add(() -> {
			// The listener shuts the runner down only while the script is still running and only
			// once all four kit items are held. shutDown's checked exception is wrapped, because
			// the listener's lambda cannot throw it.
			if (!HostState.scriptStopped && Inventory.contains(1381) && Inventory.contains(1059) && Inventory.contains(1704)
				&& Inventory.contains(2552)) {
				try {
					runner.shutDown();
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
		});
		Runs.loop(runner);
		assertTrue(HostState.scriptStopped);
		for (int id : new int[] {1381, 1059, 1704, 2552}) {
			assertTrue(Inventory.contains(id) && !Bank.contains(id), "withdrew " + id);
		}
		assertTrue(Bank.contains(1351), "the worn weapon was banked first");
	}

	@Test
	void withoutTheKitMenuHelperStopsAtItsHiddenFilter() throws Throwable {
		// No extra bank lines are given here, so the kit is absent and MenuHelper reaches its
		// failing check.
		HostRunner runner = Runs.start("bank-run-task2-kit.txt");
		assertEquals(0, Runs.loop(runner), "the plug-in's loop caught the failure");
		assertTrue(Equipment.getAll().isEmpty() && Bank.contains(1351));
		// The static pending list keeps what was queued before the failure, so it can still be
		// inspected after the loop returns.
		assertTrue(MenuHelper.pending.stream().anyMatch(t -> t.getItemId() == 1381), "the kit was queued before the stop");
		assertFalse(MenuHelper.running, "its buying mode never starts");
	}
}
