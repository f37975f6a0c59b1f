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

import net.runelite.api.Prayer;
import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.Quests;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Prayers;

public class ClueBankingTask implements ScriptTask {
    private static String[] stringTable;

    static {
        initStringTable();
    }

    public static boolean active = false;

    public static final WorldPoint bankPoint = new WorldPoint(0xA07, 0xC7E, 0x0);
    public static final WorldPoint firstStopPoint = new WorldPoint(0xA30, 0xC75, 0x0);
    public static final WorldPoint secondStopPoint = new WorldPoint(0xA35, 0xC76, 0x0);
    public static final WorldPoint ladderPoint = new WorldPoint(0xA38, 0xC65, 0x0);
    public static final WorldPoint gatePoint = new WorldPoint(0xA37, 0xC46, 0x0);
    public static final WorldPoint spawnPoint = new WorldPoint(0xA1A, 0xC44, 0x0);
    public static final WorldPoint exitPoint = new WorldPoint(0xA12, 0xC48, 0x0);
    public static final WorldPoint chestPoint = new WorldPoint(0xA07, 0xC47, 0x0);
    public static final WorldPoint doorPoint = new WorldPoint(0xA3A, 0xC5F, 0x0);

    static boolean resetPending = false;
    static int retryCount = 0x0;
    public static List<ItemTally> pendingRequests = new ArrayList<>();

    static int questVarp = 0x11;
    static WorldArea arenaArea = new WorldArea(0xA30, 0xC43, 0xC, 0x21, 0x0);

    private static final String[] dialogOptions = new String[0x3];

    static {
        dialogOptions[0x0] = stringTable[0x41];
        dialogOptions[0x1] = stringTable[0x42];
        dialogOptions[0x2] = stringTable[0x43];
    }

