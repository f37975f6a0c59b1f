// Stand-in for the host client: written from the project's calls, not from the real client.
package net.unethicalite.api.items;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import host.HostState;
import net.runelite.api.Item;

/** HostState.bank; withdrawing and depositing only work while HostState.bankOpen */
public final class Bank {
	private Bank() {
	}

	public static boolean isOpen() {
		return HostState.bankOpen;
	}

	public static void close() {
		HostState.bankOpen = false;
	}

	public static boolean contains(Predicate<Item> filter) {
		return first(filter) != null;
	}

	public static boolean contains(String... names) {
		return first(i -> HostState.nameMatches(i.getName(), names)) != null;
	}

	public static boolean contains(int... ids) {
		return getFirst(ids) != null;
	}

	public static Item getFirst(String name) {
		return first(i -> HostState.nameMatches(i.getName(), name));
	}

	public static Item getFirst(int... ids) {
		return first(i -> HostState.idMatches(i.getId(), ids));
	}

	private static Item first(Predicate<Item> filter) {
		List<Item> l = HostState.filter(HostState.bank, filter);
		return l.isEmpty() ? null : l.get(0);
	}

	/**
	 * Here withdrawals and deposits change HostState at once; in the client, Bank methods only
	 * send menu actions, and the containers change on a later game tick.
	 */
	public static void withdraw(String name, int quantity, WithdrawMode mode) {
		take(getFirst(name), quantity, mode);
	}

	public static void withdraw(int id, int quantity, WithdrawMode mode) {
		take(getFirst(id), quantity, mode);
	}

	public static void withdrawAll(int id, WithdrawMode mode) {
		take(getFirst(id), Integer.MAX_VALUE, mode);
	}

	/** moves min(quantity, held) into the inventory; quantity < 1 or >= Integer.MAX_VALUE / 2 means all */
	private static void take(Item item, int quantity, WithdrawMode mode) {
		if (!HostState.bankOpen || item == null) {
			return;
		}
		int held = item.getQuantity();
		int want = quantity < 1 || quantity >= Integer.MAX_VALUE / 2 ? held : Math.min(quantity, held);
		boolean noted = mode == WithdrawMode.NOTED && !HostState.stackable.contains(item.getId());
		int added = HostState.addToInventory(item.getId(), item.getName(), want, noted);
		int i = HostState.indexOf(HostState.bank, item);
		if (added >= held) {
			HostState.bank.remove(i);
		} else if (added > 0) {
			HostState.bank.set(i, HostState.copy(item, held - added));
		}
	}

	public static void depositInventory() {
		deposit(HostState.inventory);
	}

	public static void depositEquipment() {
		deposit(HostState.equipment);
	}

	private static void deposit(List<Item> from) {
		if (!HostState.bankOpen) {
			return;
		}
		for (Item item : new ArrayList<>(from)) {
			HostState.addToBank(item);
		}
		from.clear();
	}

	public enum WithdrawMode {
		DEFAULT,
		ITEM,
		NOTED
	}
}
