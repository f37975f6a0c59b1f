// Stand-in for the host client: written from the project's calls, not from the real client.
package host;

import java.util.ArrayList;
import java.util.List;

import net.runelite.api.Point;
import net.runelite.api.widgets.Widget;

/** A widget in HostState.widgets (key "group:child" etc.) or in HostState.dialogOptions. */
public class SimWidget implements Widget {
	public String key;
	public String text;
	public int textColor;
	public boolean visible = true;
	public final List<Widget> children = new ArrayList<>();
	private static int placed;
	/** each widget at its own spot of the stand-in screen, so that Mouse.click can tell which one a click hits */
	public Point clickPoint = new Point(++placed, 1);
	/** varbit id and value that an interact or a click on this widget sets (world token sets=VARBIT:VALUE), or null */
	public int[] sets;

	public SimWidget(String key, String text) {
		this.key = key;
		this.text = text;
	}

	@Override
	public Widget getChild(int index) {
		return index >= 0 && index < children.size() ? children.get(index) : null;
	}

	@Override
	public Widget[] getChildren() {
		return children.toArray(new Widget[0]);
	}

	@Override
	public Point getClickPoint() {
		return clickPoint;
	}

	@Override
	public String getText() {
		return text;
	}

	@Override
	public int getTextColor() {
		return textColor;
	}

	@Override
	public void interact(String action) {
		// Only logs and sets a varbit, while the real interact sends a menu action.
		HostState.log("widget " + key + " interact " + action);
		press();
	}

	@Override
	public void interact(int index) {
		HostState.log("widget " + key + " interact " + index);
		press();
	}

	/** sets the varbit this widget sets, if any */
	public void press() {
		if (sets != null) {
			HostState.varbits.put(sets[0], sets[1]);
		}
	}

	@Override
	public boolean isVisible() {
		return visible;
	}

	@Override
	public String toString() {
		return "widget " + key + " " + text;
	}
}
