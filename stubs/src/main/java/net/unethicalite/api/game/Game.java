// Stand-in for the host client: written from the project's calls, not from the real client.
package net.unethicalite.api.game;

import host.HostState;
import net.runelite.api.GameState;

public final class Game {
	private Game() {
	}

	public static GameState getState() {
		return HostState.gameState;
	}

	public static int getWildyLevel() {
		return HostState.wildyLevel;
	}

	/**
	 * Switches at once, whereas the real logout only clicks the logout button.
	 */
	public static void logout() {
		HostState.log("logout");
		HostState.gameState = GameState.LOGIN_SCREEN;
	}
}
