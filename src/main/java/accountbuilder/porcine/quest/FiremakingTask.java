/*
 * Automates firemaking training: each call to execute either runs queued Grand Exchange purchases
 * or gets a tinderbox and logs from the nearest bank, then walks into a fixed area and lights the
 * logs. The log id depends on the firemaking level, using the same level tiers in getLogId,
 * hasFuelAndTinderbox and addWithdrawPlans. Static fields carry state between calls: running
 * switches between the buying and firemaking phases, plans holds purchases for
 * GrandExchangeSeller, and walkPoints lists other tiles to stand on. Progress text goes to
 * AccBuilderEasyClues.status, and every constant and message comes from the ints and strings
 * tables, which the static initializer must build before any other member runs.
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
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

/**
 * Of getPriority, isValid and isEnabled, only getPriority does work, because it calls execute each
 * time. All state is static, so every instance shares one phase, one plan list and one walk list.
 */
public class FiremakingTask implements ScriptTask
{
    /**
     * isEnabled reports this static flag, so setting it turns the task on or off for every
     * instance at once.
     */
    public static boolean enabled;
    /**
     * The four log ids repeat the expressions stored in ints[20], ints[16], ints[18] and ints[19];
     * getLogId reads those table entries rather than these fields.
     */
    private static final int defaultLogId = ~0x3208 & 0x37ef;
    private static final int lowLogId = -(~0x1430 & 0x163f) & (~0x3800 & 0x3fff);
    private static final int midLogId = ~0x7010 & 0x75ff;
    private static final int highLogId = -(~0x32a4 & 0x7ab7) & (~0x1000 & 0x5dff);
    /**
     * All four points use one x expression, also stored as ints[38], and plane 0; only their y
     * expressions differ.
     */
    private static final WorldPoint firstPoint = new WorldPoint(-(~0x4008 & 0x5309) & (~0x80 & 0x1fff), -(~0x774 & 0x77fd) & (~0 & 0x7def), 0);
    private static final WorldPoint secondPoint = new WorldPoint(-(~0x4008 & 0x5309) & (~0x80 & 0x1fff), -(~0x2100 & 0x7399) & (~0x2000 & 0x7ffe), 0);
    private static final WorldPoint thirdPoint = new WorldPoint(-(~0x4008 & 0x5309) & (~0x80 & 0x1fff), ~0x221a & 0x2f7f, 0);
    private static final WorldPoint fourthPoint = new WorldPoint(-(~0x4008 & 0x5309) & (~0x80 & 0x1fff), ~0x3013 & 0x3d77, 0);
    /**
     * WorldArea takes x, y, width, height and plane; its y is the same expression as fourthPoint's
     * y.
     */
    private static final WorldArea bankArea = new WorldArea(~0x2191 & 0x2dfb, ~0x3013 & 0x3d77, 0x39 ^ 0x2e, 0xb0 ^ 0xb5, 0);
    /**
     * Same expression as ints[7], which is the entry the methods read when counting or withdrawing
     * the tinderbox.
     */
    private static final int tinderboxId = ~0x7810 & 0x7a5e;
    /**
     * True while the buying phase runs, which skips banking and firemaking; execute sets it after
     * queuing plans when the bank lacks the current log.
     */
    public static boolean running;
    /**
     * addWithdrawPlans appends here and execute hands the list to GrandExchangeSeller.runOffers;
     * no code in this class removes entries, so execute's size check only passes once the list is
     * shortened elsewhere.
     */
    public static List<ItemTally> plans;
    /**
     * Created empty in the static block and filled with four points on the first execute call,
     * giving valid indexes 0 to 3.
     */
    private static final List<WorldPoint> walkPoints;
    /**
     * ints is filled by initIntTable; strings is sized by ints[45] and only some of its slots get
     * values.
     */
    private static int[] ints;
    private static String[] strings;

    @Override
    public String getLabel() {
        return strings[ints[35]];
    }

    @Override
    public int getPriority() {
        execute();
        return ints[34];
    }

    @Override
    public boolean isValid() {
        // The task counts as valid only once the firemaking level reaches ints[36].
        return Skills.getLevel(Skill.FIREMAKING) >= FiremakingTask.ints[36];
    }

