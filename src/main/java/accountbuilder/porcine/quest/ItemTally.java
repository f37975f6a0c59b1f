package accountbuilder.porcine.quest;

public class ItemTally {
	private int level;
	private int count;
	private int limit;

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getLimit() {
		return limit;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}

	public int getLevel() {
		return level;
	}

	public ItemTally(int level, int count, int limit) {
		this.level = level;
		this.count = count;
		this.limit = limit;
	}

	public void setLevel(int level) {
		this.level = level;
	}
}
