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

// The build step TearsOfGuthixTask from the start, and the trainers it runs first: FiremakingTask, BankCraftingTask, BankAndMineTask
class TearsOfGuthixTaskStepTest {
	@BeforeEach
	void clearBuyingModes() {
		TearsOfGuthixTask.restocking = false;
		TearsOfGuthixTask.requirements.clear();
		FiremakingTask.running = false;
		FiremakingTask.plans.clear();
		BankCraftingTask.buying = false;
		BankCraftingTask.requests.clear();
		BankAndMineTask.running = false;
		BankAndMineTask.bankEntries.clear();
	}

	@Test
	void questPartWithdrawsItsSuppliesAndWalksToTheSwamp() throws Throwable {
		HostRunner runner = Runs.start("tears-of-guthix.txt");
		Runs.loop(runner);
		assertEquals(10, Inventory.getCount(8007));
		assertEquals(3, Inventory.getCount(12625));
		assertTrue(Inventory.contains(1607) && Inventory.contains(4548) && Inventory.contains(385));
		assertTrue(HostState.log.contains("item 1607 useOn item 4548"));
		WorldPoint swamp = new WorldPoint(3169, 3171, 0);
		assertTrue(Runs.loopUntil(runner, 40, () -> HostState.localLocation().distanceTo(swamp) <= 3));
	}

	@Test
	void firemakingTaskTakesTinderboxAndLogsToVarrockAndLightsThem() throws Throwable {
		HostRunner runner = Runs.start("tears-of-guthix-firemaking.txt");
		Runs.loop(runner);
		assertTrue(Inventory.contains(590));
		assertEquals(27, Inventory.getCount(1511));
		assertTrue(Runs.loopUntil(runner, 10, () -> HostState.log.contains("item 590 useOn item 1511")));
		assertEquals(new WorldPoint(3199, 3431, 0), HostState.localLocation());
	}

	@Test
	void bankCraftingTaskUsesThePipeOnTheGlassAndChoosesTheOptionForItsLevel() throws Throwable {
		HostRunner runner = Runs.start("tears-of-guthix-crafting.txt");
		Runs.loop(runner);
		assertEquals(1, Inventory.getCount(1785));
		assertEquals(27, Inventory.getCount(1775));
		assertTrue(HostState.log.contains("item 1785 useOn item 1775"));
		assertTrue(HostState.log.contains("production choose 2"), "Crafting 5: the second option");
	}

	@Test
	void bankAndMineTaskTakesItsPickaxesToTheFaladorMine() throws Throwable {
		HostRunner runner = Runs.start("tears-of-guthix-mining.txt");
		Runs.loop(runner);
		for (int pickaxe : new int[] {1265, 1269, 1271, 1273, 1275}) {
			assertTrue(Inventory.contains(pickaxe), "withdrew " + pickaxe);
		}
		assertTrue(Runs.loopUntil(runner, 40, () -> Runs.loggedStart("object 11161 interact")));
		assertTrue(BankAndMineTask.miningArea.contains(HostState.localLocation()));
	}
}
