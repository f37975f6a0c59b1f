/*
 * Runs CookingBankTask and the two classes it runs first, BankRestockTask and CookingBankScript,
 * each from its own world file, plus a case with varp 29 set to 0. Three classes keep buying flags
 * and lists in static fields, all cleared before each test. Buying is checked through the host
 * log, which records id, quantity and price. Payment is checked through the banked coin stack.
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
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;

// The build step CookingBankTask from the start, and the classes it runs first: BankRestockTask, CookingBankScript
class CookingBankTaskStepTest {
	@BeforeEach
	void clearBuyingModes() {
		CookingBankTask.running = false;
		CookingBankTask.tasks.clear();
		BankRestockTask.buying = false;
		BankRestockTask.items.clear();
		CookingBankScript.running = false;
		CookingBankScript.buyList.clear();
	}

	@Test
	void cookingBankTaskBuysItsListThenWithdrawsIt() throws Throwable {
		HostRunner runner = Runs.start("cooking-bank-task.txt");
		// Buying and withdrawing get at most 4 loops, and 2084 in the inventory marks the end.
		assertTrue(Runs.loopUntil(runner, 4, () -> Inventory.contains(2084)));
		assertTrue(HostState.log.contains("grandexchange buy 2552 x1 at 9000"));
		assertTrue(HostState.log.contains("grandexchange buy 8007 x40 at 900"));
		// Payment must come from the bank's coin stack, which has to fall below 500000.
		assertTrue(Bank.getFirst(995).getQuantity() < 500000, "paid with the banked coins");
		assertFalse(CookingBankTask.running, "the buying mode ends with the list");
		assertEquals(10, Inventory.getCount(8007));
		assertTrue(Inventory.contains(2552) && Inventory.contains(221) && Inventory.contains(1909) && Inventory.contains(592));
	}

	@Test
	void bankRestockTaskTakesItsItemsToTheLumbridgeKitchen() throws Throwable {
		HostRunner runner = Runs.start("cooking-bank-restock.txt");
		Runs.loop(runner);
		// All four items must be held after one loop before the walk is checked.
		assertTrue(Inventory.contains(1927) && Inventory.contains(1944) && Inventory.contains(1933) && Inventory.contains(8008));
		// loopUntil gets 40 more loops to bring the player within 3 tiles of bankCenter.
		assertTrue(Runs.loopUntil(runner, 40, () -> HostState.localLocation().distanceTo(BankRestockTask.bankCenter) <= 3));
	}

	@Test
	void cookingBankScriptWearsTheRingAndTakesTheShrimpsToAlKharid() throws Throwable {
		HostRunner runner = Runs.start("cooking-bank-script.txt");
		Runs.loop(runner);
		assertTrue(Equipment.contains(2552), "the ring of dueling is worn");
		// An exact 27 of 317, with the ring counted in Equipment rather than in the inventory.
		assertEquals(27, Inventory.getCount(317));
		assertTrue(Runs.loopUntil(runner, 40, () -> HostState.localLocation().distanceTo(CookingBankScript.cookingSpot) <= 5));
	}

	@Test
	void cooksAssistantWithoutItsItemsBuysThemThenWalks() throws Throwable {
		// With varp 29 at 0 the buy of 1927 is logged, and loopUntil waits at most 4 loops for
		// 1933 to be held.
		HostRunner runner = Runs.start("cooking-bank-task.txt", "varp 29 0");
		assertTrue(Runs.loopUntil(runner, 4, () -> Inventory.contains(1933)));
		assertTrue(HostState.log.contains("grandexchange buy 1927 x1 at 5000"));
		assertFalse(BankRestockTask.buying, "the buying mode ends with the list");
		// Measured after buying ends, so the next loop's move counts as the walk toward
		// bankCenter.
		int before = HostState.localLocation().distanceTo(BankRestockTask.bankCenter);
		Runs.loop(runner);
		assertTrue(HostState.localLocation().distanceTo(BankRestockTask.bankCenter) < before);
	}
}
