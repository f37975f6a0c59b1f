// Stand-in for the host client: written from the project's calls, not from the real client.
package net.unethicalite.api.widgets;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

import host.HostState;
import net.runelite.api.widgets.Widget;

/** HostState.widgets, keyed "group", "group:child", "group:child:grand" */
public final class Widgets {
	private Widgets() {
	}

	/** the children registered under "group:*" (ordered by child number), empty when none */
	public static List<Widget> get(int group) {
		String prefix = group + ":";
		TreeMap<Integer, Widget> byChild = new TreeMap<>();
		for (Map.Entry<String, Widget> e : HostState.widgets.entrySet()) {
			String key = e.getKey();
			if (key.startsWith(prefix) && key.indexOf(':', prefix.length()) < 0) {
				try {
					byChild.put(Integer.parseInt(key.substring(prefix.length())), e.getValue());
				} catch (NumberFormatException ignored) {
					// not a child key
				}
			}
		}
		return new ArrayList<>(byChild.values());
	}

	public static Widget get(int group, Predicate<Widget> filter) {
		for (Widget w : get(group)) {
			if (filter.test(w)) {
				return w;
			}
		}
		return null;
	}

	public static Widget get(int group, int child) {
		return HostState.widgets.get(group + ":" + child);
	}

	/** "group:child:grand", else that child of "group:child" */
	public static Widget get(int group, int child, int grand) {
		Widget w = HostState.widgets.get(group + ":" + child + ":" + grand);
		if (w != null) {
			return w;
		}
		Widget parent = get(group, child);
		return parent == null ? null : parent.getChild(grand);
	}
}
