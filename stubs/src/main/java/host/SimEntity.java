// Stand-in for the host client: written from the project's calls, not from the real client.
package host;

import java.util.ArrayList;
import java.util.List;

import net.runelite.api.coords.WorldPoint;

/** What an NPC and a tile object share. opens: null, "bank", "shop", "dialog" (also "ge", "production"). */
public abstract class SimEntity {
	public int id;
	public String name;
	public WorldPoint location;
	public final List<String> actions = new ArrayList<>();
	public String opens;

	protected SimEntity(int id, String name, WorldPoint location) {
		this.id = id;
		this.name = name;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	public WorldPoint getWorldLocation() {
		return location;
	}

	public boolean hasAction(String... wanted) {
		for (String a : actions) {
			if (HostState.nameMatches(a, wanted)) {
				return true;
			}
		}
		return false;
	}

	/** logs "KIND ID interact ACTION" and opens what the world file says */
	protected void act(String kind, String action) {
		HostState.log(kind + " " + id + " interact " + action);
		HostState.open(opens);
	}
}
