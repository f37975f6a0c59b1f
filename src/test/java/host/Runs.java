package host;

import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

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
}
