// Stand-in for the host client: written from the project's calls, not from the real client.
package net.unethicalite.api.game;

import host.HostState;

public final class Combat {
	private Combat() {
	}

	public static AttackStyle getAttackStyle() {
		return HostState.attackStyle;
	}

	public static void setAttackStyle(AttackStyle style) {
		HostState.attackStyle = style;
	}

	public static int getMissingHealth() {
		return HostState.missingHealth;
	}

	public enum AttackStyle {
		FIRST,
		SECOND,
		THIRD,
		FOURTH
	}
}
