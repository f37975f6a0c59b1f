// Stand-in for the host client: written from the project's calls, not from the real client.
package net.unethicalite.api.input;

import host.HostState;
import host.SimWidget;
import net.runelite.api.widgets.Widget;

public final class Mouse {
	private Mouse() {
	}

	public static void click(int x, int y, boolean left) {
		HostState.log("mouse click " + x + "," + y + at(x, y));
	}

	/** " on widget KEY" for the widget of HostState.widgets whose click point is x,y, else "" */
	private static String at(int x, int y) {
		for (Widget w : HostState.widgets.values()) {
			if (w instanceof SimWidget && w.getClickPoint() != null && w.getClickPoint().getX() == x && w.getClickPoint().getY() == y) {
				return " on widget " + ((SimWidget) w).key;
			}
		}
		return "";
	}
}
