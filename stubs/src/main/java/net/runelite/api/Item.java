// Stand-in for the host client: written from the project's calls, not from the real client.
package net.runelite.api;

import java.util.ArrayList;
import java.util.List;

import host.HostState;
import host.SimObject;

/** An item stack in one of HostState's containers (inventory, equipment, bank). */
public class Item {
	private final int id;
	private final String name;
	private final int quantity;
	/** noted items stack in the inventory */
	public boolean noted;
	/** the actions hasAction(...) checks (empty by default) */
	public final List<String> actions = new ArrayList<>();

	public Item(int id, String name, int quantity) {
		this.id = id;
		this.name = name;
		this.quantity = quantity;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getQuantity() {
		return quantity;
	}

	public boolean hasAction(String... wanted) {
		for (String a : actions) {
			if (HostState.nameMatches(a, wanted)) {
				return true;
			}
		}
		return false;
	}

	/** removes this entry from the inventory */
	public void drop() {
		// Removes the stack from HostState.inventory at once, whereas in the client drop only
		// sends the menu action and the inventory changes on a later tick.
		HostState.log("item " + id + " drop");
		int i = HostState.indexOf(HostState.inventory, this);
		if (i >= 0) {
			HostState.inventory.remove(i);
		}
	}

	/** logs; a consumable unnoted inventory item is used up (the id left in its place, if any, is added); a wearable unnoted
	 * inventory item moves to the equipment (a worn item of the same id goes back) */
	public void interact(String action) {
		// The containers change here at once, while the client's interact only sends a menu action
		// and waits for the game to update them.
		HostState.log("item " + id + " interact " + action);
		int i = HostState.indexOf(HostState.inventory, this);
		Integer left = HostState.consumables.get(id);
		if (i >= 0 && !noted && left != null) {
			HostState.removeOne(this);
			if (left > 0) {
				HostState.addToInventory(left, HostState.itemName(left, "item " + left), 1, false);
			}
			return;
		}
		if (i < 0 || noted || !HostState.wearable.contains(id)) {
			return;
		}
		HostState.inventory.remove(i);
		List<Item> worn = new ArrayList<>();
		for (Item e : HostState.equipment) {
			if (e.getId() == id) {
				worn.add(e);
			}
		}
		HostState.equipment.removeAll(worn);
		HostState.inventory.addAll(worn);
		HostState.equipment.add(this);
	}

	/** logs; opens the production menu when the world lists the two ids as a production pair */
	public void useOn(Item target) {
		HostState.log("item " + id + " useOn item " + (target == null ? null : target.getId()));
		if (target != null && (HostState.productionPairs.contains(id + " " + target.getId()) || HostState.productionPairs.contains(target.getId() + " " + id))) {
			HostState.open("production");
		}
	}

	public void useOn(NPC target) {
		HostState.log("item " + id + " useOn npc " + (target == null ? null : target.getId()));
	}

	public void useOn(TileObject target) {
		Object what = target instanceof SimObject ? (Object) ((SimObject) target).id : target == null ? null : target.getName();
		HostState.log("item " + id + " useOn object " + what);
	}

	@Override
	public String toString() {
		return "item " + id + " " + name + " x" + quantity + (noted ? " (noted)" : "");
	}
}
