// Stand-in for the host client: written from the project's calls, not from the real client.
package net.runelite.api.coords;

/** A scene position in local units (128 per tile). */
public final class LocalPoint {
	private final int x;
	private final int y;

	public LocalPoint(int x, int y) {
		this.x = x;
		this.y = y;
	}

	/** tile centre of a scene tile */
	public static LocalPoint fromScene(int sceneX, int sceneY) {
		return new LocalPoint(sceneX * 128 + 64, sceneY * 128 + 64);
	}

	/** needed by Perspective.localToCanvas */
	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	/** straight-line distance in local units */
	public int distanceTo(LocalPoint other) {
		// Null gives Integer.MAX_VALUE in this stub, while the client's distanceTo dereferences
		// its argument.
		if (other == null) {
			return Integer.MAX_VALUE;
		}
		return (int) Math.hypot(other.x - x, other.y - y);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof LocalPoint && ((LocalPoint) o).x == x && ((LocalPoint) o).y == y;
	}

	@Override
	public int hashCode() {
		return x * 31 + y;
	}

	@Override
	public String toString() {
		return "local(" + x + "," + y + ")";
	}
}
