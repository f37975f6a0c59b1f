package accountbuilder.porcine.quest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import host.HostRunner;
import host.HostState;
import host.Runs;
import net.runelite.api.coords.WorldPoint;

// The build step RangedBankSetup from the start on ranged-bank-setup.txt: bank trip, kit worn, walk to the fight area
class RangedBankSetupStepTest {
	@Test
	void withdrawsTheKitWearsItAndWalksToTheFightArea() throws Throwable {
		RangedBankSetup.setupPending = false;
		RangedBankSetup.buyList.clear();
		HostRunner runner = Runs.start("ranged-bank-setup.txt");
		WorldPoint fightArea = new WorldPoint(3031, 3305, 0);
		int before = HostState.localLocation().distanceTo(fightArea);
		Runs.loop(runner);
		Runs.loop(runner);
		assertEquals(500, Runs.carried(882), "all arrows withdrawn");
		assertEquals(1, Runs.carried(841));
		assertEquals(10, Runs.carried(8009));
		assertTrue(Runs.carried(379) > 0, "lobsters withdrawn");
		for (int id : new int[] {1095, 11126, 1704}) {
			assertTrue(Runs.wears(id), "wears " + id);
		}
		assertTrue(HostState.localLocation().distanceTo(fightArea) < before, "walks toward (3031,3305)");
	}
}
