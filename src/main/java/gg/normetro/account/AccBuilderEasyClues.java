package gg.normetro.account;

import com.google.inject.Provides;

import gg.normetro.account.GodsApi.overlay.BuilderInfoBox;
import gg.normetro.client.plugins.SquirePlugin;
import gg.normetro.client.plugins.SquireUtil;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import accountbuilder.porcine.quest.EasyClueBankTask2;
import accountbuilder.porcine.quest.ScriptTask;
import accountbuilder.porcine.quest.BankingScript;
import accountbuilder.porcine.quest.UsageReporter;
import accountbuilder.porcine.quest.TaskHelper;
import accountbuilder.porcine.quest.ClueTask;
import accountbuilder.porcine.quest.ClueBankTask2;

import net.runelite.api.Client;
import net.runelite.api.GameState;
import net.runelite.api.Item;
import net.runelite.api.Player;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.ChatMessage;
import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.events.ConfigChanged;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.events.LoginStateChanged;
import net.unethicalite.api.game.Game;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.plugins.Script;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.client.Static;

import org.pf4j.Extension;

@SquireUtil
@Extension
@PluginDescriptor(
	name = "Squire Easy Clue Builder",
	enabledByDefault = false
)
public class AccBuilderEasyClues extends Script {
	static int loginAttempts;
	public static String playerName;
	public static boolean stopped = false;
	public static String endpoint;
	static String logSuffix;
	public static String statusLabel;
	public static long startTime;
	public static HashMap<WorldPoint, Integer> tileCounts;
	public static long lastStartTime = System.currentTimeMillis();
	public static List<ScriptTask> tasks = new ArrayList();
	public static String status;
	public static int matchCount;
	public static boolean spawnFlag;
	public static String lastMessage;
	public static String previousName = null;
	public static String discordId;

	@Inject
	private Client client;

	@Inject
	private OverlayManager overlayManager;

	@Inject
	private BuilderInfoBox infoBox;

	@Inject
	public BuilderConfig config;

	boolean scriptOn;

	@Subscribe
	public void onChatMessage(final ChatMessage message) {
		if (message.getMessage().contains(strings[16])) {
			System.out.println(strings[17]);
			stopped = true;
		}

		if (message.getMessage().contains(strings[18])) {
			System.out.println(strings[19]);

			if (Game.getWildyLevel() == 0 &&
				!Inventory.contains((Item i) -> i.getName().contains(strings[33]))) {
				stopped = true;
				System.out.println(strings[20]);
			}

			if (Game.getWildyLevel() > 0 || Inventory.contains((Item i) -> i.getName().contains(strings[32]))) {
				stopped = false;
				System.out.println(strings[21]);
			}
		}

		if (message.getMessage().contains(strings[22])) {
			if (Players.getLocal().getWorldLocation().distanceTo(EasyClueBankTask2.bankTile) <= 10) {
				if (TileObjects.getNearest(strings[23]) != null) {
					TileObjects.getNearest(strings[24]).interact(strings[25]);
					Time.sleepTicks(4);
				}
				if (TileObjects.getNearest(strings[26]) != null) {
					TileObjects.getNearest(strings[27]).interact(strings[28]);
					Time.sleepTicks(3);
				}
			}
		}

		if (message.getMessage().contains(strings[29])) {
			Movement.walkTo(new WorldPoint(2977, 3239, 0));
			Time.sleepTicks(1);
		}

		if (message.getMessage().contains(strings[30])) {
			if (Inventory.contains(431)) {
				Inventory.getFirst(431).interact(strings[31]);
			}
		}
	}

	public AccBuilderEasyClues() {
		this.endpoint = System.getProperty("builder.endpoint", strings[0]);
	}

	@Subscribe
	private void onLoginStateChanged(final LoginStateChanged changed) {
		if (changed.getIndex() != 14) {
			return;
		}
		if (loginAttempts == 0) {
			TaskHelper.postRequest(this.endpoint, playerName + logSuffix);
			++loginAttempts;
		}
	}

	public void onStart(final String... args) {
		SquirePlugin.setGlobalMouseRecordings();
		stopped = false;
		System.out.print(strings[6]);
		this.overlayManager.add(this.infoBox);
		logSuffix = strings[7];
		tasks.clear();
		System.out.println(strings[8]);
		tasks.clear();
		Collections.addAll(tasks, new ClueTask());
		lastStartTime = System.currentTimeMillis();
		Collections.shuffle(tasks);
	}

