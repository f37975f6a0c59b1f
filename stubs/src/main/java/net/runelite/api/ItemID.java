// Stand-in for the host client: written from the project's calls, not from the real client.
package net.runelite.api;

public final class ItemID {
	public static final int FIRE_RUNE = 554;
	public static final int WATER_RUNE = 555;
	public static final int AIR_RUNE = 556;
	public static final int EARTH_RUNE = 557;
	public static final int MIND_RUNE = 558;
	public static final int NATURE_RUNE = 561;
	public static final int LAW_RUNE = 563;
	public static final int LOBSTER = 379;
	public static final int STAFF_OF_AIR = 1381;
	public static final int STAFF_OF_FIRE = 1387;
	public static final int IRON_AXE = 1349;
	public static final int BRONZE_AXE = 1351;
	public static final int MITHRIL_AXE = 1355;
	public static final int ADAMANT_AXE = 1357;
	public static final int RUNE_AXE = 1359;

	private ItemID() {
	}
}
