// Stand-in for the host client: written from the project's calls, not from the real client.
package net.unethicalite.client;

import host.HostState;
import net.runelite.api.Client;
import net.runelite.client.game.WorldService;

public final class Static {
	private Static() {
	}

	public static Client getClient() {
		return HostState.client;
	}

	public static WorldService getWorldService() {
		return HostState.worldService;
	}
}
