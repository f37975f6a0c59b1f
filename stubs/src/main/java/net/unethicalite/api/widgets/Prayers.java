// Stand-in for the host client: written from the project's calls, not from the real client.
package net.unethicalite.api.widgets;

import host.HostState;
import net.runelite.api.Prayer;

public final class Prayers {
	private Prayers() {
	}

	public static int getPoints() {
		return HostState.prayerPoints;
	}

	public static boolean isEnabled(Prayer prayer) {
		return HostState.prayers.contains(prayer);
	}

	/**
	 * Flips at once, even with zero prayer points.
	 */
	public static void toggle(Prayer prayer) {
		if (!HostState.prayers.remove(prayer)) {
			HostState.prayers.add(prayer);
		}
	}
}
