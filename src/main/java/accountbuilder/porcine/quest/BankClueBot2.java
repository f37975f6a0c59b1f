/*
 * Runs a staged routine one step per call: it collects three items from the nearest bank, then
 * walks to fixed locations, talks to NPCs and uses objects, with each stage chosen by varp and
 * varbit values. It finishes by stepping through positions inside a checked area in
 * handleClueSteps. Every constant is read from the numbers table and every string from the labels
 * table, and the static block fills both before anything else runs. When the bank falls short,
 * buildRequirements fills the shared requirements list and sets active, and later calls hand that
 * list to GrandExchangeSeller. Progress text goes to AccBuilderEasyClues.status.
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
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

/**
 * The framework talks to this class only through isEnabled, isValid, getPriority and getLabel, and
 * getPriority is the only one that does any work.
 */
public class BankClueBot2 implements ScriptTask {
    /**
     * startPoint and startPlane are set to numbers[1] values in the static block, and no code here
     * reads them.
     */
    static WorldPoint startPoint;
    static int startPlane;
    public static boolean started;
    /**
     * active switches run between its two modes: while true, each call feeds requirements to
     * GrandExchangeSeller, and while false it runs the banking and travel stages.
     */
    public static boolean active;
    /**
     * buildRequirements appends to this list and GrandExchangeSeller.runOffers consumes it. run
     * treats a size below numbers[0], which is 1, as finished.
     */
    public static List<ItemTally> requirements;
    private static String[] messages;
    /**
     * Holds 104 ints from initNumbers, and it must be filled before initLabels, because the labels
     * array size and every label slot come from entries in it.
     */
    private static int[] numbers;

    /**
     * Allocates numbers[103] slots (0x76 ^ 0x58 = 46) and fills the listed indexes with one of
     * three decoders. Any slot not listed stays null, and so does a slot whose AES or DES decode
     * throws, since those decoders return null on failure.
     */
    private static void initLabels() {
        labels = new String[numbers[103]];
        labels[numbers[1]] = decodeXor("", "");
        labels[numbers[0]] = decodeXor("", "");
        labels[numbers[5]] = decryptAes("", "");
        labels[numbers[9]] = decodeXor("", "");
        labels[numbers[6]] = decryptDes("", "");
        labels[numbers[14]] = decryptDes("", "");
        labels[numbers[18]] = decodeXor("", "");
        labels[numbers[19]] = decryptDes("", "");
        labels[numbers[20]] = decryptAes("", "");
        labels[numbers[24]] = decodeXor("", "");
        labels[numbers[8]] = decodeXor("", "");
        labels[numbers[25]] = decodeXor("", "");
        labels[numbers[26]] = decodeXor("", "");
        labels[numbers[27]] = decryptDes("", "");
        labels[numbers[28]] = decodeXor("", "");
        labels[numbers[29]] = decryptDes("", "");
        labels[numbers[30]] = decryptDes("", "");
        labels[numbers[35]] = decryptAes("", "");
        labels[numbers[36]] = decryptDes("", "");
        labels[numbers[37]] = decryptAes("", "");
        labels[numbers[38]] = decryptDes("", "");
        labels[numbers[39]] = decryptAes("", "");
        labels[numbers[44]] = decryptAes("", "");
        labels[numbers[12]] = decodeXor("", "");
        labels[numbers[42]] = decodeXor("", "");
        labels[numbers[62]] = decryptAes("", "");
        labels[numbers[67]] = decryptDes("", "");
        labels[numbers[69]] = decryptDes("", "");
        labels[numbers[72]] = decodeXor("", "");
        labels[numbers[79]] = decryptDes("", "");
        labels[numbers[80]] = decodeXor("", "");
        labels[numbers[81]] = decryptAes("", "");
        labels[numbers[82]] = decryptDes("", "");
        labels[numbers[90]] = decryptDes("", "");
        labels[numbers[91]] = decryptAes("", "");
        labels[numbers[92]] = decryptDes("", "");
        labels[numbers[93]] = decryptAes("", "");
        labels[numbers[94]] = decryptDes("", "");
        labels[numbers[95]] = decodeXor("", "");
        labels[numbers[96]] = decryptAes("", "");
        labels[numbers[87]] = decodeXor("", "");
        labels[numbers[98]] = decryptAes("", "");
        labels[numbers[99]] = decryptAes("", "");
        labels[numbers[100]] = decryptAes("", "");
        labels[numbers[101]] = decryptAes("", "");
        labels[numbers[102]] = decodeXor("", "");
    }

    /**
     * The field has no initializer, so its place after initLabels in the source does not reset the
     * array that the static block assigns.
     */
    private static String[] labels;

    @Override
    public boolean isEnabled() {
        // numbers[1] works out to 0x06 & ~0x06, which is 0, so this comparison yields false.
        return numbers[1] != 0;
    }

