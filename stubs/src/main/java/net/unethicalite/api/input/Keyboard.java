// Stand-in for the host client: written from the project's calls, not from the real client.
package net.unethicalite.api.input;

import host.HostState;

public final class Keyboard {
	private Keyboard() {
	}

	/** logs; typing answers an open enter-input prompt */
	public static void type(String text) {
		HostState.log("keyboard type " + text);
		HostState.enterInput = false;
	}
}
