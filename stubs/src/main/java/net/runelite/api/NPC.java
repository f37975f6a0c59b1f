// Stand-in for the host client: written from the project's calls, not from the real client.
package net.runelite.api;

public interface NPC extends Actor {
	int getId();

	int getOrientation();

	boolean hasAction(String... actions);

	void interact(String action);

	void interact(int index);

	boolean isDead();
}
