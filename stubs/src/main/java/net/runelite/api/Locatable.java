// Stand-in for the host client: written from the project's calls, not from the real client.
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;

public interface Locatable {
	WorldPoint getWorldLocation();
}
