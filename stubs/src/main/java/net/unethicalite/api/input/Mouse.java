// Stand-in for the host client: written from the project's calls, not from the real client.
package net.unethicalite.api.input;

import host.HostState;

public final class Mouse {
	private Mouse() {
	}

	public static void click(int x, int y, boolean left) {
		HostState.log("mouse click " + x + "," + y);
	}
}
