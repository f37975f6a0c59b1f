package accountbuilder.porcine.quest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.HostRunner;
import host.HostState;
import host.Runs;
import net.unethicalite.api.items.Inventory;

// The build step DemonSlayerScript from the start on demon-slayer-script.txt: buying its list, the bank trip, the walk
class DemonSlayerScriptStepTest {
	@BeforeEach
	void clearBuyingMode() {
		DemonSlayerScript.running = false;
		DemonSlayerScript.bankRequests.clear();
	}

	@Test
	void buysItsListThenWalksToTheQuestStart() throws Throwable {
		HostRunner runner = Runs.start("demon-slayer-script.txt");
		assertTrue(Runs.loopUntil(runner, 5, () -> Inventory.contains(1929)));
		assertTrue(HostState.log.contains("grandexchange buy 526 x25 at 660"));
		assertEquals(40, Inventory.getCount(8007));
		assertFalse(DemonSlayerScript.running, "the buying mode ends with the list");
		assertTrue(Runs.loopUntil(runner, 20, () -> HostState.localLocation().distanceTo(DemonSlayerScript.startPoint) <= 4));
	}

	@Test
	void stockedBankIsWithdrawnWithoutBuying() throws Throwable {
		HostRunner runner = Runs.start("demon-slayer-script.txt", "bank 8007 20", "bank 526 25", "bank 1929 1", "bank 12625 2",
			"bank 1712 1");
		Runs.loop(runner);
		assertFalse(Runs.loggedStart("grandexchange buy"));
		assertEquals(10, Inventory.getCount(8007));
		assertEquals(1, Inventory.getCount(1929));
		assertEquals(1, Inventory.getCount(12625));
		assertEquals(1000, Inventory.getCount(995));
		assertTrue(HostState.log.contains("item 1712 interact null"), "rubs the withdrawn necklace");
	}
}
