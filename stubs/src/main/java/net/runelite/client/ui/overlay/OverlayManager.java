// Stand-in for the host client: written from the project's calls, not from the real client.
package net.runelite.client.ui.overlay;

import host.HostState;

/** keeps the registered overlays in HostState.overlays */
public class OverlayManager {
	public OverlayManager() {
	}

	public void add(Overlay overlay) {
		HostState.overlays.add(overlay);
	}

	public void remove(Overlay overlay) {
		HostState.overlays.remove(overlay);
	}
}
