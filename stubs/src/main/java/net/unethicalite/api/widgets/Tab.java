// Stand-in for the host client: written from the project's calls, not from the real client.
package net.unethicalite.api.widgets;

/**
 * Only three of the real tabs.
 */
public enum Tab {
	COMBAT,
	INVENTORY,
	MUSIC
}
