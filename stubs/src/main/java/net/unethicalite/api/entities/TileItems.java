// Stand-in for the host client: written from the project's calls, not from the real client.
package net.unethicalite.api.entities;

import java.util.function.Predicate;

import host.HostState;
import host.SimGroundItem;
import net.runelite.api.TileItem;

public final class TileItems {
	private TileItems() {
	}

	public static TileItem getNearest(Predicate<TileItem> filter) {
		return HostState.nearest(HostState.groundItems, HostState.localLocation(), filter);
	}

	public static TileItem getNearest(String... names) {
		return getNearest(t -> HostState.nameMatches(((SimGroundItem) t).name, names));
	}

	public static TileItem getNearest(int... ids) {
		return getNearest(t -> HostState.idMatches(t.getId(), ids));
	}
}
