// Stand-in for the host client: written from the project's calls, not from the real client.
package net.runelite.http.api.worlds;

import java.util.List;

public class WorldResult {
	private final List<World> worlds;

	public WorldResult(List<World> worlds) {
		this.worlds = worlds;
	}

	/** the world with that id, null when absent */
	public World findWorld(int id) {
		for (World w : worlds) {
			if (w.getId() == id) {
				return w;
			}
		}
		return null;
	}
}
