// Stand-in for the host client: written from the project's calls, not from the real client.
package net.unethicalite.api.items;

import host.HostState;
import net.runelite.api.Item;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public final class GrandExchange {
	private GrandExchange() {
	}

	public static boolean isOpen() {
		return HostState.geOpen;
	}

	/** opens the bank when the player is within 20 tiles of the Grand Exchange bank */
	public static void openBank() {
		HostState.log("grandexchange openBank");
		WorldPoint p = HostState.localLocation();
		if (p != null && p.distanceTo(BankLocation.GRAND_EXCHANGE_BANK.getArea()) <= 20) {
			HostState.bankOpen = true;
		}
	}

	/** opens the exchange when the player is within 20 tiles of the Grand Exchange bank */
	public static void open() {
		HostState.log("grandexchange open");
		WorldPoint p = HostState.localLocation();
		if (p != null && p.distanceTo(BankLocation.GRAND_EXCHANGE_BANK.getArea()) <= 20) {
			HostState.geOpen = true;
		}
	}

	public static void close() {
		HostState.log("grandexchange close");
		HostState.geOpen = false;
	}

	/** while open: pays quantity * price in inventory coins (995) and collects the items noted (under the world's note id, if any) into the inventory; false when it can't */
	public static boolean buy(int itemId, int quantity, int price) {
		HostState.log("grandexchange buy " + itemId + " x" + quantity + " at " + price);
		long cost = (long) quantity * price;
		int coins = 0;
		for (Item i : HostState.inventory) {
			if (i.getId() == 995) {
				coins += i.getQuantity();
			}
		}
		if (!HostState.geOpen || quantity < 1 || coins < cost) {
			return false;
		}
		for (int i = 0; i < HostState.inventory.size(); i++) {
			Item it = HostState.inventory.get(i);
			if (it.getId() == 995) {
				if (it.getQuantity() > cost) {
					HostState.inventory.set(i, HostState.copy(it, (int) (it.getQuantity() - cost)));
				} else {
					HostState.inventory.remove(i);
				}
				break;
			}
		}
		HostState.addToInventory(itemId, HostState.itemName(itemId, "item " + itemId), quantity, !HostState.stackable.contains(itemId));
		return true;
	}
}
