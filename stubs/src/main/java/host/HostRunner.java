// Stand-in for the host client: the host's part of a run (load the world, create and start the plug-in, loop, stop).
// Written from the plug-in's own calls and annotations, not from the real client.
package host;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.imageio.ImageIO;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Module;

import net.runelite.api.Client;
import net.runelite.api.GameState;
import net.runelite.api.Item;
import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.ChatMessage;
import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.events.ConfigChanged;
import net.runelite.client.ui.overlay.Overlay;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.events.LoginStateChanged;
import net.unethicalite.api.plugins.Script;
import net.unethicalite.api.quests.QuestVarbits;

/**
 * Runs the plug-in as the host would: java host.HostRunner WORLD_FILE [LOOPS] [PNG].
 * The world file is plain text, one fact or event per line (see README.md).
 */
public final class HostRunner {
	public static final String PLUGIN = "gg.normetro.account.AccBuilderEasyClues";

	public final Script plugin;
	private final List<Method> handlers = new ArrayList<>();
	private final List<String[]> events = new ArrayList<>();
	private int loops;

	private HostRunner(Script plugin, List<String[]> events) throws Exception {
		this.plugin = plugin;
		this.events.addAll(events);
		for (Class<?> c = plugin.getClass(); c != null; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				if (m.isAnnotationPresent(Subscribe.class) && m.getParameterCount() == 1) {
					m.setAccessible(true);
					handlers.add(m);
				}
			}
		}
	}

	/** Fills the state from the world lines, installs the client, creates the plug-in through Guice and calls onStart. */
	public static HostRunner start(List<String> world) throws Exception {
		HostState.reset();
		List<String[]> events = new ArrayList<>();
		for (String raw : world) {
			String line = raw.trim();
			if (line.isEmpty() || line.startsWith("#")) {
				continue;
			}
			String[] w = line.split("\\s+");
			if (w[0].equals("at")) {
				events.add(w);
			} else {
				apply(w);
			}
		}
		Injector parent = Guice.createInjector(binder -> {
			binder.bind(Client.class).toInstance(HostState.client);
			binder.bind(OverlayManager.class).toInstance(new OverlayManager());
			binder.bind(ConfigManager.class).toInstance(new ConfigManager());
		});
		@SuppressWarnings("unchecked")
		Class<Script> type = (Class<Script>) Class.forName(PLUGIN);
		Script plugin = type.getDeclaredConstructor().newInstance();
		Module self = binder -> binder.bind(type).toInstance(plugin);
		parent.createChildInjector(plugin, self);
		HostRunner runner = new HostRunner(plugin, events);
		plugin.onStart();
		return runner;
	}

	private static void apply(String[] w) {
		switch (w[0]) {
			case "player":
				HostState.local.name = w[1];
				HostState.local.location = point(w, 2);
				if (w.length > 5) {
					HostState.local.combatLevel = Integer.parseInt(w[5]);
				}
				break;
			case "other":
				SimPlayer other = new SimPlayer(w[1], point(w, 2));
				other.combatLevel = Integer.parseInt(w[5]);
				HostState.players.add(other);
				break;
			case "npc":
				SimNpc npc = new SimNpc(Integer.parseInt(w[1]), rest(w, 5), point(w, 2));
				npc.opens = token(w, "opens=");
				HostState.npcs.add(npc);
				break;
			case "object":
				SimObject object = new SimObject(Integer.parseInt(w[1]), rest(w, 5), point(w, 2));
				object.opens = token(w, "opens=");
				HostState.objects.add(object);
				break;
			case "ground":
				HostState.groundItems.add(new SimGroundItem(Integer.parseInt(w[1]), rest(w, 6), Integer.parseInt(w[2]), point(w, 3)));
				break;
			case "inventory":
			case "bank":
			case "equipment":
				int id = Integer.parseInt(w[1]);
				String name = w.length > 3 ? rest(w, 3) : HostState.itemName(id, "item " + id);
				HostState.itemNames.putIfAbsent(id, name);
				if (w[0].equals("inventory")) {
					HostState.addToInventory(id, name, Integer.parseInt(w[2]), false);
				} else if (w[0].equals("bank")) {
					HostState.addToBank(new Item(id, name, Integer.parseInt(w[2])));
				} else {
					HostState.equipment.add(new Item(id, name, Integer.parseInt(w[2])));
				}
				break;
			case "stackable":
			case "wearable":
				for (int i = 1; i < w.length; i++) {
					(w[0].equals("stackable") ? HostState.stackable : HostState.wearable).add(Integer.parseInt(w[i]));
				}
				break;
			case "noted":
				HostState.noteIds.put(Integer.parseInt(w[1]), Integer.parseInt(w[2]));
				break;
			case "consumable":
				HostState.consumables.put(Integer.parseInt(w[1]), w.length > 2 ? Integer.parseInt(w[2]) : 0);
				break;
			case "production":
				HostState.productionPairs.add(Integer.parseInt(w[1]) + " " + Integer.parseInt(w[2]));
				break;
			case "varp":
				HostState.varps.put(Integer.parseInt(w[1]), Integer.parseInt(w[2]));
				break;
			case "varbit":
				int key = w[1].matches("-?\\d+") ? Integer.parseInt(w[1]) : QuestVarbits.valueOf(w[1]).getId();
				HostState.varbits.put(key, Integer.parseInt(w[2]));
				break;
			case "skill":
				Skill skill = Skill.valueOf(w[1]);
				HostState.levels.put(skill, Integer.parseInt(w[2]));
				HostState.boosted.put(skill, Integer.parseInt(w[w.length > 3 ? 3 : 2]));
				if (w.length > 4) {
					HostState.experience.put(skill, Integer.parseInt(w[4]));
				}
				break;
			case "quest":
				HostState.quests.put(Quest.valueOf(w[1]), QuestState.valueOf(w[2]));
				break;
			case "wildy":
				HostState.wildyLevel = Integer.parseInt(w[1]);
				break;
			case "gamestate":
				HostState.gameState = GameState.valueOf(w[1]);
				break;
			case "run":
				HostState.runEnergy = Integer.parseInt(w[1]);
				break;
			case "prayer":
				HostState.prayerPoints = Integer.parseInt(w[1]);
				break;
			case "config":
				HostState.config.put(w[1], w[2].matches("true|false") ? Boolean.valueOf(w[2]) : w[2]);
				break;
			case "widget":
				SimWidget widget = new SimWidget(w[1], rest(w, 2));
				String sets = token(w, "sets=");
				if (sets != null) {
					widget.sets = new int[] {Integer.parseInt(sets.split(":")[0]), Integer.parseInt(sets.split(":")[1])};
				}
				HostState.widgets.put(w[1], widget);
				// "group:child:grand" is also one of the children of an earlier "group:child" (Widget.getChildren)
				String parentKey = w[1].split(":").length == 3 ? w[1].substring(0, w[1].lastIndexOf(':')) : null;
				if (parentKey != null && HostState.widgets.get(parentKey) instanceof SimWidget) {
					((SimWidget) HostState.widgets.get(parentKey)).children.add(widget);
				}
				break;
			case "dialog":
				HostState.dialogText = rest(w, 1);
				HostState.open("dialog");
				break;
			case "discord":
				HostState.discordId = w[1];
				break;
			default:
				throw new IllegalArgumentException("unknown world line: " + String.join(" ", w));
		}
	}

	private static WorldPoint point(String[] w, int at) {
		return new WorldPoint(Integer.parseInt(w[at]), Integer.parseInt(w[at + 1]), Integer.parseInt(w[at + 2]));
	}

	/** the value of the line's token that starts with prefix, or null */
	private static String token(String[] w, String prefix) {
		for (String s : w) {
			if (s.startsWith(prefix)) {
				return s.substring(prefix.length());
			}
		}
		return null;
	}

	private static String rest(String[] w, int from) {
		List<String> out = new ArrayList<>();
		for (int i = from; i < w.length; i++) {
			if (!w[i].startsWith("opens=") && !w[i].startsWith("sets=")) {
				out.add(w[i]);
			}
		}
		return String.join(" ", out);
	}

	/** Hands an event to every @Subscribe handler of its type; a handler's exception is printed, as the host's bus does. */
	public void post(Object event) {
		for (Method m : handlers) {
			if (m.getParameterTypes()[0].isInstance(event)) {
				try {
					m.invoke(plugin, event);
				} catch (Exception e) {
					System.out.println("handler " + m.getName() + " failed: " + (e.getCause() != null ? e.getCause() : e));
				}
			}
		}
	}

	/** One loop: the file's events for it, a GameTick, then loop(); the returned sleep passes as ticks. */
	public int loop() throws Exception {
		loops++;
		for (String[] e : events) {
			if (Integer.parseInt(e[1]) == loops) {
				send(e);
			}
		}
		post(new GameTick());
		Method loop = Script.class.getDeclaredMethod("loop");
		loop.setAccessible(true);
		int sleep = (Integer) loop.invoke(plugin);
		HostState.advanceTicks(HostState.ticksFor(sleep));
		return sleep;
	}

	private void send(String[] e) {
		switch (e[2]) {
			case "chat":
				post(new ChatMessage(rest(e, 3)));
				break;
			case "config":
				if (e.length > 5) {
					HostState.config.put(e[4], Boolean.valueOf(e[5]));
				}
				post(new ConfigChanged(e[3], e[4]));
				break;
			case "login":
				post(new LoginStateChanged(Integer.parseInt(e[3])));
				break;
			case "other":
				apply(Arrays.copyOfRange(e, 2, e.length));
				break;
			default:
				throw new IllegalArgumentException("unknown event: " + String.join(" ", e));
		}
	}

	public void shutDown() throws Exception {
		Method shutDown = Script.class.getDeclaredMethod("shutDown");
		shutDown.setAccessible(true);
		shutDown.invoke(plugin);
	}

	/** Draws the registered overlays into an image, as the host's screen would show them. */
	public BufferedImage renderOverlays() {
		BufferedImage image = new BufferedImage(400, 220, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		for (Object o : new ArrayList<>(HostState.overlays)) {
			try {
				((Overlay) o).render(g);
			} catch (RuntimeException e) {
				System.out.println("overlay " + o.getClass().getSimpleName() + " failed to render: " + e);
			}
		}
		g.dispose();
		return image;
	}

	private static Map<String, Integer> items(List<Item> container) {
		Map<String, Integer> out = new TreeMap<>();
		for (Item i : container) {
			out.merge(String.valueOf(i.getId()), i.getQuantity(), Integer::sum);
		}
		return out;
	}

	private static String diff(String what, Map<String, Integer> before, Map<String, Integer> after) {
		StringBuilder sb = new StringBuilder();
		Set<String> keys = new TreeSet<>(before.keySet());
		keys.addAll(after.keySet());
		for (String k : keys) {
			int b = before.getOrDefault(k, 0);
			int a = after.getOrDefault(k, 0);
			if (a != b) {
				sb.append(' ').append(what).append(' ').append(k).append(':').append(b).append("->").append(a);
			}
		}
		return sb.toString();
	}

	private static Map<String, Integer> strings(Map<Integer, Integer> m) {
		Map<String, Integer> out = new TreeMap<>();
		m.forEach((k, v) -> out.put(String.valueOf(k), v));
		return out;
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("java.awt.headless", "true");
		List<String> world = Files.readAllLines(Paths.get(args[0]));
		int loops = args.length > 1 ? Integer.parseInt(args[1]) : 20;
		String png = args.length > 2 ? args[2] : "target/overlay.png";
		HostRunner runner = start(world);
		for (int i = 1; i <= loops && !HostState.scriptStopped; i++) {
			Map<String, Integer> inv = items(HostState.inventory);
			Map<String, Integer> eq = items(HostState.equipment);
			Map<String, Integer> bank = items(HostState.bank);
			Map<String, Integer> varps = strings(HostState.varps);
			Map<String, Integer> varbits = strings(HostState.varbits);
			int logged = HostState.log.size();
			String sleep;
			try {
				sleep = String.valueOf(runner.loop());
			} catch (java.lang.reflect.InvocationTargetException e) {
				sleep = "(loop failed: " + e.getCause() + ")";
				HostState.advanceTick();
			}
			StringBuilder changes = new StringBuilder();
			changes.append(diff("inventory", inv, items(HostState.inventory)));
			changes.append(diff("equipment", eq, items(HostState.equipment)));
			changes.append(diff("bank", bank, items(HostState.bank)));
			changes.append(diff("varp", varps, strings(HostState.varps)));
			changes.append(diff("varbit", varbits, strings(HostState.varbits)));
			for (String l : HostState.log.subList(logged, HostState.log.size())) {
				changes.append(" | ").append(l);
			}
			Object status = Class.forName(PLUGIN).getField("status").get(null);
			System.out.println("loop " + i + " sleep=" + sleep + " status=" + status + " tile=" + HostState.localLocation()
				+ " tick=" + HostState.tick + " changes:" + changes);
		}
		BufferedImage image = runner.renderOverlays();
		runner.shutDown();
		File out = new File(png);
		if (out.getParentFile() != null) {
			out.getParentFile().mkdirs();
		}
		ImageIO.write(image, "png", out);
		System.out.println(System.lineSeparator() + "overlays left " + HostState.overlays.size() + ", script stopped " + HostState.scriptStopped + ", overlay written to " + out);
	}
}
