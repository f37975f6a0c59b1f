/*
 * Runs one step of a combat training routine: it gears up at a bank, wields or wears items by
 * skill level, eats, and fights NPCs in a fixed area. runTask is the entry point and is reached
 * through getPriority. It switches between a buying mode, where the static running flag is set and
 * queued ItemTally entries go to GrandExchangeSeller, and a normal mode that banks, withdraws
 * withdrawIds, equips, eats and calls handleCombat. hasRequiredGear and hasGearAvailable decide
 * which path is taken, and populateBankEntries fills the purchase queue when the bank lacks items.
 * All state is static, and the status, name and menu texts are decoded into strings once, when the
 * class loads.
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

public class CombatBankTask implements ScriptTask {
    // Decoded texts: status messages, item and NPC names, menu actions and the task label
    private static String[] strings;

    static {
        // Runs during class initialisation, so every static method sees the filled table. A cipher
        // decode that fails leaves null in its slot.
        loadStrings();
    }

    /**
     * Needs the weapon and armour worn or carried, and item 379 in the inventory only, since
     * equipment does not count for it. The weapon depends on attack level: 1333 is required at 40
     * or more, otherwise 1331. For example, attack 39 takes the second branch and needs 1331.
     */
    public static boolean hasRequiredGear() {
        if (Skills.getLevel(Skill.ATTACK) >= 40) {
            if (!Equipment.contains(1333) && !Inventory.contains(1333)) return false;
            if (!Equipment.contains(1123) && !Inventory.contains(1123)) return false;
            if (!Equipment.contains(1073) && !Inventory.contains(1073)) return false;
            if (!Equipment.contains(1161) && !Inventory.contains(1161)) return false;
            if (!Equipment.contains(1199) && !Inventory.contains(1199)) return false;
            if (!Equipment.contains(1704) && !Inventory.contains(1704)) return false;
            if (!Equipment.contains(11126) && !Inventory.contains(11126)) return false;
            return Inventory.contains(379);
        }
        if (!Equipment.contains(1331) && !Inventory.contains(1331)) return false;
        if (!Equipment.contains(1123) && !Inventory.contains(1123)) return false;
        if (!Equipment.contains(1073) && !Inventory.contains(1073)) return false;
        if (!Equipment.contains(1161) && !Inventory.contains(1161)) return false;
        if (!Equipment.contains(1199) && !Inventory.contains(1199)) return false;
        if (!Equipment.contains(1704) && !Inventory.contains(1704)) return false;
        if (!Equipment.contains(11126) && !Inventory.contains(11126)) return false;
        return Inventory.contains(379);
    }

    // True when every needed item is equipped, carried or banked
    public static boolean hasGearAvailable() {
        if (Skills.getLevel(Skill.ATTACK) >= 40) {
            if (!Equipment.contains(1333) && !Inventory.contains(1333) && !Bank.contains(1333))
                return false;
            if (!Equipment.contains(1123) && !Inventory.contains(1123) && !Bank.contains(1123))
                return false;
            if (!Equipment.contains(1073) && !Inventory.contains(1073) && !Bank.contains(1073))
                return false;
            if (!Equipment.contains(1161) && !Inventory.contains(1161) && !Bank.contains(1161))
                return false;
            if (!Equipment.contains(1199) && !Inventory.contains(1199) && !Bank.contains(1199))
                return false;
            if (!Inventory.contains(1704) && !Equipment.contains(1704) && !Bank.contains(1704))
                return false;
            if (!Inventory.contains(11126) && !Equipment.contains(11126) && !Bank.contains(11126))
                return false;
            // Item 379 is looked for only in the inventory and the bank, never in equipment, which
            // matches hasRequiredGear.
            if (!Inventory.contains(379) && !Bank.contains(379))
                return false;
            return true;
        }
        if (!Equipment.contains(1331) && !Inventory.contains(1331) && !Bank.contains(1331))
            return false;
        if (!Equipment.contains(1123) && !Inventory.contains(1123) && !Bank.contains(1123))
            return false;
        if (!Equipment.contains(1073) && !Inventory.contains(1073) && !Bank.contains(1073))
            return false;
        if (!Equipment.contains(1161) && !Inventory.contains(1161) && !Bank.contains(1161))
            return false;
        if (!Equipment.contains(1199) && !Inventory.contains(1199) && !Bank.contains(1199))
            return false;
        if (!Inventory.contains(1704) && !Equipment.contains(1704) && !Bank.contains(1704))
            return false;
        if (!Inventory.contains(11126) && !Equipment.contains(11126) && !Bank.contains(11126))
            return false;
        if (!Inventory.contains(379) && !Bank.contains(379))
            return false;
        return true;
    }

    /**
     * The area is tested twice on purpose. The first test starts a walk to walkTarget, which lies
     * inside waitArea (x 3244–3264, y 3280–3295 contains 3254, 3290). The second test lets a
     * player who has just arrived start fighting in the same call.
     */
    public static void handleCombat() {
        if (!CombatBankTask.waitArea.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderEasyClues.status = strings[9];
            Movement.walkTo(CombatBankTask.walkTarget);
            Time.sleepTicks(1);
        }
        if (CombatBankTask.waitArea.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderEasyClues.status = strings[10];
            if (Players.getLocal().getInteracting() == null) {
                NPC nearest = NPCs.getNearest(npc -> npc.getName().contains(strings[35])
                        && npc.getInteracting() == null && !npc.isDead());
                // NPCs already targeting the player are answered first. A new target is chosen
                // only when none are attacking and the player is standing still, so the player
                // does not pull extra fights while moving.
                List<NPC> attackers = NPCs.getAll(strings[11], strings[12]).stream()
                        .filter(npc -> npc.getInteracting() == Players.getLocal())
                        .collect(Collectors.toList());
                if (!attackers.isEmpty()) {
                    attackers.get(0).interact(strings[13]);
                    Time.sleepTicks(2);
                }
                if (nearest != null && !Players.getLocal().isMoving() && attackers.isEmpty()) {
                    nearest.interact(strings[14]);
                    Time.sleepTicks(2);
                }
            }
            // Waiting four ticks while engaged keeps the next call from issuing fresh clicks
            // during a fight.
            if (Players.getLocal().getInteracting() != null) {
                Time.sleepTicks(4);
            }
        }
    }

    public static void applyDefenceStyle() {
        if (Skills.getLevel(Skill.DEFENCE) < 40) Combat.setAttackStyle(Combat.AttackStyle.FOURTH);
    }

    /**
     * Wields or wears matching items in one pass, with no waits between interactions. The weapon
     * tiers by attack level (below 5, 5–19, 20–29, 30–39, 40 and up) do not overlap, so at most
     * one weapon branch runs; attack 35, for example, only uses 1331. The four armour ids need
     * defence 30, while 1704 and 11126 are used at any level.
     */
    public static void useInventoryItems() {
        // Clicks a button on the combat options tab while var 11 is 1
        if (Static.getClient().getVar(11) == 1)
            Static.getClient().invokeMenuAction(strings[15], strings[16], 1, MenuAction.CC_OP.getId(), -1, 38862878);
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
        if (Inventory.contains(1704)) {
            Inventory.getFirst(1704).interact(strings[32]);
        }
        if (Inventory.contains(11126)) {
            Inventory.getFirst(11126).interact(strings[33]);
        }
    }

    /**
     * Runs the whole task as a side effect of the priority query. Any exception is printed, and 0
     * is returned either way.
     */
    @Override
    public int getPriority() {
        try {
            runTask();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        return 0;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isValid() {
        // Valid from defence 20. runTask's banking branch, by contrast, runs only below defence
        // 20.
        return Skills.getLevel(Skill.DEFENCE) >= 20;
    }

    @Override
    public String getLabel() {
        return strings[34];
    }

    /**
     * True while queued purchases are being worked off. While it stays set, runTask does no
     * banking, equipping or fighting.
     */
    public static boolean running;
    /**
     * Filled by populateBankEntries and passed to GrandExchangeSeller.runOffers on each call.
     * running is cleared once this list is empty.
     */
    public static List<ItemTally> entries = new ArrayList<>();
    // Scimitars, adamant armour, amulet of glory and combat bracelet
    public static int[] withdrawIds = new int[] {1331, 1333, 1123, 1073, 1161, 1199, 1704, 11126};
    public static WorldArea bankArea = new WorldArea(3225, 3290, 11, 11, 0);
    /**
     * WorldArea takes x, y, width, height and plane, so this covers x 3244–3264 and y 3280–3295 on
     * plane 0.
     */
    public static WorldArea waitArea = new WorldArea(3244, 3280, 21, 16, 0);
    public static WorldArea combatArea = new WorldArea(3185, 3167, 48, 30, 0);
    public static WorldPoint startPoint = new WorldPoint(3213, 3181, 0);
    public static WorldPoint walkTarget = new WorldPoint(3254, 3290, 0);
    public static WorldPoint homePoint = new WorldPoint(3231, 3296, 0);

    public static void runTask() {
        if (running) {
            AccBuilderEasyClues.status = strings[0];
            GrandExchangeSeller.runOffers(entries);
            // Clearing running here lets the !running block below run in the same call, so banking
            // resumes right after the last purchase finishes.
            if (entries.size() < 1) {
                System.out.println(strings[1]);
                running = false;
            }
        }
        if (!running) {
            // Banking happens only when gear is missing and defence is below 20. At defence 20 or
            // more, missing gear just skips the combat block below.
            if (!hasRequiredGear() && Skills.getLevel(Skill.DEFENCE) < 20) {
                BankLocation bankLoc = BankLocation.getNearest();
                // Walking and the arrival check are separate ifs, so reaching the bank in this
                // call moves straight on to opening it.
                if (bankLoc != null && !bankLoc.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = strings[2];
                    BankRoutines.walkToBank(bankLoc);
                }
                if (bankLoc != null && bankLoc.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = strings[3];
                    if (!Bank.isOpen()) {
                        BankRoutines.openBank();
                        // Waits up to 5000 ms. If the bank is still closed, the whole bank block
                        // is skipped until a later call.
                        Time.sleepUntil(Bank::isOpen, 5000);
                    }
                    if (Bank.isOpen()) {
                        // Inventory and equipment are deposited first, so hasGearAvailable and
                        // populateBankEntries find every owned item in the bank.
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(1);
                        }
                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }
                        // If any needed item is missing everywhere, purchases are queued and
                        // buying mode begins. Returning here skips equipping for this call. In
                        // this class's flow running is cleared only once entries is empty, so the
                        // queue starts empty here.
                        if (!hasGearAvailable()) {
                            populateBankEntries();
                            System.out.println(strings[4]);
                            running = true;
                            return;
                        }
                        // Takes one of each withdrawIds item, then 1000 of item 995, stamina
                        // potions until one is stocked, 5 of item 8007 and 100 of item 379.
                        BankRoutines.withdrawEachWithAmount(withdrawIds, 1);
                        BankRoutines.withdrawItem(995, 1000);
                        BankRoutines.withdrawUntilStocked(ItemIds.STAMINA_POTIONS, 1);
                        BankRoutines.withdrawItem(8007, 5);
                        BankRoutines.withdrawItem(379, 100);
                    }
                }
            }
            // Checked again after the bank block rather than in an else, so gear withdrawn this
            // call can be used right away.
            if (hasRequiredGear()) {
                useInventoryItems();
                if (Movement.getRunEnergy() >= 15 && !Movement.isRunEnabled()) {
                    Movement.toggleRun();
                }
                // The combat style is only changed while one of these weapons is equipped.
                if (Equipment.contains(strings[5]) || Equipment.contains(strings[6]) || Equipment.contains(strings[7])
                        || Equipment.contains(1331) || Equipment.contains(1333)) {
                    applyDefenceStyle();
                }
                // Eats item 379 once hitpoints fall below 45 percent, for example at 13 of 30. The
                // one-tick wait keeps the bank and fight steps from acting on stale state.
                if (TaskHelper.getHitpointsPercent() < 45.0 && Inventory.contains(379)) {
                    Inventory.getFirst(379).interact(strings[8]);
                    Time.sleepTicks(1);
                }
                // Fighting starts only when both attack and strength are at least 20. Below that,
                // the call only equips and eats.
                if (Skills.getLevel(Skill.ATTACK) >= 20 && Skills.getLevel(Skill.STRENGTH) >= 20) {
                    handleCombat();
                }
            }
        }
    }

    // Queues purchases (item id, amount, price) for everything missing from the bank
    public static void populateBankEntries() {
        if (!Bank.contains(8007))
            entries.add(new ItemTally(8007, 40, 900));
        if (!Bank.contains(8008))
            entries.add(new ItemTally(8008, 5, 900));
        if (!Bank.contains(11126))
            entries.add(new ItemTally(11126, 1, 35000));
        if (!Bank.contains(1704))
            entries.add(new ItemTally(1704, 1, 25000));
        if (!Bank.contains(379))
            entries.add(new ItemTally(379, 100, 500));
        if (!Bank.contains(1161))
            entries.add(new ItemTally(1161, 1, 15000));
        if (!Bank.contains(1073))
            entries.add(new ItemTally(1073, 1, 15000));
        if (!Bank.contains(1199))
            entries.add(new ItemTally(1199, 1, 15000));
        if (!Bank.contains(1123))
            entries.add(new ItemTally(1123, 1, 15000));
        // 1333 is bought only at attack 40 or more, while 1331 is queued whenever the bank lacks
        // it, at any level. Each ItemTally holds item id, amount and price, for example 100 of
        // item 379 at 500.
        if (Skills.getLevel(Skill.ATTACK) >= 40) {
            if (!Bank.contains(1333))
                entries.add(new ItemTally(1333, 1, 25000));
        }
        if (!Bank.contains(1331))
            entries.add(new ItemTally(1331, 1, 15000));
    }

    /**
     * Fills all 36 slots, mixing three decoders. Callers rely on fixed indexes, so reordering
     * these lines changes which text each action uses.
     */
    private static void loadStrings() {
        strings = new String[36];
        strings[0] = decryptDes("", "");
        strings[1] = xorDecode("",
                "");
        strings[2] = xorDecode("", "");
        strings[3] = xorDecode("", "");
        strings[4] = xorDecode("", "");
        strings[5] = decryptDes("", "");
        strings[6] = xorDecode("", "");
        strings[7] = decryptCipher("", "");
        strings[8] = decryptCipher("", "");
        strings[9] = decryptCipher("", "");
        strings[10] = xorDecode("", "");
        strings[11] = decryptCipher("", "");
        strings[12] = xorDecode("", "");
        strings[13] = decryptCipher("", "");
        strings[14] = decryptDes("", "");
        strings[15] = decryptCipher("", "");
        strings[16] = decryptCipher("", "");
        strings[17] = decryptDes("", "");
        strings[18] = xorDecode("", "");
        strings[19] = decryptDes("", "");
        strings[20] = decryptCipher("", "");
        strings[21] = decryptDes("", "");
        strings[22] = decryptCipher("", "");
        strings[23] = decryptDes("", "");
        strings[24] = xorDecode("", "");
        strings[25] = decryptCipher("", "");
        strings[26] = decryptCipher("", "");
        strings[27] = decryptCipher("", "");
        strings[28] = decryptDes("", "");
        strings[29] = xorDecode("", "");
        strings[30] = decryptDes("", "");
        strings[31] = decryptCipher("", "");
        strings[32] = decryptCipher("", "");
        strings[33] = decryptCipher("", "");
        strings[34] = xorDecode("", "");
        strings[35] = decryptDes("", "");
    }

    /**
     * Hashes the key text, keeps the first 8 bytes as the DES key, then Base64-decodes the data
     * and decrypts it as UTF-8. Any failure is printed and gives null.
     */
    private static String decryptDes(String data, String key) {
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

    /**
     * Works like decryptDes except that the full digest becomes the key, with no truncation. Any
     * failure is likewise printed and returns null.
     */
    private static String decryptCipher(String data, String key) {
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

    /**
     * Base64-decodes the data to UTF-8 text, then XORs each character with the key characters in
     * turn, cycling through the key. With a 3-character key, character index 4 uses keyChars[1],
     * since 4 % 3 = 1. There is no try block here, so malformed Base64 throws
     * IllegalArgumentException instead of returning null.
     */
    private static String xorDecode(String data, String key) {
        data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char c : data.toCharArray()) {
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(result);
    }
}
