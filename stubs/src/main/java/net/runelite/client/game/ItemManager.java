// Stand-in for the host client: written from the project's calls, not from the real client.
package net.runelite.client.game;

import host.HostState;
import net.runelite.api.ItemComposition;

public class ItemManager {
	public ItemManager() {
	}

	/** the name comes from HostState.itemNames (null when unknown) */
	public ItemComposition getItemComposition(int id) {
		return () -> HostState.itemNames.get(id);
	}
}
