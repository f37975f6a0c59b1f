// Stand-in for the host client: written from the project's calls, not from the real client.
package net.runelite.api.widgets;

import net.runelite.api.Point;

public interface Widget {
	Widget getChild(int index);

	Widget[] getChildren();

	Point getClickPoint();

	String getText();

	int getTextColor();

	void interact(String action);

	void interact(int index);

	boolean isVisible();
}
