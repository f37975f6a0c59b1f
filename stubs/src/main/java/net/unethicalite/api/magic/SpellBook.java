// Stand-in for the host client: written from the project's calls, not from the real client.
package net.unethicalite.api.magic;

public final class SpellBook {
	private SpellBook() {
	}

	public enum Standard {
		LUMBRIDGE_TELEPORT,
		VARROCK_TELEPORT,
		FALADOR_TELEPORT,
		CAMELOT_TELEPORT,
		WATER_STRIKE,
		EARTH_STRIKE,
		FIRE_STRIKE,
		HIGH_LEVEL_ALCHEMY
	}
}
