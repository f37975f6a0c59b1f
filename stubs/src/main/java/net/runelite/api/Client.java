// Stand-in for the host client: written from the project's calls, not from the real client.
package net.runelite.api;

public interface Client {
	World createWorld();

	int getBaseX();

	int getBaseY();

	String getDiscordId();

	Player getLocalPlayer();

	int getPlane();

	int getVar(int varp);

	int getVarbitValue(int varbit);

	int getVarpValue(int varp);

	int getWorld();

	void interact(int identifier, int opcode, int param0, int param1, int screenX, int screenY);

	void invokeMenuAction(String option, String target, int identifier, int opcode, int param0, int param1);

	boolean isInInstancedRegion();
}
