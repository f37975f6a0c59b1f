// Stand-in for the host client: written from the project's calls, not from the real client.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

/** one line of text centred in its colour */
public class TitleComponent implements LayoutableRenderableEntity {
	final String text;
	final Color color;
	int width;

	private TitleComponent(String text, Color color) {
		this.text = text == null ? "" : text;
		this.color = color == null ? Color.WHITE : color;
	}

	public static Builder builder() {
		return new Builder();
	}

	@Override
	public Dimension render(Graphics2D graphics) {
		FontMetrics fm = graphics.getFontMetrics();
		int w = Math.max(width, fm.stringWidth(text));
		graphics.setColor(color);
		graphics.drawString(text, (w - fm.stringWidth(text)) / 2, fm.getAscent());
		return new Dimension(w, fm.getHeight());
	}

	public static class Builder {
		private String text;
		private Color color;

		public Builder text(String text) {
			this.text = text;
			return this;
		}

		public Builder color(Color color) {
			this.color = color;
			return this;
		}

		public TitleComponent build() {
			return new TitleComponent(text, color);
		}
	}
}
