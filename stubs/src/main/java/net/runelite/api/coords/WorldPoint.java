// Stand-in for the host client: written from the project's calls, not from the real client.
package net.runelite.api.coords;

import net.runelite.api.Locatable;

/** An immutable tile position (value equality). */
public final class WorldPoint {
	private final int x;
	private final int y;
	private final int plane;

	public WorldPoint(int x, int y, int plane) {
		this.x = x;
		this.y = y;
		this.plane = plane;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getWorldY() {
		return y;
	}

	public int getPlane() {
		return plane;
	}

	/** Chebyshev tile distance on the same plane, Integer.MAX_VALUE when the planes differ (or other is null) */
	public int distanceTo(WorldPoint other) {
		if (other == null || other.plane != plane) {
			return Integer.MAX_VALUE;
		}
		return Math.max(Math.abs(other.x - x), Math.abs(other.y - y));
	}

	public int distanceTo(Locatable other) {
		return other == null ? Integer.MAX_VALUE : distanceTo(other.getWorldLocation());
	}

	/** distance to the nearest tile of the area */
	public int distanceTo(WorldArea area) {
		if (area == null || area.plane != plane) {
			return Integer.MAX_VALUE;
		}
		int dx = x < area.x ? area.x - x : x > area.x + area.width - 1 ? x - (area.x + area.width - 1) : 0;
		int dy = y < area.y ? area.y - y : y > area.y + area.height - 1 ? y - (area.y + area.height - 1) : 0;
		return Math.max(dx, dy);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof WorldPoint)) {
			return false;
		}
		WorldPoint p = (WorldPoint) o;
		return p.x == x && p.y == y && p.plane == plane;
	}

	@Override
	public int hashCode() {
		return (x * 31 + y) * 31 + plane;
	}

	@Override
	public String toString() {
		return "(" + x + "," + y + "," + plane + ")";
	}
}
