// Stand-in for the host client: written from the project's calls, not from the real client.
package net.unethicalite.api.commons;

import java.util.function.BooleanSupplier;

import host.HostState;

/** virtual time: every wait advances HostState's tick counter (600 ms a tick); nothing really sleeps */
public final class Time {
	private Time() {
	}

	public static void sleep(int ms) {
		// Advances the virtual tick counter instead of sleeping the thread as the client's Time
		// does.
		HostState.advanceTicks(HostState.ticksFor(ms));
	}

	public static void sleepTicks(int ticks) {
		HostState.advanceTicks(ticks);
	}

	public static void sleepUntil(BooleanSupplier condition, int timeoutMs) {
		if (condition.getAsBoolean()) {
			return;
		}
		int ticks = HostState.ticksFor(timeoutMs);
		for (int i = 0; i < ticks; i++) {
			HostState.advanceTick();
			if (condition.getAsBoolean()) {
				return;
			}
		}
	}
}
