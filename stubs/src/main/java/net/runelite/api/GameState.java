// Stand-in for the host client: written from the project's calls, not from the real client.
package net.runelite.api;

public enum GameState {
	LOGIN_SCREEN,
	LOGGED_IN
}