    @Override
    public int getPriority() {
        // Asking for the priority also runs one step of run. The same numbers[89] value is
        // returned whether run finishes or throws, so a failing step never reaches the caller.
        // Here (137+56+1+43) ^ (87+43-43+50) = 237 ^ 137 = 100.
        try { run();
        } catch (Exception e) { return numbers[89]; }
        return numbers[89];
    }

    /**
     * These one-line predicates wrap every comparison in the class. Boolean results elsewhere are
     * turned into 1 or 0 and then tested with isTrue or isFalse.
     */
    private static boolean isAtLeast(final int lhs, final int rhs) {
        return lhs >= rhs;
    }

    private static boolean isAtMost(final int lhs, final int rhs) {
        return lhs <= rhs;
    }

    @Override
    public boolean isValid() {
        // The task counts as valid once the Farming level is at least numbers[91], which is 0x7A ^
        // 0x58 = 34. A level of 33 fails and 34 passes.
        return isAtLeast(Skills.getLevel(Skill.FARMING), numbers[91]);
    }

    private static boolean inRestrictedArea() {
        // Both conditions must hold: the player is inside WorldArea(x, y, width, height, plane)
        // built from numbers[40], [41], [36], [42] and [1], and the player's X is at most
        // numbers[43]. The X cap trims the rectangle further. handleClueSteps uses this to choose
        // between entering the area and moving around inside it.
        return isTrue(new WorldArea(numbers[40], numbers[41], numbers[36], numbers[42], numbers[1]).contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isAtMost(Players.getLocal().getWorldLocation().getX(), numbers[43]);
    }

    private static boolean isNull(final Object handle) {
        return handle == null;
    }

    private static boolean isEqual(final int lhs, final int rhs) {
        return lhs == rhs;
    }

    private static boolean isNotNull(final Object handle) {
        return handle != null;
    }

    // Base64-decodes the text, then XORs it with the repeating key
    private static String decodeXor(String encoded, final String key) {
        // The Base64 bytes are read back as a UTF-8 string first, so the XOR runs over chars, not
        // raw bytes.
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keyChars = key.toCharArray();
        // Both counters start at numbers[1], which is 0. The key position wraps with modulo, so a
        // key shorter than the text repeats from its start.
        int keyIndex = numbers[1];
        char[] chars = encoded.toCharArray();
        int count = chars.length;
        int j = numbers[1];
        while (isLess(j, count)) {
            char c = chars[j];
            sb.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
            j++;
        }
        return String.valueOf(sb);
    }

    private static boolean isGreater(final int lhs, final int rhs) {
        return lhs > rhs;
    }

    /**
     * Appends one ItemTally for each of four items that is missing from the open bank, or present
     * in too small a quantity. It never clears the list first, so each call adds to whatever is
     * already queued. run only calls it while the bank is open.
     */
    private static void buildRequirements() {
        if (isFalse(Bank.contains(new int[]{numbers[11]}) ? 1 : 0)) {
            // Item numbers[11] is queued only when the bank has none. Its third argument is drawn
            // at random between numbers[83] and numbers[50].
            requirements.add(new ItemTally(numbers[11], numbers[0], TaskHelper.randomBetween(numbers[83], numbers[50])));
        }
        // The item name is lower-cased before the contains check, so this match ignores case only
        // if labels[numbers[91]] is itself lower case.
        if (isFalse(Bank.contains(item -> item.getName().toLowerCase().contains(labels[numbers[91]])) ? 1 : 0)) {
            requirements.add(new ItemTally(numbers[84], numbers[14], numbers[85]));
        }
        // The second disjunct checks presence again before getFirst, so getFirst only runs on an
        // item the bank holds. The whole test means "absent, or fewer than numbers[86]", where
        // 0x54 ^ 0x68 = 60. So 59 in the bank queues a tally, and 60 does not.
        if (!isTrue(Bank.contains(new int[]{numbers[7]}) ? 1 : 0)
                || isTrue(Bank.contains(new int[]{numbers[7]}) ? 1 : 0) && isLess(Bank.getFirst(new int[]{numbers[7]}).getQuantity(), numbers[86])) {
            requirements.add(new ItemTally(numbers[7], numbers[86], DialogConstants.itemPrice));
        }
        // This uses the same absent-or-short pattern for item numbers[10], with a threshold of
        // numbers[29] = 0xB5 ^ 0xBA = 15.
        if (!isTrue(Bank.contains(new int[]{numbers[10]}) ? 1 : 0)
                || isTrue(Bank.contains(new int[]{numbers[10]}) ? 1 : 0) && isLess(Bank.getFirst(new int[]{numbers[10]}).getQuantity(), numbers[29])) {
            requirements.add(new ItemTally(numbers[10], numbers[87], numbers[88]));
        }
    }

    private static boolean isPositive(final int handle) {
        return handle > 0;
    }

    private static boolean isLess(final int lhs, final int rhs) {
        return lhs < rhs;
    }

    private static boolean isTrue(final int handle) {
        return handle != 0;
    }

    @Override
    public String getLabel() {
        // The index is numbers[90] = 171 ^ 138 = 33.
        return labels[numbers[90]];
    }

    private static boolean hasRequiredItems() {
        // Requires item numbers[10] in the inventory, plus an inventory item whose name contains
        // labels[numbers[94]], plus either an equipped item matching labels[numbers[93]] or an
        // inventory item matching labels[numbers[92]]. These name matches are case-sensitive,
        // unlike the lower-cased bank check in buildRequirements.
        return isTrue(Inventory.contains(new int[]{numbers[10]}) ? 1 : 0)
                && isTrue(Inventory.contains(item -> item.getName().contains(labels[numbers[94]])) ? 1 : 0)
                && (!isFalse(Equipment.contains(item -> item.getName().contains(labels[numbers[93]])) ? 1 : 0)
                || isTrue(Inventory.contains(item -> item.getName().contains(labels[numbers[92]])) ? 1 : 0));
    }

    static {
        // The order matters: initLabels sizes and indexes its array from numbers. Creating
        // requirements here lets buildRequirements and run use it without null checks.
        initNumbers();
        initLabels();
        BankClueBot2.requirements = new ArrayList<>();
        BankClueBot2.startPoint = new WorldPoint(numbers[1], numbers[1], numbers[1]);
        BankClueBot2.startPlane = numbers[1];
        // messages gets a single slot, holding labels[numbers[102]].
        final String[] array = new String[numbers[0]];
        array[numbers[1]] = labels[numbers[102]];
        messages = array;
    }

    private static String decryptAes(final String encoded, final String key) {
        try {
            // The AES key is the digest of the key's UTF-8 bytes. Any exception is printed and
            // turned into null, and that null is then stored in labels.
            final SecretKeySpec sks = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher cipher = Cipher.getInstance("");
            // numbers[5] is " ".length() plus one, which is 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(numbers[5], sks);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(final String encoded, final String key) {
        try {
            // The digest is cut to numbers[20] bytes, and (129+61-158+141) ^ (145+1-22+41) = 173 ^
            // 165 = 8, the key length DES takes.
            final SecretKeySpec sks = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), numbers[20]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(numbers[5], sks);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Each call makes at most a few clicks and then returns, so the stages advance only because
     * run calls this again on later polls. Every choice is read fresh from the player's tile and
     * the NPC positions at that moment.
     */
    private static void handleClueSteps() {
        // Outside the area, the code first drops the four listed item ids. It then uses the
        // nearest object that matches labels[numbers[87]] and lies within numbers[5] (2) tiles of
        // the given point. If no object matches, getNearest yields null, interact throws, and
        // getPriority swallows the exception.
        if (isFalse(inRestrictedArea() ? 1 : 0)) {
            AccBuilderEasyClues.status = labels[numbers[44]];
            final int[] dropIds = new int[]{numbers[45], numbers[46], numbers[47], numbers[48]};
            if (isTrue(Inventory.contains(dropIds) ? 1 : 0)) {
                Inventory.getAll(dropIds).stream().forEach(Item::drop);
                // This one-tick pause lets the drops register before the object interaction.
                Time.sleepTicks(numbers[0]);
            }
            TileObjects.getNearest(object -> {
                if (isTrue(object.getName().contains(labels[numbers[87]]) ? 1 : 0) && isAtMost(object.getWorldLocation().distanceTo(new WorldPoint(numbers[97], numbers[60], numbers[1])), numbers[5])) {
                    return true;
                }
                return false;
            }).interact(labels[numbers[12]]);
            // The wait ends early as soon as the player is inside, and otherwise times out after a
            // random value between numbers[49] and numbers[50].
            Time.sleepUntil(() -> BankClueBot2.inRestrictedArea(), TaskHelper.randomBetween(numbers[49], numbers[50]));
        }
        // This is a second check rather than an else, so a successful entry above lets the same
        // call carry on with the inside steps.
        if (isTrue(inRestrictedArea() ? 1 : 0)) {
            // Any of these lookups may be null, and each branch below checks only the NPCs it
            // uses.
            final NPC necromage = NPCs.getNearest(new int[]{numbers[51]});
            final NPC sirAmik = NPCs.getNearest(new int[]{numbers[52]});
            final NPC fiyaHarmad = NPCs.getNearest(new int[]{numbers[53]});
            final NPC rakyaChuul = NPCs.getNearest(new int[]{numbers[54]});
            final WorldArea necromageFullArea = new WorldArea(numbers[55], numbers[56], numbers[14], numbers[14], numbers[1]);
            // The first stage runs only while the player stands in necromageFullArea and the NPC
            // is present.
            if (isTrue(necromageFullArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isNotNull(necromage)) {
                final WorldArea necromageUpperHalf = new WorldArea(numbers[57], numbers[58], numbers[14], numbers[6], numbers[1]);
                // The two ifs below are checked in sequence. While the NPC is outside the upper
                // half, the player waits on the north tile. Once it enters, the player moves to
                // sephuluPosition.
                if (isFalse(necromageUpperHalf.contains(necromage) ? 1 : 0)) {
                    AccBuilderEasyClues.status = labels[numbers[42]];
                    final WorldPoint necromageNorthTile = new WorldPoint(numbers[59], numbers[60], numbers[1]);
                    if (isFalse(Players.getLocal().getWorldLocation().equals(necromageNorthTile) ? 1 : 0)) {
                        TaskHelper.clickWalkTo(necromageNorthTile);
                        Time.sleepTicks(numbers[0]);
                    }
                }
                if (isTrue(necromageUpperHalf.contains(necromage) ? 1 : 0)) {
                    final WorldPoint sephuluPosition = new WorldPoint(numbers[59], numbers[61], numbers[1]);
                    if (isFalse(Players.getLocal().getWorldLocation().equals(sephuluPosition) ? 1 : 0)) {
                        AccBuilderEasyClues.status = labels[numbers[62]];
                        TaskHelper.clickWalkTo(sephuluPosition);
                        Time.sleepTicks(numbers[0]);
                    }
                }
            }
            final WorldArea rakyaNorthTile = new WorldArea(numbers[63], numbers[64], numbers[25], numbers[6], numbers[1]);
            final WorldArea sigmundsCornerArea = new WorldArea(numbers[65], numbers[58], numbers[18], numbers[19], numbers[1]);
            final WorldArea sephuluNorthEast = new WorldArea(numbers[57], numbers[66], numbers[9], numbers[20], numbers[1]);
            final WorldArea purpleAltar = new WorldArea(numbers[65], numbers[60], numbers[6], numbers[6], numbers[1]);
            // By De Morgan, this block runs when the player is in rakyaNorthTile or in
            // sigmundsCornerArea.
            if (!(isFalse(rakyaNorthTile.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                    && isFalse(sigmundsCornerArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))) {
                final WorldArea rakyaArea = new WorldArea(numbers[63], numbers[64], numbers[24], numbers[9], numbers[1]);
                if (isNotNull(sirAmik) && isNotNull(fiyaHarmad) && isNotNull(necromage)) {
                    // This only updates the status when either NPC is outside rakyaArea, and
                    // nothing moves.
                    if (!isTrue(rakyaArea.contains(sirAmik) ? 1 : 0) || isFalse(rakyaArea.contains(fiyaHarmad) ? 1 : 0)) {
                        AccBuilderEasyClues.status = labels[numbers[67]];
                    }
                    if (isTrue(rakyaArea.contains(sirAmik) ? 1 : 0) && isTrue(rakyaArea.contains(fiyaHarmad) ? 1 : 0)) {
                        // The move goes ahead when the NPC is in sephuluNorthEast or in
                        // purpleAltar. From the corner area, the player then walks to
                        // rakyaSouthTile.
                        if (!(isFalse(sephuluNorthEast.contains(necromage) ? 1 : 0) && isFalse(purpleAltar.contains(necromage) ? 1 : 0))) {
                            final WorldPoint rakyaSouthTile = new WorldPoint(numbers[63], numbers[68], numbers[1]);
                            if (isTrue(sigmundsCornerArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isFalse(Players.getLocal().getWorldLocation().equals(rakyaSouthTile) ? 1 : 0)) {
                                AccBuilderEasyClues.status = labels[numbers[69]];
                                TaskHelper.clickWalkTo(rakyaSouthTile);
                                Time.sleepTicks(numbers[0]);
                            }
                        }
                    }
                }
                // This needs both the rakyaNorthTile area and the exact point (numbers[63],
                // numbers[68]) that rakyaSouthTile names above. From there the player moves to
                // textTile.
                if (isTrue(rakyaNorthTile.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isTrue(Players.getLocal().getWorldLocation().equals(new WorldPoint(numbers[63], numbers[68], numbers[1])) ? 1 : 0)) {
                    final WorldPoint textTile = new WorldPoint(numbers[70], numbers[71], numbers[1]);
                    if (isFalse(Players.getLocal().getWorldLocation().equals(textTile) ? 1 : 0)) {
                        AccBuilderEasyClues.status = labels[numbers[72]];
                        TaskHelper.clickWalkTo(textTile);
                        Time.sleepTicks(numbers[0]);
                    }
                }
            }
            final WorldArea sigmundsMaze = new WorldArea(numbers[73], numbers[74], numbers[8], numbers[29], numbers[1]);
            final WorldArea tableArea = new WorldArea(numbers[73], numbers[75], numbers[6], numbers[19], numbers[1]);
            final WorldPoint riddlePosition = new WorldPoint(numbers[70], numbers[71], numbers[1]);
            // riddlePosition has the same coordinates as textTile. The && groups bind before ||,
            // so the test is: facing numbers[76] with X at least numbers[77], or facing
            // numbers[78] with X at least numbers[57].
            if (isTrue(Players.getLocal().getWorldLocation().equals(riddlePosition) ? 1 : 0) && isNotNull(rakyaChuul) && (isEqual(rakyaChuul.getOrientation(), numbers[76])
                    && !isLess(rakyaChuul.getWorldLocation().getX(), numbers[77])
                    || isEqual(rakyaChuul.getOrientation(), numbers[78])
                    && isAtLeast(rakyaChuul.getWorldLocation().getX(), numbers[57]))) {
                final WorldPoint httLogsTile = new WorldPoint(numbers[63], numbers[56], numbers[1]);
                // The object must match labels[numbers[96]] and lie within numbers[18] tiles of
                // httLogsTile, where 0x89 ^ 0x8F = 6.
                final TileObject httStore = TileObjects.getNearest(object -> {
                    if (isTrue(object.getName().contains(labels[numbers[96]]) ? 1 : 0) && isAtMost(object.getWorldLocation().distanceTo(httLogsTile), numbers[18])) {
                        return true;
                    }
                    return false;
                });
                if (isNotNull(httStore)) {
                    AccBuilderEasyClues.status = labels[numbers[79]];
                    httStore.interact(labels[numbers[80]]);
                    // This waits numbers[5] ticks, which is 2.
                    Time.sleepTicks(numbers[5]);
                }
            }
            // Inside the maze or the table area, the code uses the object that matches
            // labels[numbers[95]] near the same tile, with the same 6-tile limit.
            if (!isFalse(sigmundsMaze.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) || isTrue(tableArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                final WorldPoint httLogsTile = new WorldPoint(numbers[63], numbers[56], numbers[1]);
                final TileObject teleportsystem = TileObjects.getNearest(object -> {
                    if (isTrue(object.getName().contains(labels[numbers[95]]) ? 1 : 0) && isAtMost(object.getWorldLocation().distanceTo(httLogsTile), numbers[18])) {
                        return true;
                    }
                    return false;
                });
                if (isNotNull(teleportsystem)) {
                    AccBuilderEasyClues.status = labels[numbers[81]];
                    teleportsystem.interact(labels[numbers[82]]);
                    Time.sleepTicks(numbers[5]);
                }
            }
        }
    }

    /**
     * Takes one step per call. While active is set, it processes purchases. Otherwise, below varp
     * threshold numbers[3] it delegates to BankClueTask2. At or above the threshold, it banks for
     * supplies and then moves through the varbit-gated stages.
     */
    public static void run() {
        if (isTrue(active ? 1 : 0)) {
            GrandExchangeSeller.runOffers(BankClueBot2.requirements);
            // active is cleared only once the list size drops below numbers[0], which is 1.
            // Anything left in the list keeps this branch running on later calls.
            if (isLess(BankClueBot2.requirements.size(), numbers[0])) {
                System.out.println(labels[numbers[1]]);
                BankClueBot2.active = (numbers[1] != 0);
            }
        }
        // This is checked after active may have been cleared above, so the same call can go
        // straight on to the normal stages.
        if (isFalse(BankClueBot2.active ? 1 : 0)) {
            // numbers[3] is (156+129-186+75) ^ (72+172-206+154) = 174 ^ 192 = 110. The two varp
            // checks are separate ifs, so if runRoutine raises the value, the next check also runs
            // in the same call.
            if (isLess(TaskHelper.getVarpValue(numbers[2]), numbers[3])) {
                BankClueTask2.runRoutine();
            }
            if (isAtLeast(TaskHelper.getVarpValue(numbers[2]), numbers[3])) {
                if (isFalse(hasRequiredItems() ? 1 : 0)) {
                    final BankLocation nearestBank = BankLocation.getNearest();
                    // The walk and the open steps are separate checks, so a call that arrives
                    // inside the bank area goes on to open the bank right away.
                    if (isNotNull(nearestBank) && isFalse((nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) ? 1 : 0)) {
                        AccBuilderEasyClues.status = labels[numbers[0]];
                        BankRoutines.walkToBank(nearestBank);
                    }
                    if (isNotNull(nearestBank) && isTrue((nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) ? 1 : 0)) {
                        if (isFalse(Bank.isOpen() ? 1 : 0)) {
                            BankRoutines.openBank();
                            Time.sleepUntil(() -> Bank.isOpen(), numbers[4]);
                        }
                        if (isTrue(Bank.isOpen() ? 1 : 0)) {
                            AccBuilderEasyClues.status = labels[numbers[5]];
                            // Depositing everything first means the withdrawals below start from
                            // an empty inventory and no equipment.
                            if (isPositive(Inventory.getAll().size())) {
                                Bank.depositInventory();
                                Time.sleepTicks(numbers[6]);
                            }
                            if (isPositive(Equipment.getAll().size())) {
                                Bank.depositEquipment();
                                Time.sleepTicks(numbers[5]);
                            }
                            if (isTrue(Bank.contains(new int[]{numbers[7]}) ? 1 : 0)) {
                                // A bank stack of numbers[7] below numbers[8] sends the routine to
                                // buying. Here 146 ^ 152 = 10, so 9 queues purchases. The early
                                // return means the next call enters the active branch.
                                if (isLess(Bank.getFirst(new int[]{numbers[7]}).getQuantity(), numbers[8])) {
                                    buildRequirements();
                                    System.out.println(labels[numbers[9]]);
                                    BankClueBot2.active = (numbers[0] != 0);
                                    return;
                                }
                            }
                            // This branch is taken when none of the three ids is in the bank.
                            if (isFalse(TaskHelper.containsAnyInBank(new int[]{numbers[10], numbers[7], numbers[11]}) ? 1 : 0)) {
                                buildRequirements();
                                System.out.println(labels[numbers[6]]);
                                BankClueBot2.active = (numbers[0] != 0);
                                return;
                            }
                            if (isTrue(TaskHelper.containsAnyInBank(new int[]{numbers[10], numbers[7], numbers[11]}) ? 1 : 0)) {
                                // Withdraws numbers[8] (10) of numbers[10], numbers[12] (0x37 ^
                                // 0x20 = 23) of numbers[7], and 1 of numbers[11]. Each withdrawal
                                // goes ahead even if that particular item is not in the bank.
                                BankRoutines.withdrawItem(numbers[10], numbers[8]);
                                BankRoutines.withdrawItem(numbers[7], numbers[12]);
                                BankRoutines.withdrawItem(numbers[11], numbers[0]);
                            }
                        }
                    }
                }
                // A stamina potion is drunk when run energy is below numbers[13], which is 1 ^
                // 0x33 = 50.
                if (isTrue(Inventory.contains(ItemIds.STAMINA_POTIONS) ? 1 : 0) && isLess(Movement.getRunEnergy(), numbers[13])) {
                    Inventory.getFirst(ItemIds.STAMINA_POTIONS).interact(labels[numbers[14]]);
                    Time.sleepTicks(numbers[0]);
                }
                if (isTrue(hasRequiredItems() ? 1 : 0)) {
                    // Item numbers[11] is used on every call while the required items are held,
                    // before the stage checks.
                    TaskHelper.useItemById(numbers[11]);
                    // Stage one runs while varbit numbers[15] is 0. The player walks when more
                    // than 10 tiles from ibanCave, and talks once within 10.
                    if (isLess(Vars.getBit(numbers[15]), numbers[0])) {
                        final WorldPoint ibanCave = new WorldPoint(numbers[16], numbers[17], numbers[1]);
                        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(ibanCave), numbers[8])) {
                            AccBuilderEasyClues.status = labels[numbers[18]];
                            Movement.walkTo(ibanCave);
                            Time.sleepTicks(numbers[0]);
                        }
                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(ibanCave), numbers[8])) {
                            NpcDialogHelper.talkToNpc(labels[numbers[19]], new String[]{labels[numbers[20]]});
                        }
                    }
                    // Stage two needs varbit numbers[15] at 1 and varbit numbers[21] at 0. Within
                    // numbers[19] tiles of gudrunTile, where 0x1E ^ 0x19 = 7, the player uses a
                    // matching cupboard. If there is no cupboard, the player talks through the
                    // five listed dialogue options.
                    if (isEqual(Vars.getBit(numbers[15]), numbers[0]) && isFalse(Vars.getBit(numbers[21]))) {
                        final WorldPoint gudrunTile = new WorldPoint(numbers[22], numbers[23], numbers[1]);
                        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(gudrunTile), numbers[19])) {
                            AccBuilderEasyClues.status = labels[numbers[24]];
                            Movement.walkTo(gudrunTile);
                            Time.sleepTicks(numbers[0]);
                        }
                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(gudrunTile), numbers[19])) {
                            TileObject cupboard = TileObjects.getNearest(object -> {
                                if (isTrue(object.getName().contains(labels[numbers[100]]) ? 1 : 0) && isTrue(object.hasAction(new String[]{labels[numbers[101]]}) ? 1 : 0)) {
                                    return true;
                                }
                                return false;
                            });
                            if (isNotNull(cupboard)) {
                                cupboard.interact(labels[numbers[8]]);
                                Time.sleepTicks(numbers[6]);
                            }
                            if (isNull(cupboard)) {
                                NpcDialogHelper.talkToNpc(labels[numbers[25]], new String[]{labels[numbers[26]], labels[numbers[27]], labels[numbers[28]], labels[numbers[29]], labels[numbers[30]]});
                            }
                        }
                    }
                    // Stage three needs both varbits at 1. The player enters wizardsTowerArea by
                    // the ladder, or through an NPC interaction when no ladder matches, and then
                    // handleClueSteps takes over.
                    if (isEqual(Vars.getBit(numbers[15]), numbers[0]) && isEqual(Vars.getBit(numbers[21]), numbers[0])) {
                        final WorldArea wizardsTowerArea = new WorldArea(numbers[31], numbers[32], numbers[33], numbers[34], numbers[1]);
                        if (isFalse(wizardsTowerArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            final WorldPoint gudrunTile = new WorldPoint(numbers[22], numbers[23], numbers[1]);
                            if (isGreater(Players.getLocal().getWorldLocation().distanceTo(gudrunTile), numbers[19])) {
                                AccBuilderEasyClues.status = labels[numbers[35]];
                                Movement.walkTo(gudrunTile);
                                Time.sleepTicks(numbers[0]);
                            }
                            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(gudrunTile), numbers[19])) {
                                TileObject ladder = TileObjects.getNearest(object -> {
                                    if (isTrue(object.getName().contains(labels[numbers[98]]) ? 1 : 0) && isTrue(object.hasAction(new String[]{labels[numbers[99]]}) ? 1 : 0)) {
                                        return true;
                                    }
                                    return false;
                                });
                                if (isNotNull(ladder)) {
                                    ladder.interact(labels[numbers[36]]);
                                    Time.sleepTicks(numbers[6]);
                                }
                                if (isNull(ladder)) {
                                    AccBuilderEasyClues.status = labels[numbers[37]];
                                    // If no NPC matches, getNearest yields null and interact
                                    // throws. getPriority catches the exception.
                                    NPCs.getNearest(new String[]{labels[numbers[38]]}).interact(labels[numbers[39]]);
                                    Time.sleepTicks(numbers[6]);
                                }
                            }
                        }
                        if (isTrue(wizardsTowerArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            handleClueSteps();
                        }
                    }
                }
            }
        }
    }

