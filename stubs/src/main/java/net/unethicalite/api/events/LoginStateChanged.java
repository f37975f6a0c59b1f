// Stand-in for the host client: written from the project's calls, not from the real client.
package net.unethicalite.api.events;

public class LoginStateChanged {
	private final int index;

	public LoginStateChanged(int index) {
		this.index = index;
	}

	public int getIndex() {
		return index;
	}
}
