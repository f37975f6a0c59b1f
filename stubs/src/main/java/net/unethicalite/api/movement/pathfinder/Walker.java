// Stand-in for the host client: written from the project's calls, not from the real client.
package net.unethicalite.api.movement.pathfinder;

import java.util.List;
import java.util.Map;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.movement.Movement;

/** walks toward the path's last point the same way as Movement.walkTo */
public final class Walker {
	private Walker() {
	}

	/**
	 * The transports map is ignored here, though the real walker routes with it.
	 */
	public static void walkAlong(List<WorldPoint> path, Map<WorldPoint, ?> transports) {
		stepAlong(path);
	}

	public static void stepAlong(List<WorldPoint> path) {
		if (path == null || path.isEmpty()) {
			return;
		}
		Movement.walkTo(path.get(path.size() - 1));
	}
}