    private static void initNumbers() {
        // Each slot is a constant expression, so the order of assignment inside this method does
        // not matter. It only has to run before anything reads the array.
        numbers = new int[104];
        // numbers[0], numbers[5] and numbers[9] are string lengths: 1, 2 and 3.
        numbers[0] = " ".length();
        // (0x7B ^ 0x7D) & (0x06 ^ -1) is 6 & ~6, which is 0.
        numbers[1] = (0x3F ^ 0x44 ^ (0xE4 ^ 0x99)) & (0x6A ^ 0x51 ^ (0x5 ^ 0x38) ^ -" ".length());
        numbers[2] = ~0x2468 & 0x2579;
        // In Java, + and - bind tighter than ^, so each side is summed before the XOR.
        numbers[3] = 156 + 129 - 186 + 75 ^ 72 + 172 - 206 + 154;
        numbers[4] = -(~0x1289 & 0x36ED) & (~0x4800 & 0x7FEB);
        numbers[5] = "  ".length();
        numbers[6] = 0x1C ^ 0x4E ^ (0x5F ^ 0x9);
        numbers[7] = ~0xEA6 & 0x3FF7;
        numbers[8] = 105 + 3 - 27 + 65 ^ 12 + 127 - 79 + 92;
        numbers[9] = "   ".length();
        numbers[10] = ~0x6028 & 0x7F6F;
        numbers[11] = ~0x1205 & 0x1BFD;
        numbers[12] = 0x37 ^ 0x20;
        numbers[13] = 1 ^ 0x33;
        numbers[14] = 0xBD ^ 0xB8;
        numbers[15] = -(~0xF12 & 0x6FBB) & (~0x1014 & 0x7DBD);
        numbers[16] = -(~0x40B8 & 0x53BF) & (~0x20 & 0x1FFF);
        numbers[17] = ~0x6080 & 0x6CEE;
        numbers[18] = 0x89 ^ 0x8F;
        numbers[19] = 0x46 ^ 0x58 ^ (0x9B ^ 0x82);
        numbers[20] = 129 + 61 - 158 + 141 ^ 145 + 1 - 22 + 41;
        numbers[21] = -(~0x4542 & 0x77EF) & (~0x40 & 0x3FEC);
        numbers[22] = -(~0x69 & 0x736D) & (~0x0 & 0x7FFB);
        numbers[23] = ~0x2220 & 0x2E63;
        numbers[24] = 0x7D ^ 0x53 ^ (0x13 ^ 0x34);
        numbers[25] = 0xAB ^ 0xBB ^ (0x1C ^ 0x7);
        numbers[26] = 0xED ^ 0xBF ^ (0x11 ^ 0x4F);
        numbers[27] = 0x86 ^ 0x8B;
        numbers[28] = 0x7C ^ 0x72;
        numbers[29] = 0xB5 ^ 0xBA;
        numbers[30] = 0x2B ^ 0x4C ^ (0xD5 ^ 0xA2);
        numbers[31] = -(0x10 ^ 0x31) & (~0x480 & 0xFE4);
        numbers[32] = -(~0x1640 & 0x5EF9) & (~0x2001 & 0x7DFB);
        numbers[33] = 0x14 ^ 0x2D;
        numbers[34] = 0xE7 ^ 0x96 ^ (0x2C ^ 0x66);
        numbers[35] = 0xBE ^ 0xB7 ^ (0x47 ^ 0x5F);
        numbers[36] = 1 ^ 0x61 ^ (0xE3 ^ 0x91);
        numbers[37] = 151 + 121 - 125 + 42 ^ 7 + 2 - -138 + 27;
        numbers[38] = 0x51 ^ 0x45;
        numbers[39] = 0x36 ^ 0x23;
        numbers[40] = -(~0xBC8 & 0x7FCA) & (~0x90 & 0x7FD7);
        numbers[41] = ~0xA01 & 0x1F59;
        numbers[42] = 0x5B ^ 0x43;
        numbers[43] = -(~0x95E & 0x7DDF) & (~0x20 & 0x7FF6);
        numbers[44] = 0x4D ^ 0x49 ^ (0x37 ^ 0x25);
        numbers[45] = 0 + 125 - 62 + 186;
        numbers[46] = 71 + 31 - -77 + 72;
        numbers[47] = 98 + 62 - 91 + 62 + (63 + 96 - 31 + 79) - (~0x6C11 & 0x6D3F) + (78 + 162 - 64 + 41);
        numbers[48] = 213 + 237 - 259 + 64;
        numbers[49] = -(67 + 86 - 101 + 77) & (~0x1807 & 0x1DFF);
        numbers[50] = -(~0x881 & 0x3983) & (~0x80C & 0x3F7F);
        numbers[51] = ~0x808 & 0x1EAE;
        numbers[52] = -(~0x142C & 0x7D6D) & (~0x0 & 0x7FE7);
        numbers[53] = -(~0x1604 & 0x1F05) & (~0x4040 & 0x5FE8);
        numbers[54] = ~0x2942 & 0x3FEB;
        numbers[55] = -(~0x29C8 & 0x3DEE) & (~0x2088 & 0x3FFF);
        numbers[56] = ~0xA0 & 0x15FB;
        numbers[57] = ~0x70A5 & 0x7BF5;
        numbers[58] = ~0x210 & 0x1773;
        numbers[59] = ~0x3423 & 0x3F77;
        numbers[60] = ~0x2081 & 0x35DF;
        numbers[61] = ~0x803 & 0x1D67;
        numbers[62] = 0x5F ^ 0x46;
        numbers[63] = -(~0x98A & 0x7D9B) & (~0x20 & 0x7F7B);
        numbers[64] = ~0x2283 & 0x37EB;
        numbers[65] = -(~0xA48 & 0x1ECF) & (~0x4000 & 0x5FD7);
        numbers[66] = -(~0x143C & 0x7C3D) & (~0x220 & 0x7F7F);
        numbers[67] = 0x47 ^ 0x5D;
        numbers[68] = -(~0x41A & 0x249B) & (~0x4016 & 0x75FF);
        numbers[69] = 56 + 106 - 111 + 130 ^ 29 + 94 - 46 + 97;
        numbers[70] = -(~0x9DC & 0x49FE) & (~0x80 & 0x4BED);
        numbers[71] = ~0x2203 & 0x376F;
        numbers[72] = 0x7D ^ 0x61;
        numbers[73] = ~0x3088 & 0x3BCF;
        numbers[74] = ~0x6280 & 0x77D9;
        numbers[75] = -(~0x2E0 & 0x2AF9) & (~0x4000 & 0x7D7F);
        numbers[76] = -(~0x1620 & 0x1FEF) & (~0x3021 & 0x3FEF);
        numbers[77] = ~0x7480 & 0x7FCD;
        numbers[78] = ~0x2516 & 0x2716;
        numbers[79] = 0xFE ^ 0xB0 ^ (0xD0 ^ 0x83);
        numbers[80] = 0x81 ^ 0x9F;
        numbers[81] = 0x31 ^ 0x2E;
        numbers[82] = 0x6 ^ 0x12 ^ (0x60 ^ 0x54);
        numbers[83] = ~0x1810 & 0x1DB0;
        numbers[84] = ~0x1132 & 0x3FFE;
        numbers[85] = -(~0x4508 & 0x4D4F) & (~0x211 & 0x6BFF);
        numbers[86] = 0xE1 ^ 0xB5 ^ (0x21 ^ 0x49);
        numbers[87] = 30 + 26 - 42 + 116 ^ 111 + 46 - 148 + 161;
        numbers[88] = ~0x7430 & 0x77B4;
        numbers[89] = 137 + 56 - -1 + 43 ^ 87 + 43 - 43 + 50;
        numbers[90] = 150 + 101 - 103 + 23 ^ 19 + 0 - -83 + 36;
        numbers[91] = 0x7A ^ 0x58;
        numbers[92] = 0x68 ^ 0x14 ^ (0x70 ^ 0x2F);
        numbers[93] = 0x77 ^ 0x9 ^ (0xE3 ^ 0xB9);
        numbers[94] = 0xE2 ^ 0xC7;
        numbers[95] = 0x49 ^ 0x75 ^ (0xA2 ^ 0xB8);
        numbers[96] = 0x76 ^ 0x51;
        numbers[97] = -(~0x4708 & 0x7709) & (~0x80 & 0x3BD7);
        numbers[98] = 0x87 ^ 0xAE;
        numbers[99] = 93 + 110 - 172 + 98 ^ 134 + 38 - 40 + 39;
        numbers[100] = 0x3E ^ 0x15;
        numbers[101] = 0x93 ^ 0xBF;
        numbers[102] = 0x34 ^ 0x14 ^ (0x36 ^ 0x3B);
        numbers[103] = 0x76 ^ 0x58;
    }

    private static boolean isFalse(final int lhs) {
        return lhs == 0;
    }
}
