package gg.normetro.account;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;

import org.junit.jupiter.api.Test;

import accountbuilder.porcine.quest.ClueTask;
import accountbuilder.porcine.quest.TaskHelper;
import gg.normetro.account.GodsApi.overlay.BuilderInfoBox;
import host.HostRunner;
import host.HostState;
import host.Runs;
import net.runelite.api.GameState;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.ChatMessage;
import net.runelite.client.events.ConfigChanged;
import net.runelite.client.ui.overlay.components.PanelComponent;
import net.unethicalite.api.events.LoginStateChanged;

// The plug-in's own parts (start, loop, overlay, config, chat, game tick, login, shut-down, the build), each run as the
// host joins it (host.HostRunner)
class AccBuilderEasyCluesTest {

	private static AccBuilderEasyClues plugin(HostRunner runner) {
		return (AccBuilderEasyClues) runner.plugin;
	}

	@Test
	void startInjectsRegistersTheOverlayAndSchedulesClueTask() throws Exception {
		HostRunner runner = Runs.start("new-account.txt", "config turnScriptOnOff true");
		assertEquals(1, HostState.overlays.size());
		assertTrue(HostState.overlays.get(0) instanceof BuilderInfoBox);
		assertEquals(1, AccBuilderEasyClues.tasks.size());
		assertTrue(AccBuilderEasyClues.tasks.get(0) instanceof ClueTask);
		assertTrue(plugin(runner).config.turnScriptOnOff());
		assertFalse(AccBuilderEasyClues.stopped);
	}

	@Test
	void mainLoopRunsTheCurrentStepAndReturnsItsSleep() throws Throwable {
		HostRunner runner = Runs.start("new-account.txt");
		assertEquals(100, Runs.loop(runner));
		assertTrue(HostState.bankOpen, "the first step's bank trip opened the bank at the exchange");
		assertEquals(100, Runs.loop(runner));
		assertEquals(500000, net.unethicalite.api.items.Inventory.getCount(995), "and took out the coins to buy its supplies");
	}

	@Test
	void aFinishedTaskStopsAtItsHiddenLabelCheck() throws Throwable {
		HostRunner runner = Runs.start("all-done.txt");
		// the finished task's label is compared with a hidden string (null), so it is neither removed nor counted
		assertThrows(NullPointerException.class, () -> Runs.loop(runner));
		assertEquals(1, AccBuilderEasyClues.tasks.size());
		assertEquals(0, AccBuilderEasyClues.matchCount);
	}

	@Test
	void withNoTaskLeftThePlayerWalksHomeAndIdlesThere() throws Throwable {
		HostRunner runner = Runs.start("new-account.txt");
		AccBuilderEasyClues.tasks.clear();
		WorldPoint before = HostState.localLocation();
		assertEquals(600, Runs.loop(runner));
		assertTrue(HostState.localLocation().distanceTo(TaskHelper.homePoint) < before.distanceTo(TaskHelper.homePoint));
		assertTrue(Runs.loopUntil(runner, 20, () -> HostState.localLocation().distanceTo(TaskHelper.homePoint) <= 3));
		WorldPoint home = HostState.localLocation();
		Runs.loop(runner);
		assertEquals(home, HostState.localLocation());
	}

	@Test
	void altModePausesTheLoopUntilItsClicksSetTheOptions() throws Throwable {
		HostRunner runner = Runs.start("settings-pause.txt");
		Runs.loop(runner);
		assertTrue(Runs.loggedStart("widget 134:19:40 interact") && Runs.loggedStart("widget 134:19:41 interact"));
		assertEquals(1, HostState.varbits.get(14700));
		assertEquals(1, HostState.varbits.get(14701));
		assertTrue(Runs.loggedStart("grandexchange openBank"), "the loop went on after the pause");
	}

	@Test
	void overlayDrawsUntilTheHiddenRunTimeFormat() throws Exception {
		Runs.start("new-account.txt");
		BuilderInfoBox box = (BuilderInfoBox) HostState.overlays.get(0);
		Graphics2D g = new BufferedImage(300, 200, BufferedImage.TYPE_INT_ARGB).createGraphics();
		// the run time goes through TaskHelper.formatDuration, whose format string is hidden (null)
		NullPointerException e = assertThrows(NullPointerException.class, () -> box.render(g));
		assertTrue(java.util.Arrays.stream(e.getStackTrace()).anyMatch(f -> f.getMethodName().equals("formatDuration")));
		Field panel = box.getClass().getSuperclass().getDeclaredField("panelComponent");
		panel.setAccessible(true);
		assertEquals(2, ((PanelComponent) panel.get(box)).getChildren().size(), "title and progress line are added before it");
	}

	@Test
	void configChangeIsDroppedAtTheHiddenGroupName() throws Exception {
		HostRunner runner = Runs.start("new-account.txt", "config turnScriptOnOff true");
		runner.post(new ConfigChanged("builder", "turnScriptOnOff"));
		assertFalse(AccBuilderEasyClues.stopped);
		assertFalse(plugin(runner).scriptOn);
	}

