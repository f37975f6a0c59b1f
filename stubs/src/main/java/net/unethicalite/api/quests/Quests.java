// Stand-in for the host client: written from the project's calls, not from the real client.
package net.unethicalite.api.quests;

import host.HostState;
import net.runelite.api.Quest;
import net.runelite.api.QuestState;

public final class Quests {
	private Quests() {
	}

	public static QuestState getState(Quest quest) {
		return HostState.quests.getOrDefault(quest, QuestState.NOT_STARTED);
	}
}
