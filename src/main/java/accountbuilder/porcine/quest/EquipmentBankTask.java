/*
 * Automates a combat-training character through one step per call: execute is driven by
 * getPriority, and the static running flag and buyList switch it between a buying mode and a
 * banking-and-fighting mode. In banking mode it walks to the nearest bank, empties inventory and
 * equipment, then either withdraws the full kit or, when any piece exists nowhere, fills buyList
 * and turns on buying mode. Buying mode hands buyList to GrandExchangeSeller each call until the
 * list is empty, then falls back to banking in the same call. Once hasFullSetup holds, it equips
 * by level, manages run and food, and passes on to BankClueTask4. Text for status messages, item
 * names and interactions comes from the strings table filled at class load.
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

import net.runelite.api.MenuAction;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.client.Static;

public class EquipmentBankTask implements ScriptTask {
    /**
     * Shared across calls: true means the next execute call spends its time on Grand Exchange
     * offers instead of banking.
     */
    public static boolean running = false;
    /**
     * Filled only by addBankRequests and drained by GrandExchangeSeller; buying mode ends once its
     * size drops below one.
     */
    public static List<ItemTally> buyList = new ArrayList<>();
    /**
     * Eight item IDs withdrawn one of each when the bank holds the full kit; both weapon IDs are
     * listed, so withdrawal does not depend on Attack level.
     */
    public static int[] gearIds = {
            1331,
            1333,
            1123,
            1073,
            1161,
            1199,
            1704,
            11126
    };

    @Override
    public boolean isValid() {
        return Skills.getLevel(Skill.DEFENCE) >= 40;
    }

    @Override
    public String getLabel() {
        return strings[34];
    }

    // WORLD AREAS
    public static WorldArea smallArea = new WorldArea(3225, 3290, 11, 11, 0);
    /**
     * Tiles x 3244 to 3264 and y 3280 to 3295 on plane 0, since a WorldArea spans width and height
     * tiles from its corner; handleNpcArea fights only inside it.
     */
    public static WorldArea combatArea = new WorldArea(3244, 3280, 21, 16, 0);
    public static WorldArea largeArea = new WorldArea(3185, 3167, 48, 30, 0);

    // WORLD POINTS
    public static WorldPoint largeAreaTile = new WorldPoint(3213, 3181, 0);
    /**
     * Lies inside combatArea (3254 is within 3244 to 3264, 3290 within 3280 to 3295), so walking
     * here brings the player into the fighting zone.
     */
    public static WorldPoint combatAreaTile = new WorldPoint(3254, 3290, 0);
    public static WorldPoint smallAreaTile = new WorldPoint(3231, 3296, 0);

    @Override
    public boolean isEnabled() {
        return false;
    }

    public static void execute() {
        // Buying mode runs first, so that when the list empties, running becomes false and the
        // banking block below still runs in this same call.
        if (running) {
            AccBuilderEasyClues.status = strings[0];
            GrandExchangeSeller.runOffers(buyList);
            if (buyList.size() < 1) {
                System.out.println(strings[1]);
                running = false;
            }
        }

        if (!running) {
            if (!hasFullSetup() && Skills.getLevel(Skill.DEFENCE) < 40) {
                BankLocation nearest = BankLocation.getNearest();
                // Location is checked again below after walking, so if the walk already arrived,
                // banking starts without waiting for another call.
                if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = strings[2];
                    BankRoutines.walkToBank(nearest);
                }
                if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = strings[3];
                    if (!Bank.isOpen()) {
                        BankRoutines.openBank();
                        Time.sleepUntil(Bank::isOpen, 5000);
                    }
                    if (Bank.isOpen()) {
                        // Everything is deposited first so the withdrawals below start from an
                        // empty inventory and no worn gear.
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(1);
                        }
                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }
                        // hasAllItems must run while the bank is open, since it counts banked
                        // items; a false result queues purchases and ends the call with buying
                        // mode on.
                        if (hasAllItems()) {
                            BankRoutines.withdrawEachWithAmount(gearIds, 1);
                            BankRoutines.withdrawItem(995, 1000);
                            BankRoutines.withdrawUntilStocked(ItemIds.STAMINA_POTIONS, 1);
                            BankRoutines.withdrawItem(8007, 5);
                            BankRoutines.withdrawItem(379, 100);
                        } else {
                            addBankRequests();
                            System.out.println(strings[4]);
                            running = true;
                            return;
                        }
                    }
                }
            }

            // Checked even after the banking block, so a fresh withdrawal that completes the setup
            // is acted on in the same call.
            if (hasFullSetup()) {
                useItems();
                if (Movement.getRunEnergy() >= 15 && !Movement.isRunEnabled()) {
                    Movement.toggleRun();
                }
                if (Equipment.contains(strings[5]) || Equipment.contains(strings[6]) || Equipment.contains(strings[7])
                        || Equipment.contains(1331) || Equipment.contains(1333)) {
                    setAttackStyle();
                }
                // Eats one of item 379 whenever hitpoints fall below 45 percent, then waits a tick
                // so the next check sees the new value.
                if (TaskHelper.getHitpointsPercent() < 45 && Inventory.contains(379)) {
                    Inventory.getFirst(379).interact(strings[8]);
                    Time.sleepTicks(1);
                }
                if (Skills.getLevel(Skill.ATTACK) >= 20 && Skills.getLevel(Skill.STRENGTH) >= 20) {
                    BankClueTask4.handleBank();
                }
            }
        }
    }

    /**
     * Walks to combatAreaTile when outside the area, then rechecks so fighting can start in the
     * same call once inside. When idle, NPCs already targeting the player come first; a fresh
     * target, the nearest free and living NPC whose name contains the configured text, is attacked
     * only when none target the player and the player is standing still.
     */
    public static void handleNpcArea() {
        if (!combatArea.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderEasyClues.status = strings[9];
            Movement.walkTo(combatAreaTile);
            Time.sleepTicks(1);
        }
        if (combatArea.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderEasyClues.status = strings[10];
            if (Players.getLocal().getInteracting() == null) {
                NPC nearest = NPCs.getNearest(npc -> npc.getName().contains(strings[35]) && npc.getInteracting() == null && !npc.isDead());
                List<NPC> attackers = NPCs.getAll(strings[11], strings[12]).stream().filter(npc -> npc.getInteracting() == Players.getLocal()).collect(Collectors.toList());
                if (!attackers.isEmpty()) {
                    attackers.get(0).interact(strings[13]);
                    Time.sleepTicks(2);
                }
                if (nearest != null && !Players.getLocal().isMoving() && attackers.isEmpty()) {
                    nearest.interact(strings[14]);
                    Time.sleepTicks(2);
                }
            }
            // Already in combat, so it waits four ticks rather than issuing new clicks each call.
            if (Players.getLocal().getInteracting() != null) {
                Time.sleepTicks(4);
            }
        }
    }

    /**
     * Appends one entry per missing item, passing ItemTally an item ID, a quantity and a third
     * number; item 8008 is requested here though hasAllItems never checks it. The higher weapon
     * 1333 is requested only at Attack 40 or above, while 1331 is requested at any level when
     * missing.
     */
    public static void addBankRequests() {
        if (!Bank.contains(8007)) {
            buyList.add(new ItemTally(8007, 40, 900));
        }
        if (!Bank.contains(8008)) {
            buyList.add(new ItemTally(8008, 5, 900));
        }
        if (!Bank.contains(11126)) {
            buyList.add(new ItemTally(11126, 1, 35000));
        }
        if (!Bank.contains(1704)) {
            buyList.add(new ItemTally(1704, 1, 25000));
        }
        if (!Bank.contains(379)) {
            buyList.add(new ItemTally(379, 100, 500));
        }
        if (!Bank.contains(1161)) {
            buyList.add(new ItemTally(1161, 1, 15000));
        }
        if (!Bank.contains(1073)) {
            buyList.add(new ItemTally(1073, 1, 15000));
        }
        if (!Bank.contains(1199)) {
            buyList.add(new ItemTally(1199, 1, 15000));
        }
        if (!Bank.contains(1123)) {
            buyList.add(new ItemTally(1123, 1, 15000));
        }
        if (Skills.getLevel(Skill.ATTACK) >= 40 && !Bank.contains(1333)) {
            buyList.add(new ItemTally(1333, 1, 25000));
        }
        if (!Bank.contains(1331)) {
            buyList.add(new ItemTally(1331, 1, 15000));
        }
    }

    /**
     * Picks the fourth attack style only below 40 Defence; at 40 or more the current style is left
     * as it is.
     */
    public static void setAttackStyle() {
        if (Skills.getLevel(Skill.DEFENCE) < 40) {
            Combat.setAttackStyle(Combat.AttackStyle.FOURTH);
        }
    }

    // Every gear piece has to be worn or carried, and food has to be in the inventory
    public static boolean hasFullSetup() {
        // Because && binds tighter than ||, each row fails only when an item is neither worn nor
        // carried. Attack 40 or above requires weapon 1333, anything lower requires 1331; for
        // Attack 35 the second branch checks 1331. The other six items and carried food 379 are
        // required in both branches.
        if (Skills.getLevel(Skill.ATTACK) >= 40) {
            if (!Equipment.contains(1333) && !Inventory.contains(1333) ||
                    !Equipment.contains(1123) && !Inventory.contains(1123) ||
                    !Equipment.contains(1073) && !Inventory.contains(1073) ||
                    !Equipment.contains(1161) && !Inventory.contains(1161) ||
                    !Equipment.contains(1199) && !Inventory.contains(1199) ||
                    !Equipment.contains(1704) && !Inventory.contains(1704) ||
                    !Equipment.contains(11126) && !Inventory.contains(11126)) {
                return false;
            }

            if (!Inventory.contains(379)) {
                return false;
            }

        } else {
            if (!Equipment.contains(1331) && !Inventory.contains(1331) ||
                    !Equipment.contains(1123) && !Inventory.contains(1123) ||
                    !Equipment.contains(1073) && !Inventory.contains(1073) ||
                    !Equipment.contains(1161) && !Inventory.contains(1161) ||
                    !Equipment.contains(1199) && !Inventory.contains(1199) ||
                    !Equipment.contains(1704) && !Inventory.contains(1704) ||
                    !Equipment.contains(11126) && !Inventory.contains(11126)) {
                return false;
            }

            if (!Inventory.contains(379)) {
                return false;
            }
        }
        return true;
    }

    // False as soon as a required item is neither worn, carried nor banked
    public static boolean hasAllItems() {
        // Same split by Attack level as hasFullSetup, but a banked copy also counts; food counts
        // if carried or banked, not if worn.
        if (Skills.getLevel(Skill.ATTACK) >= 40) {
            if (!Equipment.contains(1333) && !Inventory.contains(1333) && !Bank.contains(1333)) {
                return false;
            }
            if (!Equipment.contains(1123) && !Inventory.contains(1123) && !Bank.contains(1123)) {
                return false;
            }
            if (!Equipment.contains(1073) && !Inventory.contains(1073) && !Bank.contains(1073)) {
                return false;
            }
            if (!Equipment.contains(1161) && !Inventory.contains(1161) && !Bank.contains(1161)) {
                return false;
            }
            if (!Equipment.contains(1199) && !Inventory.contains(1199) && !Bank.contains(1199)) {
                return false;
            }
            if (!Inventory.contains(1704) && !Equipment.contains(1704) && !Bank.contains(1704)) {
                return false;
            }
            if (!Inventory.contains(11126) && !Equipment.contains(11126) && !Bank.contains(11126)) {
                return false;
            }
            if (!Inventory.contains(379) && !Bank.contains(379)) {
                return false;
            }

        } else {
            if (!Equipment.contains(1331) && !Inventory.contains(1331) && !Bank.contains(1331)) {
                return false;
            }
            if (!Equipment.contains(1123) && !Inventory.contains(1123) && !Bank.contains(1123)) {
                return false;
            }
            if (!Equipment.contains(1073) && !Inventory.contains(1073) && !Bank.contains(1073)) {
                return false;
            }
            if (!Equipment.contains(1161) && !Inventory.contains(1161) && !Bank.contains(1161)) {
                return false;
            }
            if (!Equipment.contains(1199) && !Inventory.contains(1199) && !Bank.contains(1199)) {
                return false;
            }
            if (!Inventory.contains(1704) && !Equipment.contains(1704) && !Bank.contains(1704)) {
                return false;
            }
            if (!Inventory.contains(11126) && !Equipment.contains(11126) && !Bank.contains(11126)) {
                return false;
            }
            if (!Inventory.contains(379) && !Bank.contains(379)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each call equips whatever fits the current levels straight from the inventory. The five
     * Attack bands (below 5, 5 to 19, 20 to 29, 30 to 39, 40 and up) do not overlap, so at most
     * one weapon is tried per call; at Attack 25 only the third band applies.
     */
    public static void useItems() {
        // When client varp 11 reads 1, a CC_OP menu action is sent with fixed text entries and a
        // fixed widget identifier.
        if (Static.getClient().getVar(11) == 1) {
            Static.getClient().invokeMenuAction(strings[15], strings[16], 1, MenuAction.CC_OP.getId(), -1, 38862878);
        }
        if (Skills.getLevel(Skill.ATTACK) < 5) {
            if (Inventory.contains(strings[17])) {
                Inventory.getFirst(strings[18]).interact(strings[19]);
            }
        }
        if (Skills.getLevel(Skill.ATTACK) >= 5 && Skills.getLevel(Skill.ATTACK) < 20) {
            if (Inventory.contains(strings[20])) {
                Inventory.getFirst(strings[21]).interact(strings[22]);
            }
        }
        if (Skills.getLevel(Skill.ATTACK) >= 20 && Skills.getLevel(Skill.ATTACK) < 30) {
            if (Inventory.contains(strings[23])) {
                Inventory.getFirst(strings[24]).interact(strings[25]);
            }
        }
        if (Skills.getLevel(Skill.ATTACK) >= 30 && Skills.getLevel(Skill.ATTACK) < 40) {
            if (Inventory.contains(1331)) {
                Inventory.getFirst(1331).interact(strings[26]);
            }
        }
        if (Skills.getLevel(Skill.ATTACK) >= 40) {
            if (Inventory.contains(1333)) {
                Inventory.getFirst(1333).interact(strings[27]);
            }
        }
        // The four armour pieces are worn only from 30 Defence; below that they stay in the
        // inventory, which still satisfies hasFullSetup.
        if (Skills.getLevel(Skill.DEFENCE) >= 30) {
            if (Inventory.contains(1161)) {
                Inventory.getFirst(1161).interact(strings[28]);
            }
            if (Inventory.contains(1123)) {
                Inventory.getFirst(1123).interact(strings[29]);
            }
            if (Inventory.contains(1073)) {
                Inventory.getFirst(1073).interact(strings[30]);
            }
            if (Inventory.contains(1199)) {
                Inventory.getFirst(1199).interact(strings[31]);
            }
        }
        // Items 1704 and 11126 are equipped at any level.
        if (Inventory.contains(1704)) {
            Inventory.getFirst(1704).interact(strings[32]);
        }
        if (Inventory.contains(11126)) {
            Inventory.getFirst(11126).interact(strings[33]);
        }
    }

    @Override
    public int getPriority() {
        // Used to drive execute as a side effect; the result is 0 whether or not it fails, and
        // exceptions are printed rather than thrown so the caller keeps calling.
        try {
            execute();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        return 0;
    }

    /**
     * Hashes the key text as UTF-8 and keeps the first 8 bytes of the digest, the key length DES
     * takes, then Base64-decodes the input, decrypts it and reads the result as UTF-8. Any failure
     * prints a stack trace and yields null, so a table entry built by this method can be null.
     */
    private static String decryptDes(String encrypted, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] keyBytes = Arrays.copyOf(digest.digest(key.getBytes(StandardCharsets.UTF_8)), 8);
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same steps as decryptDes, except the whole digest becomes the key instead of its first 8
     * bytes.
     */
    private static String decryptDefault(String encrypted, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] keyBytes = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Base64-decodes the input into UTF-8 text, then XORs each character with the key's characters
     * taken in turn, wrapping around; with a two-character key, five input characters use key
     * positions 0, 1, 0, 1, 0.
     */
    private static String xorDecode(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] chars = key.toCharArray();
        int c = 0;
        for (char ch : encoded.toCharArray()) {
            sb.append((char) (ch ^ chars[c++ % chars.length]));
        }
        return sb.toString();
    }

    /**
     * Holds the text used for status messages, item names, NPC names and interaction options,
     * indexed 0 to 35.
     */
    private static String[] strings;

    static {
        // Runs when the class loads, so getLabel and execute always find the table built.
        initStrings();
    }

    private static void initStrings() {
        // Sized 36 to match the highest index used, 35; each entry comes from one of the three
        // decoding methods above.
        strings = new String[36];
        strings[0] = decryptDes("", "");
        strings[1] = decryptDes("", "");
        strings[2] = decryptDefault("", "");
        strings[3] = decryptDes("", "");
        strings[4] = decryptDefault("", "");
        strings[5] = decryptDes("", "");
        strings[6] = decryptDes("", "");
        strings[7] = xorDecode("", "");
        strings[8] = decryptDefault("", "");
        strings[9] = decryptDes("", "");
        strings[10] = decryptDes("", "");
        strings[11] = xorDecode("", "");
        strings[12] = decryptDes("", "");
        strings[13] = decryptDes("", "");
        strings[14] = decryptDes("", "");
        strings[15] = xorDecode("", "");
        strings[16] = decryptDefault("", "");
        strings[17] = decryptDes("", "");
        strings[18] = xorDecode("", "");
        strings[19] = decryptDefault("", "");
        strings[20] = xorDecode("", "");
        strings[21] = decryptDefault("", "");
        strings[22] = decryptDefault("", "");
        strings[23] = decryptDefault("", "");
        strings[24] = decryptDefault("", "");
        strings[25] = decryptDes("", "");
        strings[26] = decryptDes("", "");
        strings[27] = decryptDes("", "");
        strings[28] = decryptDes("", "");
        strings[29] = decryptDes("", "");
        strings[30] = decryptDefault("", "");
        strings[31] = decryptDes("", "");
        strings[32] = xorDecode("", "");
        strings[33] = xorDecode("", "");
        strings[34] = decryptDefault("", "");
        strings[35] = xorDecode("", "");
    }
}
