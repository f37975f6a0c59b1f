package accountbuilder.porcine.quest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;

import org.junit.jupiter.api.Test;

import gg.normetro.account.AccBuilderEasyClues;
import host.HostRunner;
import host.HostState;
import host.Runs;
import net.runelite.api.Item;

// Two things every step shares: a buy list bought through GrandExchangeSeller, and UsageReporter.report
class GrandExchangeSellerStepTest {
	private static int coins() {
		return Runs.carried(995) + HostState.bank.stream().filter(i -> i.getId() == 995).mapToInt(Item::getQuantity).sum();
	}

	@Test
	void buyListIsBoughtAndTheStepLeavesBuyingMode() throws Throwable {
		CombatBankTask.running = false;
		CombatBankTask.entries.clear();
		HostRunner runner = Runs.start("combat-bank-task.txt", "bank 995 400000");
		HostState.bank.removeIf(i -> i.getId() != 995);
		Runs.loop(runner);
		assertTrue(CombatBankTask.running, "missing gear puts the step in buying mode");
		assertEquals(10, CombatBankTask.entries.size());
		Runs.loop(runner);
		assertTrue(HostState.log.contains("grandexchange buy 1331 x1 at 15000"), HostState.log.toString());
		assertTrue(HostState.log.contains("grandexchange buy 379 x100 at 500"));
		assertEquals(500000 - 225500, coins(), "coins paid for the whole list");
		assertEquals(100, Runs.carried(379), "items came");
		assertTrue(CombatBankTask.entries.isEmpty());
		assertFalse(CombatBankTask.running);
	}

	@Test
	void usageReportFailsBeforeItLeaves() throws Throwable {
		BankRunTask3.cycleCount = 0;
		try (ServerSocket listener = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			listener.setSoTimeout(300);
			String url = "http://127.0.0.1:" + listener.getLocalPort() + "/";
			System.setProperty("builder.endpoint", url);
			HostRunner runner = Runs.start("usage-report.txt");
			assertEquals(url, AccBuilderEasyClues.endpoint);
			String trace = Runs.stderrOf(() -> Runs.loop(runner));
			assertTrue(trace.contains("java.net.ProtocolException: Invalid HTTP method: null"), trace);
			assertTrue(trace.contains("at accountbuilder.porcine.quest.UsageReporter.report("), trace);
			assertTrue(trace.contains("at accountbuilder.porcine.quest.BankRunTask3.runScript("), trace);
			assertEquals(1, BankRunTask3.cycleCount, "reported once");
			assertEquals(0, UsageReporter.cycleCounter, "the counter is reset after the report");
			assertThrows(SocketTimeoutException.class, listener::accept, "nothing reached the listener");
		} finally {
			System.clearProperty("builder.endpoint");
		}
	}
}
