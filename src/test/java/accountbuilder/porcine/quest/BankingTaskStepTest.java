/*
 * Checks that BankingTask's first loop on banking-task.txt ends in a NullPointerException. It then
 * checks that the first stack frame belonging to BankingTask lies in a method whose name contains
 * isValid.
 */
package accountbuilder.porcine.quest;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import host.HostRunner;
import host.Runs;

// The build step BankingTask from the start on banking-task.txt: its finish check stops on a hidden name
class BankingTaskStepTest {
	@Test
	void finishCheckFailsOnTheHiddenTrackName() throws Exception {
		HostRunner runner = Runs.start("banking-task.txt");
		NullPointerException stop = assertThrows(NullPointerException.class, () -> Runs.loop(runner));
		// startsWith also matches nested and anonymous classes, whose names begin with the outer
		// class name. orElseThrow fails the test if no BankingTask frame is on the stack.
		StackTraceElement at = java.util.Arrays.stream(stop.getStackTrace())
			.filter(e -> e.getClassName().startsWith(BankingTask.class.getName())).findFirst().orElseThrow();
		assertTrue(at.getMethodName().contains("isValid"), "widget.getText().contains(strings[19]), BankingTask.java:249: " + at);
	}
}
