// Stand-in for the host client: written from the project's calls, not from the real client.
package net.unethicalite.api.widgets;

import host.HostState;

public final class Production {
	private Production() {
	}

	public static boolean isOpen() {
		return HostState.productionOpen;
	}

	/**
	 * Closes whatever the option, and no item is made.
	 */
	public static void chooseOption(String option) {
		HostState.log("production choose " + option);
		HostState.productionOpen = false;
	}

	public static void chooseOption(int index) {
		HostState.log("production choose " + index);
		HostState.productionOpen = false;
	}
}
