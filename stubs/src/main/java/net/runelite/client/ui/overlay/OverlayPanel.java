// Stand-in for the host client: written from the project's calls, not from the real client.
package net.runelite.client.ui.overlay;

import java.awt.Dimension;
import java.awt.Graphics2D;

import net.runelite.client.ui.overlay.components.PanelComponent;

/** An overlay drawing one panel; the panel's children are cleared after each frame. */
public class OverlayPanel extends Overlay {
	protected PanelComponent panelComponent = new PanelComponent();

	public OverlayPanel() {
	}

	@Override
	public Dimension render(Graphics2D graphics) {
		Dimension d = panelComponent.render(graphics);
		panelComponent.getChildren().clear();
		return d;
	}
}
