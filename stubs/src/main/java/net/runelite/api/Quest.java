// Stand-in for the host client: written from the project's calls, not from the real client.
package net.runelite.api;

public enum Quest {
	FIGHT_ARENA,
	GOBLIN_DIPLOMACY,
	RECIPE_FOR_DISASTER__ANOTHER_COOKS_QUEST
}
