/*
 * Tests that run each later step of the Animal Magnetism chain from its own world file through the
 * host runner, then check the equipment, inventory, bank, player position and logged actions that
 * result. Each test starts a runner on a scenario file, sometimes with extra lines that place the
 * player, items, objects, NPCs or other players, and then runs a fixed number of loops or loops
 * until a condition holds. The task classes keep static running or active flags and item lists,
 * and these persist between tests, so they are reset before every test.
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
import net.runelite.api.coords.WorldArea;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;

// The later classes AnimalMagnetismScript.process() reaches (RangedBankScript -> AreaFightTask, BankRunTask with
// BankOption, RecipeForDisasterDwarfTask, PorcineQuestTask, ClueScrollTask -> XMarksSpotTask), each from the start
// on its world file
class AnimalMagnetismChainStepTest {

	/**
	 * Without this reset a test could start with another test's flags still set or its lists still
	 * filled, and the step under test would begin from that leftover state instead of from its
	 * world file.
	 */
	@BeforeEach
	void clearBuyingModes() {
		AnimalMagnetismScript.running = false;
		AnimalMagnetismScript.requirements.clear();
		RangedBankScript.running = false;
		RangedBankScript.bankItems.clear();
		BankRunTask.bankRunActive = false;
		BankRunTask.itemsThatNeedToBeInBank.clear();
		RecipeForDisasterDwarfTask.active = false;
		RecipeForDisasterDwarfTask.requirements.clear();
		PorcineQuestTask.running = false;
		PorcineQuestTask.itemsToBuy.clear();
		ClueScrollTask.active = false;
		ClueScrollTask.bankItems.clear();
		XMarksSpotTask.running = false;
		XMarksSpotTask.bankPlan.clear();
	}

	@Test
	void rangedBankScriptWithdrawsItsGearAndWearsIt() throws Throwable {
		HostRunner runner = Runs.start("animal-magnetism-ranged.txt");
		Runs.loop(runner);
		// The five ids are the whole gear set; each one must end up worn, not just carried.
		for (int id : new int[] {1095, 1129, 1169, 11126, 809}) {
			assertTrue(Equipment.contains(id), "withdrew and wore " + id);
		}
		assertEquals(10, Inventory.getCount(8010));
		assertTrue(Inventory.getCount(379) > 0);
		// The bank no longer holding 1095 shows the worn item came out of the bank.
		assertFalse(Bank.contains(1095));
	}

	@Test
	void areaFightTaskWalksIntoItsFightingArea() throws Throwable {
		HostRunner runner = Runs.start("animal-magnetism-ranged.txt");
		// The distance is taken before the loop, so a single loop has to bring the player closer.
		int before = Runs.distanceTo(3377, 3150);
		Runs.loop(runner);
		assertTrue(Runs.distanceTo(3377, 3150) < before);
		// The area starts at (3355,3131) and spans 38 by 39 tiles on plane 0, which covers x 3355
		// to 3392 and y 3131 to 3169, so (3377,3150) lies inside it.
		WorldArea fightingArea = new WorldArea(3355, 3131, 38, 39, 0);
		assertTrue(Runs.loopUntil(runner, 40, () -> fightingArea.contains(HostState.localLocation())));
	}

	@Test
	void areaFightTaskLeavesACrowdedAreaForItsHopSpot() throws Throwable {
		// The player starts inside the fighting area with the full gear set, food and ammunition,
		// and five other players stand within five tiles of it.
		HostRunner runner = Runs.start("animal-magnetism-ranged.txt", "player Builder 3360 3140 0 60",
			"inventory 1095 1", "inventory 1129 1", "inventory 1169 1", "inventory 11126 1", "inventory 809 100",
			"inventory 379 5", "other A 3361 3141 0 50", "other B 3362 3141 0 50", "other C 3363 3141 0 50",
			"other D 3364 3141 0 50", "other E 3365 3141 0 50");
		// Reaching within 2 tiles of (3370,3166) in at most 5 loops means it left the crowd
		// instead of fighting there.
		assertTrue(Runs.loopUntil(runner, 5, () -> Runs.distanceTo(3370, 3166) <= 2));
		assertTrue(Bank.contains(1095), "no bank trip while carrying the gear");
	}

	@Test
	void bankRunTaskBanksForTheMuseumTripAndWalksThere() throws Throwable {
		HostRunner runner = Runs.start("animal-magnetism-museum-trip.txt");
		int before = Runs.distanceTo(1758, 4955);
		Runs.loop(runner);
		assertEquals(10, Inventory.getCount(8007));
		assertEquals(5, Inventory.getCount(12625));
		assertTrue(Runs.distanceTo(1758, 4955) < before);
	}

	@Test
	void bankRunTaskWalksOnFromTwentyTilesOut() throws Throwable {
		// Starting at (1758,4975) puts the player 20 tiles north of (1758,4955) with the trip's
		// items already carried.
		HostRunner runner = Runs.start("animal-magnetism-museum-trip.txt", "player Builder 1758 4975 0 60", "inventory 8007 10",
			"inventory 12625 1");
		Runs.loop(runner);
		// A result under 20 means it moved at least one tile closer.
		assertTrue(Runs.distanceTo(1758, 4955) < 20, "it neither walked nor talked between 9 and 40 tiles");
	}

	@Test
	void bankOptionAnswerIsClickedAtTheDisplayCase() throws Throwable {
		HostRunner runner = Runs.start("animal-magnetism-museum-quiz.txt");
		Runs.loop(runner);
		// Of the three answer widgets, only 533:30 may be clicked.
		assertTrue(Runs.logged("on widget 533:30"), "clicked the answer to the question of 533:28");
		assertFalse(Runs.logged("on widget 533:29"));
		assertFalse(Runs.logged("on widget 533:31"));
	}

	@Test
	void recipeForDisasterDwarfTaskBanksWalksAndTalksToTheDwarf() throws Throwable {
		HostRunner runner = Runs.start("animal-magnetism-rfd-dwarf.txt");
		// Within 3 loops it must hold exactly 4 of 1905; it must also hold 2 of 2309.
		assertTrue(Runs.loopUntil(runner, 3, () -> Inventory.getCount(1905) == 4));
		assertEquals(2, Inventory.getCount(2309));
		assertTrue(Runs.loopUntil(runner, 40, () -> Runs.logged("npc 4626 interact 0")));
		assertTrue(Runs.distanceTo(3208, 3218) <= 3);
	}

	@Test
	void recipeForDisasterDwarfTaskUsesTheStageItemOnIceMountain() throws Throwable {
		// The quest varbit is set to 20, and object 5000 stands one tile from the player, who
		// already carries the step's items.
		HostRunner runner = Runs.start("animal-magnetism-rfd-dwarf.txt", "varbit QUEST_RECIPE_FOR_DISASTER_DWARF 20",
			"player Builder 3020 3452 0 60", "inventory 1905 4", "inventory 2309 2", "inventory 379 5",
			"object 5000 3021 3451 0");
		Runs.loop(runner);
		assertTrue(Runs.logged("item 1905 useOn object 5000"));
	}

	@Test
	void porcineQuestTaskBanksItsSuppliesAndWalksToTheQuestStart() throws Throwable {
		HostRunner runner = Runs.start("animal-magnetism-porcine.txt");
		int before = Runs.distanceTo(3085, 3251);
		Runs.loop(runner);
		for (int id : new int[] {954, 1331, 8007, 379}) {
			assertTrue(Inventory.contains(id), "withdrew " + id);
		}
		assertTrue(Runs.distanceTo(3085, 3251) < before);
	}

	@Test
	void xMarksSpotTaskBuysItsSuppliesAndBanksThem() throws Throwable {
		HostRunner runner = Runs.start("animal-magnetism-x-marks.txt");
		// Two loops are run, which the assertions below read as one to buy and one to bank and
		// withdraw.
		Runs.loop(runner);
		Runs.loop(runner);
		assertTrue(Runs.logged("grandexchange buy 952 x1 at 5900"));
		assertFalse(XMarksSpotTask.running, "the list was bought");
		// A coin stack in the bank below 400000 links the purchase to coins held in the bank.
		assertTrue(Bank.getFirst(995).getQuantity() < 400000);
		assertTrue(Inventory.contains(952) && Inventory.contains(11978), "then withdrew its trip");
	}

	@Test
	void clueScrollTaskBuysItsSuppliesThenWithdrawsItsTrip() throws Throwable {
		HostRunner runner = Runs.start("animal-magnetism-client-of-kourend.txt");
		Runs.loop(runner);
		Runs.loop(runner);
		assertTrue(Runs.logged("grandexchange buy 314 x10 at 900"));
		assertFalse(ClueScrollTask.active, "the list was bought");
		// No buy of 952 shows that the X Marks the Spot list did not join this step's buying.
		assertFalse(Runs.logged("grandexchange buy 952"), "X Marks the Spot is done: no XMarksSpotTask buying");
		assertEquals(10, Inventory.getCount(8009));
		assertEquals(1, Inventory.getCount(314));
	}
}
