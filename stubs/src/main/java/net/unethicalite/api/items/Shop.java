// Stand-in for the host client: written from the project's calls, not from the real client.
package net.unethicalite.api.items;

import host.HostState;

public final class Shop {
	private Shop() {
	}

	public static boolean isOpen() {
		return HostState.shopOpen;
	}

	/** adds 5 of id to the inventory while the shop is open */
	public static void buyFive(int id) {
		HostState.log("shop buyFive " + id);
		if (HostState.shopOpen) {
			HostState.addToInventory(id, HostState.itemName(id, null), 5, false);
		}
	}
}