    /**
     * Runs one pass: the buying phase first, then, if not buying, banking for missing supplies and
     * firemaking, which can both happen in one call.
     */
    public static void execute() {
        // Filling only while empty keeps later calls from adding the four points again.
        if (FiremakingTask.walkPoints.isEmpty()) {
            FiremakingTask.walkPoints.add(FiremakingTask.firstPoint);
            FiremakingTask.walkPoints.add(FiremakingTask.secondPoint);
            FiremakingTask.walkPoints.add(FiremakingTask.thirdPoint);
            FiremakingTask.walkPoints.add(FiremakingTask.fourthPoint);
        }
        if (FiremakingTask.running) {
            AccBuilderEasyClues.status = FiremakingTask.strings[FiremakingTask.ints[0]];
            GrandExchangeSeller.runOffers(FiremakingTask.plans);
            // ints[1] is 1, so this branch runs once plans is empty, and running is then set from
            // whether ints[0] is nonzero.
            if (FiremakingTask.plans.size() < FiremakingTask.ints[1]) {
                System.out.println(FiremakingTask.strings[FiremakingTask.ints[1]]);
                FiremakingTask.running = (FiremakingTask.ints[0] != 0);
            }
        }
        if (!FiremakingTask.running) {
            // Banking waits while the player is animating, so a fire already being lit is not cut
            // off by a walk to the bank.
            if (!hasFuelAndTinderbox() && !Players.getLocal().isAnimating()) {
                final BankLocation nearest = BankLocation.getNearest();
                // Both checks read the location again, so if walkToBank returns with the player
                // inside the bank area, banking goes on in this same pass.
                if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = FiremakingTask.strings[FiremakingTask.ints[2]];
                    BankRoutines.walkToBank(nearest);
                }
                if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    if (!Bank.isOpen()) {
                        AccBuilderEasyClues.status = FiremakingTask.strings[FiremakingTask.ints[3]];
                        BankRoutines.openBank();
                        // Waits up to ints[4] for the bank interface before the next check decides
                        // whether to go on.
                        Time.sleepUntil(() -> Bank.isOpen(), FiremakingTask.ints[4]);
                    }
                    if (Bank.isOpen()) {
                        AccBuilderEasyClues.status = FiremakingTask.strings[FiremakingTask.ints[5]];
                        // Emptying the inventory first leaves room for the tinderbox and a full
                        // withdrawal of logs.
                        if (Inventory.getAll().size() > FiremakingTask.ints[0]) {
                            Bank.depositInventory();
                            Time.sleepTicks(FiremakingTask.ints[1]);
                        }
                        // With no logs of the current tier in the bank, plans are queued and
                        // running becomes true (ints[1] is 1), and the early return hands the next
                        // call to the buying phase.
                        if (!Bank.contains(new int[] { getLogId() })) {
                            addWithdrawPlans();
                            System.out.println(FiremakingTask.strings[FiremakingTask.ints[6]]);
                            FiremakingTask.running = (FiremakingTask.ints[1] != 0);
                            return;
                        }
                        // ints[7] holds the tinderbox expression; exactly one is withdrawn when
                        // fewer than one is held.
                        if (Inventory.getCount(new int[] { FiremakingTask.ints[7] }) < FiremakingTask.ints[1]) {
                            Bank.withdraw(FiremakingTask.ints[7], FiremakingTask.ints[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(FiremakingTask.ints[1]);
                        }
                        // Logs are taken only once a tinderbox is held, so a failed tinderbox
                        // withdrawal skips the logs this pass; the wait then allows up to ints[4]
                        // for them to appear.
                        if (Inventory.getCount(new int[] { FiremakingTask.ints[7] }) > 0 && Inventory.getCount(new int[] { getLogId() }) < FiremakingTask.ints[1]) {
                            Bank.withdrawAll(getLogId(), Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(FiremakingTask.ints[1]);
                            Time.sleepUntil(() -> Inventory.getCount(new int[] { getLogId() }) > 0, FiremakingTask.ints[4]);
                        }
                    }
                }
            }
            // Checked again after banking, so a successful withdrawal moves straight on to
            // firemaking within the same call.
            if (hasFuelAndTinderbox()) {
                if (!FiremakingTask.bankArea.contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = FiremakingTask.strings[FiremakingTask.ints[8]];
                    // The walk aims at firstPoint whenever the player is outside bankArea,
                    // followed by a pause of ints[2], which is 2 ticks.
                    Movement.walkTo(FiremakingTask.firstPoint);
                    Time.sleepTicks(FiremakingTask.ints[2]);
                }
                if (FiremakingTask.bankArea.contains(Players.getLocal().getWorldLocation())) {
                    // Gathers objects on the player's own tile whose names match strings[ints[9]]
                    // or strings[ints[10]], dropping null entries.
                    final List<TileObject> objectsOnTile = TileObjects.getAt(Players.getLocal().getWorldLocation(), new String[] { FiremakingTask.strings[FiremakingTask.ints[9]], FiremakingTask.strings[FiremakingTask.ints[10]] }).stream().filter(object -> object != null).collect(Collectors.toList());
                    // Something already stands on this tile, so move to another spot first.
                    if (!objectsOnTile.isEmpty()) {
                        AccBuilderEasyClues.status = FiremakingTask.strings[FiremakingTask.ints[11]];
                        // ints[3] is 3, the last index of the four-entry walkPoints list, so the
                        // random index must stay within that range.
                        Movement.walkTo(FiremakingTask.walkPoints.get(TaskHelper.randomBetween(FiremakingTask.ints[0], FiremakingTask.ints[3])));
                        Time.sleepTicks(FiremakingTask.ints[1]);
                    }
                    // Lighting starts only on a clear tile with the player neither animating nor
                    // moving.
                    if (objectsOnTile.isEmpty() && !Players.getLocal().isAnimating() && !Players.getLocal().isMoving()) {
                        AccBuilderEasyClues.status = FiremakingTask.strings[FiremakingTask.ints[12]];
                        // The count is taken before lighting so the wait below can see a log being
                        // used up.
                        final int logCount = Inventory.getCount(getLogId());
                        final Item tinderbox = Inventory.getFirst(FiremakingTask.ints[7]);
                        final Item logs = Inventory.getFirst(getLogId());
                        if (tinderbox != null && logs != null) {
                            tinderbox.useOn(logs);
                            Time.sleepTicks(FiremakingTask.ints[3]);
                            // The wait ends as soon as the log count falls below logCount, the
                            // player stops animating, or a dialog opens, with ints[13] as the
                            // limit; for example, 27 logs before and 26 after ends it. If the
                            // animation has not begun after the 3-tick pause, it ends at once.
                            Time.sleepUntil(() -> !(Inventory.getCount(getLogId()) >= logCount && Players.getLocal().isAnimating() && !Dialog.isOpen()), FiremakingTask.ints[13]);
                            Time.sleepTicks(FiremakingTask.ints[2]);
                        }
                    }
                }
            }
        }
    }

    /**
     * Hashes the key's UTF-8 bytes with MessageDigest to make the secret key, Base64-decodes the
     * data and decrypts it as UTF-8 text; any exception is printed and null is returned, leaving
     * that strings slot null.
     */
    private static String decryptBase64Cipher(final String data, final String key) {
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher instance = Cipher.getInstance("");
            // ints[2] is 2, the value of Cipher.DECRYPT_MODE.
            instance.init(FiremakingTask.ints[2], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Base64-decodes s, then XORs each character with the key character at the same position,
     * wrapping around the key. n and i start at the same value and step together, so with a
     * three-character key the character at index 5 uses key character 5 % 3 = 2.
     */
    private static String xorDecode(String s, final String s2) {
        s = new String(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] charArray = s2.toCharArray();
        int n = FiremakingTask.ints[0];
        final char[] charArray2 = s.toCharArray();
        final int length = charArray2.length;
        for (int i = FiremakingTask.ints[0]; i < length; ++i) {
            sb.append((char)(charArray2[i] ^ charArray[n % charArray.length]));
            ++n;
        }
        return String.valueOf(sb);
    }

    /**
     * Works like decryptBase64Cipher but uses DES, and likewise prints the error and returns null
     * on any failure.
     */
    private static String decryptDes(final String s, final String s2) {
        try {
            // The key is the first 8 bytes of the digest of s2.
            final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(s2.getBytes(StandardCharsets.UTF_8)), FiremakingTask.ints[10]), "DES");
            final Cipher instance = Cipher.getInstance("DES");
            instance.init(FiremakingTask.ints[2], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Uses the same level tiers as getLogId and needs a held count above zero of both the
     * tinderbox (ints[7]) and that tier's log; each branch sets found to ints[1] or ints[0] and
     * returns whether it is nonzero.
     */
    private static boolean hasFuelAndTinderbox() {
        boolean hasSupplies;
        if (Skills.getLevel(Skill.FIREMAKING) >= FiremakingTask.ints[14] && Skills.getLevel(Skill.FIREMAKING) < FiremakingTask.ints[15]) {
            int found;
            if (Inventory.getCount(new int[] { FiremakingTask.ints[7] }) > 0 && Inventory.getCount(new int[] { FiremakingTask.ints[16] }) > 0) {
                found = FiremakingTask.ints[1];
            }
            else {
                found = FiremakingTask.ints[0];
            }
            hasSupplies = (found != 0);
        }
        else if (Skills.getLevel(Skill.FIREMAKING) >= FiremakingTask.ints[15] && Skills.getLevel(Skill.FIREMAKING) < FiremakingTask.ints[17]) {
            int found;
            if (Inventory.getCount(new int[] { FiremakingTask.ints[7] }) > 0 && Inventory.getCount(new int[] { FiremakingTask.ints[18] }) > 0) {
                found = FiremakingTask.ints[1];
            }
            else {
                found = FiremakingTask.ints[0];
            }
            hasSupplies = (found != 0);
        }
        else if (Skills.getLevel(Skill.FIREMAKING) >= FiremakingTask.ints[17]) {
            int found;
            if (Inventory.getCount(new int[] { FiremakingTask.ints[7] }) > 0 && Inventory.getCount(new int[] { FiremakingTask.ints[19] }) > 0) {
                found = FiremakingTask.ints[1];
            }
            else {
                found = FiremakingTask.ints[0];
            }
            hasSupplies = (found != 0);
        }
        else {
            int found;
            if (Inventory.getCount(new int[] { FiremakingTask.ints[7] }) > 0 && Inventory.getCount(new int[] { FiremakingTask.ints[20] }) > 0) {
                found = FiremakingTask.ints[1];
            }
            else {
                found = FiremakingTask.ints[0];
            }
            hasSupplies = (found != 0);
        }
        return hasSupplies;
    }

    /**
     * The tiers are tested in order: a level L with ints[14] <= L < ints[15] gives ints[16], one
     * from ints[15] up to below ints[17] gives ints[18], one at or above ints[17] gives ints[19],
     * and any level no range matches gives ints[20].
     */
    private static int getLogId() {
        int n;
        if (Skills.getLevel(Skill.FIREMAKING) >= FiremakingTask.ints[14] && Skills.getLevel(Skill.FIREMAKING) < FiremakingTask.ints[15]) {
            n = FiremakingTask.ints[16];
        }
        else if (Skills.getLevel(Skill.FIREMAKING) >= FiremakingTask.ints[15] && Skills.getLevel(Skill.FIREMAKING) < FiremakingTask.ints[17]) {
            n = FiremakingTask.ints[18];
        }
        else if (Skills.getLevel(Skill.FIREMAKING) >= FiremakingTask.ints[17]) {
            n = FiremakingTask.ints[19];
        }
        else {
            n = FiremakingTask.ints[20];
        }
        return n;
    }

    /**
     * These are independent ifs, so one call can queue a tier plan plus up to two supply plans.
     * Entries are appended without any check for duplicates, so calling again before plans is
     * emptied queues the same items twice.
     */
    private static void addWithdrawPlans() {
        if (Skills.getLevel(Skill.FIREMAKING) < FiremakingTask.ints[14]) {
            // Only the lowest tier's third argument is random, between ints[22] and ints[23]; the
            // other tiers pass fixed values.
            final ItemTally e = new ItemTally(FiremakingTask.ints[20], FiremakingTask.ints[21], TaskHelper.randomBetween(FiremakingTask.ints[22], FiremakingTask.ints[23]));
            FiremakingTask.plans.add(e);
        }
        if (Skills.getLevel(Skill.FIREMAKING) >= FiremakingTask.ints[14] && Skills.getLevel(Skill.FIREMAKING) < FiremakingTask.ints[15]) {
            final ItemTally e2 = new ItemTally(FiremakingTask.ints[16], FiremakingTask.ints[24], FiremakingTask.ints[25]);
            FiremakingTask.plans.add(e2);
        }
        if (Skills.getLevel(Skill.FIREMAKING) >= FiremakingTask.ints[15] && Skills.getLevel(Skill.FIREMAKING) < FiremakingTask.ints[17]) {
            final ItemTally e3 = new ItemTally(FiremakingTask.ints[18], FiremakingTask.ints[26], FiremakingTask.ints[27]);
            FiremakingTask.plans.add(e3);
        }
        if (Skills.getLevel(Skill.FIREMAKING) >= FiremakingTask.ints[17]) {
            final ItemTally e4 = new ItemTally(FiremakingTask.ints[19], FiremakingTask.ints[28], FiremakingTask.ints[15]);
            FiremakingTask.plans.add(e4);
        }
        // Lowercased bank item names are tested for the text strings[ints[37]], so any matching
        // item counts, and the plan for ints[29] is added only when none matches.
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(FiremakingTask.strings[FiremakingTask.ints[37]]))) {
            final ItemTally e5 = new ItemTally(FiremakingTask.ints[29], FiremakingTask.ints[6], FiremakingTask.ints[30]);
            FiremakingTask.plans.add(e5);
        }
        // The plan for ints[31] is added only when the bank holds no item with that exact id.
        if (!Bank.contains(new int[] { FiremakingTask.ints[31] })) {
            final ItemTally e6 = new ItemTally(FiremakingTask.ints[31], FiremakingTask.ints[32], FiremakingTask.ints[33]);
            FiremakingTask.plans.add(e6);
        }
    }

    // Fills the constant table used throughout the class.
    private static void initIntTable() {
        (FiremakingTask.ints = new int[46])[0] = (137 + 41 - 103 + 66 ^ 16 + 9 - -89 + 54) & (147 + 75 - 86 + 16 ^ 140 + 183 - 162 + 28 ^ -" ".length());
        // Entries 1, 2 and 3 are the lengths of one-, two- and three-space strings.
        FiremakingTask.ints[1] = " ".length();
        FiremakingTask.ints[2] = "  ".length();
        FiremakingTask.ints[3] = "   ".length();
        FiremakingTask.ints[4] = -(~0x198 & 0x6dfe) & (~2 & 0x7fef);
        FiremakingTask.ints[5] = 0xdd ^ 0xb1 ^ (0xdd ^ 0xb5);
        FiremakingTask.ints[6] = 0xb0 ^ 0xb5;
        FiremakingTask.ints[7] = ~0x7810 & 0x7a5e;
        FiremakingTask.ints[8] = 96 + 20 - 105 + 122 ^ 113 + 3 - -1 + 14;
        FiremakingTask.ints[9] = 2 ^ 0x22 ^ (0x6f ^ 0x48);
        FiremakingTask.ints[10] = 0x1d ^ 0x15;
        FiremakingTask.ints[11] = 0x13 ^ 0x1a;
        FiremakingTask.ints[12] = 0x9c ^ 0x96;
        FiremakingTask.ints[13] = -(~0x668 & 0x376f) & (~0x80 & 0x7bbe);
        FiremakingTask.ints[14] = 103 + 103 - 154 + 86 ^ 110 + 84 - 93 + 32;
        FiremakingTask.ints[15] = 0x72 ^ 0x6c;
        FiremakingTask.ints[16] = -(~0x1430 & 0x163f) & (~0x3800 & 0x3fff);
        FiremakingTask.ints[17] = 0x92 ^ 0x88 ^ (0x28 ^ 0x1f);
        FiremakingTask.ints[18] = ~0x7010 & 0x75ff;
        FiremakingTask.ints[19] = -(~0x32a4 & 0x7ab7) & (~0x1000 & 0x5dff);
        FiremakingTask.ints[20] = ~0x3208 & 0x37ef;
        FiremakingTask.ints[21] = -(~0x6c13 & 0x7e37) & (~0x2804 & 0x3bb7);
        FiremakingTask.ints[22] = 78 + 24 - -45 + 18;
        FiremakingTask.ints[23] = 6 + 94 - 76 + 151;
        FiremakingTask.ints[24] = -(~0x68a0 & 0x7da1) & (~0x2003 & 0x37bf);
        FiremakingTask.ints[25] = 0xd4 ^ 0x8e;
        FiremakingTask.ints[26] = ~0x3001 & 0x37d1;
        FiremakingTask.ints[27] = 15 + 112 - 102 + 201 ^ 62 + 98 - 81 + 84;
        FiremakingTask.ints[28] = ~0x2012 & 0x29d6;
        FiremakingTask.ints[29] = -(~0x185c & 0x597f) & (~0 & 0x6fee);
        FiremakingTask.ints[30] = ~0x1442 & 0x75ea;
        FiremakingTask.ints[31] = ~0x6010 & 0x7f57;
        FiremakingTask.ints[32] = "   ".length() ^ (0x41 ^ 0x6a);
        FiremakingTask.ints[33] = -(~0x82 & 0x44fe) & (~0x2000 & 0x67ff);
        FiremakingTask.ints[34] = 154 + 199 - 138 + 2 ^ 3 + 162 - 150 + 174;
        FiremakingTask.ints[35] = 0x35 ^ 0x3e;
        FiremakingTask.ints[36] = 0x19 ^ 0x7a;
        FiremakingTask.ints[37] = 9 ^ 5;
        // Entries 38 to 44 repeat the coordinate and size expressions used by the static points
        // and bankArea.
        FiremakingTask.ints[38] = -(~0x4008 & 0x5309) & (~0x80 & 0x1fff);
        FiremakingTask.ints[39] = -(~0x774 & 0x77fd) & (~0 & 0x7def);
        FiremakingTask.ints[40] = -(~0x2100 & 0x7399) & (~0x2000 & 0x7ffe);
        FiremakingTask.ints[41] = ~0x221a & 0x2f7f;
        FiremakingTask.ints[42] = ~0x3013 & 0x3d77;
        FiremakingTask.ints[43] = ~0x2191 & 0x2dfb;
        FiremakingTask.ints[44] = 0x39 ^ 0x2e;
        // This entry sets the length of the strings array.
        FiremakingTask.ints[45] = 0xb8 ^ 0xc2 ^ (0xb0 ^ 0xc7);
    }

    static {
        // The ints table comes first because initStringTable and the decoders index into it; plans
        // and walkPoints are created afterwards, since string setup does not touch them.
        initIntTable();
        initStringTable();
        plans = new ArrayList<>();
        walkPoints = new ArrayList<>();
    }


    @Override
    public boolean isEnabled() {
        return FiremakingTask.enabled;
    }

    private static void initStringTable() {
        (FiremakingTask.strings = new String[FiremakingTask.ints[45]])[FiremakingTask.ints[0]] = decryptDes("", "");
        FiremakingTask.strings[FiremakingTask.ints[1]] = xorDecode("", "");
        FiremakingTask.strings[FiremakingTask.ints[2]] = decryptBase64Cipher("", "");
        FiremakingTask.strings[FiremakingTask.ints[3]] = xorDecode("", "");
        FiremakingTask.strings[FiremakingTask.ints[5]] = decryptBase64Cipher("", "");
        FiremakingTask.strings[FiremakingTask.ints[6]] = decryptBase64Cipher("", "");
        FiremakingTask.strings[FiremakingTask.ints[8]] = xorDecode("", "");
        FiremakingTask.strings[FiremakingTask.ints[9]] = decryptDes("", "");
        FiremakingTask.strings[FiremakingTask.ints[10]] = decryptBase64Cipher("", "");
        FiremakingTask.strings[FiremakingTask.ints[11]] = xorDecode("", "");
        FiremakingTask.strings[FiremakingTask.ints[12]] = decryptDes("", "");
        FiremakingTask.strings[FiremakingTask.ints[35]] = xorDecode("", "");
        FiremakingTask.strings[FiremakingTask.ints[37]] = decryptBase64Cipher("", "");
    }
}
