// Stand-in for the host client: written from the project's calls, not from the real client.
package net.unethicalite.api.movement;

import host.HostState;
import net.runelite.api.Locatable;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

/** each walkTo moves the local player up to 10 tiles toward the target and advances one tick */
public final class Movement {
	private Movement() {
	}

	/**
	 * The real walkTo only sends a walk click, and the player then moves over later ticks.
	 */
	public static void walkTo(WorldPoint target) {
		HostState.stepToward(target);
		HostState.advanceTick();
	}

	public static void walkTo(int x, int y, int plane) {
		walkTo(new WorldPoint(x, y, plane));
	}

	public static void walkTo(Locatable target) {
		walkTo(target == null ? null : target.getWorldLocation());
	}

	/** toward the tile of the bank's area nearest to the player */
	public static void walkTo(BankLocation bank) {
		walkTo(bank == null ? null : HostState.nearestTile(bank.getArea(), HostState.localLocation()));
	}

	public static int getRunEnergy() {
		return HostState.runEnergy;
	}

	public static boolean isRunEnabled() {
		return HostState.runEnabled;
	}

	public static void toggleRun() {
		HostState.runEnabled = !HostState.runEnabled;
	}
}
