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
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class BankRestockTask implements ScriptTask {
    /**
     * Filled by the static block below, so every static field that reads it (such as
     * dialogOptions) must be declared after that block: static initialisers run in source order,
     * and moving dialogOptions above it would index a null array.
     */
    private static String[] strings;

    static {
        loadStrings();
    }

    /**
     * Item ids for the three pouches; they are checked in the bank, withdrawn, and put on the
     * purchase list when absent.
     */
    public static final int
            small_pouch = 1927,
            medium_pouch = 1944,
            giant_pouch = 1933;
    /**
     * Reference tile for both movement phases: the banking branch runs only when the player is
     * more than 4 tiles from it, and the NPC step only within 3.
     */
    public static final WorldPoint bankCenter = new WorldPoint(3207, 3214, 0);
    private static final String[] dialogOptions = {strings[10], strings[11], strings[12], strings[13], strings[14]};
    public static WorldPoint startPoint = new WorldPoint(3209, 3219, 2);
    public static List<ItemTally> items = new ArrayList<>();
    /**
     * Never reset, so the interface close it guards happens at most once per class load.
     */
    static int depositCount = 0;
    /**
     * Switches execute between the purchasing phase (true) and the bank-and-walk phase (false).
     */
    public static boolean buying = false;

    // encoded texts, decoded once when the class loads
    private static void loadStrings() {
        strings = new String[15];
        strings[0] = decodeDes("", "");
        strings[1] = decodeDigestCipher("", "");
        strings[2] = decodeDigestCipher("", "");
        strings[3] = decodeXor("", "");
        strings[4] = decodeXor("", "");
        strings[5] = decodeXor("", "");
        strings[6] = decodeDigestCipher("", "");
        strings[7] = decodeDigestCipher("", "");
        strings[8] = decodeDes("", "");
        strings[9] = decodeXor("", "");
        strings[10] = decodeDigestCipher("", "");
        strings[11] = decodeXor("", "");
        strings[12] = decodeDigestCipher("", "");
        strings[13] = decodeXor("", "");
        strings[14] = decodeDigestCipher("", "");
    }

    /**
     * Hashes the key, keeps the first 8 bytes of the digest as a DES key, and decrypts the
     * Base64-decoded data; any failure prints the trace and yields null, which then sits in the
     * strings array.
     */
    private static String decodeDes(String data, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decodeDigestCipher(String data, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Base64 followed by a repeating-key XOR
    private static String decodeXor(String data, String key) {
        data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        // Each character is XORed with the key character at the same position modulo the key
        // length, so the key repeats: for a 2-char key, data indexes 0, 1, 2 use key chars 0, 1,
        // 0.
        for (char c : data.toCharArray()) {
            sb.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(sb);
    }

    @Override
    public boolean isValid() {
        // Once varp 29 reaches 2 this turns true, and every acting branch in execute requires the
        // same varp to be below 2, so the task stops acting at that point.
        return TaskHelper.getVarpValue(29) >= 2;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public String getLabel() {
        return strings[8];
    }

    @Override
    public int getPriority() {
        // Querying the priority runs a full execute step as a side effect; an exception from it is
        // printed and swallowed, and 100 is returned either way.
        try {
            {
                execute();
                return 100;
            }
        } catch (Exception e) {
            e.printStackTrace();
            {
                return 100;
            }
        }
    }

    static boolean walked;

    /**
     * Appends one ItemTally per item id the bank lacks, passing the id and two numbers through
     * unchanged; it runs just before buying turns true, so the purchase list holds only missing
     * items.
     */
    private static void addMissingItems() {
        if (Bank.contains(small_pouch) == false) {
            ItemTally tally = new ItemTally(small_pouch, 1, 5000);
            BankRestockTask.items.add(tally);
        }
        if (Bank.contains(medium_pouch) == false) {
            ItemTally tally = new ItemTally(medium_pouch, 1, 5000);
            BankRestockTask.items.add(tally);
        }
        if (Bank.contains(giant_pouch) == false) {
            ItemTally tally = new ItemTally(giant_pouch, 1, 5000);
            BankRestockTask.items.add(tally);
        }
        if (Bank.contains(8008) == false) {
            ItemTally tally = new ItemTally(8008, 10, 2000);
            BankRestockTask.items.add(tally);
        }
        // This check matches by name rather than id: any bank item whose lowercase name contains
        // strings[9] counts as present, and only when none does is 11980 added.
        if (Bank.contains((Item x) -> x.getName().toLowerCase().contains(strings[9]))) {
        } else {
            ItemTally tally = new ItemTally(11980, 5, 25000);
            BankRestockTask.items.add(tally);
        }
        if (Bank.contains(8007) == false) {
            ItemTally tally = new ItemTally(8007, 40, 1900);
            BankRestockTask.items.add(tally);
        }
    }

    /**
     * True only when all three pouches are in the inventory; any one missing sends execute back to
     * banking.
     */
    private static boolean hasInventoryItems() {
        if (Inventory.getCount(giant_pouch) > 0 && Inventory.getCount(small_pouch) > 0 && Inventory.getCount(medium_pouch) > 0) {
            return true;
        }
        return false;
    }

    /**
     * Reset to 0 whenever the player is more than 3 tiles from bankCenter, so the report block
     * below runs once per arrival.
     */
    static int walkCount;

    public static void execute() {
        if (buying) {

            AccBuilderEasyClues.status = strings[0];
            GrandExchangeSeller.runOffers(items);
            // When the offers have emptied the list, buying is cleared here and the check below
            // then runs the banking phase in the same call.
            if (items.size() < 1) {
                System.out.println(strings[1]);
                buying = false;
            }
        }
        if (buying == false) {

            if (hasInventoryItems() == false && Players.getLocal().getWorldLocation().distanceTo(bankCenter) > 4
                    && TaskHelper.getVarpValue(29) < 2) {

                BankLocation nearest = BankLocation.getNearest();
                if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = strings[2];
                    BankRoutines.walkToBank(nearest);
                }
                // Location is read again rather than reusing the first check, so a call in which
                // walkToBank already reached the area can continue straight to banking.
                if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    {

                        AccBuilderEasyClues.status = strings[3];

                        if (!Bank.isOpen()) {
                            BankRoutines.openBank();
                            Time.sleepUntil(Bank::isOpen, 5000);
                        }
                        if (Bank.isOpen()) {

                            // Inventory and equipment are emptied first so the later withdrawals
                            // start from a clear inventory.
                            if (Inventory.getAll().size() > 0) {
                                Bank.depositInventory();
                                Time.sleepTicks(4);
                            }
                            if (Equipment.getAll().size() > 0) {
                                Bank.depositEquipment();
                                Time.sleepTicks(2);
                            }

                            // Purchasing starts only when none of the four ids is in the bank; if
                            // any one is present, the withdrawal path runs instead.
                            if (!TaskHelper.containsAnyInBank(giant_pouch, medium_pouch, small_pouch,
                                    8008)) {
                                addMissingItems();
                                System.out.println(strings[4]);
                                buying = true;
                                // Returning skips the NPC step and the dialog advance, so the next
                                // call begins in the purchasing branch.
                                return;
                            }

                            if (AccBuilderEasyClues.spawnFlag) {
                                BankRoutines.withdrawUntilStocked(ItemIds.RINGS_OF_WEALTH, 1);
                            }

                            if (TaskHelper.containsAnyInBank(giant_pouch, medium_pouch, small_pouch,
                                    8008)) {
                                BankRoutines.withdrawEach(giant_pouch, medium_pouch, small_pouch, 8008);
                            }
                        }
                    }
                }
            }

            // Can run in the same call as a successful withdrawal, since hasInventoryItems is read
            // again here.
            if ((hasInventoryItems() || Players.getLocal().getWorldLocation().distanceTo(bankCenter) <= 4) && TaskHelper.getVarpValue(29) < 2) {
                AccBuilderEasyClues.status = strings[5];

                // Between 3 and 4 tiles away the banking branch is skipped but walking still
                // continues until within 3.
                if (Players.getLocal().getWorldLocation().distanceTo(bankCenter) > 3) {
                    walkCount = 0;
                    Movement.walkTo(bankCenter);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(bankCenter) <= 3) {
                    if (walkCount < 1) {
                        // The slot is raised only for the report call and cleared right after, so
                        // each report sees it at 1.
                        UsageReporter.reportSlot144 += 1;
                        UsageReporter.report(AccBuilderEasyClues.discordId);
                        walkCount += 1;
                        UsageReporter.reportSlot144 = 0;
                        walked = false;
                    }

                    AccBuilderEasyClues.status = strings[6];
                    if (depositCount < 1) {
                        TaskHelper.closeInterfaces();
                        depositCount += 1;
                    }

                    NpcDialogHelper.talkToNpc(strings[7], dialogOptions);
                }
            }
            // Runs on every call outside the purchasing branch, whatever the other checks decided,
            // advancing any open dialog with no option strings.
            NpcDialogHelper.advanceDialog(new String[0]);


        }
    }
}
