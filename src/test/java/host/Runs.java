package host;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.runelite.api.Item;
import net.runelite.api.coords.WorldPoint;

/** Test helper: starts the plug-in on a world file (plus extra lines) the way host.HostRunner does, and runs its loop. */
public final class Runs {
	private Runs() {
	}

	public static HostRunner start(String worldFile, String... extraLines) throws Exception {
		List<String> lines = new ArrayList<>();
		if (worldFile != null) {
			lines.addAll(Files.readAllLines(Paths.get("stubs/worlds", worldFile)));
		}
		lines.addAll(Arrays.asList(extraLines));
		return HostRunner.start(lines);
	}

	/** one loop; an exception thrown by the plug-in's loop() comes out as itself */
	public static int loop(HostRunner runner) throws Throwable {
		try {
			return runner.loop();
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}

	/** loops until the condition holds (checked after each loop) or max loops ran; true when it held */
	public static boolean loopUntil(HostRunner runner, int max, BooleanSupplier condition) throws Throwable {
		for (int i = 0; i < max; i++) {
			loop(runner);
			if (condition.getAsBoolean()) {
				return true;
			}
		}
		return false;
	}

	/** true when a line of HostState.log starts with prefix */
	public static boolean loggedStart(String prefix) {
		return HostState.log.stream().anyMatch(l -> l.startsWith(prefix));
	}

	/** true when a line of HostState.log contains text anywhere (HostState.log.contains(line) matches a whole line) */
	public static boolean logged(String text) {
		return HostState.log.stream().anyMatch(l -> l.contains(text));
	}

	/** tiles from the player to (x, y) on plane 0 */
	public static int distanceTo(int x, int y) {
		return HostState.localLocation().distanceTo(new WorldPoint(x, y, 0));
	}

	/** how many of the id the inventory holds (all stacks, read from HostState) */
	public static int carried(int id) {
		return HostState.inventory.stream().filter(i -> i.getId() == id).mapToInt(Item::getQuantity).sum();
	}

	/** true when the id is worn (read from HostState) */
	public static boolean wears(int id) {
		return HostState.equipment.stream().anyMatch(i -> i.getId() == id);
	}

	/** a block of test code that may throw */
	public interface Block {
		void run() throws Throwable;
	}

	/** runs the block with System.err captured and restored after it (also when it throws); returns what was written */
	public static String stderrOf(Block block) throws Throwable {
		PrintStream err = System.err;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setErr(new PrintStream(captured, true));
		try {
			block.run();
		} finally {
			System.setErr(err);
		}
		return captured.toString();
	}
}
