// Stand-in for the host client: written from the project's calls, not from the real client.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/** a dark box holding its children one per line; border = (left, top, right, bottom) padding */
public class PanelComponent implements LayoutableRenderableEntity {
	private final List<LayoutableRenderableEntity> children = new ArrayList<>();
	private Rectangle border = new Rectangle();
	private Dimension preferredSize = new Dimension();

	public List<LayoutableRenderableEntity> getChildren() {
		return children;
	}

	public void setBorder(Rectangle border) {
		this.border = border == null ? new Rectangle() : border;
	}

	public void setPreferredSize(Dimension preferredSize) {
		this.preferredSize = preferredSize == null ? new Dimension() : preferredSize;
	}

	/**
	 * Children are stacked top to bottom with no gap, and the box is exactly the preferred width,
	 * which is zero unless setPreferredSize is called; RuneLite's panel also has a gap between
	 * children and a horizontal orientation.
	 */
	@Override
	public Dimension render(Graphics2D graphics) {
		FontMetrics fm = graphics.getFontMetrics();
		int lineHeight = fm.getHeight();
		int width = preferredSize.width;
		int height = Math.max(preferredSize.height, border.y + children.size() * lineHeight + border.height);
		graphics.setColor(new Color(30, 30, 30, 200));
		graphics.fillRect(0, 0, width, height);
		int inner = Math.max(0, width - border.x - border.width);
		int y = border.y;
		for (LayoutableRenderableEntity child : children) {
			if (child instanceof TitleComponent) {
				((TitleComponent) child).width = inner;
			} else if (child instanceof LineComponent) {
				((LineComponent) child).width = inner;
			}
			graphics.translate(border.x, y);
			Dimension d = child.render(graphics);
			graphics.translate(-border.x, -y);
			y += d.height;
		}
		return new Dimension(width, height);
	}
}
