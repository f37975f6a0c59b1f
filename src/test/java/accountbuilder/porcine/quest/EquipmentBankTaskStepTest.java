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
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;

// The build step EquipmentBankTask and BankClueTask4 (which it runs once geared up), from the start on equipment-bank-task.txt
class EquipmentBankTaskStepTest {
	private static final WorldPoint FIELD_TILE = new WorldPoint(3081, 3475, 0);

	@BeforeEach
	void clearBuyingMode() {
		EquipmentBankTask.running = false;
		EquipmentBankTask.buyList.clear();
	}

	@Test
	void equipmentBankTaskWithdrawsAndWearsTheGear() throws Throwable {
		HostRunner runner = Runs.start("equipment-bank-task.txt");
		Runs.loop(runner);
		for (int id : new int[] {1331, 1123, 1073, 1161, 1199, 1704, 11126}) {
			assertTrue(Equipment.contains(id), "wears " + id);
		}
		assertTrue(Inventory.contains(379));
		assertEquals(5, Inventory.getCount(8007));
		assertEquals(Combat.AttackStyle.FOURTH, HostState.attackStyle);
	}

	@Test
	void bankClueTask4WalksTheGearedPlayerToTheField() throws Throwable {
		HostRunner runner = Runs.start("equipment-bank-task.txt");
		Runs.loop(runner);
		int before = HostState.localLocation().distanceTo(FIELD_TILE);
		Runs.loop(runner);
		assertTrue(HostState.localLocation().distanceTo(FIELD_TILE) < before);
		assertTrue(Runs.loopUntil(runner, 20, () -> HostState.localLocation().distanceTo(FIELD_TILE) <= 6));
	}

	@Test
	void missingGearIsBoughtAndTheBuyingModeEnds() throws Throwable {
		HostRunner runner = Runs.start("equipment-bank-task.txt");
		HostState.bank.removeIf(i -> i.getId() == 1704);
		assertTrue(Runs.loopUntil(runner, 5, () -> HostState.log.contains("grandexchange buy 1704 x1 at 25000")));
		assertFalse(EquipmentBankTask.running);
		assertTrue(EquipmentBankTask.buyList.isEmpty());
	}
}
