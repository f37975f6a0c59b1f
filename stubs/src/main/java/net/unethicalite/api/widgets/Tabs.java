// Stand-in for the host client: written from the project's calls, not from the real client.
package net.unethicalite.api.widgets;

import host.HostState;

public final class Tabs {
	private Tabs() {
	}

	public static boolean isOpen(Tab tab) {
		return HostState.openTab == tab;
	}

	public static void open(Tab tab) {
		HostState.openTab = tab;
	}
}
