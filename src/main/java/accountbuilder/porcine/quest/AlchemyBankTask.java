/*
 * Levels Magic through a repeating pass driven by getPriority. When the current level band's kit
 * is missing from the inventory, execute walks to the nearest bank, empties the inventory and
 * withdraws that kit; if the bank also lacks items, buildPurchaseList fills buyList and the task
 * switches into a buying mode served by GrandExchangeSeller. With a kit in hand it either fights
 * NPCs in fightArea while autocasting, casts one of four teleport spells chosen by level band, or
 * casts high level alchemy, optionally followed by a teleport. Status text goes into
 * AccBuilderEasyClues.status, and active, buyList and alchSpot carry state from one pass to the
 * next.
 */
package accountbuilder.porcine.quest;

import gg.normetro.account.AccBuilderEasyClues;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.magic.Magic;
import net.unethicalite.api.magic.SpellBook;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

/**
 * All working state is static, so every instance of this task shares one purchase list, one mode
 * flag and one alch spot.
 */
public class AlchemyBankTask implements ScriptTask {
    /**
     * Filled once by initConstants and read by every level threshold, item id, tick count,
     * timeout, widget id and string index in the class. An entry often serves several roles at
     * once, such as an index, a level and a quantity, so changing one value changes all of its
     * readers.
     */
    private static int[] constants;
    /**
     * Decoded status, log and menu-action strings, indexed through constants entries and sized
     * from constants[80], so every index used must stay below that size. Slots that initStrings
     * never assigns stay null.
     */
    private static String[] stringTable;
    static {
        // Order matters here: initStrings and every field value below index into constants, so
        // initConstants has to run first.
        initConstants();
        initStrings();
        // The starting mode is read from the same table entry that isEnabled and many boolean
        // returns compare against.
        useAlternateSpell = constants[0] != 0;
        buyList = new ArrayList<>();
        // Built in WorldArea's x, y, width, height, plane order from table entries; execute and
        // returnToFightArea use it to decide whether to walk or fight.
        fightArea = new WorldArea(constants[76], constants[77], constants[51], constants[41], constants[0]);
        fightSpot = new WorldPoint(constants[78], constants[79], constants[0]);
        // Left unset until execute first reaches the alching band, where it is chosen once with a
        // random offset and then reused.
        alchSpot = null;
    }

    /**
     * When set, the alch step casts where the player stands and then a Camelot teleport instead of
     * walking to alchSpot. The kit checks and the purchase list also require two more items,
     * constants[16] and constants[23].
     */
    public static boolean useAlternateSpell;
    /**
     * Set when the bank lacks the kit and cleared by execute once buyList has fewer than
     * constants[1] entries; while set, each pass first pushes the pending offers.
     */
    public static boolean active;
    /**
     * Filled only by buildPurchaseList, which appends without clearing first;
     * GrandExchangeSeller.runOffers receives the list each pass and is the only shown code that
     * can shrink it.
     */
    public static List<ItemTally> buyList;
    static WorldPoint fightSpot;
    static WorldPoint alchSpot;
    static WorldArea fightArea;

    // Decodes the status and interaction strings used by this task.
    private static void initStrings() {
        // Each slot is filled by one of three decoders, and the slot numbers are scattered rather
        // than contiguous. A failing aesDecode or desDecode returns null, so that slot reads as
        // null when a status or menu action later uses it.
        stringTable = new String[constants[80]];
        stringTable[constants[0]] = aesDecode("", "");
        stringTable[constants[1]] = xorDecode("", "");
        stringTable[constants[3]] = xorDecode("", "");
        stringTable[constants[4]] = xorDecode("", "");
        stringTable[constants[7]] = aesDecode("", "");
        stringTable[constants[19]] = desDecode("", "");
        stringTable[constants[6]] = desDecode("", "");
        stringTable[constants[27]] = desDecode("", "");
        stringTable[constants[30]] = xorDecode("", "");
        stringTable[constants[32]] = aesDecode("", "");
        stringTable[constants[33]] = aesDecode("", "");
        stringTable[constants[34]] = xorDecode("", "");
        stringTable[constants[37]] = xorDecode("", "");
        stringTable[constants[39]] = xorDecode("", "");
        stringTable[constants[41]] = desDecode("", "");
        stringTable[constants[42]] = desDecode("", "");
        stringTable[constants[43]] = desDecode("", "");
        stringTable[constants[44]] = desDecode("", "");
        stringTable[constants[45]] = aesDecode("", "");
        stringTable[constants[47]] = aesDecode("", "");
        stringTable[constants[51]] = xorDecode("", "");
        stringTable[constants[52]] = xorDecode("", "");
        stringTable[constants[54]] = aesDecode("", "");
        stringTable[constants[55]] = aesDecode("", "");
        stringTable[constants[56]] = xorDecode("", "");
        stringTable[constants[21]] = xorDecode("", "");
        stringTable[constants[50]] = xorDecode("", "");
        stringTable[constants[73]] = desDecode("", "");
        stringTable[constants[74]] = xorDecode("", "");
        stringTable[constants[75]] = desDecode("", "");
    }

    @Override
    public String getLabel() {
        // The label is a fixed entry of the string table.
        return stringTable[constants[73]];
    }

