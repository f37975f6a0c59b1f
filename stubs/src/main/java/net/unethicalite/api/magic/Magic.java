// Stand-in for the host client: written from the project's calls, not from the real client.
package net.unethicalite.api.magic;

import host.HostState;
import net.runelite.api.Item;
import net.runelite.api.NPC;

public final class Magic {
	private Magic() {
	}

	/**
	 * Only logs, so no teleport, damage or rune use follows as in the game.
	 */
	public static void cast(SpellBook.Standard spell) {
		HostState.log("cast " + spell);
	}

	/** logs; HIGH_LEVEL_ALCHEMY on an inventory item removes one of it */
	public static void cast(SpellBook.Standard spell, Item item) {
		HostState.log("cast " + spell + " item " + (item == null ? null : item.getId()));
		if (spell == SpellBook.Standard.HIGH_LEVEL_ALCHEMY && item != null) {
			HostState.removeOne(item);
		}
	}

	public static void cast(SpellBook.Standard spell, NPC npc) {
		HostState.log("cast " + spell + " npc " + (npc == null ? null : npc.getId()));
	}
}
