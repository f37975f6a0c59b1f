// Stand-in for the host client: written from the project's calls, not from the real client.
package host;

import java.util.ArrayList;
import java.util.List;

import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;

/** A tile object in HostState.objects. opens: null, "bank", "shop", "dialog" (also "ge", "production"). */
public class SimObject implements TileObject {
	public int id;
	public String name;
	public WorldPoint location;
	public final List<String> actions = new ArrayList<>();
	public String opens;

	public SimObject(int id, String name, WorldPoint location) {
		this.id = id;
		this.name = name;
		this.location = location;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public WorldPoint getWorldLocation() {
		return location;
	}

	@Override
	public boolean hasAction(String... wanted) {
		for (String a : actions) {
			if (HostState.nameMatches(a, wanted)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void interact(String action) {
		HostState.log("object " + id + " interact " + action);
		HostState.open(opens);
	}

	@Override
	public String toString() {
		return "object " + id + " " + name + " " + location;
	}
}
