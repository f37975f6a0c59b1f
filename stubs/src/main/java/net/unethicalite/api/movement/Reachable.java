// Stand-in for the host client: written from the project's calls, not from the real client.
package net.unethicalite.api.movement;

import host.HostState;
import net.runelite.api.Locatable;
import net.runelite.api.coords.WorldPoint;

public final class Reachable {
	private Reachable() {
	}

	/** same plane as the local player and at most 15 tiles away */
	public static boolean isInteractable(Locatable target) {
		WorldPoint p = HostState.localLocation();
		if (target == null || p == null || target.getWorldLocation() == null) {
			return false;
		}
		// No collision check, unlike the real reachability test.
		return p.distanceTo(target.getWorldLocation()) <= 15;
	}
}
