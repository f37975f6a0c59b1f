// Stand-in for the host client: written from the project's calls, not from the real client.
package host;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;

import net.runelite.api.GameState;
import net.runelite.api.Item;
import net.runelite.api.Locatable;
import net.runelite.api.Prayer;
import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.runelite.client.game.WorldService;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.widgets.Tab;

/** The one in-memory game state behind every host stand-in. Runner and tests fill it directly. */
public final class HostState {
	public static final int INVENTORY_SIZE = 28;

	public static int tick;
	public static List<Runnable> tickListeners;

	public static SimPlayer local;
	public static List<SimPlayer> players;
	public static List<SimNpc> npcs;
	public static List<SimObject> objects;
	public static List<SimGroundItem> groundItems;

	public static List<Item> inventory;
	public static List<Item> equipment;
	public static List<Item> bank;
	public static boolean bankOpen, geOpen, shopOpen, productionOpen;

	public static Map<Integer, Integer> varps, varbits;
	public static Map<Skill, Integer> levels, boosted, experience;
	public static Map<Quest, QuestState> quests;

	public static int prayerPoints;
	public static Set<Prayer> prayers;
	public static int runEnergy;
	public static boolean runEnabled;
	public static int wildyLevel;
	public static GameState gameState;
	public static Combat.AttackStyle attackStyle;

	public static boolean dialogOpen, canContinue, canContinueNpc, levelUp, enterInput, viewingOptions;
	public static String dialogText;
	public static List<Widget> dialogOptions;

	/** keys "group", "group:child", "group:child:grand" */
	public static Map<String, Widget> widgets;

	public static Tab openTab;
	public static String discordId;
	public static int world;
	public static boolean instanced;
	public static List<net.runelite.http.api.worlds.World> httpWorlds;
	public static List<net.runelite.api.World> apiWorlds;
	public static Map<String, Object> config;

	public static Map<Integer, String> itemNames;
	public static Set<Integer> stackable;
	public static Set<Integer> wearable;
	/** item id -> the id its note has (world line "noted ID NOTED_ID"); an item without one keeps its id when noted */
	public static Map<Integer, Integer> noteIds;
	/** item id -> the id left in its place when it is used up, 0 for none (world line "consumable ID [LEFT_ID]") */
	public static Map<Integer, Integer> consumables;
	/** "A B": using item A on item B opens the production menu (world line "production A B") */
	public static Set<String> productionPairs;

	public static List<Object> overlays;
	public static List<String> log;
	public static boolean scriptStopped;
	public static Random random;

	public static SimClient client;
	public static WorldService worldService;

	static {
		reset();
	}

	private HostState() {
	}

	public static void reset() {
		tick = 0;
		tickListeners = new ArrayList<>();
		local = new SimPlayer("player", new WorldPoint(3222, 3218, 0));
		players = new ArrayList<>();
		npcs = new ArrayList<>();
		objects = new ArrayList<>();
		groundItems = new ArrayList<>();
		inventory = new ArrayList<>();
		equipment = new ArrayList<>();
		bank = new ArrayList<>();
		bankOpen = geOpen = shopOpen = productionOpen = false;
		varps = new HashMap<>();
		varbits = new HashMap<>();
		levels = new EnumMap<>(Skill.class);
		boosted = new EnumMap<>(Skill.class);
		experience = new EnumMap<>(Skill.class);
		quests = new EnumMap<>(Quest.class);
		prayerPoints = 1;
		prayers = EnumSet.noneOf(Prayer.class);
		runEnergy = 100;
		runEnabled = false;
		wildyLevel = 0;
		gameState = GameState.LOGGED_IN;
		attackStyle = Combat.AttackStyle.FIRST;
		dialogOpen = canContinue = canContinueNpc = levelUp = enterInput = viewingOptions = false;
		dialogText = "";
		dialogOptions = new ArrayList<>();
		widgets = new LinkedHashMap<>();
		openTab = Tab.INVENTORY;
		discordId = "";
		world = 301;
		instanced = false;
		httpWorlds = new ArrayList<>();
		apiWorlds = new ArrayList<>();
		config = new HashMap<>();
		itemNames = new HashMap<>();
		stackable = new HashSet<>();
		wearable = new HashSet<>();
		noteIds = new HashMap<>();
		consumables = new HashMap<>();
		productionPairs = new HashSet<>();
		overlays = new ArrayList<>();
		log = new ArrayList<>();
		scriptStopped = false;
		random = new Random(0);
		client = new SimClient();
		worldService = new WorldService();
	}

