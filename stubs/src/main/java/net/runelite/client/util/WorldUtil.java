// Stand-in for the host client: written from the project's calls, not from the real client.
package net.runelite.client.util;

import java.util.EnumSet;

public final class WorldUtil {
	private WorldUtil() {
	}

	/** maps http world types to api world types by name (unknown names are skipped) */
	public static EnumSet<net.runelite.api.WorldType> toWorldTypes(EnumSet<net.runelite.http.api.worlds.WorldType> types) {
		EnumSet<net.runelite.api.WorldType> out = EnumSet.noneOf(net.runelite.api.WorldType.class);
		if (types == null) {
			return out;
		}
		for (net.runelite.http.api.worlds.WorldType t : types) {
			for (net.runelite.api.WorldType a : net.runelite.api.WorldType.values()) {
				if (a.name().equals(t.name())) {
					out.add(a);
				}
			}
		}
		return out;
	}
}
