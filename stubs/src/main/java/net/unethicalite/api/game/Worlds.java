// Stand-in for the host client: written from the project's calls, not from the real client.
package net.unethicalite.api.game;

import java.util.List;
import java.util.function.Predicate;

import host.HostState;
import net.runelite.api.World;

public final class Worlds {
	private Worlds() {
	}

	public static int getCurrentId() {
		return HostState.world;
	}

	/** a random world of HostState.apiWorlds matching the filter, null if none */
	public static World getRandom(Predicate<World> filter) {
		List<World> matches = HostState.filter(HostState.apiWorlds, filter);
		return matches.isEmpty() ? null : matches.get(HostState.random.nextInt(matches.size()));
	}

	/**
	 * Changes world at once, whereas a real hop takes game ticks.
	 */
	public static void hopTo(World world) {
		if (world != null) {
			HostState.log("hop " + world.getId());
			HostState.world = world.getId();
		}
	}
}
