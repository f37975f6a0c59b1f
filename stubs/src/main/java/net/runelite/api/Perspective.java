// Stand-in for the host client: written from the project's calls, not from the real client.
package net.runelite.api;

import net.runelite.api.coords.LocalPoint;

public final class Perspective {
	private Perspective() {
	}

	/** a plain projection: local units / 32 (null for a null point) */
	public static Point localToCanvas(Client client, LocalPoint point, int plane) {
		if (point == null) {
			return null;
		}
		// A flat divide by 32, unlike the client, which projects through the camera.
		return new Point(point.getX() / 32, point.getY() / 32);
	}
}
