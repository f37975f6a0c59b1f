/*
 * Runs one pass of a banking-and-mining loop each time getPriority calls execute, and keeps its
 * progress in static fields that persist across calls. While running is set, it hands bankEntries
 * to GrandExchangeSeller.runOffers and clears the flag once the list is empty. Otherwise, if
 * hasOreForLevel finds the inventory missing the items its Mining-level tier needs, it walks to
 * the nearest bank, deposits everything, withdraws and uses a fixed set of items, then withdraws
 * one of each tier item the bank holds. If a tier item is in neither the bank nor the inventory,
 * buildEntries fills bankEntries and sets running, so later passes go to runOffers. With the
 * needed items present, it walks into miningArea and mines rocks chosen by Mining level, dropping
 * dropItemIds when the inventory is full.
 */
package accountbuilder.porcine.quest;

import gg.normetro.account.AccBuilderEasyClues;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class BankAndMineTask implements ScriptTask
{
	/**
	 * ITEM_6 through ITEM_10 and ITEM_17 copy constants[6..10] and constants[17], the item ids
	 * tested by hasOreForLevel, the bank checks and buildEntries, although those methods read the
	 * table directly rather than these fields.
	 */
	public static final int ITEM_10;

	public static final int ITEM_17;

	public static final int ITEM_7;

	public static final int ITEM_9;

	public static final int ITEM_8;
	/**
	 * While true, execute runs GrandExchangeSeller offers instead of banking. The bank branch sets
	 * it after buildEntries, and it is reset when bankEntries is found empty, in which case the
	 * same pass continues into banking and mining.
	 */
	public static boolean running;

	public static final int ITEM_6;

	/**
	 * Two object ids mined at Mining level 15 and above, taken from constants[53] and
	 * constants[54].
	 */
	public static int[] secondRockIds;

	/**
	 * Two object ids mined below Mining level 15, taken from constants[55] and constants[56].
	 */
	public static int[] firstRockIds;

	/**
	 * The tile walked to whenever the player is outside miningArea, at (2975, 3242) on plane 0,
	 * which lies inside miningArea.
	 */
	public static WorldPoint miningSpot;

	/**
	 * Nine item ids that are all dropped together whenever the inventory is full during the mining
	 * step.
	 */
	public static final int[] dropItemIds;

	/**
	 * Entries collected by buildEntries for GrandExchangeSeller.runOffers; execute leaves running
	 * mode once its size is below 1.
	 */
	public static List<ItemTally> bankEntries;

	/**
	 * Starts at x 2961, y 3228 with width 28 and height 27 on plane 0, so it covers x 2961 to 2988
	 * and y 3228 to 3254; inside it the player mines, outside it the player walks to miningSpot.
	 */
	public static WorldArea miningArea;
	/**
	 * A table of 14 texts filled by initStrings; an entry is null if its decode threw.
	 */
	private static String strings[];

	/**
	 * A table of 64 ints filled by initConstants; every other static value in the class is read
	 * from it.
	 */
	private static int[] constants;

	static
	{
		// initConstants must run first, because initStrings sizes its array from constants[63] and
		// the decoders read constants[0], constants[2] and constants[26].
		initConstants();
		initStrings();
		ITEM_10 = constants[10];
		ITEM_7 = constants[7];
		ITEM_9 = constants[9];
		ITEM_17 = constants[17];
		ITEM_8 = constants[8];
		ITEM_6 = constants[6];
		// The drop list has constants[27] = 9 slots, and the index constants 0, 1, 2, 3, 5, 23,
		// 21, 25 and 26 resolve to 0 through 8 in that order, so each slot is filled exactly once.
		int[] dropIds = new int[constants[27]];
		dropIds[constants[0]] = constants[44];
		dropIds[constants[1]] = constants[45];
		dropIds[constants[2]] = constants[46];
		dropIds[constants[3]] = constants[47];
		dropIds[constants[5]] = constants[48];
		dropIds[constants[23]] = constants[49];
		dropIds[constants[21]] = constants[50];
		dropIds[constants[25]] = constants[51];
		dropIds[constants[26]] = constants[52];
		dropItemIds = dropIds;
		bankEntries = new ArrayList<>();
		// Both rock arrays have constants[2] = 2 slots, filled at indexes 0 and 1.
		int[] secondRocks = new int[constants[2]];
		secondRocks[constants[0]] = constants[53];
		secondRocks[constants[1]] = constants[54];
		secondRockIds = secondRocks;
		int[] firstRocks = new int[constants[2]];
		firstRocks[constants[0]] = constants[55];
		firstRocks[constants[1]] = constants[56];
		firstRockIds = firstRocks;
		// WorldArea takes x, y, width, height and plane, and the plane here, constants[0], is 0.
		miningArea = new WorldArea(constants[57], constants[58], constants[59], constants[60], constants[0]);
		miningSpot = new WorldPoint(constants[61], constants[62], constants[0]);
	}

	/**
	 * Booleans are passed to these one-comparison helpers as 1 or 0 through the ternaries in
	 * execute.
	 */
	private static boolean isTrue(final int n) {
		return n != 0;
	}

	/**
	 * Runs one pass of the task. Each step sets AccBuilderEasyClues.status before it acts, and
	 * pauses use game ticks or millisecond timeouts from the constants table.
	 */
	public static void execute() {
		if (isTrue(BankAndMineTask.running ? 1 : 0)) {
			AccBuilderEasyClues.status = BankAndMineTask.strings[constants[0]];
			GrandExchangeSeller.runOffers(BankAndMineTask.bankEntries);
			// constants[1] is 1, so this test means bankEntries is empty; running is then cleared
			// and the same pass continues into the checks below.
			if (isLess(BankAndMineTask.bankEntries.size(), constants[1])) {
				System.out.println(BankAndMineTask.strings[constants[1]]);
				BankAndMineTask.running = (constants[0] != 0);
			}
		}
		if (isZero(BankAndMineTask.running ? 1 : 0)) {
			if (isZero(hasOreForLevel() ? 1 : 0)) {
				final BankLocation nearest = BankLocation.getNearest();
				// The bank-area test is made both before and after walkToBank, so a walk that ends
				// inside the area goes straight on to opening the bank in the same pass.
				if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
					AccBuilderEasyClues.status = BankAndMineTask.strings[constants[2]];
					BankRoutines.walkToBank(nearest);
				}
				if (isNotNull(nearest) && isTrue(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
					AccBuilderEasyClues.status = BankAndMineTask.strings[constants[3]];
					if (isZero(Bank.isOpen() ? 1 : 0)) {
						BankRoutines.openBank();
						// Waits up to constants[4] = 5000 ms for the bank to open; if it is still
						// closed, the rest of the bank step waits for a later pass.
						Time.sleepUntil(Bank::isOpen, constants[4]);
					}
					if (isTrue(Bank.isOpen() ? 1 : 0)) {
						// Inventory and equipment are emptied first, so the withdrawals and
						// inventory counts that follow start from nothing.
						if (isPositive(Inventory.getAll().size())) {
							Bank.depositInventory();
							Time.sleepTicks(constants[5]);
						}
						if (isPositive(Equipment.getAll().size())) {
							Bank.depositEquipment();
							Time.sleepTicks(constants[2]);
						}
						// Each of the five tier items gets the same test: absent from the bank and
						// fewer than 1 in the inventory. The first item that fails triggers
						// buildEntries, sets running to true and ends the pass before any
						// withdrawal.
						if (isZero(Bank.contains(constants[6]) ? 1 : 0) && !isAtLeast(Inventory.getCount(constants[6]), constants[1])) {
							buildEntries();
							System.out.println(BankAndMineTask.strings[constants[5]]);
							BankAndMineTask.running = (constants[1] != 0);
							return;
						}
						if (isZero(Bank.contains(constants[7]) ? 1 : 0) && !isAtLeast(Inventory.getCount(constants[7]), constants[1])) {
							buildEntries();
							System.out.println(BankAndMineTask.strings[constants[5]]);
							BankAndMineTask.running = (constants[1] != 0);
							return;
						}
						if (isZero(Bank.contains(constants[8]) ? 1 : 0) && !isAtLeast(Inventory.getCount(constants[8]), constants[1])) {
							buildEntries();
							System.out.println(BankAndMineTask.strings[constants[5]]);
							BankAndMineTask.running = (constants[1] != 0);
							return;
						}
						if (isZero(Bank.contains(constants[9]) ? 1 : 0) && !isAtLeast(Inventory.getCount(constants[9]), constants[1])) {
							buildEntries();
							System.out.println(BankAndMineTask.strings[constants[5]]);
							BankAndMineTask.running = (constants[1] != 0);
							return;
						}
						// isLess(count, 1) here is the same test as the !isAtLeast(count, 1) used
						// for the other four items.
						if (isZero(Bank.contains(constants[10]) ? 1 : 0) && isLess(Inventory.getCount(constants[10]), constants[1])) {
							buildEntries();
							System.out.println(BankAndMineTask.strings[constants[5]]);
							BankAndMineTask.running = (constants[1] != 0);
							return;
						}
						// Withdraws one each of constants[11] through constants[17], then
						// constants[19]; constants[18] is added only when constants[11] is in none
						// of the inventory, equipment or bank.
						BankRoutines.withdrawItem(constants[11], constants[1]);
						BankRoutines.withdrawItem(constants[12], constants[1]);
						BankRoutines.withdrawItem(constants[13], constants[1]);
						BankRoutines.withdrawItem(constants[14], constants[1]);
						BankRoutines.withdrawItem(constants[15], constants[1]);
						BankRoutines.withdrawItem(constants[16], constants[1]);
						BankRoutines.withdrawItem(constants[17], constants[1]);
						if (isZero(Inventory.contains(constants[11]) ? 1 : 0) && isZero(Equipment.contains(constants[11]) ? 1 : 0) && isZero(Bank.contains(constants[11]) ? 1 : 0)) {
							BankRoutines.withdrawItem(constants[18], constants[1]);
						}
						BankRoutines.withdrawItem(constants[19], constants[1]);
						// Calls useItemById for the withdrawn ids plus constants[20] in a fixed
						// order, with a one-tick pause after the first five and three ticks after
						// the rest.
						TaskHelper.useItemById(constants[11]);
						TaskHelper.useItemById(constants[12]);
						TaskHelper.useItemById(constants[13]);
						TaskHelper.useItemById(constants[14]);
						TaskHelper.useItemById(constants[15]);
						Time.sleepTicks(constants[1]);
						TaskHelper.useItemById(constants[17]);
						TaskHelper.useItemById(constants[20]);
						TaskHelper.useItemById(constants[16]);
						TaskHelper.useItemById(constants[18]);
						TaskHelper.useItemById(constants[19]);
						Time.sleepTicks(constants[3]);
						// The bank is checked again after the item uses and reopened if closed,
						// followed by a pause of constants[21] = 6 ticks, before the tier items
						// are withdrawn.
						if (isZero(Bank.isOpen() ? 1 : 0)) {
							BankRoutines.openBank();
							Time.sleepTicks(constants[21]);
						}
						if (isTrue(Bank.isOpen() ? 1 : 0)) {
							// For each of constants[6..10] and constants[17] that the bank holds,
							// one is withdrawn, then the pass waits two ticks and up to 5000 ms
							// for a positive inventory count; the lambda's 1 or 0 masked with 0x1
							// is just that count test.
							if (isTrue(Bank.contains(constants[6]) ? 1 : 0)) {
								Bank.withdraw(constants[6], constants[1], Bank.WithdrawMode.DEFAULT);
								Time.sleepTicks(constants[2]);
								Time.sleepUntil(() -> {
									int n2;
									if (isPositive(Inventory.getCount(constants[6]))) {
										n2 = constants[1];
									} else {
										n2 = constants[0];
									}
									return (n2 & 0x1) != 0x0;
								}, constants[4]);
							}
							if (isTrue(Bank.contains(constants[7]) ? 1 : 0)) {
								Bank.withdraw(constants[7], constants[1], Bank.WithdrawMode.DEFAULT);
								Time.sleepTicks(constants[2]);
								Time.sleepUntil(() -> {
									int n2;
									if (isPositive(Inventory.getCount(constants[7]))) {
										n2 = constants[1];
									} else {
										n2 = constants[0];
									}
									return (n2 & 0x1) != 0x0;
								}, constants[4]);
							}
							if (isTrue(Bank.contains(constants[8]) ? 1 : 0)) {
								Bank.withdraw(constants[8], constants[1], Bank.WithdrawMode.DEFAULT);
								Time.sleepTicks(constants[2]);
								Time.sleepUntil(() -> {
									int n2;
									if (isPositive(Inventory.getCount(constants[8]))) {
										n2 = constants[1];
									} else {
										n2 = constants[0];
									}
									return (n2 & 0x1) != 0x0;
								}, constants[4]);
							}
							if (isTrue(Bank.contains(constants[9]) ? 1 : 0)) {
								Bank.withdraw(constants[9], constants[1], Bank.WithdrawMode.DEFAULT);
								Time.sleepTicks(constants[2]);
								Time.sleepUntil(() -> {
									int n2;
									if (isPositive(Inventory.getCount(constants[9]))) {
										n2 = constants[1];
									} else {
										n2 = constants[0];
									}
									return (n2 & 0x1) != 0x0;
								}, constants[4]);
							}
							if (isTrue(Bank.contains(constants[10]) ? 1 : 0)) {
								Bank.withdraw(constants[10], constants[1], Bank.WithdrawMode.DEFAULT);
								Time.sleepTicks(constants[2]);
								Time.sleepUntil(() -> {
									int n2;
									if (isPositive(Inventory.getCount(constants[10]))) {
										n2 = constants[1];
									} else {
										n2 = constants[0];
									}
									return (n2 & 0x1) != 0x0;
								}, constants[4]);
							}
							if (isTrue(Bank.contains(constants[17]) ? 1 : 0)) {
								Bank.withdraw(constants[17], constants[1], Bank.WithdrawMode.DEFAULT);
								Time.sleepTicks(constants[2]);
								Time.sleepUntil(() -> {
									int n2;
									if (isPositive(Inventory.getCount(constants[17]))) {
										n2 = constants[1];
									} else {
										n2 = constants[0];
									}
									return (n2 & 0x1) != 0x0;
								}, constants[4]);
							}
						}
					}
				}
			}
			// hasOreForLevel is evaluated again here, so a bank visit that has just supplied the
			// tier items leads into mining in the same pass.
			if (isTrue(hasOreForLevel() ? 1 : 0)) {
				// Run is switched on only when energy is above constants[22] = 20, followed by a
				// five-tick pause.
				if (isZero(Movement.isRunEnabled() ? 1 : 0) && isGreater(Movement.getRunEnergy(), constants[22])) {
					Movement.toggleRun();
					Time.sleepTicks(constants[23]);
				}
				if (isTrue(Inventory.isFull() ? 1 : 0)) {
					AccBuilderEasyClues.status = BankAndMineTask.strings[constants[23]];
					// Drops every inventory item whose id is in dropItemIds; the fullness check
					// below reads the inventory again rather than reusing this result.
					Inventory.getAll(BankAndMineTask.dropItemIds).stream().forEach(Item::drop);
				}
				if (isZero(Inventory.isFull() ? 1 : 0)) {
					// Below Mining level constants[24] = 15 the firstRockIds are mined, and from
					// 15 up the secondRockIds; the two branches differ only in rock ids and status
					// texts.
					if (isLess(Skills.getLevel(Skill.MINING), constants[24])) {
						// Walking to miningSpot is followed by a four-tick pause; if the player is
						// still outside miningArea afterwards, mining waits for a later pass.
						if (isZero(BankAndMineTask.miningArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
							AccBuilderEasyClues.status = BankAndMineTask.strings[constants[21]];
							Movement.walkTo(BankAndMineTask.miningSpot);
							Time.sleepTicks(constants[5]);
						}
						if (isTrue(BankAndMineTask.miningArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
							AccBuilderEasyClues.status = BankAndMineTask.strings[constants[25]];
							final TileObject nearest = TileObjects.getNearest(Players.getLocal().getWorldLocation(), BankAndMineTask.firstRockIds);
							// A rock is clicked only while the player is neither animating nor
							// moving, so a pass during an ongoing action or walk does nothing;
							// strings[8] is the interaction option passed.
							if (isZero(Players.getLocal().isAnimating() ? 1 : 0) && isZero(Players.getLocal().isMoving() ? 1 : 0) && isNotNull(nearest)) {
								nearest.interact(BankAndMineTask.strings[constants[26]]);
								Time.sleepTicks(constants[2]);
							}
						}
					}
					if (isAtLeast(Skills.getLevel(Skill.MINING), constants[24])) {
						if (isZero(BankAndMineTask.miningArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
							AccBuilderEasyClues.status = BankAndMineTask.strings[constants[27]];
							Movement.walkTo(BankAndMineTask.miningSpot);
							Time.sleepTicks(constants[5]);
						}
						if (isTrue(BankAndMineTask.miningArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
							AccBuilderEasyClues.status = BankAndMineTask.strings[constants[28]];
							final TileObject rock = TileObjects.getNearest(Players.getLocal().getWorldLocation(), BankAndMineTask.secondRockIds);
							if (isZero(Players.getLocal().isAnimating() ? 1 : 0) && isZero(Players.getLocal().isMoving() ? 1 : 0) && isNotNull(rock)) {
								rock.interact(BankAndMineTask.strings[constants[29]]);
								Time.sleepTicks(constants[2]);
							}
						}
					}
				}
			}
		}
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	/**
	 * Base64-decodes s as UTF-8 text, then XORs each char with the key s2, cycling through the key
	 * by position; with a 3-char key, the char at index 4 uses key char 4 % 3 = 1.
	 */
	private static String decodeXor(String s, final String s2) {
		s = new String(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		final StringBuilder sb = new StringBuilder();
		final char[] charArray = s2.toCharArray();
		int n = constants[0];
		final char[] charArray2;
		final int length = (charArray2 = s.toCharArray()).length;
		int i = constants[0];
		while (isLess(i, length)) {
			sb.append((char) (charArray2[i] ^ charArray[n++ % charArray.length]));
			++i;
		}
		return String.valueOf(sb);
	}

	/**
	 * Each call runs one full pass of execute before returning the fixed priority constants[40] =
	 * 100.
	 */
	@Override
	public int getPriority() {
		execute();
		return constants[40];
	}

	/**
	 * Checks the inventory for the item set tied to the current Mining level: at 41 and up only
	 * constants[10]; 31 to 40 adds constants[9]; 21 to 30 adds constants[8]; 6 to 20 adds
	 * constants[7]; below 6 adds constants[6]. At level 25, for example, it needs a positive count
	 * of constants[10], [9] and [8], and constants[7] does not matter.
	 */
	public static boolean hasOreForLevel() {
		if (isAtLeast(Skills.getLevel(Skill.MINING), constants[30])) {
			return (isPositive(Inventory.getCount(constants[10])) ? constants[1] : constants[0]) != 0;
		}
		if (isAtLeast(Skills.getLevel(Skill.MINING), constants[31]) && isLess(Skills.getLevel(Skill.MINING), constants[30])) {
			if (isPositive(Inventory.getCount(constants[10])) && isPositive(Inventory.getCount(constants[9]))) {
				// (constants[1] & 0x1) != 0 is true and (constants[0] & 0x1) != 0 is false,
				// because constants[1] is 1 and constants[0] is 0.
				return (constants[1] & 0x1) != 0x0;
			}
			return (constants[0] & 0x1) != 0x0;
		}
		else if (isAtLeast(Skills.getLevel(Skill.MINING), constants[32]) && isLess(Skills.getLevel(Skill.MINING), constants[31])) {
			if (isPositive(Inventory.getCount(constants[10])) && isPositive(Inventory.getCount(constants[9])) && isPositive(Inventory.getCount(constants[8]))) {
				return (constants[1] & 0x1) != 0x0;
			}
			return (constants[0] & 0x1) != 0x0;
		}
		else if (isAtLeast(Skills.getLevel(Skill.MINING), constants[21]) && isLess(Skills.getLevel(Skill.MINING), constants[32])) {
			if (isPositive(Inventory.getCount(constants[10])) && isPositive(Inventory.getCount(constants[9])) && isPositive(Inventory.getCount(constants[8]))) {
				if (isPositive(Inventory.getCount(constants[7]))) {
					return (constants[1] & 0x1) != 0x0;
				}
				return (constants[0] & 0x1) != 0x0;
			}
			else {
				return (constants[0] & 0x1) != 0x0;
			}
		}
		else {
			if (isPositive(Inventory.getCount(constants[10])) && isPositive(Inventory.getCount(constants[9])) && isPositive(Inventory.getCount(constants[8]))) {
				if (isPositive(Inventory.getCount(constants[7])) && isPositive(Inventory.getCount(constants[6]))) {
					return (constants[1] & 0x1) != 0x0;
				}
				return (constants[0] & 0x1) != 0x0;
			}
			else {
				return (constants[0] & 0x1) != 0x0;
			}
		}
	}

	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}

	private static boolean isGreater(final int n, final int n2) {
		return n > n2;
	}

	@Override
	public boolean isValid() {
		// True only at Mining level constants[42] = 99 or above.
		return (isAtLeast(Skills.getLevel(Skill.MINING), constants[42]) ? constants[1] : constants[0]) != 0;
	}

	@Override
	public boolean isEnabled() {
		// constants[0] is 0, so this returns false.
		return constants[0] != 0;
	}

	@Override
	public String getLabel() {
		// The label is strings[12], which is null if its decode threw.
		return BankAndMineTask.strings[constants[41]];
	}

	/**
	 * Appends one ItemTally per item, each built from an item id and two numbers: constants[17]
	 * always, with 1 and 35000, then each tier item the bank lacks. It does not clear bankEntries
	 * first, and execute calls it only while running is false.
	 */
	public static void buildEntries() {
		bankEntries.add(new ItemTally(constants[17], constants[1], constants[33]));
		if (isZero(Bank.contains(constants[6]) ? 1 : 0)) {
			bankEntries.add(new ItemTally(constants[6], constants[1], constants[4]));
		}
		if (isZero(Bank.contains(constants[7]) ? 1 : 0)) {
			bankEntries.add(new ItemTally(constants[7], constants[1], constants[4]));
		}
		if (isZero(Bank.contains(constants[8]) ? 1 : 0)) {
			bankEntries.add(new ItemTally(constants[8], constants[1], constants[34]));
		}
		if (isZero(Bank.contains(constants[9]) ? 1 : 0)) {
			bankEntries.add(new ItemTally(constants[9], constants[1], constants[35]));
		}
		if (isZero(Bank.contains(constants[10]) ? 1 : 0)) {
			bankEntries.add(new ItemTally(constants[10], constants[1], constants[36]));
		}
		// Tests by name rather than by id: if no bank item's lower-cased name contains
		// strings[13], an entry for constants[19] with values 5 and 25000 is added.
		if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(BankAndMineTask.strings[constants[43]])) ? 1 : 0)) {
			bankEntries.add(new ItemTally(constants[19], constants[23], constants[36]));
		}
		if (isZero(Bank.contains(constants[37]) ? 1 : 0)) {
			bankEntries.add(new ItemTally(constants[37], constants[38], constants[39]));
		}
	}

	// Decodes the text table used for status lines, interactions and the label
	private static void initStrings() {
		// All 14 slots are filled, because the index constants used here resolve to 0 through 13;
		// each entry comes from one of the three decoders.
		strings = new String[constants[63]];
		strings[constants[0]] = decodeCipher("", "");
		strings[constants[1]] = decodeSha1PRNG("", "");
		strings[constants[2]] = decodeSha1PRNG("", "");
		strings[constants[3]] = decodeCipher("", "");
		strings[constants[5]] = decodeSha1PRNG("", "");
		strings[constants[23]] = decodeXor("", "");
		strings[constants[21]] = decodeXor("", "");
		strings[constants[25]] = decodeXor("", "");
		strings[constants[26]] = decodeXor("", "");
		strings[constants[27]] = decodeSha1PRNG("", "");
		strings[constants[28]] = decodeXor("", "");
		strings[constants[29]] = decodeCipher("", "");
		strings[constants[41]] = decodeSha1PRNG("", "");
		strings[constants[43]] = decodeSha1PRNG("", "");
	}

	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}

	/**
	 * Decrypts base64 text s with a key built from the digest of s2; init mode constants[2] = 2 is
	 * Cipher.DECRYPT_MODE. Any exception is printed and null is returned, so the matching table
	 * slot becomes null.
	 */
	private static String decodeCipher(String s, final String s2) {
		try {
			final SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(s2.getBytes(StandardCharsets.UTF_8)), "");
			final Cipher instance = Cipher.getInstance("");
			instance.init(constants[2], key);
			s = new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
			return s;
		}
		catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	/**
	 * Works like decodeCipher, except that the digest is cut or zero-padded to constants[26] = 8
	 * bytes, the key length DES requires, and DES is the cipher used.
	 */
	private static String decodeSha1PRNG(String s, final String s2) {
		try {
			final SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(s2.getBytes(StandardCharsets.UTF_8)), constants[26]), "DES");
			final Cipher instance = Cipher.getInstance("DES");
			instance.init(constants[2], key);
			s = new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
			return s;
		}
		catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	// Numeric table: item and object ids, skill levels, coordinates, amounts and timings
	private static void initConstants() {
		(constants = new int[64])[0] = ((0x53 ^ 0x5F) & ~(0x35 ^ 0x29));
		// constants[0], set just above, works out to 0: 0x53 ^ 0x5F is 0x0C, 0x35 ^ 0x29 is 0x1C,
		// and 0x0C & ~0x1C is 0. Entries 1 to 3 are the string lengths 1, 2 and 3.
		constants[1] = " ".length();
		constants[2] = "  ".length();
		constants[3] = "   ".length();
		// constants[4] = 5000 serves as the millisecond timeout for the sleepUntil waits and is
		// also passed to ItemTally in buildEntries.
		constants[4] = 5000;
		constants[5] = 4;
		constants[6] = 1265;
		constants[7] = 1269;
		constants[8] = 1273;
		constants[9] = 1271;
		constants[10] = 1275;
		constants[11] = 11860;
		constants[12] = 11856;
		constants[13] = 11854;
		constants[14] = 11852;
		constants[15] = 11858;
		constants[16] = 11850;
		constants[17] = 11968;
		constants[18] = 88;
		constants[19] = 11980;
		constants[20] = 20235;
		constants[21] = 6;
		constants[22] = 20;
		constants[23] = 5;
		// constants[24] = 15 is the Mining level at which execute switches from firstRockIds to
		// secondRockIds.
		constants[24] = 15;
		constants[25] = 7;
		constants[26] = 8;
		constants[27] = 9;
		constants[28] = 10;
		constants[29] = 11;
		// constants[30], [31] and [32], together with constants[21], are the Mining level bounds
		// 41, 31, 21 and 6 used by hasOreForLevel.
		constants[30] = 41;
		constants[31] = 31;
		constants[32] = 21;
		constants[33] = 35000;
		constants[34] = 9000;
		constants[35] = 15000;
		constants[36] = 25000;
		constants[37] = 8007;
		constants[38] = 40;
		constants[39] = 900;
		constants[40] = 100;
		constants[41] = 12;
		constants[42] = 99;
		constants[43] = 13;
		constants[44] = 436;
		constants[45] = 440;
		constants[46] = 1617;
		constants[47] = 1621;
		constants[48] = 1619;
		constants[49] = 1623;
		constants[50] = 23442;
		constants[51] = 20360;
		constants[52] = 20358;
		constants[53] = 11365;
		constants[54] = 11364;
		constants[55] = 11161;
		constants[56] = 10943;
		constants[57] = 2961;
		constants[58] = 3228;
		constants[59] = 28;
		constants[60] = 27;
		constants[61] = 2975;
		constants[62] = 3242;
		// constants[63] = 14 sets the size of the strings table.
		constants[63] = 14;
	}

	private static boolean isPositive(final int n) {
		return n > 0;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	/**
	 * Holds no instance state; every method reads the static tables.
	 */
	public BankAndMineTask() {
		super();
	}
}