	@Test
	void chatMessageStopsAtTheFirstHiddenText() throws Exception {
		HostRunner runner = Runs.start("new-account.txt", "inventory 431 1");
		WorldPoint before = HostState.localLocation();
		runner.post(new ChatMessage("any message"));
		assertFalse(AccBuilderEasyClues.stopped);
		assertEquals(before, HostState.localLocation());
		assertTrue(HostState.log.isEmpty());
	}

	@Test
	void gameTickLogsOutWhenAnAttackerIsNearInTheWilderness() throws Throwable {
		HostRunner runner = Runs.start("new-account.txt", "wildy 5", "inventory 536 1", "other Pker 3166 3490 0 6");
		runner.post(new net.runelite.api.events.GameTick());
		assertEquals(GameState.LOGIN_SCREEN, HostState.gameState);
	}

	@Test
	void gameTickLogoutRuleBranches() throws Throwable {
		// not carrying the bones: stays
		HostRunner runner = Runs.start("new-account.txt", "wildy 5", "other Pker 3166 3490 0 6");
		runner.post(new net.runelite.api.events.GameTick());
		assertEquals(GameState.LOGGED_IN, HostState.gameState);
		// out of the attacker's combat range: stays
		runner = Runs.start("new-account.txt", "wildy 1", "inventory 536 1", "other Pker 3166 3490 0 20");
		runner.post(new net.runelite.api.events.GameTick());
		assertEquals(GameState.LOGGED_IN, HostState.gameState);
		// inside the safe area: stays
		runner = Runs.start(null, "player Builder 3120 3610 0 3", "wildy 5", "inventory 537 1", "other Pker 3121 3611 0 3");
		runner.post(new net.runelite.api.events.GameTick());
		assertEquals(GameState.LOGGED_IN, HostState.gameState);
		// no wilderness, but by the bank centre with a same-level player: logs out
		runner = Runs.start(null, "player Builder 2950 3815 0 3", "inventory 536 1", "other Pker 2951 3816 0 3");
		runner.post(new net.runelite.api.events.GameTick());
		assertEquals(GameState.LOGIN_SCREEN, HostState.gameState);
	}

	@Test
	void gameTickClicksConfirmAndTheSidePanel() throws Exception {
		HostRunner runner = Runs.start("new-account.txt", "widget 664:29:0", "widget 153:16");
		runner.post(new net.runelite.api.events.GameTick());
		assertTrue(HostState.log.contains("widget 664:29:0 interact null"));
		assertTrue(Runs.loggedStart("mouse click"));
	}

	@Test
	void gameTickDialogHandlingStopsAtTheHiddenText() throws Exception {
		HostRunner runner = Runs.start("new-account.txt", "dialog Some text", "widget 153:16");
		runner.post(new net.runelite.api.events.GameTick());
		assertTrue(HostState.canContinue, "the dialog text is compared with a hidden string first, so it is not continued");
		assertFalse(Runs.loggedStart("mouse click"));
	}

	@Test
	void loginReportIsTriedOnceAtTheEndpointSetting() throws Throwable {
		try (ServerSocket listener = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
			listener.setSoTimeout(300);
			System.setProperty("builder.endpoint", "http://127.0.0.1:" + listener.getLocalPort() + "/");
			HostRunner runner = Runs.start("new-account.txt");
			assertEquals("http://127.0.0.1:" + listener.getLocalPort() + "/", AccBuilderEasyClues.endpoint);
			String out = Runs.stderrOf(() -> {
				runner.post(new LoginStateChanged(10));
				assertEquals(0, AccBuilderEasyClues.loginAttempts);
				runner.post(new LoginStateChanged(14));
				runner.post(new LoginStateChanged(14));
			});
			assertEquals(1, AccBuilderEasyClues.loginAttempts);
			// the request method is a hidden string (null), so the one try fails before it connects
			assertEquals(1, out.split("Invalid HTTP method", -1).length - 1);
			assertThrows(SocketTimeoutException.class, listener::accept);
		} finally {
			System.clearProperty("builder.endpoint");
		}
	}

	@Test
	void shutDownRemovesTheOverlayResetsCountersAndStops() throws Exception {
		HostRunner runner = Runs.start("new-account.txt");
		runner.post(new LoginStateChanged(14));
		AccBuilderEasyClues.matchCount = 2;
		runner.shutDown();
		assertTrue(HostState.overlays.isEmpty());
		assertEquals(0, AccBuilderEasyClues.matchCount);
		assertEquals(0, AccBuilderEasyClues.loginAttempts);
		assertTrue(AccBuilderEasyClues.stopped);
		assertTrue(HostState.scriptStopped);
	}

	@Test
	void clueTaskRunsTheFirstUnfinishedStepInOrder() throws Throwable {
		HostRunner runner = Runs.start("all-done.txt", "varp 80 0");
		ClueTask build = (ClueTask) AccBuilderEasyClues.tasks.get(0);
		assertFalse(build.isValid());
		Runs.loop(runner);
		Field current = ClueTask.class.getDeclaredField("current");
		current.setAccessible(true);
		assertEquals("BankClueTask5", current.get(build).getClass().getSimpleName());
		runner = Runs.start("all-done.txt", "varbit QUEST_TEARS_OF_GUTHIX 0", "varp 80 0");
		Runs.loop(runner);
		assertEquals("TearsOfGuthixTask", current.get(AccBuilderEasyClues.tasks.get(0)).getClass().getSimpleName());
	}
}
