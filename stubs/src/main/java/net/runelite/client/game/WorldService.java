// Stand-in for the host client: written from the project's calls, not from the real client.
package net.runelite.client.game;

import host.HostState;
import net.runelite.http.api.worlds.WorldResult;

public class WorldService {
	public WorldService() {
	}

	/** the worlds in HostState.httpWorlds */
	public WorldResult getWorlds() {
		// Never null in this stub, whereas the client returns null until its world list has
		// loaded.
		return new WorldResult(HostState.httpWorlds);
	}
}
