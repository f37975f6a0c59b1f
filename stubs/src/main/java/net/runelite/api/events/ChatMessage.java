// Stand-in for the host client: written from the project's calls, not from the real client.
package net.runelite.api.events;

public class ChatMessage {
	private final String message;

	public ChatMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
}
