// Stand-in for the host client: written from the project's calls, not from the real client.
package net.runelite.api;

public interface TileObject extends Locatable {
	String getName();

	boolean hasAction(String... actions);

	void interact(String action);
}
