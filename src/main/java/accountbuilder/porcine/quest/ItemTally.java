/*
 * Mutable holder pairing an item id with a count and a price; the constructor sets all three, and
 * each has a plain getter and setter.
 */
package accountbuilder.porcine.quest;

public class ItemTally {
	private int itemId;
	private int count;
	private int price;

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public int getItemId() {
		return itemId;
	}

	public ItemTally(int itemId, int count, int price) {
		this.itemId = itemId;
		this.count = count;
		this.price = price;
	}

	public void setItemId(int itemId) {
		this.itemId = itemId;
	}
}
