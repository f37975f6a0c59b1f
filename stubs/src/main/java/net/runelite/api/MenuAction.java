// Stand-in for the host client: written from the project's calls, not from the real client.
package net.runelite.api;

public enum MenuAction {
	CC_OP(57),
	WALK(23);

	private final int id;

	MenuAction(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
