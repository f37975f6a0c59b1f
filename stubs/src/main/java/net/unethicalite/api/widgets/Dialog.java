// Stand-in for the host client: written from the project's calls, not from the real client.
package net.unethicalite.api.widgets;

import java.util.ArrayList;
import java.util.List;

import host.HostState;
import net.runelite.api.widgets.Widget;

/** the dialog flags, text and options of HostState */
public final class Dialog {
	private Dialog() {
	}

	public static boolean isOpen() {
		return HostState.dialogOpen;
	}

	public static boolean canContinue() {
		return HostState.canContinue;
	}

	public static boolean canContinueNPC() {
		return HostState.canContinueNpc;
	}

	public static boolean canLevelUpContinue() {
		return HostState.levelUp;
	}

	public static boolean isEnterInputOpen() {
		return HostState.enterInput;
	}

	public static boolean isViewingOptions() {
		return HostState.viewingOptions;
	}

	public static String getText() {
		return HostState.dialogText;
	}

	public static List<Widget> getOptions() {
		return new ArrayList<>(HostState.dialogOptions);
	}

	/** logs and closes the dialog (continue flags cleared) */
	public static void continueSpace() {
		HostState.log("dialog continue");
		HostState.closeDialog();
	}

	/** logs; when options are shown, picking one closes the options and the dialog */
	public static void chooseOption(String... options) {
		HostState.log("dialog choose " + (options == null ? null : String.join("|", options)));
		if (HostState.viewingOptions) {
			HostState.closeDialog();
		}
	}

	public static void close() {
		HostState.closeDialog();
	}
}
