// Stand-in for the host client: written from the project's calls, not from the real client.
package net.runelite.api.coords;

import net.runelite.api.Locatable;

/** A rectangle of tiles on one plane. */
public final class WorldArea {
	final int x;
	final int y;
	final int width;
	final int height;
	final int plane;

	public WorldArea(int x, int y, int width, int height, int plane) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.plane = plane;
	}

	/** two corners, both inclusive */
	public WorldArea(WorldPoint sw, WorldPoint ne) {
		this(Math.min(sw.getX(), ne.getX()), Math.min(sw.getY(), ne.getY()),
				Math.abs(ne.getX() - sw.getX()) + 1, Math.abs(ne.getY() - sw.getY()) + 1, sw.getPlane());
	}

	public WorldArea(WorldPoint sw, int width, int height) {
		this(sw.getX(), sw.getY(), width, height, sw.getPlane());
	}

	public boolean contains(WorldPoint p) {
		return p != null && p.getPlane() == plane
				&& p.getX() >= x && p.getX() < x + width
				&& p.getY() >= y && p.getY() < y + height;
	}

	public boolean contains(Locatable l) {
		return l != null && contains(l.getWorldLocation());
	}

	/** the south-west corner */
	public WorldPoint toWorldPoint() {
		return new WorldPoint(x, y, plane);
	}

	@Override
	public String toString() {
		return "area(" + x + "," + y + " " + width + "x" + height + "," + plane + ")";
	}
}
