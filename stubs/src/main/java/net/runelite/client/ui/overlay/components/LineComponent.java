// Stand-in for the host client: written from the project's calls, not from the real client.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

/** one line: left text at the left edge, right text right-aligned */
public class LineComponent implements LayoutableRenderableEntity {
	final String left;
	final String right;
	int width;

	private LineComponent(String left, String right) {
		this.left = left == null ? "" : left;
		this.right = right == null ? "" : right;
	}

	public static Builder builder() {
		return new Builder();
	}

	@Override
	public Dimension render(Graphics2D graphics) {
		FontMetrics fm = graphics.getFontMetrics();
		int w = Math.max(width, fm.stringWidth(left) + fm.stringWidth(right));
		graphics.setColor(Color.WHITE);
		graphics.drawString(left, 0, fm.getAscent());
		graphics.drawString(right, w - fm.stringWidth(right), fm.getAscent());
		return new Dimension(w, fm.getHeight());
	}

	public static class Builder {
		private String left;
		private String right;

		public Builder left(String left) {
			this.left = left;
			return this;
		}

		public Builder right(String right) {
			this.right = right;
			return this;
		}

		public LineComponent build() {
			return new LineComponent(left, right);
		}
	}
}