	// ---- clock ----

	public static void advanceTick() {
		// Time moves only when this is called, unlike the game, whose server ticks on its own
		// every 600 ms.
		tick++;
		for (Runnable r : new ArrayList<>(tickListeners)) {
			r.run();
		}
	}

	public static void advanceTicks(int n) {
		for (int i = 0; i < n; i++) {
			advanceTick();
		}
	}

	public static int ticksFor(long ms) {
		return ms <= 0 ? 0 : (int) ((ms + 599) / 600);
	}

	public static void log(String line) {
		log.add(line);
	}

	// ---- matching and searching ----

	/** exact name match; a null or blank wanted name matches nothing */
	public static boolean nameMatches(String have, String... wanted) {
		if (wanted == null || have == null) {
			return false;
		}
		for (String w : wanted) {
			if (w != null && !w.isBlank() && w.equals(have)) {
				return true;
			}
		}
		return false;
	}

	public static boolean idMatches(int have, int... wanted) {
		if (wanted == null) {
			return false;
		}
		for (int w : wanted) {
			if (w == have) {
				return true;
			}
		}
		return false;
	}

	public static <T extends Locatable> T nearest(List<? extends T> list, WorldPoint from, Predicate<? super T> filter) {
		T best = null;
		long bestDist = Long.MAX_VALUE;
		if (from == null || filter == null) {
			return null;
		}
		for (T t : new ArrayList<>(list)) {
			if (!filter.test(t)) {
				continue;
			}
			long d = from.distanceTo(t.getWorldLocation());
			if (best == null || d < bestDist) {
				best = t;
				bestDist = d;
			}
		}
		return best;
	}

	public static <T> List<T> filter(List<? extends T> list, Predicate<? super T> filter) {
		List<T> out = new ArrayList<>();
		if (filter == null) {
			return out;
		}
		for (T t : new ArrayList<>(list)) {
			if (filter.test(t)) {
				out.add(t);
			}
		}
		return out;
	}

	public static WorldPoint localLocation() {
		return local == null ? null : local.getWorldLocation();
	}

	// ---- item containers ----

	public static int freeSlots() {
		return Math.max(0, INVENTORY_SIZE - inventory.size());
	}

	public static int indexOf(List<Item> container, Item item) {
		for (int i = 0; i < container.size(); i++) {
			if (container.get(i) == item) {
				return i;
			}
		}
		return -1;
	}

	public static String itemName(int id, String fallback) {
		String n = itemNames.get(id);
		return n != null ? n : fallback;
	}

	public static Item copy(Item from, int quantity) {
		Item it = new Item(from.getId(), from.getName(), quantity);
		it.noted = from.noted;
		it.actions.addAll(from.actions);
		return it;
	}

	/** adds up to qty to the inventory (stackable ids and noted items stack, others take one slot each; a note gets its
	 * noteIds id, if any); returns how many were added */
	public static int addToInventory(int id, String name, int qty, boolean noted) {
		if (qty <= 0) {
			return 0;
		}
		if (noted) {
			id = noteIds.getOrDefault(id, id);
		}
		boolean stacks = noted || stackable.contains(id);
		if (stacks) {
			for (int i = 0; i < inventory.size(); i++) {
				Item it = inventory.get(i);
				if (it.getId() == id && it.noted == noted) {
					inventory.set(i, copy(it, it.getQuantity() + qty));
					return qty;
				}
			}
			if (freeSlots() == 0) {
				return 0;
			}
			Item it = new Item(id, name, qty);
			it.noted = noted;
			inventory.add(it);
			return qty;
		}
		int added = 0;
		while (added < qty && freeSlots() > 0) {
			inventory.add(new Item(id, name, 1));
			added++;
		}
		return added;
	}

