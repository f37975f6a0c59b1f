// Stand-in for the host client: written from the project's calls, not from the real client.
package net.unethicalite.api.game;

import host.HostState;

public final class Vars {
	private Vars() {
	}

	public static int getBit(int varbit) {
		return HostState.varbits.getOrDefault(varbit, 0);
	}
}
