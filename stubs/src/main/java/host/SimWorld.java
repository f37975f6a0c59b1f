// Stand-in for the host client: written from the project's calls, not from the real client.
package host;

import java.util.EnumSet;

import net.runelite.api.World;
import net.runelite.api.WorldType;

/** A mutable api World (Client.createWorld, HostState.apiWorlds); members = types contains MEMBERS. */
public class SimWorld implements World {
	public int id;
	public String activity;
	public String address;
	public int playerCount;
	public int location;
	public EnumSet<WorldType> types = EnumSet.noneOf(WorldType.class);

	public SimWorld() {
	}

	public SimWorld(int id, int playerCount, EnumSet<WorldType> types, String activity) {
		this.id = id;
		this.playerCount = playerCount;
		setTypes(types);
		this.activity = activity;
	}

	@Override
	public String getActivity() {
		return activity;
	}

	@Override
	public int getId() {
		return id;
	}

	@Override
	public int getPlayerCount() {
		return playerCount;
	}

	@Override
	public boolean isMembers() {
		return types.contains(WorldType.MEMBERS);
	}

	@Override
	public void setActivity(String activity) {
		this.activity = activity;
	}

	@Override
	public void setAddress(String address) {
		this.address = address;
	}

	@Override
	public void setId(int id) {
		this.id = id;
	}

	@Override
	public void setLocation(int location) {
		this.location = location;
	}

	@Override
	public void setPlayerCount(int playerCount) {
		this.playerCount = playerCount;
	}

	@Override
	public void setTypes(EnumSet<WorldType> types) {
		this.types = types == null ? EnumSet.noneOf(WorldType.class) : EnumSet.copyOf(types);
	}

	@Override
	public String toString() {
		return "world " + id;
	}
}
