// Stand-in for the host client: written from the project's calls, not from the real client.
package net.runelite.api;

public enum Skill {
	ATTACK,
	DEFENCE,
	STRENGTH,
	HITPOINTS,
	RANGED,
	PRAYER,
	MAGIC,
	COOKING,
	WOODCUTTING,
	FISHING,
	FIREMAKING,
	CRAFTING,
	MINING,
	AGILITY,
	FARMING,
	HUNTER
}
