// Stand-in for the host client: written from the project's calls, not from the real client.
package gg.normetro.client.plugins;

public final class SquirePlugin {
	private SquirePlugin() {
	}

	public static void setGlobalMouseRecordings() {
	}
}
