// Stand-in for the host client: written from the project's calls, not from the real client.
package net.runelite.client.ui.overlay.components;

import java.awt.Dimension;
import java.awt.Graphics2D;

/** something a panel can draw (render draws at the graphics origin and returns the used size) */
public interface LayoutableRenderableEntity {
	Dimension render(Graphics2D graphics);
}
