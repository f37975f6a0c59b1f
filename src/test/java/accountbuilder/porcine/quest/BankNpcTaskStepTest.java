package accountbuilder.porcine.quest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import host.HostRunner;
import host.HostState;
import host.Runs;
import net.runelite.api.Item;

// The build step BankNpcTask from the start on bank-npc-task.txt: bank trip, then the walk to its NPC
class BankNpcTaskStepTest {
	private static int carried(int id) {
		return HostState.inventory.stream().filter(i -> i.getId() == id).mapToInt(Item::getQuantity).sum();
	}

	@Test
	void withdrawsFoodAndWalksTowardItsNpc() throws Throwable {
		HostRunner runner = Runs.start("bank-npc-task.txt");
		int before = HostState.localLocation().distanceTo(BankNpcTask.npcSearchPoint);
		Runs.loop(runner);
		Runs.loop(runner);
		assertEquals(24, carried(379));
		assertEquals(1, carried(12625));
		assertEquals(10, carried(8009));
		assertTrue(HostState.localLocation().distanceTo(BankNpcTask.npcSearchPoint) < before, "walks toward (3054,3246)");
	}
}
