// Stand-in for the host client: written from the project's calls, not from the real client.
package net.unethicalite.api.plugins;

import host.HostState;
import com.google.inject.Binder;
import com.google.inject.Module;
import org.pf4j.ExtensionPoint;

/** a looped script: a runner calls onStart(args), then loop() until HostState.scriptStopped, then shutDown() */
public abstract class Script implements ExtensionPoint, Module {
	public Script() {
	}

	/** the host hands the plug-in to a child injector as its module, so its @Provides methods serve bindings */
	@Override
	public void configure(Binder binder) {
	}

	public void onStart(String... args) {
	}

	protected abstract int loop();

	protected void shutDown() {
	}

	/** only marks the script stopped (HostState.scriptStopped); does not call shutDown() */
	public void stop() {
		HostState.scriptStopped = true;
	}
}
