// Stand-in for the host client: written from the project's calls, not from the real client.
package host;

import net.runelite.api.Actor;
import net.runelite.api.NPC;
import net.runelite.api.coords.WorldPoint;

/** An NPC in HostState.npcs. */
public class SimNpc extends SimEntity implements NPC {
	public boolean dead;
	public Actor interacting;
	public int orientation;

	public SimNpc(int id, String name, WorldPoint location) {
		super(id, name, location);
	}

	@Override
	public int getId() {
		return id;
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
	public void interact(String action) {
		engage(action);
	}

	@Override
	public void interact(int index) {
		engage(String.valueOf(index));
	}

	private void engage(String action) {
		if (HostState.local != null) {
			// Both sides point at each other at once, while in the real client the interacting
			// target comes from later server updates.
			HostState.local.interacting = this;
		}
		interacting = HostState.local;
		act("npc", action);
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
