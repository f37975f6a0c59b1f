// Stand-in for the host client: written from the project's calls, not from the real client.
package net.unethicalite.api.entities;

import java.util.List;
import java.util.function.Predicate;

import host.HostState;
import host.SimObject;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;

public final class TileObjects {
	private TileObjects() {
	}

	public static List<TileObject> getAt(WorldPoint tile, String... names) {
		return HostState.filter(HostState.objects,
				o -> o.getWorldLocation() != null && o.getWorldLocation().equals(tile) && HostState.nameMatches(o.getName(), names));
	}

	public static TileObject getNearest(Predicate<TileObject> filter) {
		return HostState.nearest(HostState.objects, HostState.localLocation(), filter);
	}

	public static TileObject getNearest(String... names) {
		return getNearest(o -> HostState.nameMatches(o.getName(), names));
	}

	public static TileObject getNearest(int... ids) {
		return getNearest(o -> HostState.idMatches(((SimObject) o).id, ids));
	}

	public static TileObject getNearest(WorldPoint from, String name) {
		return HostState.nearest(HostState.objects, from, o -> HostState.nameMatches(o.getName(), name));
	}

	public static TileObject getNearest(WorldPoint from, int... ids) {
		return HostState.nearest(HostState.objects, from, o -> HostState.idMatches(o.id, ids));
	}
}
