// Stand-in for the host client: written from the project's calls, not from the real client.
package net.unethicalite.api.game;

import host.HostState;
import net.runelite.api.Skill;

/** absent level = 1, absent boosted level = the level, absent experience = 0 */
public final class Skills {
	private Skills() {
	}

	public static int getLevel(Skill skill) {
		return HostState.levels.getOrDefault(skill, 1);
	}

	public static int getBoostedLevel(Skill skill) {
		Integer b = HostState.boosted.get(skill);
		return b != null ? b : getLevel(skill);
	}

	public static int getExperience(Skill skill) {
		return HostState.experience.getOrDefault(skill, 0);
	}
}
