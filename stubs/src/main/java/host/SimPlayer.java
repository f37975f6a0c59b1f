// Stand-in for the host client: written from the project's calls, not from the real client.
package host;

import net.runelite.api.Actor;
import net.runelite.api.Player;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;

/** A player in HostState (the local one or another). */
public class SimPlayer implements Player {
	public String name;
	public WorldPoint location;
	public int combatLevel = 3;
	public int animation = -1;
	public boolean moving;
	public Actor interacting;
	public int healthRatio = -1;

	public SimPlayer(String name, WorldPoint location) {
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
	public Actor getInteracting() {
		return interacting;
	}

	@Override
	public int distanceTo(WorldPoint point) {
		return location == null ? Integer.MAX_VALUE : location.distanceTo(point);
	}

	@Override
	public int getAnimation() {
		return animation;
	}

	@Override
	public int getCombatLevel() {
		return combatLevel;
	}

	@Override
	public int getHealthRatio() {
		return healthRatio;
	}

	/** scene position in local units (128 per tile, tile centre) against the client's scene base */
	@Override
	public LocalPoint getLocalLocation() {
		if (location == null) {
			return null;
		}
		SimClient c = HostState.client;
		return new LocalPoint((location.getX() - c.getBaseX()) * 128 + 64, (location.getY() - c.getBaseY()) * 128 + 64);
	}

	@Override
	public boolean isAnimating() {
		return animation != -1;
	}

	@Override
	public boolean isMoving() {
		return moving;
	}

	@Override
	public String toString() {
		return "player " + name + " " + location;
	}
}
