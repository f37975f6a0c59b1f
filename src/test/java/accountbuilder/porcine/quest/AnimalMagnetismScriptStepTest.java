/*
 * Starts the first build step and each class its process() reaches, each from its own world file,
 * and checks the bank trips, purchases and walks they make. Several tests trace a buying mode
 * across loops: one loop finds the bank lacking and sets the class's flag, a later one buys
 * through the exchange, and the next walks on. The flags and lists are static, so @BeforeEach
 * clears them before every test.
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

// The first build step, AnimalMagnetismScript, and the classes its process() reaches (OpeningQuestTask, ClueBankTask2 ->
// BankClueBot, EasyClueBankTask2, BankCraftingTask, BankWoodcutter), each from the start on its world file
class AnimalMagnetismScriptStepTest {

	@BeforeEach
	void clearBuyingModes() {
		AnimalMagnetismScript.running = false;
		AnimalMagnetismScript.requirements.clear();
		OpeningQuestTask.active = false;
		OpeningQuestTask.requirements.clear();
		ClueBankTask2.active = false;
		ClueBankTask2.bankPlan.clear();
		BankClueBot.active = false;
		BankClueBot.requirements.clear();
		EasyClueBankTask2.running = false;
		EasyClueBankTask2.buyList.clear();
		BankCraftingTask.buying = false;
		BankCraftingTask.requests.clear();
		BankWoodcutter.restocking = false;
		BankWoodcutter.missingItems.clear();
	}

	@Test
	void animalMagnetismWithdrawsTheQuestItemsThenWalksToTheQuestStart() throws Throwable {
		HostRunner runner = Runs.start("animal-magnetism.txt");
		int before = Runs.distanceTo(3093, 3358);
		Runs.loop(runner);
		for (int id : new int[] {8007, 1355, 12625, 1718, 10496, 19615, 19621, 552}) {
			assertTrue(Inventory.contains(id), "withdrew " + id);
		}
		// 15 of 19621 and 5000 coins are exact counts, so the withdrawal amounts are checked, not
		// just presence.
		assertEquals(15, Inventory.getCount(19621));
		assertEquals(5000, Inventory.getCount(995));
		assertTrue(Runs.distanceTo(3093, 3358) < before);
		// Walking is given up to 20 loops to end within 8 tiles of the quest start.
		assertTrue(Runs.loopUntil(runner, 20, () -> Runs.distanceTo(3093, 3358) <= 8));
	}

	@Test
	void bankTripFromSouthWestOfTheExchangeWalksToItsBankAndWithdraws() throws Throwable {
		HostRunner runner = Runs.start("animal-magnetism.txt", "player Builder 3150 3470 0 60");
		// Guards the setup: the extra start position must lie in southWestArea, or the test would
		// not cover that route.
		assertTrue(BankRoutines.southWestArea.contains(HostState.localLocation()));
		assertTrue(Runs.loopUntil(runner, 6, () -> Inventory.contains(8007)), "reached the exchange bank");
		assertTrue(Runs.loggedStart("grandexchange openBank"));
		assertEquals(15, Inventory.getCount(19621));
	}

	@Test
	void animalMagnetismAtStageTenWearsItem552AndHeadsForTheShop() throws Throwable {
		// At stage 10, one loop equips the carried 552 and walks toward the shop.
		HostRunner runner = Runs.start("animal-magnetism.txt", "varbit QUEST_ANIMAL_MAGNETISM 10", "wearable 552", "inventory 552 1");
		int before = Runs.distanceTo(2797, 3414);
		Runs.loop(runner);
		assertTrue(Equipment.contains(552));
		assertTrue(Runs.distanceTo(2797, 3414) < before);
		assertTrue(Inventory.getAll().isEmpty(), "no bank trip at this stage");
	}

	@Test
	void openingQuestTaskBuysItsSuppliesAndWalksToTheFirstStage() throws Throwable {
		HostRunner runner = Runs.start("new-account.txt");
		// A new account runs OpeningQuestTask. bankTrip finds the supplies missing, the buy list
		// sends the player to the exchange, and within 5 loops the rope is carried.
		assertTrue(Runs.loopUntil(runner, 5, () -> Inventory.getCount(954) == 1));
		assertTrue(Runs.loggedStart("grandexchange buy 954 x1"));
		assertEquals(10, Inventory.getCount(379));
		int before = Runs.distanceTo(2521, 3495);
		// The tile is stagePoints[0] of OpeningQuestTask, so the quest is at its first stage here.
		Runs.loop(runner);
		assertFalse(OpeningQuestTask.active);
		assertTrue(Runs.distanceTo(2521, 3495) < before);
	}

	@Test
	void openingQuestTaskBanksItsNotedPurchasesAndSetsOutWithTheItems() throws Throwable {
		HostRunner runner = Runs.start("new-account-noted.txt");
		// Purchases arrive as 955 and 380, so bankTrip's carried check fails for 954 and 379 and
		// sends the player back to the bank.
		assertTrue(Runs.loopUntil(runner, 5, () -> Runs.carried(955) == 1 && Runs.carried(380) == 10), "bought as notes");
		// The deposit banks the notes, and the withdrawal brings back 1 and 10 as items.
		assertTrue(Runs.loopUntil(runner, 3, () -> Runs.carried(954) == 1 && Runs.carried(379) == 10), "banked and withdrawn");
		assertEquals(0, Runs.carried(955) + Runs.carried(380));
		int before = Runs.distanceTo(2521, 3495);
		Runs.loop(runner);
		assertTrue(Runs.distanceTo(2521, 3495) < before);
	}

	@Test
	void bankClueBotWithdrawsItsSuppliesAndWalksToItsNpc() throws Throwable {
		HostRunner runner = Runs.start("animal-magnetism-bank-clue-bot.txt");
		int before = Runs.distanceTo(3240, 3210);
		Runs.loop(runner);
		assertEquals(10, Inventory.getCount(8008));
		assertEquals(5, Inventory.getCount(8007));
		assertEquals(10, Inventory.getCount(379));
		assertTrue(Inventory.contains(11978) && Inventory.contains(12625) && Inventory.contains(11980));
		// 10 of 8008 remain banked, so the withdrawal took a set amount and not the whole stack.
		assertEquals(10, Bank.getFirst(8008).getQuantity());
		assertTrue(Runs.distanceTo(3240, 3210) < before);
		assertTrue(Runs.loopUntil(runner, 30, () -> Runs.distanceTo(3240, 3210) <= 3));
	}

	@Test
	void bankClueBotBuysWhatTheBankLacksThenSetsOut() throws Throwable {
		HostRunner runner = Runs.start("animal-magnetism-bank-clue-bot.txt", "bank 995 300000");
		// Every bank item but the coins is removed, so each supply is missing and goes on the buy
		// list.
		HostState.bank.removeIf(i -> i.getId() != 995);
		Runs.loop(runner);
		assertTrue(BankClueBot.active, "the empty bank sent it buying");
		Runs.loop(runner);
		assertTrue(Runs.loggedStart("grandexchange buy 8008 x10"));
		assertEquals(20, Inventory.getCount(8007));
		assertTrue(BankClueBot.requirements.isEmpty());
		assertFalse(BankClueBot.active, "the list bought, the buying mode ends");
		int before = Runs.distanceTo(3240, 3210);
		Runs.loop(runner);
		assertTrue(Runs.distanceTo(3240, 3210) < before);
	}

	@Test
	void clueBankTask2WithdrawsItsSuppliesAtTheBank() throws Throwable {
		HostRunner runner = Runs.start("animal-magnetism-clue-bank-task2.txt");
		Runs.loop(runner);
		assertEquals(10, Inventory.getCount(8007));
		assertEquals(4, Inventory.getCount(12625));
		assertEquals(10, Inventory.getCount(379));
		assertTrue(Inventory.contains(1331) && Inventory.contains(1925));
		assertFalse(Bank.contains(1331));
	}

	@Test
	void clueBankTask2AtStageOneWalksToItsDropTile() throws Throwable {
		// Varp 302 at 1 moves the task past its bank stage, so one loop walks.
		HostRunner runner = Runs.start("animal-magnetism-clue-bank-task2.txt", "varp 302 1");
		int before = Runs.distanceTo(3407, 3489);
		Runs.loop(runner);
		assertTrue(Runs.distanceTo(3407, 3489) < before);
		assertTrue(Inventory.getAll().isEmpty(), "no bank trip at this stage");
		assertTrue(Runs.loopUntil(runner, 30, () -> Runs.distanceTo(3407, 3489) <= 2));
	}

	@Test
	void easyClueBankTask2BuysItsSuppliesThroughTheExchangeAndSetsOut() throws Throwable {
		HostRunner runner = Runs.start("animal-magnetism-easy-clue-bank-task2.txt");
		// The first loop only sets the buying mode, and the second does the buying, which the coin
		// drop below 500000 confirms.
		Runs.loop(runner);
		assertTrue(EasyClueBankTask2.running);
		Runs.loop(runner);
		assertTrue(Runs.loggedStart("grandexchange buy 19615 x10"));
		for (int id : new int[] {8007, 19615, 952, 273}) {
			assertTrue(Inventory.contains(id), "bought " + id);
		}
		assertTrue(Inventory.getCount(995) < 500000);
		assertFalse(EasyClueBankTask2.running);
		int before = Runs.distanceTo(3110, 3329);
		Runs.loop(runner);
		assertTrue(Runs.distanceTo(3110, 3329) < before);
	}

	@Test
	void bankCraftingTaskWithdrawsPipeAndGlassAndUsesOneOnTheOther() throws Throwable {
		HostRunner runner = Runs.start("animal-magnetism-bank-crafting-task.txt");
		// One loop withdraws 1 of 1785 and 27 of 1775, 28 items in all, closes the bank and uses
		// one item on the other.
		Runs.loop(runner);
		assertEquals(1, Inventory.getCount(1785));
		assertEquals(27, Inventory.getCount(1775));
		assertFalse(HostState.bankOpen);
		assertTrue(HostState.log.contains("item 1785 useOn item 1775"));
	}

	@Test
	void bankWoodcutterWithdrawsItsAxesWalksToTheForestAndChops() throws Throwable {
		HostRunner runner = Runs.start("animal-magnetism-bank-woodcutter.txt");
		int before = Runs.distanceTo(3157, 3374);
		Runs.loop(runner);
		for (int id : new int[] {1351, 1349, 1355, 1357, 1359}) {
			assertTrue(Inventory.contains(id), "withdrew axe " + id);
		}
		assertTrue(Runs.distanceTo(3157, 3374) < before);
		// Chopping shows as an interaction with object 1276, allowed up to 20 loops after the walk
		// begins.
		assertTrue(Runs.loopUntil(runner, 20, () -> Runs.loggedStart("object 1276 interact")));
		assertTrue(BankWoodcutter.lowerForestArea.contains(HostState.localLocation()));
	}
}
