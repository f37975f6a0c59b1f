/*
 * Automates one quest as a step-by-step task: each call to execute does one short pass of work
 * picked from the quest's progress varbit and then returns, so progress comes from being called
 * over and over. Before the quest starts it banks, and if supplies are short it queues purchases
 * in itemsToBuy and sets running. While running is set, passes feed that list to
 * GrandExchangeSeller until it is empty. All state is static and shared: the strings table is
 * built once in the static initializer and indexed by position, and dialogOptions is built from
 * it. getPriority is the entry point that runs execute, and isValid reports completion once the
 * varbit reaches 40.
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

import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Dialog;

/**
 * Every field and the execute logic are static, so all instances of this task share one quest
 * state; only the interface methods are per instance.
 */
public class PorcineQuestTask implements ScriptTask {
    public static WorldPoint startLocation;
    private static WorldPoint cachedLocation;
    private static String[] dialogOptions;
    public static WorldPoint endLocation;
    /**
     * Reset to 0 each time the start-of-quest branch runs, and raised to 1 after the completion
     * report, so that report happens once per run.
     */
    static int stage;
    static boolean finished;
    public static WorldPoint npcLocation;
    /**
     * Filled by buildShoppingList and handed to GrandExchangeSeller.runOffers; running stays true
     * until this list is empty.
     */
    public static List<ItemTally> itemsToBuy;
    public static WorldPoint objectiveLocation;
    /**
     * Holds 72 decoded texts, filled only by initStrings and read by index; any slot may be null
     * if its decoder failed.
     */
    private static String[] strings;
    /**
     * True while buying supplies; while set, execute only runs offers and does no quest steps in
     * that pass.
     */
    public static boolean running;

    static {
        // Must run before the dialogOptions line below, which reads strings[68] to strings[71] and
        // would fail on a null array.
        initStrings();
        itemsToBuy = new ArrayList<>();
        startLocation = new WorldPoint(3085, 3251, 0);
        npcLocation = new WorldPoint(3036, 3294, 0);
        objectiveLocation = new WorldPoint(3148, 3347, 0);
        endLocation = new WorldPoint(3091, 3265, 0);
        cachedLocation = null;
        // One shared list of choices passed to every NpcDialogHelper call in execute.
        dialogOptions = new String[]{strings[68], strings[69], strings[70], strings[71]};
    }

    // True when the inventory (or equipment, for the weapon) holds every supply needed for the quest
    private static boolean hasRequiredItems() {
        // Item 1331 passes whether carried or worn, so equipping it during the quest does not make
        // this false and send the player back to the bank.
        return Inventory.getCount(8007) > 0 && Inventory.getCount(954) > 0
                && (Inventory.getCount(1331) > 0 || Equipment.contains(1331))
                && Inventory.getCount(379) > 0;
    }

    /**
     * Hashes the key, keeps the first 8 bytes of the digest as the DES key, and decrypts the
     * Base64 text into a UTF-8 string.
     */
    private static String decryptDes(String encoded, String key) {
        try {
            // Arrays.copyOf truncates the digest to 8 bytes (or pads with zeros if it were
            // shorter) because a DES key spec is 8 bytes long.
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any failure, such as bad Base64, a wrong key or bad padding, prints the trace and
            // returns null, which initStrings stores as is.
            e.printStackTrace();
            return null;
        }
    }

