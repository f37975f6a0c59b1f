// Stand-in for the host client: written from the project's calls, not from the real client.
package net.unethicalite.api.items;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import host.HostState;
import net.runelite.api.Item;

/** HostState.inventory, 28 slots */
public final class Inventory {
	private Inventory() {
	}

	public static boolean contains(Predicate<Item> filter) {
		return getFirst(filter) != null;
	}

	public static boolean contains(String... names) {
		return getFirst(names) != null;
	}

	public static boolean contains(int... ids) {
		return getFirst(ids) != null;
	}

	public static List<Item> getAll() {
		return new ArrayList<>(HostState.inventory);
	}

	public static List<Item> getAll(int... ids) {
		return HostState.filter(HostState.inventory, i -> HostState.idMatches(i.getId(), ids));
	}

	/**
	 * This stub adds up stack quantities, but the client's getCount without a stacks flag counts
	 * matching slots, so a 100-coin stack gives 100 here and 1 there.
	 */
	public static int getCount(String... names) {
		return count(i -> HostState.nameMatches(i.getName(), names));
	}

	public static int getCount(int... ids) {
		return count(i -> HostState.idMatches(i.getId(), ids));
	}

	private static int count(Predicate<Item> filter) {
		int n = 0;
		for (Item i : HostState.filter(HostState.inventory, filter)) {
			n += i.getQuantity();
		}
		return n;
	}

	public static Item getFirst(Predicate<Item> filter) {
		List<Item> l = HostState.filter(HostState.inventory, filter);
		return l.isEmpty() ? null : l.get(0);
	}

	public static Item getFirst(String... names) {
		return getFirst(i -> HostState.nameMatches(i.getName(), names));
	}

	public static Item getFirst(int... ids) {
		return getFirst(i -> HostState.idMatches(i.getId(), ids));
	}

	public static int getFreeSlots() {
		return HostState.freeSlots();
	}

	public static boolean isFull() {
		return HostState.freeSlots() == 0;
	}
}
