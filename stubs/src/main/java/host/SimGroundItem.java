// Stand-in for the host client: written from the project's calls, not from the real client.
package host;

import net.runelite.api.TileItem;
import net.runelite.api.coords.WorldPoint;

/** A ground item in HostState.groundItems; interact picks it up when the inventory has room. */
public class SimGroundItem implements TileItem {
	public int id;
	public String name;
	public int quantity;
	public WorldPoint location;

	public SimGroundItem(int id, String name, int quantity, WorldPoint location) {
		this.id = id;
		this.name = name;
		this.quantity = quantity;
		this.location = location;
	}

	@Override
	public int getId() {
		return id;
	}

	@Override
	public int getQuantity() {
		return quantity;
	}

	@Override
	public WorldPoint getWorldLocation() {
		return location;
	}

	@Override
	public void interact(String action) {
		HostState.log("grounditem " + id + " interact " + action);
		// Picks the item up at once, while the real interact only sends a menu action and the
		// server moves the item later.
		quantity -= HostState.addToInventory(id, HostState.itemName(id, name), quantity, false);
		if (quantity <= 0) {
			HostState.groundItems.remove(this);
		}
	}

	@Override
	public String toString() {
		return "grounditem " + id + " x" + quantity + " " + location;
	}
}
