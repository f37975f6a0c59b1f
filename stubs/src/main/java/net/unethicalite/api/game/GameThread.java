// Stand-in for the host client: written from the project's calls, not from the real client.
package net.unethicalite.api.game;

import java.util.concurrent.Callable;

/** runs the call at once on the caller's thread */
public final class GameThread {
	private GameThread() {
	}

	/**
	 * The real call runs this on the client thread instead.
	 */
	public static <T> T invokeLater(Callable<T> call) {
		try {
			return call.call();
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
