// Stand-in for the host client: written from the project's calls, not from the real client.
package net.unethicalite.api.quests;

/** varbit ids picked in 20000..20100 so they do not collide with raw varbit numbers the project reads */
public enum QuestVarbits {
	QUEST_ANIMAL_MAGNETISM(20000),
	QUEST_A_PORCINE_OF_INTEREST(20001),
	QUEST_BELOW_ICE_MOUNTAIN(20002),
	QUEST_CLIENT_OF_KOUREND(20003),
	QUEST_DEMON_SLAYER(20004),
	QUEST_RECIPE_FOR_DISASTER_DWARF(20005),
	QUEST_TEARS_OF_GUTHIX(20006),
	QUEST_X_MARKS_THE_SPOT(20007);

	private final int id;

	QuestVarbits(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
