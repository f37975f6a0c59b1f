// Stand-in for the host client: written from the project's calls, not from the real client.
package net.unethicalite.api.game;

import host.HostState;
import net.runelite.api.Skill;

public final class Combat {
	private Combat() {
	}

	public static AttackStyle getAttackStyle() {
		return HostState.attackStyle;
	}

	public static void setAttackStyle(AttackStyle style) {
		HostState.attackStyle = style;
	}

	/** the hitpoints level less the current hitpoints */
	public static int getMissingHealth() {
		return Skills.getLevel(Skill.HITPOINTS) - Skills.getBoostedLevel(Skill.HITPOINTS);
	}

	public enum AttackStyle {
		FIRST,
		SECOND,
		THIRD,
		FOURTH
	}
}
