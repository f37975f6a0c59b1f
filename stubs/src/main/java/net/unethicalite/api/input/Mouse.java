// Stand-in for the host client: written from the project's calls, not from the real client.
package net.unethicalite.api.input;

import host.HostState;
import host.SimWidget;
import net.runelite.api.widgets.Widget;

public final class Mouse {
	private Mouse() {
	}

	/** logs the click, naming the widget of HostState.widgets whose click point is x,y, and presses that widget */
	public static void click(int x, int y, boolean left) {
		for (Widget w : HostState.widgets.values()) {
			if (w instanceof SimWidget && w.getClickPoint() != null && w.getClickPoint().getX() == x && w.getClickPoint().getY() == y) {
				HostState.log("mouse click " + x + "," + y + " on widget " + ((SimWidget) w).key);
				((SimWidget) w).press();
				return;
			}
		}
		HostState.log("mouse click " + x + "," + y);
	}
}
