// Stand-in for the host client: written from the project's calls, not from the real client.
package net.unethicalite.api.entities;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import host.HostState;
import net.runelite.api.Player;

/** the local player plus HostState.players */
public final class Players {
	private Players() {
	}

	private static List<Player> everyone() {
		List<Player> all = new ArrayList<>();
		if (HostState.local != null) {
			all.add(HostState.local);
		}
		all.addAll(HostState.players);
		return all;
	}

	public static List<Player> getAll() {
		return everyone();
	}

	public static List<Player> getAll(Predicate<Player> filter) {
		return HostState.filter(everyone(), filter);
	}

	public static Player getLocal() {
		return HostState.local;
	}

	public static Player getNearest(Predicate<Player> filter) {
		return HostState.nearest(everyone(), HostState.localLocation(), filter);
	}
}
