// Stand-in for the host client: written from the project's calls, not from the real client.
package net.runelite.api;

import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;

public interface Player extends Actor {
	int distanceTo(WorldPoint point);

	int getAnimation();

	int getCombatLevel();

	int getHealthRatio();

	LocalPoint getLocalLocation();

	boolean isAnimating();

	boolean isMoving();
}