    public static void runRoutine() {
        if (active) {
            GrandExchangeSeller.runOffers(pendingRequests);

            if (pendingRequests.size() < 0x1) {
                System.out.println(stringTable[0x0]);
                active = false;
            }
        }

        if (!active) {
            // Prayer level below 45
            if (Skills.getLevel(Skill.PRAYER) < 0x2D) ClueBankTask.runTask();

            // Magic level below 13
            if (Skills.getLevel(Skill.PRAYER) >= 0x2D && Skills.getLevel(Skill.MAGIC) < 0xD) PrayerSwitcher.runTask();

            if (!hasRequiredItems() && TaskHelper.getVarpValue(questVarp) < 0x1 && Skills.getLevel(Skill.PRAYER) >= 0x2D && Skills.getLevel(Skill.MAGIC) >= 0xD) {
                BankLocation nearestBank = BankLocation.getNearest();

                if (nearestBank != null && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = stringTable[0x1];
                    BankRoutines.walkToBank(nearestBank);
                }

                if (nearestBank != null && nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    if (!Bank.isOpen()) {
                        BankRoutines.openBank();
                        Time.sleepUntil(() -> Bank.isOpen(), 0x1388);
                    }

                    if (Bank.isOpen()) {
                        AccBuilderEasyClues.status = stringTable[0x2];

                        if (Inventory.getAll().size() > 0x0) {
                            Bank.depositInventory();
                            Time.sleepTicks(0x4);
                        }

                        if (Equipment.getAll().size() > 0x0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(0x2);
                        }


                        if (Bank.contains(0x22E) && Bank.getFirst(0x22E).getQuantity() < 0x3E8) {
                            queueMissingItems();
                            System.out.println(stringTable[0x3]);
                            active = true;
                            return;
                        }

                        if (Bank.contains(0x22D) && Bank.getFirst(0x22D).getQuantity() < 0x3E8) {
                            queueMissingItems();
                            System.out.println(stringTable[0x3]);
                            active = true;
                            return;
                        }

                        if (Bank.contains(0x22A) && Bank.getFirst(0x22A).getQuantity() < 0x3E8) {
                            queueMissingItems();
                            System.out.println(stringTable[0x3]);
                            active = true;
                            return;
                        }

                        if (!TaskHelper.containsAnyInBank(new int[]{0x1F47, 0x22E, 0x22A, 0x3151, 0x181, 0x982})) {
                            queueMissingItems();
                            System.out.println(stringTable[0x4]);
                            active = true;
                            return;
                        }

                        if (TaskHelper.containsAnyInBank(new int[]{0x1F47, 0x22E, 0x22A, 0x3151, 0x181, 0x982})) {
                            while (!MenuHelper.isKitEquipped()) {
                                MenuHelper.tick();
                                Time.sleepTicks(0x1);
                            }

                            if (!Bank.isOpen()) {
                                BankRoutines.openBank();
                                Time.sleepTicks(0x6);
                            }

                            BankRoutines.withdrawItem(0x1F47, 0xA);
                            BankRoutines.withdrawItem(0x3151, 0x3);
                            BankRoutines.withdrawItem(0x22E, 0x3E8);
                            BankRoutines.withdrawItem(0x22A, 0x3E8);
                            BankRoutines.withdrawItem(0x982, 0x3);
                            BankRoutines.withdrawItem(0x181, 0xA);
                            BankRoutines.withdrawItem(0x3E3, 0x1388);
                        }
                    }

                }
            }

            if (Inventory.contains(ItemIds.STAMINA_POTIONS) && Movement.getRunEnergy() < 0x32) {
                Inventory.getFirst(ItemIds.STAMINA_POTIONS).interact(stringTable[0x5]);
                Time.sleepTicks(0x1);
            }

            if (Prayers.getPoints() < 0x19 && Inventory.contains(ItemIds.PRAYER_POTIONS)) {
                Inventory.getFirst(ItemIds.PRAYER_POTIONS).interact(stringTable[0x6]);
            }

            if (hasRequiredItems() && TaskHelper.getVarpValue(questVarp) == 0x0) {
                if (Players.getLocal().getWorldLocation().distanceTo(bankPoint) > 0x5) {
                    AccBuilderEasyClues.status = stringTable[0x7];
                    if (Dialog.isOpen()) Dialog.close();
                    Movement.walkTo(bankPoint);
                    Time.sleepTicks(0x1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(bankPoint) <= 0x5) {
                    NpcDialogHelper.talkToNpc(stringTable[0x8], dialogOptions);
                }
            }

            if (TaskHelper.getVarpValue(questVarp) == 0x1) {
                if (Players.getLocal().getWorldLocation().distanceTo(firstStopPoint) > 0x4 && Players.getLocal().getWorldLocation().distanceTo(secondStopPoint) > 0x4) {
                    AccBuilderEasyClues.status = stringTable[0x9];
                    Movement.walkTo(firstStopPoint);
                    Time.sleepTicks(0x1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(firstStopPoint) <= 0x6) {
                    AccBuilderEasyClues.status = stringTable[0xA];

                    if (TileObjects.getNearest(stringTable[0xB]).hasAction(stringTable[0xC]) && !Reachable.isInteractable(TileObjects.getNearest(stringTable[0xD]))) {
                        TileObjects.getNearest(stringTable[0xE]).interact(stringTable[0xF]);
                        Time.sleepTicks(0x4);
                    }

                    if (Reachable.isInteractable(TileObjects.getNearest(stringTable[0x10]))) {
                        if (TileObjects.getNearest(stringTable[0x11]).hasAction(stringTable[0x12])) {
                            TileObjects.getNearest(stringTable[0x13]).interact(stringTable[0x14]);
                            Time.sleepTicks(0x2);
                        }

                        if (TileObjects.getNearest(stringTable[0x15]).hasAction(stringTable[0x16])) {
                            TileObjects.getNearest(stringTable[0x17]).interact(stringTable[0x18]);
                            Time.sleepTicks(0x2);
                        }
                    }
                }
            }

            if (TaskHelper.getVarpValue(questVarp) == 0x2) {
                if (Inventory.contains(0x4B)) Inventory.getFirst(0x4B).interact(stringTable[0x19]);
                if (Inventory.contains(0x4A)) Inventory.getFirst(0x4A).interact(stringTable[0x1A]);

                if (!arenaArea.contains(Players.getLocal().getWorldLocation())) {
                    if (Players.getLocal().getWorldLocation().distanceTo(ladderPoint) > 0x4) {
                        AccBuilderEasyClues.status = stringTable[0x1B];
                        Movement.walkTo(ladderPoint);
                        Time.sleepTicks(0x1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(ladderPoint) <= 0x4 && !Players.getLocal().isMoving() && !Dialog.isOpen()) {
                        TileObjects.getNearest(stringTable[0x1C]).interact(stringTable[0x1D]);
                        Time.sleepTicks(0x2);
                    }
                }

                if (arenaArea.contains(Players.getLocal().getWorldLocation())) {
                    if (Players.getLocal().getWorldLocation().distanceTo(gatePoint) > 0x4) {
                        AccBuilderEasyClues.status = stringTable[0x1E];
                        Movement.walkTo(gatePoint);
                        Time.sleepTicks(0x1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(gatePoint) <= 0x4 && !Players.getLocal().isMoving()) {
                        NpcDialogHelper.talkToNpc(stringTable[0x1F], dialogOptions);
                    }
                }
            }

            if (TaskHelper.getVarpValue(questVarp) == 0x3) {
                if (!Inventory.contains(stringTable[0x20])) {
                    if (Players.getLocal().getWorldLocation().distanceTo(chestPoint) > 0x5) {
                        AccBuilderEasyClues.status = stringTable[0x21];
                        Movement.walkTo(chestPoint);
                        Time.sleepTicks(0x1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(chestPoint) <= 0x5) {
                        NpcDialogHelper.talkToNpc(stringTable[0x22], dialogOptions);
                    }
                }

                if (Inventory.contains(stringTable[0x23])) {
                    AccBuilderEasyClues.status = stringTable[0x24];
                    if (Players.getLocal().getWorldLocation().distanceTo(gatePoint) > 0x5) {
                        AccBuilderEasyClues.status = stringTable[0x25];
                        Movement.walkTo(gatePoint);
                        Time.sleepTicks(0x1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(gatePoint) <= 0x5) {
                        NpcDialogHelper.talkToNpc(stringTable[0x26], dialogOptions);
                    }
                }
            }

            if (TaskHelper.getVarpValue(questVarp) == 0x5) {
                if (Players.getLocal().getWorldLocation().distanceTo(doorPoint) > 0x3) {
                    AccBuilderEasyClues.status = stringTable[0x27];
                    Movement.walkTo(doorPoint);
                    Time.sleepTicks(0x1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(doorPoint) <= 0x3 && !Players.getLocal().isMoving() && !Dialog.isOpen()) {
                    Inventory.getFirst(stringTable[0x28]).useOn(TileObjects.getNearest(object -> object.getName().contains(stringTable[0x40]) && object.getWorldLocation().distanceTo(doorPoint) <= 0x3));
                    Time.sleepTicks(0x2);
                }
            }

            if (TaskHelper.getVarpValue(questVarp) == 0x6) {
                if (!Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE)) Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
                if (!PrayerSwitcher.isAutocastReady()) PrayerSwitcher.selectAutocastSpell();

                if (Players.getLocal().getInteracting() == null) {
                    if (NPCs.getNearest(stringTable[0x29]) != null) {
                        NPCs.getNearest(stringTable[0x2A]).interact(stringTable[0x2B]);
                        Time.sleepTicks(0x2);
                    }
                }
            }

            if (TaskHelper.getVarpValue(questVarp) == 0x8 && Players.getLocal().getInteracting() == null) {
                NpcDialogHelper.talkToNpc(stringTable[0x2C], dialogOptions);
            }

            if (TaskHelper.getVarpValue(questVarp) == 0x9) {
                if (!Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE)) Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
                if (!PrayerSwitcher.isAutocastReady()) PrayerSwitcher.selectAutocastSpell();

                if (NPCs.getNearest(stringTable[0x2D]) != null && NPCs.getNearest(stringTable[0x2E]).getWorldLocation().distanceTo(Players.getLocal().getWorldLocation()) <= 0x5) {
                    NpcDialogHelper.talkToNpc(stringTable[0x2F], dialogOptions);
                }

                if (Players.getLocal().getInteracting() == null) {
                    if (NPCs.getNearest(stringTable[0x30]) != null) {
                        NPCs.getNearest(stringTable[0x31]).interact(stringTable[0x32]);
                        Time.sleepTicks(0x2);
                    }
                }
            }

            if (TaskHelper.getVarpValue(questVarp) == 0xA) {
                if (!Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE)) Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
                if (!PrayerSwitcher.isAutocastReady()) PrayerSwitcher.selectAutocastSpell();

                if (Players.getLocal().getInteracting() == null) {
                    if (NPCs.getNearest(stringTable[0x33]) != null) {
                        NPCs.getNearest(stringTable[0x34]).interact(stringTable[0x35]);
                        Time.sleepTicks(0x2);
                    }
                }
            }

            if (TaskHelper.getVarpValue(questVarp) == 0xB || TaskHelper.getVarpValue(questVarp) == 0xC) {
                if (NPCs.getNearest(stringTable[0x36]) != null) {
                    Inventory.getFirst(0x1F47).interact(stringTable[0x37]);
                    Time.sleepTicks(0x5);
                }

                WorldPoint stagingPoint = new WorldPoint(0xC70, 0xDB3, 0x0);

                if (Players.getLocal().getWorldLocation().distanceTo(GrandExchangeSeller.bankPoint) <= 0x96 && Players.getLocal().getWorldLocation().distanceTo(stagingPoint) > 0x4) {
                    AccBuilderEasyClues.status = stringTable[0x38];
                    Movement.walkTo(stagingPoint);
                    Time.sleepTicks(0x1);
                }

                if ((Players.getLocal().getWorldLocation().distanceTo(stagingPoint) <= 0x4 && Players.getLocal().getWorldLocation().distanceTo(gatePoint) > 0x28)
                        || (Players.getLocal().getWorldLocation().distanceTo(bankPoint) > 0x5 && NPCs.getNearest(stringTable[0x39]) == null && Players.getLocal().getWorldLocation().distanceTo(stagingPoint) > 0x96)) {
                    WorldArea rewardZone = new WorldArea(0x980, 0xC07, 0x1D, 0x18, 0x0);

                    if (TaskHelper.getVarpValue(0x6F) < 0x9 && Equipment.contains(item -> item.getName().contains(stringTable[0x3F]))) {
                        Equipment.getFirst(item -> item.getName().contains(stringTable[0x3E])).interact(stringTable[0x3A]);
                        Time.sleepTicks(0x6);
                    }

                    if (rewardZone.contains(Players.getLocal().getWorldLocation())) {
                        Movement.walkTo(new WorldPoint(0x9A1, 0xC01, 0x0));
                        Time.sleepTicks(0x1);
                    }

                    if (!rewardZone.contains(Players.getLocal().getWorldLocation())) {
                        Movement.walkTo(bankPoint);
                        Time.sleepTicks(0x1);
                    }
                }

                if (Players.getLocal().getWorldLocation().distanceTo(bankPoint) <= 0x5) {
                    if (retryCount < 0x1) {
                        UsageReporter.pendingCount += 0x1;
                        UsageReporter.report(AccBuilderEasyClues.discordId);
                        retryCount += 0x1;
                        UsageReporter.pendingCount = 0x0;
                        resetPending = false;
                    }

                    NpcDialogHelper.talkToNpc(stringTable[0x3B], dialogOptions);
                }
            }

            NpcDialogHelper.advanceDialog(dialogOptions);
        }
    }

    @Override
    public boolean isValid() {
        return Quests.getState(Quest.FIGHT_ARENA) == QuestState.FINISHED || TaskHelper.getVarpValue(questVarp) >= 0xE;
    }

    @Override
    public String getLabel() {
        return stringTable[0x3C];
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public int getPriority() {
        try {
            runRoutine();
        } catch (Exception ex) {
            return 0x64;
        }

        return 0x64;
    }

    // True when every item needed for the quest is in the inventory
    private static boolean hasRequiredItems() {
        int[] requiredClueGear = new int[]{0x1F47, 0x22E, 0x22A, 0x3151, 0x181, 0x982};

        for (int id : requiredClueGear) {
            if (!Inventory.contains(id)) return false;
        }

        return true;
    }

    private static void queueMissingItems() {
        if (!Bank.contains(0x22D) || Bank.getFirst(0x22D).getQuantity() < 0x3E8) {
            ItemTally request = new ItemTally(0x22D, 0x3E8, 0xA);
            pendingRequests.add(request);
        }

        if (!Bank.contains(0x22E) || Bank.getFirst(0x22E).getQuantity() < 0x3E8) {
            ItemTally request = new ItemTally(0x22E, 0x3E8, 0xA);
            pendingRequests.add(request);
        }

        if (!Bank.contains(0x22A) || Bank.getFirst(0x22A).getQuantity() < 0x3E8) {
            ItemTally request = new ItemTally(0x22A, 0x3E8, 0xA);
            pendingRequests.add(request);
        }

        if (!Bank.contains(0x181) || Bank.getFirst(0x181).getQuantity() < 0xF) {
            ItemTally request = new ItemTally(0x181, 0x14, 0x578);
            pendingRequests.add(request);
        }

        if (!Bank.contains(item -> item.getName().toLowerCase().contains(stringTable[0x3D]))) {
            ItemTally request = new ItemTally(0x2ECC, 0x5, 0x61A8);
            pendingRequests.add(request);
        }

        if (!Bank.contains(0x3151) || Bank.getFirst(0x3151).getQuantity() < 0x4) {
            ItemTally request = new ItemTally(0x3151, 0x4, DialogConstants.itemPrice);
            pendingRequests.add(request);
        }

        if (!Bank.contains(0x982) || Bank.getFirst(0x982).getQuantity() < 0x2) {
            ItemTally request = new ItemTally(0x982, 0x3, 0x32C8);
            pendingRequests.add(request);
        }

        if (!Bank.contains(0x1F47) || Bank.getFirst(0x1F47).getQuantity() < 0xF) {
            ItemTally request = new ItemTally(0x1F47, 0x28, 0x384);
            pendingRequests.add(request);
        }
    }

    private static String xorDecode(String encodedString, String key) {
        String encoded = new String(Base64.getDecoder().decode(encodedString.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        StringBuilder decoded = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char mChar : encoded.toCharArray()) {
            decoded.append((char) (mChar ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(decoded);
    }

    private static String aesDecode(String encodedString, String key) {
        try {
            byte[] digestedKey = MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8));
            final String DECRYPTION_ALGORITHM = "";
            SecretKeySpec secretKey = new SecretKeySpec(digestedKey, DECRYPTION_ALGORITHM);

            Cipher cipher = Cipher.getInstance(DECRYPTION_ALGORITHM);
            cipher.init(0x2, secretKey);

            byte[] data = Base64.getDecoder().decode(encodedString.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String desDecode(String encodedString, String key) {
        try {
            byte[] digestedKey = Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 0x8);
            final String DECRYPTION_ALGORITHM = "DES";
            SecretKeySpec secretKey = new SecretKeySpec(digestedKey, DECRYPTION_ALGORITHM);

            Cipher cipher = Cipher.getInstance(DECRYPTION_ALGORITHM);
            cipher.init(0x2, secretKey);

            byte[] data = Base64.getDecoder().decode(encodedString.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void initStringTable() {
        stringTable = new String[0x44];
        stringTable[0x0] = aesDecode("", "");
        stringTable[0x1] = desDecode("", "");
        stringTable[0x2] = desDecode("", "");
        stringTable[0x3] = desDecode("", "");
        stringTable[0x4] = aesDecode("", "");
        stringTable[0x5] = xorDecode("", "");
        stringTable[0x6] = xorDecode("", "");
        stringTable[0x7] = aesDecode("", "");
        stringTable[0x8] = aesDecode("", "");
        stringTable[0x9] = xorDecode("", "");
        stringTable[0xA] = aesDecode("", "");
        stringTable[0xB] = xorDecode("", "");
        stringTable[0xC] = xorDecode("", "");
        stringTable[0xD] = xorDecode("", "");
        stringTable[0xE] = desDecode("", "");
        stringTable[0xF] = desDecode("", "");
        stringTable[0x10] = aesDecode("", "");
        stringTable[0x11] = desDecode("", "");
        stringTable[0x12] = aesDecode("", "");
        stringTable[0x13] = aesDecode("", "");
        stringTable[0x14] = desDecode("", "");
        stringTable[0x15] = xorDecode("", "");
        stringTable[0x16] = xorDecode("", "");
        stringTable[0x17] = aesDecode("", "");
        stringTable[0x18] = desDecode("", "");
        stringTable[0x19] = desDecode("", "");
        stringTable[0x1A] = aesDecode("", "");
        stringTable[0x1B] = xorDecode("", "");
        stringTable[0x1C] = aesDecode("", "");
        stringTable[0x1D] = xorDecode("", "");
        stringTable[0x1E] = desDecode("", "");
        stringTable[0x1F] = desDecode("", "");
        stringTable[0x20] = desDecode("", "");
        stringTable[0x21] = aesDecode("", "");
        stringTable[0x22] = desDecode("", "");
        stringTable[0x23] = desDecode("", "");
        stringTable[0x24] = xorDecode("", "");
        stringTable[0x25] = xorDecode("", "");
        stringTable[0x26] = aesDecode("", "");
        stringTable[0x27] = aesDecode("", "");
        stringTable[0x28] = aesDecode("", "");
        stringTable[0x29] = aesDecode("", "");
        stringTable[0x2A] = desDecode("", "");
        stringTable[0x2B] = desDecode("", "");
        stringTable[0x2C] = desDecode("", "");
        stringTable[0x2D] = desDecode("", "");
        stringTable[0x2E] = desDecode("", "");
        stringTable[0x2F] = xorDecode("", "");
        stringTable[0x30] = aesDecode("", "");
        stringTable[0x31] = desDecode("", "");
        stringTable[0x32] = xorDecode("", "");
        stringTable[0x33] = desDecode("", "");
        stringTable[0x34] = xorDecode("", "");
        stringTable[0x35] = aesDecode("", "");
        stringTable[0x36] = desDecode("", "");
        stringTable[0x37] = aesDecode("", "");
        stringTable[0x38] = aesDecode("", "");
        stringTable[0x39] = xorDecode("", "");
        stringTable[0x3A] = desDecode("", "");
        stringTable[0x3B] = xorDecode("", "");
        stringTable[0x3C] = desDecode("", "");
        stringTable[0x3D] = aesDecode("", "");
        stringTable[0x3E] = desDecode("", "");
        stringTable[0x3F] = xorDecode("", "");
        stringTable[0x40] = desDecode("", "");
        stringTable[0x41] = xorDecode("", "");
        stringTable[0x42] = desDecode("", "");
        stringTable[0x43] = desDecode("", "");
    }

}
