// Stand-in for the host client: written from the project's calls, not from the real client.
package net.unethicalite.api.movement.pathfinder.model;

import host.HostState;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;

public enum BankLocation {
	GRAND_EXCHANGE_BANK(3160, 3483, 12, 12),
	VARROCK_WEST_BANK(3180, 3433, 6, 14),
	FALADOR_EAST_BANK(3009, 3353, 10, 6),
	FALADOR_WEST_BANK(2943, 3368, 7, 6),
	CASTLE_WARS_BANK(2435, 3081, 12, 18),
	BARBARIAN_OUTPOST_BANK(2534, 3572, 5, 5),
	SHANTAY_PASS_BANK(3305, 3119, 7, 6);

	private final WorldArea area;

	BankLocation(int x, int y, int width, int height) {
		this.area = new WorldArea(x, y, width, height, 0);
	}

	public WorldArea getArea() {
		return area;
	}

	/** the bank whose area is nearest to the local player */
	public static BankLocation getNearest() {
		WorldPoint p = HostState.localLocation();
		BankLocation best = null;
		for (BankLocation b : values()) {
			if (best == null || (p != null && p.distanceTo(b.area) < p.distanceTo(best.area))) {
				best = b;
			}
		}
		return best;
	}
}