    // Queues every supply missing from the bank for purchase
    private static void buildShoppingList() {
        if (!Bank.contains(954)) {
            itemsToBuy.add(new ItemTally(954, 1, 9000));
        }

        if (!Bank.contains(1331)) {
            itemsToBuy.add(new ItemTally(1331, 1, 9000));
        }

        if (!Bank.contains(379)) {
            itemsToBuy.add(new ItemTally(379, 33, 900));
        }

        if (!Bank.contains(12625)) {
            itemsToBuy.add(new ItemTally(12625, 5, DialogConstants.itemPrice));
        }

        // Matches by lowercased name containing strings[67] rather than by id, so any bank item
        // whose name matches counts, yet the purchase is always id 11980.
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[67]))) {
            itemsToBuy.add(new ItemTally(11980, 5, 25000));
        }

        // Reduces to "fewer than 5 in the bank": with 3 banked the first test fails, the second
        // passes, and 15 more are queued; with 5 or more nothing is added.
        if (!Bank.contains(8008) ||
                (Bank.contains(8008) &&
                        Bank.getFirst(8008).getQuantity() < 5)
        ) {
            itemsToBuy.add(new ItemTally(8008, 15, 900));
        }

        if (!Bank.contains(8007)) {
            itemsToBuy.add(new ItemTally(8007, 40, 900));
        }
    }

    /**
     * Every quest step below is a separate if rather than an else-if, and the varbit is read again
     * for each, so if it changes mid-pass a later step can also run in the same call.
     */
    public static void execute() {
        if (running) {
            GrandExchangeSeller.runOffers(itemsToBuy);

            // Once the list is empty, running drops to false and the same call falls straight
            // through into the quest logic below.
            if (itemsToBuy.size() < 1) {
                System.out.println(strings[0]);
                running = false;
            }
        }

        if (!running) {
            // Banking happens only before the quest starts (varbit 0) and only while some required
            // supply is absent.
            if (!hasRequiredItems() && Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 0) {
                BankLocation bank = BankLocation.getNearest();

                if (bank != null &&
                        !bank.getArea().contains(Players.getLocal().getWorldLocation())
                ) {
                    AccBuilderEasyClues.status = strings[1];
                    BankRoutines.walkToBank(bank);
                }

                // Location is checked again rather than using else, so if walkToBank has already
                // reached the bank the banking steps run in this same pass.
                if (bank != null &&
                        bank.getArea().contains(Players.getLocal().getWorldLocation())
                ) {
                    if (!Bank.isOpen()) {
                        BankRoutines.openBank();
                        // Waits at most 5000 ms for the bank to open; if it still is not open, the
                        // next block is skipped and the next pass tries again.
                        Time.sleepUntil(Bank::isOpen, 5000);
                    }

                    if (Bank.isOpen()) {
                        AccBuilderEasyClues.status = strings[2];

                        // Emptying inventory and equipment first means the withdrawals below start
                        // from an empty inventory and a known loadout.
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }

                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }

                        // Supplies missing: queue them for the Grand Exchange and switch to buying
                        if (!TaskHelper.containsAnyInBank(new int[]{8007, 8008, 954, 1331, 12625, 379})) {
                            buildShoppingList();
                            System.out.println(strings[3]);
                            running = true;
                            return;
                        }

                        // Takes one each of 954 and 1331, 10 each of 8007, 8008 and 8009, enough
                        // to hold one of the RINGS_OF_WEALTH ids, 4 of 12625 and 8 of 379.
                        if (TaskHelper.containsAnyInBank(new int[]{8007, 8008, 954, 1331, 12625, 379})) {
                            BankRoutines.withdrawEach(new int[]{954, 1331});
                            BankRoutines.withdrawItem(8007, 10);
                            BankRoutines.withdrawItem(8008, 10);
                            BankRoutines.withdrawItem(8009, 10);
                            BankRoutines.withdrawUntilStocked(ItemIds.RINGS_OF_WEALTH, 1);
                            BankRoutines.withdrawItem(12625, 4);
                            BankRoutines.withdrawItem(379, 8);
                        }
                    }
                }
            }

            // Drinks a stamina potion whenever one is carried and run energy is below 65, whatever
            // the current quest step.
            if (Inventory.contains(ItemIds.STAMINA_POTIONS) && Movement.getRunEnergy() < 65) {
                Inventory.getFirst(ItemIds.STAMINA_POTIONS).interact(strings[4]);
                Time.sleepTicks(1);
            }

            // Quest not started yet
            if (hasRequiredItems() && Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 0) {
                // Four tiles is the radius treated as arrived, for the start point and most other
                // points below.
                if (Players.getLocal().getWorldLocation().distanceTo(startLocation) > 4) {
                    if (Inventory.contains(ItemIds.RINGS_OF_WEALTH) && !Equipment.contains(ItemIds.RINGS_OF_WEALTH)) {
                        Inventory.getFirst(ItemIds.RINGS_OF_WEALTH).interact(strings[5]);
                    }

                    if (Dialog.isOpen()) {
                        Dialog.close();
                    }

                    AccBuilderEasyClues.status = strings[6];
                    Movement.walkTo(startLocation);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(startLocation) <= 4) {
                    AccBuilderEasyClues.status = strings[7];
                    // Re-arms the one-time completion report that the final step guards with stage
                    // < 1.
                    stage = 0;

                    // Interacting only when no dialog is open avoids restarting a conversation
                    // that advanceDialog is still stepping through.
                    if (!Dialog.isOpen()) {
                        TileObjects.getNearest(strings[8]).interact(strings[9]);
                        Time.sleepTicks(2);
                    }

                    NpcDialogHelper.advanceDialog(dialogOptions);
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 5) {
                if (Players.getLocal().getWorldLocation().distanceTo(npcLocation) > 4) {
                    AccBuilderEasyClues.status = strings[10];
                    Movement.walkTo(npcLocation);
                    Time.sleepTicks(1);

                    // When walkTo leaves the player exactly on this tile, a direct click-walk to
                    // (3039, 3297, 0) is issued, followed by a 6-tick wait.
                    if (Players.getLocal().getWorldLocation().equals(new WorldPoint(3042, 3305, 0))) {
                        AccBuilderEasyClues.status = strings[11];
                        TaskHelper.clickWalkTo(new WorldPoint(3039, 3297, 0));
                        Time.sleepTicks(6);
                    }
                }

                if (Players.getLocal().getWorldLocation().distanceTo(npcLocation) <= 4) {
                    AccBuilderEasyClues.status = strings[12];
                    NpcDialogHelper.walkToNpcAndTalk(strings[13], dialogOptions, true);
                }
            }

            // Varbit 10: at the objective, item 954 is used on the nearest object found by
            // strings[15]; without 954 carried nothing happens.
            if (Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 10) {
                if (Players.getLocal().getWorldLocation().distanceTo(objectiveLocation) > 4) {
                    AccBuilderEasyClues.status = strings[14];
                    Movement.walkTo(objectiveLocation);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(objectiveLocation) <= 4) {
                    if (Inventory.contains(954)) {
                        Inventory.getFirst(954).useOn(TileObjects.getNearest(strings[15]));
                        Time.sleepTicks(2);
                    }
                }
            }

            // Varbit 15 is handled in three parts: acting on item 1331 if it is carried,
            // interacting with an object near the objective, then the steps once near the given
            // LocalPoint or once the strings[19] object is visible.
            if (Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 15) {
                if (Inventory.contains(1331)) {
                    Inventory.getFirst(1331).
                            interact(strings[16]);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(objectiveLocation) <= 4) {
                    TileObjects.getNearest(strings[17]).
                            interact(strings[18]);
                    Time.sleepTicks(3);
                }

                // LocalPoint units are 1/128 of a tile, so a distance of 50 or less is under half
                // a tile from (6976, 6336).
                if (Players.getLocal().getLocalLocation().distanceTo(new LocalPoint(6976, 6336)) <= 50
                        || TileObjects.getNearest(strings[19]) != null
                ) {
                    if (TileObjects.getNearest(strings[20]) != null) {
                        // A local Y above 5056 is about 39.5 tiles north in local units; the
                        // object is interacted with only when no strings[22] NPC is present,
                        // followed by a 10-tick wait.
                        if (Players.getLocal().getLocalLocation().getY() > 5056) {
                            // getNearest may find nothing here; any exception thrown during a pass
                            // ends that pass and is swallowed by getPriority.
                            if (Players.getLocal().getWorldLocation().distanceTo(TileObjects.getNearest(strings[21]).
                                    getWorldLocation()) <= 10
                            ) {
                                if (NPCs.getNearest(strings[22]) == null) {
                                    AccBuilderEasyClues.status = strings[23];
                                    TileObjects.getNearest(strings[24]).
                                            interact(strings[25]);
                                    Time.sleepTicks(10);
                                }
                            }
                        }

                        if (NPCs.getNearest(strings[26]) == null &&
                                !Dialog.isOpen()
                        ) {
                            AccBuilderEasyClues.status = strings[27];
                            TileObjects.getNearest(strings[28]).
                                    interact(strings[29]);
                            Time.sleepTicks(5);
                            NpcDialogHelper.advanceDialog(dialogOptions);
                        }

                        // Runs on every pass in this branch, so when the block above ran, the
                        // dialog is advanced twice.
                        NpcDialogHelper.advanceDialog(dialogOptions);
                    }
                }

            }

            if (Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 20) {
                AccBuilderEasyClues.status = strings[30];
                NpcDialogHelper.talkToNpc(strings[31], dialogOptions);
            }

            // Varbit 25: walks to the objective, enters through the object if present, fights the
            // strings[51] NPC and eats 379 when hitpoints drop below 60 percent.
            if (Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 25) {
                if (Players.getLocal().getWorldLocation().distanceTo(objectiveLocation) > 4
                        && NPCs.getNearest(strings[32]) == null
                ) {
                    if (!Equipment.contains(strings[33])
                            && Inventory.contains(strings[34])) {
                        Inventory.getFirst(strings[35]).interact(strings[36]);
                    }

                    AccBuilderEasyClues.status = strings[37];
                    Movement.walkTo(objectiveLocation);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(objectiveLocation) <= 4) {
                    AccBuilderEasyClues.status = strings[38];
                    if (TileObjects.getNearest(strings[39]) != null) {
                        TileObjects.getNearest(strings[40]).
                                interact(strings[41]);
                        Time.sleepTicks(3);
                    }
                }

                if (Players.getLocal().getLocalLocation().getY() > 5056
                ) {
                    // When more than 7 tiles from the strings[42] object, the player interacts
                    // with the strings[44] object and waits 10 ticks.
                    if (Players.getLocal().getWorldLocation().distanceTo(TileObjects.getNearest(strings[42]).getWorldLocation()) > 7) {
                        AccBuilderEasyClues.status = strings[43];
                        TileObjects.getNearest(strings[44]).
                                interact(strings[45]);
                        Time.sleepTicks(10);
                    }
                }


                // Gear swaps and the attack happen only when the player is not already interacting
                // and no dialog is open, so an ongoing fight is not interrupted every pass.
                if (Players.getLocal().getInteracting() == null && !Dialog.isOpen()) {
                    if (!Equipment.contains(strings[46])
                    ) {
                        if (Inventory.contains(strings[47])) {
                            Inventory.getFirst(strings[48]).interact(strings[49]);
                        }
                    }

                    if (Inventory.contains(1331)
                            && !Equipment.contains(1331)) {
                        Inventory.getFirst(1331)
                                .interact(strings[50]);
                    }

                    // Acts on the nearest strings[51] NPC; if none is found the call throws and
                    // the rest of this pass is skipped.
                    NPCs.getNearest(strings[51]).interact(strings[52]);
                    Time.sleepTicks(1);
                }

                if (TaskHelper.getHitpointsPercent() < 60.0) {
                    if (Inventory.contains(379)) {
                        Inventory.getFirst(379).interact(strings[53]);
                        Time.sleepTicks(1);
                    }
                }

                NpcDialogHelper.advanceDialog(dialogOptions);
            }

            // Varbit 30: gets the strings[54] item from an object if it is not carried, then
            // brings it back to npcLocation with the same walking workaround used at varbit 5.
            if (Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 30) {
                if (!Inventory.contains(strings[54])) {
                    AccBuilderEasyClues.status = strings[55];
                    TileObjects.getNearest(strings[56]).
                            interact(strings[57]);
                    Time.sleepTicks(4);
                }

                if (Inventory.contains(strings[58])) {
                    if (Players.getLocal().getWorldLocation().distanceTo(npcLocation) > 4) {
                        AccBuilderEasyClues.status = strings[59];
                        Movement.walkTo(npcLocation);
                        Time.sleepTicks(1);

                        if (Players.getLocal().getWorldLocation().equals(new WorldPoint(3042, 3305, 0))) {
                            AccBuilderEasyClues.status = strings[60];
                            TaskHelper.clickWalkTo(new WorldPoint(3039, 3297, 0));
                            Time.sleepTicks(6);
                        }
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(npcLocation) <= 4) {
                        AccBuilderEasyClues.status = strings[61];
                        NpcDialogHelper.walkToNpcAndTalk(strings[62], dialogOptions, true);
                    }
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 35) {
                // The end point uses a 3-tile radius, tighter than the 4 tiles used elsewhere.
                if (Players.getLocal().getWorldLocation().distanceTo(endLocation) > 3) {
                    AccBuilderEasyClues.status = strings[63];
                    Movement.walkTo(endLocation);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(endLocation) <= 3) {
                    AccBuilderEasyClues.status = strings[64];
                    // Report the finished quest only once
                    if (stage < 1) {
                        // The counter is raised to 1, sent with report, then zeroed, so each
                        // completion is reported as a single count.
                        UsageReporter.completedCount += 1;
                        UsageReporter.report(AccBuilderEasyClues.discordId);
                        stage += 1;
                        UsageReporter.completedCount = 0;
                        finished = false;
                    }

                    NpcDialogHelper.talkToNpc(strings[65], dialogOptions);
                }
            }

        }
    }

    /**
     * Always false.
     */
    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public String getLabel() {
        // The label is the decoded strings[66], which may be null if decoding failed.
        return strings[66];
    }

    /**
     * Base64-decodes the input to a UTF-8 string, then XORs each char with the key char at the
     * same position modulo the key length; for a 3-char key, char 4 (index 3) uses key char 0
     * again.
     */
    private static String decryptXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] kc = key.toCharArray();
        int k = 0;

        for (char c : encoded.toCharArray()) {
            sb.append((char) (c ^ kc[k % kc.length]));
            k++;
        }

        return String.valueOf(sb);
    }

    @Override
    public boolean isValid() {
        // Treats the task as done once the quest varbit reaches 40 or more; 35 is the last step
        // execute handles.
        return Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) >= 40;
    }

    /**
     * Runs only from the static initializer; each slot is filled by one of three decoders, and the
     * Des and Cipher ones leave null on failure.
     */
    private static void initStrings() {
        strings = new String[72];

        strings[0] = decryptCipher("", "");
        strings[1] = decryptDes("", "");
        strings[2] = decryptCipher("", "");
        strings[3] = decryptCipher("", "");
        strings[4] = decryptCipher("", "");
        strings[5] = decryptCipher("", "");
        strings[6] = decryptDes("", "");
        strings[7] = decryptCipher("", "");
        strings[8] = decryptDes("", "");
        strings[9] = decryptDes("", "");
        strings[10] = decryptDes("", "");
        strings[11] = decryptDes("", "");
        strings[12] = decryptXor("", "");
        strings[13] = decryptDes("", "");
        strings[14] = decryptDes("", "");
        strings[15] = decryptCipher("", "");
        strings[16] = decryptDes("", "");
        strings[17] = decryptDes("", "");
        strings[18] = decryptCipher("", "");
        strings[19] = decryptXor("", "");
        strings[20] = decryptCipher("", "");
        strings[21] = decryptDes("", "");
        strings[22] = decryptDes("", "");
        strings[23] = decryptDes("", "");
        strings[24] = decryptXor("", "");
        strings[25] = decryptCipher("", "");
        strings[26] = decryptDes("", "");
        strings[27] = decryptCipher("", "");
        strings[28] = decryptDes("", "");
        strings[29] = decryptDes("", "");
        strings[30] = decryptXor("", "");
        strings[31] = decryptDes("", "");
        strings[32] = decryptCipher("", "");
        strings[33] = decryptXor("", "");
        strings[34] = decryptCipher("", "");
        strings[35] = decryptDes("", "");
        strings[36] = decryptDes("", "");
        strings[37] = decryptDes("", "");
        strings[38] = decryptCipher("", "");
        strings[39] = decryptXor("", "");
        strings[40] = decryptCipher("", "");
        strings[41] = decryptDes("", "");
        strings[42] = decryptDes("", "");
        strings[43] = decryptDes("", "");
        strings[44] = decryptCipher("", "");
        strings[45] = decryptXor("", "");
        strings[46] = decryptXor("", "");
        strings[47] = decryptXor("", "");
        strings[48] = decryptCipher("", "");
        strings[49] = decryptCipher("", "");
        strings[50] = decryptDes("", "");
        strings[51] = decryptDes("", "");
        strings[52] = decryptXor("", "");
        strings[53] = decryptDes("", "");
        strings[54] = decryptCipher("", "");
        strings[55] = decryptCipher("", "");
        strings[56] = decryptXor("", "");
        strings[57] = decryptCipher("", "");
        strings[58] = decryptDes("", "");
        strings[59] = decryptXor("", "");
        strings[60] = decryptCipher("", "");
        strings[61] = decryptXor("", "");
        strings[62] = decryptDes("", "");
        strings[63] = decryptCipher("", "");
        strings[64] = decryptXor("", "");
        strings[65] = decryptCipher("", "");
        strings[66] = decryptDes("", "");
        strings[67] = decryptCipher("", "");
        strings[68] = decryptXor("", "");
        strings[69] = decryptXor("", "");
        strings[70] = decryptXor("", "");
        strings[71] = decryptDes("", "");
    }

    /**
     * Runs a full execute pass each time the priority is asked for; any exception is swallowed,
     * and 100 is returned either way.
     */
    @Override
    public int getPriority() {
        try {
            execute();
        } catch (Exception e) {
            return 100;
        }
        return 100;
    }

    /**
     * Like decryptDes, but the whole digest is used as the key, and the digest, key and cipher
     * algorithm names are passed in as strings; any failure prints the trace and returns null.
     */
    private static String decryptCipher(String encoded, String key) {
        try {
            SecretKeySpec k = new SecretKeySpec(MessageDigest.getInstance("").
                    digest(key.getBytes(StandardCharsets.UTF_8)), "");

            Cipher c = Cipher.getInstance("");
            c.init(Cipher.DECRYPT_MODE, k);

            return new String(c.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