    @Override
    public boolean isEnabled() {
        // The result comes from the same table entry as the initial useAlternateSpell, so it
        // cannot change while the class is loaded.
        return constants[0] != 0;
    }

    @Override
    public boolean isValid() {
        // Reports valid at or above the constants[2] Magic level, which is the same level below
        // which execute does its banking and training.
        return Skills.getLevel(Skill.MAGIC) >= constants[2];
    }

    @Override
    public int getPriority() {
        // Each priority query runs a full execute pass as a side effect. It returns the same value
        // whether the pass finishes or throws, so any exception inside a pass is swallowed here
        // and the next query simply tries again.
        try {
            execute();
            return constants[67];
        } catch (Exception e) {
            return constants[67];
        }
    }

    /**
     * One pass of the routine, meant to be called over and over: buying mode first, then banking
     * when the kit is missing, then one training action. Most steps wait only a few ticks and
     * leave the rest to later passes.
     */
    public static void execute() {
        Item alch;
        Item runes;
        if (active) {
            AccBuilderEasyClues.status = stringTable[constants[0]];
            GrandExchangeSeller.runOffers(buyList);
            // Leaving buying mode does not return early, so the banking branch below can run in
            // the same pass.
            if (buyList.size() < constants[1]) {
                System.out.println(stringTable[constants[1]]);
                active = constants[0] != 0;
            }
        }
        if (!active && Skills.getLevel(Skill.MAGIC) < constants[2]) {
            if (!hasInventoryAlchItems()) {
                // getNearest may return null; both checks below guard against it, so with no bank
                // found the banking branch does nothing in this pass.
                BankLocation nearestBank = BankLocation.getNearest();
                if (null != nearestBank
                        && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = stringTable[constants[3]];
                    BankRoutines.walkToBank(nearestBank);
                }
                // This is a separate check rather than an else, so a walk that already ended
                // inside the bank area lets banking go ahead in the same pass.
                if (null != nearestBank
                        && nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = stringTable[constants[4]];

                    // Waits for the bank up to the constants[5] timeout, then pauses a fixed
                    // number of ticks. If the bank is still closed, the whole bank branch is
                    // skipped and a later pass retries.
                    if (!Bank.isOpen()) {
                        BankRoutines.openBank();
                        Time.sleepUntil(Bank::isOpen, constants[5]);
                        Time.sleepTicks(constants[6]);
                    }
                    if (Bank.isOpen()) {
                        // The inventory is emptied first so the withdrawal checks below, which
                        // test inventory counts, start from nothing.
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[7]);
                        }

                        // Blocks this pass, ticking MenuHelper once per tick until it reports the
                        // kit equipped or Magic reaches the alching band. No other exit exists, so
                        // the loop runs for as long as neither condition holds.
                        while (Skills.getLevel(Skill.MAGIC) < constants[8] && !MenuHelper.isKitEquipped()) {
                            MenuHelper.tick();
                            Time.sleepTicks(constants[1]);
                        }

                        // If any item of the current band's kit is missing from the bank, the pass
                        // queues purchases, enters buying mode and returns before any withdrawal.
                        if (!hasBankAlchItems()) {
                            buildPurchaseList();
                            System.out.println(stringTable[constants[7]]);
                            active = constants[1] != 0;
                            return;
                        }
                        // Below the alching band each rune or item is withdrawn only if the bank
                        // has it and the inventory holds fewer than constants[1]. After one tick
                        // the pass waits up to the constants[5] timeout for the item to appear,
                        // and the withdraw amount differs from item to item.
                        if (Skills.getLevel(Skill.MAGIC) < constants[8]) {
                            if (Bank.contains(constants[9])) {
                                if (Inventory.getCount(constants[9]) < constants[1]) {
                                    Bank.withdraw(constants[9], constants[10], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(constants[1]);
                                    Time.sleepUntil(() -> {
                                        return Inventory.getCount(constants[9]) > 0;
                                    }, constants[5]);
                                }
                            }

                            if (Bank.contains(constants[11])) {
                                if (Inventory.getCount(constants[11]) < constants[1]) {
                                    Bank.withdraw(constants[11], constants[12], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(constants[1]);
                                    Time.sleepUntil(() -> {
                                        return Inventory.getCount(constants[11]) > 0;
                                    }, constants[5]);
                                }
                            }

                            if (Bank.contains(constants[13])) {
                                if (Inventory.getCount(constants[13]) < constants[1]) {
                                    Bank.withdraw(constants[13], constants[12], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(constants[1]);
                                    Time.sleepUntil(() -> {
                                        return Inventory.getCount(constants[13]) > 0;
                                    }, constants[5]);
                                }
                            }

                            if (Bank.contains(constants[14])) {
                                if (Inventory.getCount(constants[14]) < constants[1]) {
                                    Bank.withdraw(constants[14], constants[15], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(constants[1]);
                                    Time.sleepUntil(() -> {
                                        return Inventory.getCount(constants[14]) > 0;
                                    }, constants[5]);
                                }
                            }

                            if (Bank.contains(constants[16])) {
                                if (Inventory.getCount(constants[16]) < constants[1]) {
                                    Bank.withdraw(constants[16], constants[10], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(constants[1]);
                                    Time.sleepUntil(() -> {
                                        return Inventory.getCount(constants[16]) > 0;
                                    }, constants[5]);
                                }
                            }

                            // This item is taken as a single unit and only when none is carried.
                            if (Bank.contains(constants[17])) {
                                if (!Inventory.contains(constants[17])) {
                                    Bank.withdraw(constants[17], constants[1], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(constants[1]);
                                    Time.sleepUntil(() -> {
                                        return Inventory.contains(constants[17]);
                                    }, constants[5]);
                                }
                            }

                            // Withdrawn with no Bank.contains check and no wait, unlike every
                            // other withdrawal in this branch.
                            Bank.withdraw(constants[18], constants[19], Bank.WithdrawMode.DEFAULT);

                            // Taken only in the lowest band (below constants[21]), and then the
                            // whole stack, since the fighting step eats it.
                            if (Bank.contains(constants[20])) {
                                if (Inventory.getCount(constants[20]) < constants[1]
                                        && Skills.getLevel(Skill.MAGIC) < constants[21]) {
                                    Bank.withdrawAll(constants[20], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(constants[1]);
                                    Time.sleepUntil(() -> {
                                        return Inventory.getCount(constants[20]) > 0;
                                    }, constants[5]);
                                }
                            }
                        }

                        // Alching band kit: constants[22] is withdrawn unless it is already worn,
                        // because hasBankAlchItems and hasInventoryAlchItems both accept it either
                        // worn or carried.
                        if (Skills.getLevel(Skill.MAGIC) >= constants[8]) {
                            if (!Equipment.contains(constants[22])) {
                                Bank.withdraw(constants[22], constants[1], Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(constants[1]);
                            }

                            // Alternate mode also needs the two extra stacks that the teleport
                            // step and its kit check use.
                            if (useAlternateSpell) {
                                Bank.withdrawAll(constants[23], Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(constants[1]);
                                Bank.withdrawAll(constants[16], Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(constants[1]);
                            }

                            Time.sleepTicks(constants[4]);
                            Bank.withdrawAll(constants[24], Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(constants[1]);
                            // Taken in noted form so the whole stack fits in one slot; the
                            // inventory check afterwards looks for constants[38], while the bank
                            // check looks for constants[25].
                            Bank.withdrawAll(constants[25], Bank.WithdrawMode.NOTED);
                            Time.sleepTicks(constants[1]);
                        }
                    }
                }
            }
            // Checked again after banking so that a successful withdrawal is acted on in the same
            // pass.
            if (hasInventoryAlchItems()) {
                // Any open dialog is closed before walking or casting.
                if (Dialog.isOpen()) {
                    Dialog.close();
                }
                // Lowest band: walk to fightSpot if outside fightArea, then fight once inside,
                // which can happen in the same pass if the walk ends inside.
                if (Skills.getLevel(Skill.MAGIC) < constants[21]) {
                    if (!fightArea.contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderEasyClues.status = stringTable[constants[19]];
                        Movement.walkTo(fightSpot);
                        Time.sleepTicks(constants[1]);
                    }
                    if (fightArea.contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderEasyClues.status = stringTable[constants[6]];
                        fightNearbyNpc();
                    }
                }
                // The teleport bands are half-open ranges on Magic level: [constants[21],
                // constants[26]) Varrock, [constants[26], constants[29]) Lumbridge,
                // [constants[29], constants[31]) Falador, [constants[31], constants[8]) Camelot.
                // Each band casts at most once per pass and only while the player's animation
                // equals constants[28].
                if (Skills.getLevel(Skill.MAGIC) >= constants[21] && Skills.getLevel(Skill.MAGIC) < constants[26]) {
                    AccBuilderEasyClues.status = stringTable[constants[27]];
                    if (Players.getLocal().getAnimation() == constants[28]) {
                        Magic.cast(SpellBook.Standard.VARROCK_TELEPORT);
                        Time.sleepTicks(constants[1]);
                    }
                }
                if (Skills.getLevel(Skill.MAGIC) >= constants[26] && Skills.getLevel(Skill.MAGIC) < constants[29]) {
                    AccBuilderEasyClues.status = stringTable[constants[30]];
                    if (Players.getLocal().getAnimation() == constants[28]) {
                        Magic.cast(SpellBook.Standard.LUMBRIDGE_TELEPORT);
                        Time.sleepTicks(constants[1]);
                    }
                }
                if (Skills.getLevel(Skill.MAGIC) >= constants[29] && Skills.getLevel(Skill.MAGIC) < constants[31]) {
                    AccBuilderEasyClues.status = stringTable[constants[32]];
                    if (Players.getLocal().getAnimation() == constants[28]) {
                        Magic.cast(SpellBook.Standard.FALADOR_TELEPORT);
                        Time.sleepTicks(constants[1]);
                    }
                }

                if (Skills.getLevel(Skill.MAGIC) >= constants[31] && Skills.getLevel(Skill.MAGIC) < constants[8]) {
                    AccBuilderEasyClues.status = stringTable[constants[33]];
                    if (Players.getLocal().getAnimation() == constants[28]) {
                        Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
                        Time.sleepTicks(constants[1]);
                    }
                }

                // Alching band, at or above constants[8].
                if (Skills.getLevel(Skill.MAGIC) >= constants[8]) {
                    AccBuilderEasyClues.status = stringTable[constants[34]];
                    // Chosen once: x is constants[35] plus a value from
                    // TaskHelper.randomBetween(constants[1], constants[7]), y is constants[36] and
                    // the plane is constants[0]. Because alchSpot is then non-null, later passes
                    // keep the same tile.
                    if (null == alchSpot) {
                        alchSpot = new WorldPoint(constants[35] + TaskHelper.randomBetween(constants[1], constants[7]),
                                constants[36], constants[0]);
                    }
                    // A carried constants[22] is equipped through the menu action in
                    // stringTable[constants[37]] before casting.
                    if (Inventory.contains(constants[22])) {
                        if (!Equipment.contains(constants[22])) {
                            Inventory.getFirst(constants[22]).interact(stringTable[constants[37]]);
                            Time.sleepTicks(constants[1]);
                        }
                    }
                    // An open Grand Exchange interface, such as one left from buying mode, is
                    // handed to GrandExchangeSeller first.
                    if (GrandExchange.isOpen()) {
                        GrandExchangeSeller.interactWidget();
                    }
                    // Both items are looked up fresh each pass; if either is absent it is null and
                    // the cast below is skipped.
                    runes = Inventory.getFirst(constants[24]);
                    alch = Inventory.getFirst(constants[38]);
                    // Normal mode walks to alchSpot and casts only when standing exactly on that
                    // tile, so a walk that ends one tile short just retries on the next pass.
                    if (!useAlternateSpell && null != alchSpot) {
                        if (!Players.getLocal().getWorldLocation().equals(alchSpot)) {
                            AccBuilderEasyClues.status = stringTable[constants[39]];
                            Movement.walkTo(alchSpot);
                            Time.sleepTicks(constants[1]);
                        }
                        if (Players.getLocal().getWorldLocation().equals(alchSpot)
                                && null != runes && null != alch
                                && Players.getLocal().getAnimation() == constants[28]) {
                            // XP is recorded before the cast and the pass waits up to the
                            // constants[10] timeout for it to rise, which keeps the next pass from
                            // casting while this cast is still resolving. A timeout simply ends
                            // the pass.
                            int before = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, alch);
                            Time.sleepUntil(() -> {
                                return Skills.getExperience(Skill.MAGIC) > before;
                            }, constants[10]);
                        }
                    }
                    // Alternate mode alchs where the player stands and then casts Camelot teleport
                    // even if the alch was skipped. It then waits up to the constants[40] timeout
                    // for the animation to return to constants[28] before the next pass.
                    if (useAlternateSpell) {
                        if (null != runes && null != alch && Players.getLocal().getAnimation() == constants[28]) {
                            int before = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, alch);
                            Time.sleepUntil(() -> {
                                return Skills.getExperience(Skill.MAGIC) > before;
                            }, constants[10]);
                        }
                        Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
                        Time.sleepUntil(() -> {
                            return Players.getLocal().getAnimation() == constants[28];
                        }, constants[40]);
                    }
                }
            }
        }
    }

    /**
     * Compares varbit constants[48] with the value expected for the current Magic band, using the
     * same level bounds and constants[14] inventory test that selectAutocastSpell uses to pick a
     * widget child. fightNearbyNpc reselects only when this returns false. For example, at a level
     * in [constants[32], constants[39]) a varbit of constants[4] matches the third check; at or
     * above constants[39] without constants[14] carried, that same varbit value matches the
     * fourth.
     */
    public static boolean isAutocastReady() {
        if (Vars.getBit(constants[48]) == constants[1]
                && Skills.getLevel(Skill.MAGIC) < constants[19]) {
            return constants[1] != 0;
        }
        if (Vars.getBit(constants[48]) == constants[3]
                && Skills.getLevel(Skill.MAGIC) < constants[32]
                && Skills.getLevel(Skill.MAGIC) >= constants[19]) {
            return constants[1] != 0;
        }
        if (Vars.getBit(constants[48]) == constants[4]
                && Skills.getLevel(Skill.MAGIC) >= constants[32]
                && Skills.getLevel(Skill.MAGIC) < constants[39]) {
            return constants[1] != 0;
        }
        if (Vars.getBit(constants[48]) == constants[4]
                && Skills.getLevel(Skill.MAGIC) >= constants[32]) {
            if (!Inventory.contains(constants[14])) {
                return constants[1] != 0;
            }
        }
        if (Vars.getBit(constants[48]) == constants[7]
                && Skills.getLevel(Skill.MAGIC) >= constants[39]) {
            if (Inventory.contains(constants[14])) {
                return constants[1] != 0;
            }
        }
        // Any varbit and level pairing not listed above counts as not ready.
        return constants[0] != 0;
    }

    /**
     * Picks the kit by level band and mode, and every item of that kit must be present, though
     * constants[46] may be worn instead of carried. The lowest band needs constants[9] and
     * constants[20]; the teleport bands drop those and need constants[16] instead.
     */
    private static boolean hasInventoryAlchItems() {
        if (Skills.getLevel(Skill.MAGIC) < constants[21]) {
            return Inventory.contains(constants[9])
                    && Inventory.contains(constants[13])
                    && Inventory.contains(constants[11])
                    && Inventory.contains(constants[14])
                    && Inventory.contains(constants[20])
                    && (Inventory.contains(constants[46]) || Equipment.contains(constants[46]));
        } else if (Skills.getLevel(Skill.MAGIC) >= constants[21] && Skills.getLevel(Skill.MAGIC) < constants[8]) {
            return Inventory.contains(constants[13])
                    && Inventory.contains(constants[11])
                    && Inventory.contains(constants[14])
                    && Inventory.contains(constants[16])
                    && (Inventory.contains(constants[46]) || Equipment.contains(constants[46]));
        } else if (Skills.getLevel(Skill.MAGIC) >= constants[8] && !useAlternateSpell) {
            return (Inventory.contains(constants[22]) || Equipment.contains(constants[22]))
                    && Inventory.contains(constants[24])
                    && Inventory.contains(constants[38]);
        } else if (Skills.getLevel(Skill.MAGIC) >= constants[8] && useAlternateSpell) {
            // The quantity check is only reached after Inventory.contains(constants[23]) has
            // succeeded, because && short-circuits, so getFirst finds the stack; the stack must
            // hold at least constants[19].
            return (Inventory.contains(constants[22]) || Equipment.contains(constants[22]))
                    && Inventory.contains(constants[16])
                    && Inventory.contains(constants[23])
                    && Inventory.getFirst(constants[23]).getQuantity() >= constants[19]
                    && Inventory.contains(constants[24])
                    && Inventory.contains(constants[38]);
        }
        // Reached only when no band above matches the current level and mode.
        return constants[0] != 0;
    }

    /**
     * Mirrors hasInventoryAlchItems for bank contents, with constants[25] in place of
     * constants[38]. Equipment is still consulted because depositInventory leaves worn items in
     * place.
     */
    private static boolean hasBankAlchItems() {
        if (Skills.getLevel(Skill.MAGIC) < constants[21]) {
            return Bank.contains(constants[9])
                    && Bank.contains(constants[13])
                    && Bank.contains(constants[11])
                    && Bank.contains(constants[14])
                    && Bank.contains(constants[20])
                    && (Bank.contains(constants[46]) || Equipment.contains(constants[46]));
        } else if (Skills.getLevel(Skill.MAGIC) >= constants[21] && Skills.getLevel(Skill.MAGIC) < constants[8]) {
            return Bank.contains(constants[13])
                    && Bank.contains(constants[11])
                    && Bank.contains(constants[14])
                    && Bank.contains(constants[16])
                    && (Bank.contains(constants[46]) || Equipment.contains(constants[46]));
        } else if (Skills.getLevel(Skill.MAGIC) >= constants[8] && !useAlternateSpell) {
            return (Bank.contains(constants[22]) || Equipment.contains(constants[22]))
                    && Bank.contains(constants[24])
                    && Bank.contains(constants[25]);
        } else if (Skills.getLevel(Skill.MAGIC) >= constants[8] && useAlternateSpell) {
            return (Bank.contains(constants[22]) || Equipment.contains(constants[22]))
                    && Bank.contains(constants[16])
                    && Bank.contains(constants[23])
                    && Bank.getFirst(constants[23]).getQuantity() >= constants[19]
                    && Bank.contains(constants[24])
                    && Bank.contains(constants[25]);
        }
        return constants[0] != 0;
    }

    /**
     * Runs the fighting half of execute on its own, with no level or kit check. It walks toward
     * fightSpot when outside fightArea and fights once inside, so a short walk can lead to a fight
     * in the same call.
     */
    public static void returnToFightArea() {
        if (Dialog.isOpen()) {
            Dialog.close();
        }
        if (!fightArea.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderEasyClues.status = stringTable[constants[41]];
            Movement.walkTo(fightSpot);
            Time.sleepTicks(constants[1]);
        }
        if (fightArea.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderEasyClues.status = stringTable[constants[42]];
            fightNearbyNpc();
        }
    }
    /**
     * The key is the digest of the key string's UTF-8 bytes; the text is Base64-decoded, run
     * through the cipher in the mode given by constants[3] and read back as UTF-8. Any exception
     * is printed and null is returned instead.
     */
    private static String aesDecode(final String text, final String key) {
        try {
            final SecretKeySpec skeySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[3], skeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Like aesDecode, but Arrays.copyOf cuts the digest to constants[30] bytes, padding with zeros
     * if it is shorter, before it is used as the DES key; failures print and return null.
     */
    private static String desDecode(final String text, final String key) {
        try {
            final SecretKeySpec skeySpec = new SecretKeySpec(
                    Arrays.copyOf(MessageDigest.getInstance("")
                            .digest(key.getBytes(StandardCharsets.UTF_8)), constants[30]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[3], skeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Lookup table of the numeric values used throughout this task.
    private static void initConstants() {
        constants = new int[81];
        constants[0] = (0xcb ^ 0xc5) & ~(0xb3 ^ 0xbd);
        constants[1] = " ".length();
        constants[2] = 0x13 ^ 0x21;
        constants[3] = "  ".length();
        constants[4] = "   ".length();
        constants[5] = ~0x2406 & 0x378e;
        constants[6] = 0x6c ^ 0x6a;
        constants[7] = 0xdd ^ 0xae ^ (0xc9 ^ 0xbe);
        constants[8] = 59 + 108 - 32 + 3 ^ 79 + 139 - 33 + 4;
        constants[9] = -(~0xa08 & 0x4fda) & (~0x1800 & 0x5fff);
        constants[10] = -(~0x1080 & 0x70a3) & (~0x1001 & 0x75ff);
        constants[11] = ~0x2804 & 0x2a2f;
        constants[12] = -(~0x290 & 0x3694) & (~0x210 & 0x3fd7);
        constants[13] = -(~0x2e22 & 0x7f33) & (~0 & 0x533d);
        constants[14] = ~0x5100 & 0x532a;
        constants[15] = ~0x2a21 & 0x3bb5;
        constants[16] = -(~0x121e & 0x7b9f) & (~0x40 & 0x6bf3);
        constants[17] = -(~0x3806 & 0x3caf) & (~0x806 & 0x3dff);
        constants[18] = -(0x56 ^ 0x47) & (~0x2000 & 0x3f59);
        constants[19] = 0xc ^ 0x5b ^ (0x76 ^ 0x24);
        constants[20] = ~0x4c84 & 0x4dff;
        constants[21] = 0x5c ^ 0x45;
        constants[22] = ~0x4200 & 0x476b;
        constants[23] = -(~0x160 & 0x7df1) & (~0x143 & 0x7fff);
        constants[24] = ~0x554c & 0x577d;
        constants[25] = 0xba ^ 0x84;
        constants[26] = 84 + 55 - 83 + 115 ^ 90 + 101 - 143 + 132;
        constants[27] = 0x32 ^ 0x3a ^ (0xa0 ^ 0xaf);
        constants[28] = -" ".length();
        constants[29] = 0x77 ^ 0x52;
        constants[30] = 2 ^ 0x21 ^ (0x1a ^ 0x31);
        constants[31] = 0x6b ^ 0x46;
        constants[32] = 153 + 82 - 215 + 154 ^ 104 + 162 - 182 + 83;
        constants[33] = 0x6c ^ 2 ^ (0x38 ^ 0x5c);
        constants[34] = 0x10 ^ 0x1e ^ (0x36 ^ 0x33);
        constants[35] = -(~0xf5a & 0x7fdf) & (~0x301 & 0x7fdf);
        constants[36] = -(~0x1b92 & 0x7b93) & (~0 & 0x6d9f);
        constants[37] = 0x25 ^ 0x29;
        constants[38] = 99 + 156 - 198 + 108 ^ 44 + 111 - 12 + 11;
        constants[39] = 0x41 ^ 0x4c;
        constants[40] = -(~0x5826 & 0x5a37) & (~0x4000 & 0x4fbc);
        constants[41] = 0xc9 ^ 0xc7;
        constants[42] = 0x76 ^ 0x3e ^ (0x86 ^ 0xc1);
        constants[43] = 118 + 101 - 179 + 136 ^ 149 + 106 - 190 + 95;
        constants[44] = 0x99 ^ 0x88;
        constants[45] = 10 + 134 - 26 + 32 ^ 107 + 55 - 86 + 56;
        constants[46] = ~0x6a8a & 0x6fef;
        constants[47] = 0x90 ^ 0x81 ^ "  ".length();
        constants[48] = ~0x622b & 0x633f;
        constants[49] = -(~0x25c & 0x665f) & (~0x888 & 0x6edb);
        constants[50] = 0x87 ^ 0x9d;
        constants[51] = 0x15 ^ 1;
        constants[52] = 0xa4 ^ 0xb1;
        constants[53] = 114 + 121 - 227 + 143 + (125 + 77 - 195 + 168) - (110 + 124 - 95 + 28) + (0x1e ^ 0x34);
        constants[54] = 0x6d ^ 0x7b;
        constants[55] = 0x9d ^ 0x8a;
        constants[56] = 0x5d ^ 0x3b ^ (0x78 ^ 6);
        constants[57] = -(~0x128 & 0x613e) & (~0xc02 & 0x6fff);
        constants[58] = 69 + 124 - 43 + 20;
        constants[59] = ~0x504c & 0x5fec;
        constants[60] = -(~0x2f90 & 0x7fbf) & (~0x2000 & 0x77fe);
        constants[61] = ~0x6405 & 0x6fbd;
        constants[62] = ~0xf21 & 0x3ff5;
        constants[63] = ~0x4202 & 0x7e8e;
        constants[64] = 0x1d ^ 0x6a ^ (0x51 ^ 0x5e);
        constants[65] = 106 + 29 - 93 + 108;
        constants[66] = -(~0x3a72 & 0x7f77) & (~0 & 0x7f9c);
        constants[67] = 183 + 110 - 75 + 15 ^ 89 + 40 - 109 + 121;
        constants[68] = -(~0xb6 & 0x7cbe) & (~0x200 & 0x7f47);
        constants[69] = ~0x32 & 0x2efe;
        constants[70] = -(~0x3509 & 0x371f) & (~0x40 & 0x63fd);
        constants[71] = ~0x60b0 & 0x7ff7;
        constants[72] = -(~0x592 & 0x7dfb) & (~0x411 & 0x7ffd);
        constants[73] = 0xc9 ^ 0x93 ^ (0x72 ^ 0x33);
        constants[74] = 114 + 131 - 170 + 75 ^ 71 + 70 - 96 + 93;
        constants[75] = 0x64 ^ 0x79;
        constants[76] = ~0x11 & 0xbdf;
        constants[77] = -(~0x4e2 & 0x67ff) & (~0 & 0x6fff);
        constants[78] = -(0xba ^ 0x93) & (~0x1000 & 0x1bff);
        constants[79] = -(~0x7080 & 0x7395) & (~0 & 0xffd);
        constants[80] = 0xab ^ 0xb5;
    }

    // Three-way comparison; NaN counts as greater.
    private static int compare(final double num1, final double num2) {
        // fightNearbyNpc uses the result as a strict less-than test: a hitpoints percent of 25.0
        // against 30.0 gives -1, which triggers eating, while exactly 30.0 gives 0 and does not.
        return (num1 == num2) ? 0 : ((num1 < num2) ? -1 : 1);
    }

    /**
     * Base64-decodes the input to a UTF-8 string, then XORs each character with the key character
     * at keyPosition modulo the key length, so the key repeats. With a two-character key, the
     * third data character is XORed with the first key character because 2 % 2 is 0.
     */
    private static String xorDecode(String data, final String key) {
        data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder code = new StringBuilder();
        int keyPosition = constants[0];
        char ch;
        final char[] charArray;
        final int length = (charArray = data.toCharArray()).length;
        int i = constants[0];
        while (i < length) {
            ch = charArray[i];
            code.append((char)(ch ^ key.toCharArray()[keyPosition % key.length()]));
            ++keyPosition;
            ++i;
        }
        return String.valueOf(code);
    }

    /**
     * Appends one ItemTally per missing or short item, holding an item id, a quantity and a third
     * value. Below the alching band it queues missing runes and items as whole units; at or above,
     * stackables are topped up to a target. For a bank stack of 300 and a target of 1000 it asks
     * for 700, and for a missing stack it asks for the full target.
     */
    private static void buildPurchaseList() {
        if (Skills.getLevel(Skill.MAGIC) < constants[8]) {
            if (!Bank.contains(constants[16])) {
                buyList.add(new ItemTally(constants[16], constants[57], constants[58]));
            }
            if (!Bank.contains(constants[9])) {
                buyList.add(new ItemTally(constants[9], constants[59], constants[6]));
            }
            if (!Bank.contains(constants[11])) {
                buyList.add(new ItemTally(constants[11], constants[60], constants[6]));
            }
            if (!Bank.contains(constants[13])) {
                buyList.add(new ItemTally(constants[13], constants[61], constants[6]));
            }
            if (!Bank.contains(constants[14])) {
                buyList.add(new ItemTally(constants[14], constants[5], constants[6]));
            }

            // A single unit of constants[46], whose third value is random between constants[62]
            // and constants[63].
            if (!Bank.contains(constants[46])) {
                buyList.add(new ItemTally(constants[46], constants[1],
                        TaskHelper.randomBetween(constants[62], constants[63])));
            }
        }
        if (Skills.getLevel(Skill.MAGIC) >= constants[8]) {

            if (Bank.contains(constants[24])) {
                if (Bank.getFirst(constants[24]).getQuantity() < constants[61]) {
                    buyList.add(new ItemTally(constants[24],
                            constants[61] - Bank.getFirst(constants[24]).getQuantity(), constants[64]));
                }
            }
            if (!Bank.contains(constants[24])) {
                buyList.add(new ItemTally(constants[24], constants[61], constants[64]));
            }
            if (Bank.contains(constants[25])) {
                if (Bank.getFirst(constants[25]).getQuantity() < constants[61]) {
                    buyList.add(new ItemTally(constants[25],
                            constants[61] - Bank.getFirst(constants[25]).getQuantity(), constants[65]));
                }
            }
            if (!Bank.contains(constants[25])) {
                buyList.add(new ItemTally(constants[25], constants[61], constants[65]));
            }

            // Skipped if this item is already worn, matching the kit checks that accept it worn.
            if (!Bank.contains(constants[22])
                    && !Equipment.contains(constants[22])) {
                buyList.add(new ItemTally(constants[22], constants[1], constants[66]));
            }

            if (useAlternateSpell) {
                if (Bank.contains(constants[16])) {
                    if (Bank.getFirst(constants[16]).getQuantity() < constants[61]) {
                        buyList.add(new ItemTally(constants[16], constants[61] -
                                Bank.getFirst(constants[16]).getQuantity(), constants[58]));
                    }
                }
                if (!Bank.contains(constants[16])) {
                    buyList.add(new ItemTally(constants[16], constants[61], constants[58]));
                }
                if (Bank.contains(constants[23])) {
                    // The target for this stack is constants[66], not the constants[61] used by
                    // the other top-ups.
                    if (Bank.getFirst(constants[23]).getQuantity() < constants[66]) {
                        buyList.add(new ItemTally(constants[23], constants[66] -
                                Bank.getFirst(constants[23]).getQuantity(), constants[6]));
                    }
                }
                if (!Bank.contains(constants[23])) {
                    buyList.add(new ItemTally(constants[23], constants[66], constants[6]));
                }
            }
        }
        // These last checks run for every level band.
        if (!Bank.contains(constants[20])) {
            buyList.add(new ItemTally(constants[20], constants[67], constants[68]));
        }
        // Matched by lowercase name substring rather than by id, so any banked item whose
        // lowercase name contains that string counts as present; if none does, constants[69] is
        // queued.
        if (!Bank.contains(item -> {
            return item.getName().toLowerCase().contains(stringTable[constants[74]]);
        })) {
            buyList.add(new ItemTally(constants[69], constants[19], constants[70]));
        }
        if (!Bank.contains(constants[71])) {
            buyList.add(new ItemTally(constants[71], constants[33], constants[72]));
        }
        if (!Bank.contains(constants[18])) {
            buyList.add(new ItemTally(constants[18], constants[33], constants[72]));
        }
    }

    private static void fightNearbyNpc() {
        // Eats constants[20] only when hitpoints fall below 30 percent and some is carried.
        if (compare(TaskHelper.getHitpointsPercent(), 30.0) < 0) {
            if (Inventory.contains(constants[20])) {
                Inventory.getFirst(constants[20]).interact(stringTable[constants[43]]);
                Time.sleepTicks(constants[1]);
            }
        }

        // A new target is picked only when the player is not already interacting with something.
        if (null == Players.getLocal().getInteracting()) {

            NPC bandit = NPCs.getNearest(npc -> {
                // Takes the nearest NPC whose name contains the decoded string and which is not
                // dead; if none exists, no attack is made in this pass.
                return npc.getName().contains(stringTable[constants[75]]) && !npc.isDead();
            });
            List defenders = NPCs.getAll(stringTable[constants[44]], stringTable[constants[45]]).stream()
                    .filter(npc -> {
                        return npc.getInteracting() == Players.getLocal();
                    }).collect(Collectors.toList());

            // Autocast is reselected only while constants[46] is worn and the varbit does not
            // match the level band.
            if (Equipment.contains(constants[46]) && !isAutocastReady()) {
                selectAutocastSpell();
            }
            // The attack is issued only when the player is standing still, then the pass waits
            // constants[4] ticks.
            if (null != bandit && !Players.getLocal().isMoving()) {

                bandit.interact(stringTable[constants[47]]);
                Time.sleepTicks(constants[4]);
            }
        }
    }

    /**
     * Works in two steps. If widget (constants[49], constants[50]) exists it is clicked and the
     * pass waits; once that widget is gone and group constants[53] has children, a child is picked
     * by level band. The level tests are separate ifs rather than else-if, so in overlapping
     * ranges more than one child can be clicked in one call.
     */
    public static void selectAutocastSpell() {
        if (null != Widgets.get(constants[49], constants[50])) {
            AccBuilderEasyClues.status = stringTable[constants[51]];
            Widgets.get(constants[49], constants[50]).interact(stringTable[constants[52]]);
            Time.sleepTicks(constants[7]);
        }
        if (null == Widgets.get(constants[49], constants[50])
                && !Widgets.get(constants[53]).isEmpty()) {
            Time.sleepTicks(constants[1]);
            // Each band clicks a child of (constants[53], constants[1]) with its own menu action
            // string; the bounds match the varbit checks in isAutocastReady.
            if (Skills.getLevel(Skill.MAGIC) < constants[19]) {
                Widgets.get(constants[53], constants[1]).getChild(constants[1]).interact(
                        stringTable[constants[54]]);
            }
            if (Skills.getLevel(Skill.MAGIC) < constants[32]
                    && Skills.getLevel(Skill.MAGIC) >= constants[19]) {
                Widgets.get(constants[53], constants[1]).getChild(constants[3]).interact(
                        stringTable[constants[55]]);
            }

            if (Skills.getLevel(Skill.MAGIC) >= constants[32]
                    && Skills.getLevel(Skill.MAGIC) < constants[39]) {
                Widgets.get(constants[53], constants[1]).getChild(constants[4]).interact(
                        stringTable[constants[56]]);
            }
            // At or above constants[32], whether constants[14] is carried decides between child
            // constants[4] and, at or above constants[39], child constants[7].
            if (Skills.getLevel(Skill.MAGIC) >= constants[32]
                    && !Inventory.contains(constants[14])) {
                Widgets.get(constants[53], constants[1]).getChild(constants[4]).interact(
                        stringTable[constants[21]]);
            }
            if (Skills.getLevel(Skill.MAGIC) >= constants[39]
                    && Inventory.contains(constants[14])) {
                Widgets.get(constants[53], constants[1]).getChild(constants[7]).interact(
                        stringTable[constants[50]]);
            }

            // One tick of settling after the click so the varbit can update before the next
            // isAutocastReady check.
            Time.sleepTicks(constants[1]);

        }
    }
}
