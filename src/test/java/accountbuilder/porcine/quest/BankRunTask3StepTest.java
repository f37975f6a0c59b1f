/*
 * Runs BankRunTask3 from bank-run-task3.txt at two stages. At stage 0 it buys its list with banked
 * coins, withdraws, and walks to startPoint. At stage 10, set through varp 144, it walks straight
 * to an upper-floor point with no bank trip. The static buying flag and request list are cleared
 * before each test.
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
import net.unethicalite.api.items.Inventory;

// The build step BankRunTask3 from the start on bank-run-task3.txt: buying its list, the bank trip, the walks
class BankRunTask3StepTest {
	@BeforeEach
	void clearBuyingMode() {
		BankRunTask3.buying = false;
		BankRunTask3.requests.clear();
	}

	@Test
	void buysItsListThenTakes753ToTheQuestStart() throws Throwable {
		HostRunner runner = Runs.start("bank-run-task3.txt");
		// The buying and withdrawal phase gets at most 5 loops, and holding 753 marks its end.
		assertTrue(Runs.loopUntil(runner, 5, () -> Inventory.contains(753)));
		assertTrue(HostState.log.contains("grandexchange buy 753 x1 at 5900"));
		assertTrue(HostState.log.contains("grandexchange buy 8007 x20 at 1900"));
		assertTrue(Bank.getFirst(995).getQuantity() < 200000, "paid with the banked coins");
		assertFalse(BankRunTask3.buying, "the buying mode ends with the list");
		assertEquals(10, Inventory.getCount(8007));
		// The walk continues on the same runner, so its 20 loops start from wherever buying ended.
		// The check accepts anything within 8 tiles of startPoint.
		assertTrue(Runs.loopUntil(runner, 20, () -> HostState.localLocation().distanceTo(BankRunTask3.startPoint) <= 8));
	}

	@Test
	void stageTenWalksUpToTheSecondPoint() throws Throwable {
		HostRunner runner = Runs.start("bank-run-task3.txt", "varp 144 10");
		assertTrue(Runs.loopUntil(runner, 20, () -> new WorldPoint(3157, 3425, 1).equals(HostState.localLocation())));
		// No log line may start with grandexchange at all, which rules out opening the bank as
		// well as buying.
		assertFalse(Runs.loggedStart("grandexchange"), "no bank trip after stage 0");
	}
}