	/** puts an item stack into the bank, merging with an entry of the same id (a note goes in as its item) */
	public static void addToBank(Item item) {
		int id = item.getId();
		for (Map.Entry<Integer, Integer> note : noteIds.entrySet()) {
			if (item.noted && note.getValue() == id) {
				id = note.getKey();
			}
		}
		for (int i = 0; i < bank.size(); i++) {
			Item b = bank.get(i);
			if (b.getId() == id) {
				bank.set(i, copy(b, b.getQuantity() + item.getQuantity()));
				return;
			}
		}
		Item it = id == item.getId() ? copy(item, item.getQuantity()) : new Item(id, item.getName(), item.getQuantity());
		it.noted = false;
		bank.add(it);
	}

	/** removes one unit of the given inventory entry */
	public static void removeOne(Item item) {
		int i = indexOf(inventory, item);
		if (i < 0) {
			return;
		}
		if (item.getQuantity() > 1) {
			inventory.set(i, copy(item, item.getQuantity() - 1));
		} else {
			inventory.remove(i);
		}
	}

	// ---- interfaces opened by interactions ----

	/** what: "bank", "shop", "dialog", "ge", "production" (anything else does nothing) */
	public static void open(String what) {
		if (what == null) {
			return;
		}
		switch (what) {
			case "bank":
				bankOpen = true;
				break;
			case "shop":
				shopOpen = true;
				break;
			case "dialog":
				dialogOpen = true;
				canContinue = true;
				break;
			case "ge":
				geOpen = true;
				break;
			case "production":
				productionOpen = true;
				break;
			default:
				break;
		}
	}

	public static void closeDialog() {
		dialogOpen = false;
		canContinue = false;
		canContinueNpc = false;
		levelUp = false;
		enterInput = false;
		viewingOptions = false;
		dialogOptions.clear();
	}

	// ---- movement ----

	/** moves the local player up to 10 tiles toward target (each axis steps toward it); takes the target plane on arrival */
	public static void stepToward(WorldPoint target) {
		if (target == null || local == null) {
			return;
		}
		WorldPoint p = local.getWorldLocation();
		// Jumps up to 10 tiles in one call and takes no path around walls, unlike in-game movement
		// of one tile per tick walking or two running.
		int x = p.getX() + clamp(target.getX() - p.getX(), 10);
		int y = p.getY() + clamp(target.getY() - p.getY(), 10);
		int plane = (x == target.getX() && y == target.getY()) ? target.getPlane() : p.getPlane();
		local.location = new WorldPoint(x, y, plane);
	}

	private static int clamp(int d, int max) {
		return Math.max(-max, Math.min(max, d));
	}

	/** the tile of the area nearest to from (found through the area's public contains/toWorldPoint) */
	public static WorldPoint nearestTile(WorldArea area, WorldPoint from) {
		WorldPoint sw = area.toWorldPoint();
		int x1 = sw.getX();
		while (area.contains(new WorldPoint(x1 + 1, sw.getY(), sw.getPlane()))) {
			x1++;
		}
		int y1 = sw.getY();
		while (area.contains(new WorldPoint(sw.getX(), y1 + 1, sw.getPlane()))) {
			y1++;
		}
		if (from == null) {
			return sw;
		}
		int x = Math.max(sw.getX(), Math.min(x1, from.getX()));
		int y = Math.max(sw.getY(), Math.min(y1, from.getY()));
		return new WorldPoint(x, y, sw.getPlane());
	}
}
