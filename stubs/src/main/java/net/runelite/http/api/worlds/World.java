// Stand-in for the host client: written from the project's calls, not from the real client.
package net.runelite.http.api.worlds;

import java.util.EnumSet;

/** A world as listed by the world service. */
public class World {
	private int id;
	private String activity;
	private String address;
	private int players;
	private int location;
	private EnumSet<WorldType> types = EnumSet.noneOf(WorldType.class);

	public World() {
	}

	public World(int id, String activity, String address, int players, int location, EnumSet<WorldType> types) {
		this.id = id;
		this.activity = activity;
		this.address = address;
		this.players = players;
		this.location = location;
		this.types = types == null ? EnumSet.noneOf(WorldType.class) : EnumSet.copyOf(types);
	}

	public int getId() {
		return id;
	}

	public String getActivity() {
		return activity;
	}

	public String getAddress() {
		return address;
	}

	public int getPlayers() {
		return players;
	}

	public int getLocation() {
		return location;
	}

	public EnumSet<WorldType> getTypes() {
		return types;
	}
}
