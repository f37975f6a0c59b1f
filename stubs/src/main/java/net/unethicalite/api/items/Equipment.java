// Stand-in for the host client: written from the project's calls, not from the real client.
package net.unethicalite.api.items;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import host.HostState;
import net.runelite.api.Item;

/** HostState.equipment */
public final class Equipment {
	private Equipment() {
	}

	public static boolean contains(Predicate<Item> filter) {
		return getFirst(filter) != null;
	}

	public static boolean contains(String... names) {
		return getFirst(names) != null;
	}

	public static boolean contains(int... ids) {
		return getFirst(i -> HostState.idMatches(i.getId(), ids)) != null;
	}

	public static List<Item> getAll() {
		return new ArrayList<>(HostState.equipment);
	}

	public static Item getFirst(Predicate<Item> filter) {
		List<Item> l = HostState.filter(HostState.equipment, filter);
		return l.isEmpty() ? null : l.get(0);
	}

	public static Item getFirst(String... names) {
		return getFirst(i -> HostState.nameMatches(i.getName(), names));
	}

	public static Item getFirst(int... ids) {
		return getFirst(i -> HostState.idMatches(i.getId(), ids));
	}
}
