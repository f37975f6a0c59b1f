/*
 * Checks that a single loop on the world file casts the spell and skips the bank, reading both
 * from the host's action log.
 */
package accountbuilder.porcine.quest;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import host.HostRunner;
import host.HostState;
import host.Runs;

// The build step AlchemyBankTask from the start on alchemy-bank-task.txt: trains Magic 30 with Varrock Teleport
class AlchemyBankTaskStepTest {
	@Test
	void castsVarrockTeleportWithTheRunesCarried() throws Throwable {
		// Static flag reset so state from another test can't carry in.
		AlchemyBankTask.active = false;
		HostRunner runner = Runs.start("alchemy-bank-task.txt");
		Runs.loop(runner);
		assertTrue(HostState.log.contains("cast VARROCK_TELEPORT"), HostState.log.toString());
		assertFalse(HostState.log.contains("grandexchange openBank"), "no bank trip while the runes are carried");
	}
}
