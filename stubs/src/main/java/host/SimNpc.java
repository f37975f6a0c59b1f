// Stand-in for the host client: written from the project's calls, not from the real client.
package host;

import java.util.ArrayList;
import java.util.List;

import net.runelite.api.Actor;
import net.runelite.api.NPC;
import net.runelite.api.coords.WorldPoint;

/** An NPC in HostState.npcs. opens: null, "bank", "shop", "dialog" (also "ge", "production"). */
public class SimNpc implements NPC {
	public int id;
	public String name;
	public WorldPoint location;
	public final List<String> actions = new ArrayList<>();
	public String opens;
	public boolean dead;
	public Actor interacting;
	public int orientation;

	public SimNpc(int id, String name, WorldPoint location) {
		this.id = id;
		this.name = name;
		this.location = location;
	}

	@Override
	public int getId() {
		return id;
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
	public Actor getInteracting() {
		return interacting;
	}

	@Override
	public int getOrientation() {
		return orientation;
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
		act(action);
	}

	@Override
	public void interact(int index) {
		act(String.valueOf(index));
	}

	private void act(String action) {
		HostState.log("npc " + id + " interact " + action);
		if (HostState.local != null) {
			HostState.local.interacting = this;
		}
		interacting = HostState.local;
		HostState.open(opens);
	}

	@Override
	public boolean isDead() {
		return dead;
	}

	@Override
	public String toString() {
		return "npc " + id + " " + name + " " + location;
	}
}
