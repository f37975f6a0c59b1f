// Stand-in for the host client: written from the project's calls, not from the real client.
package net.unethicalite.api.entities;

import java.util.List;
import java.util.function.Predicate;

import host.HostState;
import net.runelite.api.NPC;

public final class NPCs {
	private NPCs() {
	}

	public static List<NPC> getAll(Predicate<NPC> filter) {
		return HostState.filter(HostState.npcs, filter);
	}

	public static List<NPC> getAll(String... names) {
		return getAll(n -> HostState.nameMatches(n.getName(), names));
	}

	public static NPC getNearest(Predicate<NPC> filter) {
		return HostState.nearest(HostState.npcs, HostState.localLocation(), filter);
	}

	public static NPC getNearest(String... names) {
		return getNearest(n -> HostState.nameMatches(n.getName(), names));
	}

	public static NPC getNearest(int... ids) {
		return getNearest(n -> HostState.idMatches(n.getId(), ids));
	}
}
