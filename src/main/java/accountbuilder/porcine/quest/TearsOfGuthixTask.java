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

import net.runelite.api.NPC;
import net.runelite.api.Skill;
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
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Prayers;

public class TearsOfGuthixTask implements ScriptTask {
    private static String[] strings;
    static WorldPoint bankDoorPoint;
    public static boolean restocking;
    static WorldArea innerZone;
    public static boolean completed;
    private static String[] targetNames;
    static WorldArea excludedZone;
    static int cycleCount;
    static int attempts;
    public static List<ItemTally> requirements;
    static WorldArea outerZone;

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public String getLabel() {
        return strings[52];
    }

    @Override
    public int getPriority() {
        try {
            runQuestSteps();
        } catch (Exception ex) {
            return 100;
        }
        return 100;
    }

    @Override
    public boolean isValid() {
        return Vars.getBit(QuestVarbits.QUEST_TEARS_OF_GUTHIX.getId()) == 2;
    }

    // Queues a purchase for every supply that is missing from the bank or runs short.
    private static void addBankRequirements() {
        if (!Bank.contains(8008) || Bank.contains(8008) && Bank.getFirst(8008).getQuantity() < 10)
            requirements.add(new ItemTally(8008, 10, 1020));
        if (!Bank.contains(385) || Bank.contains(385) && Bank.getFirst(385).getQuantity() < 10)
            requirements.add(new ItemTally(385, 10, TaskHelper.randomBetween(1200, 1400)));
        if (!Bank.contains(1265))
            requirements.add(new ItemTally(1265, 1, 5420));
        if (!Bank.contains(1607))
            requirements.add(new ItemTally(1607, 1, 5420));
        if (!Bank.contains(4548))
            requirements.add(new ItemTally(4548, 1, 5420));
        if (!Bank.contains(590))
            requirements.add(new ItemTally(590, 1, 5420));
        if (!Bank.contains(954))
            requirements.add(new ItemTally(954, 1, 5420));
        if (!Bank.contains(1755))
            requirements.add(new ItemTally(1755, 1, 5420));
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[53]))) {
            requirements.add(new ItemTally(11980, 5, 25000));
        }
        if (!Bank.contains(12625) || Bank.contains(12625) && Bank.getFirst(12625).getQuantity() < 4)
            requirements.add(new ItemTally(12625, 4, DialogConstants.itemPrice));
        if (Bank.contains(8007)) {
            if (!Bank.contains(8007))
                return;
            if (Bank.getFirst(8007).getQuantity() >= 15)
                return;
        }
        requirements.add(new ItemTally(8007, 40, 900));
    }

    public static void runQuestSteps() {
        // While restocking, work through the queued purchases; an empty queue ends the restock.
        if (restocking) {
            GrandExchangeSeller.runOffers(requirements);
            if (requirements.size() < 1) {
                System.out.println(strings[0]);
                restocking = false;
            }
        }
        if (!restocking) {
            if (Skills.getLevel(Skill.FIREMAKING) < 49)
                FiremakingTask.execute();
            if (Skills.getLevel(Skill.FIREMAKING) >= 49 && Skills.getLevel(Skill.CRAFTING) < 20)
                BankCraftingTask.craftAtBank();
            if (Skills.getLevel(Skill.FIREMAKING) >= 49 && Skills.getLevel(Skill.CRAFTING) >= 20
                    && Skills.getLevel(Skill.MINING) < 20)
                BankAndMineTask.execute();
            if (!hasAllSupplies() && Vars.getBit(QuestVarbits.QUEST_TEARS_OF_GUTHIX.getId()) == 0
                    && Skills.getLevel(Skill.FIREMAKING) >= 49
                    && Skills.getLevel(Skill.CRAFTING) >= 20
                    && Skills.getLevel(Skill.MINING) >= 20) {
                final BankLocation nearest = BankLocation.getNearest();
                if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = strings[1];
                    BankRoutines.walkToBank(nearest);
                }
                if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    if (!Bank.isOpen()) {
                        BankRoutines.openBank();
                        Time.sleepUntil(() -> Bank.isOpen(), 5000);
                    }
                    if (Bank.isOpen()) {
                        AccBuilderEasyClues.status = strings[2];
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }
                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }
                        if (!Bank.contains(1607)) {
                            addBankRequirements();
                            System.out.println(strings[3]);
                            restocking = true;
                            return;
                        }
                        if (!Bank.contains(4548)) {
                            addBankRequirements();
                            System.out.println(strings[3]);
                            restocking = true;
                            return;
                        }
                        if (Bank.contains(8008)) {
                            if (Bank.getFirst(8008).getQuantity() < 10) {
                                addBankRequirements();
                                System.out.println(strings[4]);
                                restocking = true;
                                return;
                            }
                        }
                        if (!TaskHelper.containsAnyInBank(new int[]{8007, 8008, 1755, 590, 954, 1265, 12625, 385})) {
                            addBankRequirements();
                            System.out.println(strings[5]);
                            restocking = true;
                            return;
                        }
                        if (TaskHelper.containsAnyInBank(new int[]{8007, 8008, 1755, 590, 954, 1265, 12625, 385})) {
                            BankRoutines.withdrawItem(12625, 3);
                            BankRoutines.withdrawItem(8007, 10);
                            BankRoutines.withdrawItem(8008, 10);
                            BankRoutines.withdrawItem(1755, 1);
                            BankRoutines.withdrawItem(1607, 1);
                            BankRoutines.withdrawItem(4548, 1);
                            BankRoutines.withdrawItem(590, 1);
                            BankRoutines.withdrawItem(954, 1);
                            BankRoutines.withdrawItem(1265, 1);
                            BankRoutines.withdrawItem(385, 5);
                        }
                    }
                }
            }
            if (Inventory.contains(ItemIds.STAMINA_POTIONS) && Movement.getRunEnergy() < 50) {
                Inventory.getFirst(ItemIds.STAMINA_POTIONS).interact(strings[6]);
                Time.sleepTicks(1);
            }
            if (Inventory.contains(ItemIds.PRAYER_POTIONS) && Prayers.getPoints() < 24)
                Inventory.getFirst(ItemIds.PRAYER_POTIONS).interact(strings[7]);
            if (TaskHelper.getHitpointsPercent() < 60.0) {
                if (Inventory.contains(strings[8])) {
                    Inventory.getFirst(strings[9]).interact(strings[10]);
                    Time.sleepTicks(2);
                }
            }
            if (hasAllSupplies() && Vars.getBit(QuestVarbits.QUEST_TEARS_OF_GUTHIX.getId()) == 0) {
                if (Inventory.contains(1607) && Inventory.contains(4548)) {
                    Inventory.getFirst(1607).useOn(Inventory.getFirst(4548));
                    Time.sleepTicks(2);
                }
                if (Inventory.contains(4701)) {
                    Inventory.getFirst(4701).useOn(Inventory.getFirst(strings[11]));
                }
                if (Vars.getBit(279) == 0) {
                    final WorldPoint worldPoint = new WorldPoint(3169, 3171, 0);
                    if (Players.getLocal().getWorldLocation().distanceTo(worldPoint) > 3) {
                        AccBuilderEasyClues.status = strings[12];
                        Movement.walkTo(worldPoint);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(worldPoint) <= 3) {
                        Inventory.getFirst(strings[13]).useOn(TileObjects.getNearest(strings[14]));
                        Time.sleepTicks(2);
                    }
                }
                if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(3229, 9541, 0)) > 8
                        && Vars.getBit(279) == 1 && !isInBankZone()) {
                    AccBuilderEasyClues.status = strings[15];
                    if (Dialog.isOpen()) Dialog.close();
                    if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(3229, 9541, 0)) <= 5
                            && Players.getLocal().getWorldLocation().getPlane() == 0) {
                        AccBuilderEasyClues.status = strings[16];
                        TileObjects.getNearest(strings[17]).interact(strings[18]);
                        Time.sleepTicks(6);
                    }
                    Movement.walkTo(new WorldPoint(3229, 9541, 0));
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(3229, 9541, 0)) <= 8
                        && !isInBankZone()
                        && Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(3229, 9541, 0)) <= 5
                        && Players.getLocal().getWorldLocation().getPlane() == 0) {
                    AccBuilderEasyClues.status = strings[19];
                    TileObjects.getNearest(strings[20]).interact(strings[21]);
                    Time.sleepTicks(6);
                }
                if (isInBankZone()) {
                    if (Players.getLocal().getWorldLocation().getX() <= 3239) {
                        AccBuilderEasyClues.status = strings[22];
                        TileObjects.getNearest(strings[23]).interact(strings[24]);
                        Time.sleepTicks(3);
                    }
                    if (Players.getLocal().getWorldLocation().getX() > 3239
                            && Players.getLocal().getWorldLocation().distanceTo(bankDoorPoint) > 8) {
                        AccBuilderEasyClues.status = strings[25];
                        TaskHelper.clickWalkTo(bankDoorPoint);
                        Time.sleepTicks(5);
                    }
                }
                if (Players.getLocal().getWorldLocation().distanceTo(bankDoorPoint) <= 8) {
                    if (!Dialog.isOpen()) {
                        AccBuilderEasyClues.status = strings[26];
                        TileObjects.getNearest(strings[27]).interact(strings[28]);
                        Time.sleepTicks(2);
                    }
                    NpcDialogHelper.advanceDialog(targetNames);
                }
            }
            if (Vars.getBit(QuestVarbits.QUEST_TEARS_OF_GUTHIX.getId()) == 1 && !Players.getLocal().isAnimating()) {
                final WorldArea worldArea = new WorldArea(3211, 9487, 27, 22, 2);
                if (!worldArea.contains(Players.getLocal().getWorldLocation())) {
                    if (Inventory.contains(strings[29])) {
                        if (Players.getLocal().getWorldLocation().getX() <= 3239) {
                            AccBuilderEasyClues.status = strings[30];
                            TileObjects.getNearest(strings[31]).interact(strings[32]);
                            Time.sleepTicks(3);
                        }
                        if (Players.getLocal().getWorldLocation().getX() > 3239
                                && Players.getLocal().getWorldLocation().distanceTo(bankDoorPoint) > 8) {
                            AccBuilderEasyClues.status = strings[33];
                            TaskHelper.clickWalkTo(bankDoorPoint);
                            Time.sleepTicks(5);
                        }
                        if (!Dialog.isOpen()) {
                            AccBuilderEasyClues.status = strings[34];
                            TileObjects.getNearest(strings[35]).interact(strings[36]);
                            Time.sleepTicks(2);
                        }
                        NpcDialogHelper.advanceDialog(targetNames);
                    }
                    if (!Inventory.contains(strings[37])) {
                        if (Players.getLocal().getWorldLocation().getX() > 3239) {
                            AccBuilderEasyClues.status = strings[38];
                            TileObjects.getNearest(strings[39]).interact(strings[40]);
                            Time.sleepTicks(3);
                        }
                        if (Players.getLocal().getWorldLocation().getX() <= 3239) {
                            final NPC npc = NPCs.getNearest(strings[41]);
                            if (npc != null) {
                                Inventory.getFirst(4702).useOn(npc);
                                Time.sleepTicks(3);
                            }
                        }
                    }
                }
                if (worldArea.contains(Players.getLocal().getWorldLocation())) {
                    if (!Inventory.contains(strings[42])) {
                        if (!Inventory.contains(strings[43])) {
                            TileObjects.getNearest(strings[44]).interact(strings[45]);
                            Time.sleepTicks(4);
                        }
                        if (Inventory.contains(strings[46])) {
                            Inventory.getFirst(strings[47]).useOn(Inventory.getFirst(strings[48]));
                            Time.sleepTicks(2);
                        }
                    }
                    if (Inventory.contains(strings[49])) {
                        // Reported only once per run.
                        if (cycleCount < 1) {
                            UsageReporter.reportCount += 1;
                            UsageReporter.report(AccBuilderEasyClues.discordId);
                            cycleCount += 1;
                            UsageReporter.reportCount = 0;
                        }
                        final NPC npc = NPCs.getNearest(strings[50]);
                        if (npc != null) {
                            Inventory.getFirst(4702).useOn(npc);
                            Time.sleepTicks(3);
                        }
                    }
                }
            }
            if (Inventory.contains(4701)) {
                Inventory.getFirst(4701).useOn(Inventory.getFirst(strings[51]));
            }
        }
    }

    // True only when every listed supply is in the inventory.
    private static boolean hasAllSupplies() {
        final int[] supplyIds = {8007, 8008, 1755, 590, 1265, 12625, 385};
        for (int i = 0; i < supplyIds.length; i++) {
            if (!Inventory.contains(supplyIds[i])) {
                return false;
            }
        }
        return true;
    }

    private static boolean isInBankZone() {
        return outerZone.contains(Players.getLocal().getWorldLocation())
                || innerZone.contains(Players.getLocal().getWorldLocation())
                || excludedZone.contains(Players.getLocal().getWorldLocation());
    }

    private static void initStringPool() {
        strings = new String[56];
        strings[0] = decryptDes("", "");
        strings[1] = decryptDes("", "");
        strings[2] = decodeXorString("", "");
        strings[3] = decodeXorString("", "");
        strings[4] = decryptDes("", "");
        strings[5] = decryptDigestKey("", "");
        strings[6] = decryptDigestKey("", "");
        strings[7] = decryptDigestKey("", "");
        strings[8] = decodeXorString("", "");
        strings[9] = decryptDes("", "");
        strings[10] = decryptDes("", "");
        strings[11] = decryptDes("", "");
        strings[12] = decodeXorString("", "");
        strings[13] = decodeXorString("", "");
        strings[14] = decodeXorString("", "");
        strings[15] = decryptDigestKey("", "");
        strings[16] = decryptDigestKey("", "");
        strings[17] = decryptDes("", "");
        strings[18] = decryptDes("", "");
        strings[19] = decryptDigestKey("", "");
        strings[20] = decryptDigestKey("", "");
        strings[21] = decodeXorString("", "");
        strings[22] = decodeXorString("", "");
        strings[23] = decodeXorString("", "");
        strings[24] = decodeXorString("", "");
        strings[25] = decryptDigestKey("", "");
        strings[26] = decryptDes("", "");
        strings[27] = decryptDes("", "");
        strings[28] = decryptDes("", "");
        strings[29] = decryptDes("", "");
        strings[30] = decodeXorString("", "");
        strings[31] = decodeXorString("", "");
        strings[32] = decodeXorString("", "");
        strings[33] = decryptDigestKey("", "");
        strings[34] = decodeXorString("", "");
        strings[35] = decodeXorString("", "");
        strings[36] = decryptDes("", "");
        strings[37] = decryptDes("", "");
        strings[38] = decryptDigestKey("", "");
        strings[39] = decodeXorString("", "");
        strings[40] = decryptDes("", "");
        strings[41] = decodeXorString("", "");
        strings[42] = decryptDigestKey("", "");
        strings[43] = decryptDigestKey("", "");
        strings[44] = decryptDes("", "");
        strings[45] = decryptDigestKey("", "");
        strings[46] = decodeXorString("", "");
        strings[47] = decryptDes("", "");
        strings[48] = decryptDes("", "");
        strings[49] = decryptDigestKey("", "");
        strings[50] = decodeXorString("", "");
        strings[51] = decryptDes("", "");
        strings[52] = decryptDigestKey("", "");
        strings[53] = decryptDes("", "");
        strings[54] = decryptDigestKey("", "");
        strings[55] = decryptDes("", "");
    }

    private static String decryptDes(final String s, final String s2) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(s2.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String decryptDigestKey(final String s, final String s2) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(s2.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String decodeXorString(String s, final String s2) {
        s = new String(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] charArray = s2.toCharArray();
        int n = 0;
        final char[] charArray2 = s.toCharArray();
        final int length = charArray2.length;
        int i = 0;
        while (i < length) {
            sb.append((char) (charArray2[i] ^ charArray[n % charArray.length]));
            ++n;
            ++i;
        }
        return String.valueOf(sb);
    }

    static {
        initStringPool();
        requirements = new ArrayList<ItemTally>();
        bankDoorPoint = new WorldPoint(3250, 9517, 2);
        TearsOfGuthixTask.attempts = 0;
        outerZone = new WorldArea(3200, 9482, 69, 56, 2);
        excludedZone = new WorldArea(3200, 9482, 69, 56, 1);
        innerZone = new WorldArea(3200, 9482, 69, 56, 0);
        final String[] names = new String[2];
        names[0] = TearsOfGuthixTask.strings[54];
        names[1] = TearsOfGuthixTask.strings[55];
        targetNames = names;
    }
}
