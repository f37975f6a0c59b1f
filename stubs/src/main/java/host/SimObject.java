// Stand-in for the host client: written from the project's calls, not from the real client.
package host;

import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;

/** A tile object in HostState.objects. */
public class SimObject extends SimEntity implements TileObject {
	public SimObject(int id, String name, WorldPoint location) {
		super(id, name, location);
	}

	@Override
	public void interact(String action) {
		// Only logs and opens, while the real interact sends a menu action.
		act("object", action);
	}

	@Override
	public String toString() {
		return "object " + id + " " + name + " " + location;
	}
}
