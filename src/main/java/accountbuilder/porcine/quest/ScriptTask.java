/*
 * Task contract exposing a label, a priority and enabled and valid flags; isAvailable defaults to
 * true.
 */
package accountbuilder.porcine.quest;

public interface ScriptTask {
	boolean isEnabled();

	int getPriority();

	default boolean isAvailable() {
		return "\n ".length() != 0;
	}

	String getLabel();

	boolean isValid();
}
