// Stand-in for the host client: written from the project's calls, not from the real client.
package host;

import net.runelite.api.Client;
import net.runelite.api.Player;
import net.runelite.api.World;
import net.runelite.api.coords.WorldPoint;

/** The Client over HostState; the scene base follows the local player (8-tile chunks, 6 chunks back). */
public class SimClient implements Client {
	@Override
	public World createWorld() {
		return new SimWorld();
	}

	@Override
	public int getBaseX() {
		WorldPoint p = HostState.localLocation();
		// Follows the player on every call, unlike the real client, whose scene base changes only
		// when a new map region loads.
		return p == null ? 0 : ((p.getX() >> 3) - 6) << 3;
	}

	@Override
	public int getBaseY() {
		WorldPoint p = HostState.localLocation();
		return p == null ? 0 : ((p.getY() >> 3) - 6) << 3;
	}

	@Override
	public String getDiscordId() {
		return HostState.discordId;
	}

	@Override
	public Player getLocalPlayer() {
		return HostState.local;
	}

	@Override
	public int getPlane() {
		WorldPoint p = HostState.localLocation();
		return p == null ? 0 : p.getPlane();
	}

	@Override
	public int getVar(int varp) {
		return HostState.varps.getOrDefault(varp, 0);
	}

	@Override
	public int getVarbitValue(int varbit) {
		return HostState.varbits.getOrDefault(varbit, 0);
	}

	@Override
	public int getVarpValue(int varp) {
		return HostState.varps.getOrDefault(varp, 0);
	}

	@Override
	public int getWorld() {
		return HostState.world;
	}

	@Override
	public void interact(int identifier, int opcode, int param0, int param1, int screenX, int screenY) {
		// Only logged here, while the real client performs the menu action.
		HostState.log("menu interact " + identifier + "," + opcode + "," + param0 + "," + param1 + "," + screenX + "," + screenY);
	}

	@Override
	public void invokeMenuAction(String option, String target, int identifier, int opcode, int param0, int param1) {
		HostState.log("menu " + option + " " + target + " " + identifier + "," + opcode + "," + param0 + "," + param1);
	}

	@Override
	public boolean isInInstancedRegion() {
		return HostState.instanced;
	}
}
