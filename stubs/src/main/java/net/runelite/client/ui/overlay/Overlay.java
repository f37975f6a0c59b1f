// Stand-in for the host client: written from the project's calls, not from the real client.
package net.runelite.client.ui.overlay;

import java.awt.Dimension;
import java.awt.Graphics2D;

public abstract class Overlay {
	private OverlayPosition position;

	public void setPosition(OverlayPosition position) {
		this.position = position;
	}

	public abstract Dimension render(Graphics2D graphics);
}