	private static String decryptDes(final String encrypted, final String password) {
		try {
			SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(password.getBytes(StandardCharsets.UTF_8)), 8), "DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(2, key);
			return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	protected void shutDown() {
		this.overlayManager.remove(this.infoBox);
		stopped = true;
		taskPool = new ScriptTask[0];
		loginAttempts = 0;
		matchCount = 0;
		System.out.print(strings[11]);
		super.stop();
	}

	// True when the player's combat level lies within range of the given combat level.
	public boolean isInCombatRange(final int range, final int combatLevel, final Player player) {
		int playerLevel = player.getCombatLevel();
		return playerLevel >= combatLevel - range && playerLevel <= combatLevel + range;
	}

	@Provides
	public BuilderConfig provideConfig(final ConfigManager manager) {
		return manager.getConfig(BuilderConfig.class);
	}

	@Subscribe
	private void onConfigChanged(final ConfigChanged changed) {
		if (changed.getGroup().equalsIgnoreCase(strings[9])) {
			if (changed.getKey().contains(strings[10])) {
				this.scriptOn = this.config.turnScriptOnOff();
				if (this.scriptOn) {
					stopped = false;
				} else {
					stopped = true;
				}
			}
		}
	}

	@Subscribe
	public void onGameTick(final GameTick tick) {
		TaskHelper.clickConfirm();
		int currentWildy = Game.getWildyLevel();
		Player player = Players.getLocal();
		int playerLevel = player.getCombatLevel();
		// Log out when another player who could attack is nearby and the required items are carried
		if (Players.getNearest(other -> other != player && this.isInCombatRange(currentWildy, playerLevel, other)) != null
			&& (Game.getWildyLevel() > 0 || Players.getLocal().getWorldLocation().distanceTo(BankingScript.bankCenter) <= 20)) {
			if ((Inventory.contains(536) || Inventory.contains(537)) && !logoutArea.contains(Players.getLocal().getWorldLocation())) {
				Game.logout();
			}
		}

		if (Dialog.isOpen() && Dialog.getText() != null) {
			if (Dialog.getText().contains(strings[12])) {
				ClueBankTask2.dialogSeen = true;
			}

			if (!Dialog.getText().contains(strings[13]) && Dialog.getText().contains(strings[14])) {
			}

			if (Dialog.getText().contains(strings[15])) {
			}
		}
		if (Dialog.canContinue()) {
			Dialog.continueSpace();
		}
		TaskHelper.clickSidePanel();
	}

	WorldArea logoutArea = new WorldArea(3111, 3600, 62, 53, 0);
	private static ScriptTask[] taskPool;

	protected int loop() {
		if (Game.getState() == GameState.LOGGED_IN) {
			if (!tasks.isEmpty()) {
				if (previousName == null || playerName == null) {
					playerName = Players.getLocal().getName();
				}

				playerName = Players.getLocal().getName();

				if (tasks.get(0).isValid()) {
					if (tasks.get(0).getLabel().contains(strings[1])) {
						++matchCount;
					}
					System.out.println(tasks.get(0).getLabel());
					tasks.remove(0);
					return 100;
				}
				if (Game.getState() == GameState.LOGGED_IN) {
					for (; TaskHelper.isAltModeEnabled() && !stopped && TaskHelper.getVarpValue(281) == 1000 && !Dialog.isOpen(); Time.sleepTicks(1)) {
						status = strings[2];
						TaskHelper.dismissPrompts();
					}
					try {
						return tasks.get(0).getPriority();
					} catch (Exception ex) {
						ex.printStackTrace();
						return 0;
					}
				}
			}

			if (tasks.isEmpty()) {
				if (Players.getLocal().getWorldLocation().distanceTo(TaskHelper.homePoint) > 3) {
					status = strings[3];
					Movement.walkTo(TaskHelper.homePoint);
				}

				if (Players.getLocal().getWorldLocation().distanceTo(TaskHelper.homePoint) <= 3) {
					status = strings[4];
				}
			}
			if (Vars.getBit(10465) >= 1500 && TileObjects.getNearest(strings[5]) != null) {
				TaskHelper.handleQuestDialog();
			}
		}
		return 600;
	}

	private static String[] strings;

	private static void initStrings() {
		strings = new String[35];
		strings[0] = decryptXor("", "");
		strings[1] = decryptDes("", "");
		strings[2] = decryptCipher("", "");
		strings[3] = decryptXor("", "");
		strings[4] = decryptCipher("", "");
		strings[5] = decryptCipher("", "");
		strings[6] = decryptXor("", "");
		strings[7] = decryptXor("", "");
		strings[8] = decryptCipher("", "");
		strings[9] = decryptDes("", "");
		strings[10] = decryptXor("", "");
		strings[11] = decryptCipher("", "");
		strings[12] = decryptCipher("", "");
		strings[13] = decryptDes("", "");
		strings[14] = decryptDes("", "");
		strings[15] = decryptDes("", "");
		strings[16] = decryptDes("", "");
		strings[17] = decryptDes("", "");
		strings[18] = decryptCipher("", "");
		strings[19] = decryptCipher("", "");
		strings[20] = decryptXor("", "");
		strings[21] = decryptXor("", "");
		strings[22] = decryptXor("", "");
		strings[23] = decryptDes("", "");
		strings[24] = decryptXor("", "");
		strings[25] = decryptDes("", "");
		strings[26] = decryptCipher("", "");
		strings[27] = decryptDes("", "");
		strings[28] = decryptCipher("", "");
		strings[29] = decryptCipher("", "");
		strings[30] = decryptXor("", "");
		strings[31] = decryptDes("", "");
		strings[32] = decryptDes("", "");
		strings[33] = decryptCipher("", "");
		strings[34] = decryptDes("", "");
	}

	private static String decryptXor(final String encoded, final String key) {
		String str = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder result = new StringBuilder();
		char[] keyChars = key.toCharArray();
		int keyIndex = 0;
		char[] arr = str.toCharArray();
		int len = arr.length;
		int i = 0;
		while (i < len) {
			char c = arr[i];
			result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
			++keyIndex;
			++i;
		}
		return String.valueOf(result);
	}

	private static String decryptCipher(final String encrypted, final String password) {
		try {
			SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(
					password.getBytes(StandardCharsets.UTF_8)), "");
			Cipher cipher = Cipher.getInstance("");
			cipher.init(2, key);
			return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted
					.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	static {
		initStrings();
		startTime = System.currentTimeMillis();
		statusLabel = strings[34];
		tileCounts = new HashMap<WorldPoint, Integer>();
		discordId = Static.getClient().getDiscordId();
		ScriptTask[] tempTaskPool = new ScriptTask[1];
		tempTaskPool[0] = new UsageReporter();
		taskPool = tempTaskPool;
	}

}
