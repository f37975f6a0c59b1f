package accountbuilder.porcine.quest;

import gg.normetro.account.AccBuilderEasyClues;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class BankClueTask2 implements ScriptTask {
    static String[] dialogOptions;
    public static List<ItemTally> bankRequests = new ArrayList<>();

    @Override
    public boolean isValid() {
        if (TaskHelper.getVarpValue(stateVarIndex) >= 110) {
            return true;
        }
        return false;
    }

    @Override
    public int getPriority() {
        try {
            runRoutine();
            return 100;
        } catch (Exception e) {
            return 100;
        }
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public String getLabel() {
        return strings[61];
    }

    public static void runRoutine() {
        // process the queued requests while running
        if (running) {
            GrandExchangeSeller.runOffers(bankRequests);
            if (bankRequests.size() < 1) {
                System.out.println(strings[0]);
                running = false;
            }
        }
        // don't progress script while requests are queued
        if (!running) {
            // check bank
            if (!hasAllMaterials() && TaskHelper.getVarpValue(stateVarIndex) < 1) {
                BankLocation nearestBank = BankLocation.getNearest();
                if (Objects.nonNull(nearestBank) && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = strings[1];
                    BankRoutines.walkToBank(nearestBank);
                }
                if (Objects.nonNull(nearestBank) && nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    if (!Bank.isOpen()) {
                        BankRoutines.openBank();
                        Time.sleepUntil(Bank::isOpen, 5000);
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
                        // check for missing materials in bank
                        if (Bank.contains(1917) && Bank.getFirst(1917).getQuantity() < 3) {
                            queueBankRequests();
                            System.out.println(strings[3]);
                            running = true;
                            return;
                        }
                        // check for missing materials
                        if (!TaskHelper.containsAnyInBank(new int[]{8007, 1761, 1759, 1765, 1951, 592, 1929, 1933, 2349,
                                1013, 1917, 954})) {
                            queueBankRequests();
                            System.out.println(strings[4]);
                            running = true;
                            return;
                        }

                        if (TaskHelper.containsAnyInBank(new int[]{8007, 1761, 1759, 1765, 1951, 592, 1929, 1933, 2349,
                                1013, 1917, 954})) {
                            BankRoutines.withdrawItem(1761, 1);
                            BankRoutines.withdrawItem(1765, 1);
                            BankRoutines.withdrawItem(1951, 1);
                            BankRoutines.withdrawItem(592, 1);
                            BankRoutines.withdrawItem(1929, 1);
                            BankRoutines.withdrawItem(2349, 1);
                            BankRoutines.withdrawItem(1933, 1);
                            BankRoutines.withdrawItem(1013, 1);
                            BankRoutines.withdrawItem(954, 1);
                            BankRoutines.withdrawItem(379, 5);
                            BankRoutines.withdrawItem(8007, 10);
                            BankRoutines.withdrawItem(11978, 1);
                            BankRoutines.withdrawItem(1917, 3);
                            BankRoutines.withdrawItem(1759, 3);
                            BankRoutines.withdrawItem(12625, 2);
                            BankRoutines.withdrawItem(995, 1000);

                        }

                    }
                }
            }

            // restore run energy
            if (Inventory.contains(ItemIds.STAMINA_POTIONS) && Movement.getRunEnergy() < 50) {
                Inventory.getFirst(ItemIds.STAMINA_POTIONS).interact(strings[5]);
                Time.sleepTicks(1);
            }

            // eat when hitpoints are low
            if (Inventory.contains(379) && TaskHelper.getHitpointsPercent() < 50) {
                Inventory.getFirst(379).interact(strings[6]);
                Time.sleepTicks(1);
            }

            if (hasAllMaterials() && TaskHelper.getVarpValue(stateVarIndex) == 0) {
                if (Players.getLocal().getWorldLocation().distanceTo(bankPoint) > 7) {
                    AccBuilderEasyClues.status = strings[7];
                    Movement.walkTo(bankPoint);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(bankPoint) <= 7) {
                    NpcDialogHelper.talkToNpc(strings[8], dialogOptions);
                }
            }
            if (TaskHelper.getVarpValue(stateVarIndex) == 10) {
                if (Players.getLocal().getWorldLocation().distanceTo(dialoguePoint) > 5) {
                    AccBuilderEasyClues.status = strings[9];
                    Movement.walkTo(dialoguePoint);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(dialoguePoint) <= 5) {
                    NpcDialogHelper.talkToNpc(strings[10], dialogOptions);
                }
            }

            if (TaskHelper.getVarpValue(stateVarIndex) == 20) {
                cycleCount = 0;
                if (!Inventory.contains(strings[11])) {
                    if (Players.getLocal().getWorldLocation().distanceTo(chestPoint) > 2) {
                        if (Inventory.contains(item -> item.getName().contains(strings[66])))
                            Inventory.getFirst(item -> item.getName().contains(strings[65])).interact(strings[12]);
                        AccBuilderEasyClues.status = strings[13];
                        Movement.walkTo(chestPoint);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(chestPoint) <= 2) {
                        NpcDialogHelper.talkToNpc(strings[14], dialogOptions);
                    }
                }
                if (Inventory.contains(strings[15]) && !Inventory.contains(strings[16])) {
                    if (Inventory.contains(1765)) {
                        Inventory.getFirst(1765).useOn(Inventory.getFirst(strings[17]));
                        Time.sleepTicks(2);
                    }
                    if (!Inventory.contains(1765)) {
                        NPC sergeant = NPCs.getNearest(strings[18]);
                        WorldArea clearanceArea = new WorldArea(3083, 3256, 5, 6, 0);
                        if (Objects.isNull(sergeant) ||
                                (Objects.nonNull(sergeant) && !Reachable.isInteractable(sergeant))
                        ) {
                            Movement.walkTo(gatePoint);
                            Time.sleepTicks(1);
                        }
                        if (Objects.nonNull(sergeant)) {
                            NpcDialogHelper.walkToNpcAndTalk(strings[19], dialogOptions, true);
                        }
                    }
                }
                if (Inventory.contains(strings[20]) && Inventory.contains(strings[21])) {
                    if (!Inventory.contains(strings[22]) && !npcTalked) {
                        if (Players.getLocal().getWorldLocation().distanceTo(doorPoint) > 7 &&
                                Players.getLocal().getWorldLocation().distanceTo(dialoguePoint) > 25
                        ) {
                            AccBuilderEasyClues.status = strings[23];
                            Movement.walkTo(doorPoint);
                            Time.sleepTicks(1);
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(doorPoint) <= 7) {
                            WorldPoint insidePoint1 = new WorldPoint(3128, 3246, 0);
                            WorldPoint insidePoint2 = new WorldPoint(3128, 3247, 0);
                            if ((!Players.getLocal().getWorldLocation().equals(insidePoint1) || Players.getLocal().getWorldLocation().equals(insidePoint2)) &&
                                    !Players.getLocal().isMoving()
                            ) {
                                Movement.walkTo(new WorldPoint(3129, 3245, 0));
                                Time.sleepTicks(3);
                            }
                            NpcDialogHelper.walkToNpcAndTalk(strings[24], dialogOptions, true);
                        }
                    }
                }
                if (Inventory.contains(strings[25]) && Inventory.contains(strings[26])) {
                    if (Inventory.contains(strings[27]) && !npcTalked) {
                        if (Players.getLocal().getWorldLocation().distanceTo(dialoguePoint) > 5) {
                            AccBuilderEasyClues.status = strings[28];
                            Movement.walkTo(dialoguePoint);
                            Time.sleepTicks(1);
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(dialoguePoint) <= 5) {
                            NpcDialogHelper.talkToNpc(strings[29], dialogOptions);
                            List<Widget> options = Dialog.getOptions();
                            if (!options.isEmpty()) {
                                for (int i = 0; i < options.size(); ++i) {
                                    if (options.get(i).getText().contains(strings[30])) {
                                        System.out.println(strings[31]);
                                        npcTalked = true;
                                    }
                                }
                            }
                        }
                    }
                }
                if (Players.getLocal().getWorldLocation().distanceTo(dialoguePoint) <= 8 &&
                        !npcTalked &&
                        Inventory.contains(strings[32]) &&
                        Inventory.contains(strings[33])
                ) {
                    NpcDialogHelper.talkToNpc(strings[34], dialogOptions);
                    List<Widget> options = Dialog.getOptions();
                    if (!options.isEmpty()) {
                        for (int i = 0; i < options.size(); ++i) {
                            if (options.get(i).getText().contains(strings[35])) {
                                System.out.println(strings[36]);
                                npcTalked = true;
                            }
                        }
                    }
                }
                if (npcTalked) {
                    if (Inventory.contains(strings[37]) && Inventory.contains(strings[38])) {
                        if (Players.getLocal().getWorldLocation().distanceTo(shopPoint) > 6) {
                            if (Inventory.contains(item -> item.getName().contains(strings[64]))) {
                                (Inventory.getFirst(item -> item.getName().contains(strings[63]))).interact(strings[39]);
                            }
                            if (Dialog.isOpen()) {
                                Dialog.close();
                            }
                            NpcDialogHelper.advanceDialog(new String[]{strings[40]});
                            AccBuilderEasyClues.status = strings[41];
                            Movement.walkTo(shopPoint);
                            Time.sleepTicks(1);
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(shopPoint) <= 6) {
                            NpcDialogHelper.talkToNpc(strings[42], dialogOptions);
                        }
                    }
                }


            }
            if ((TaskHelper.getVarpValue(stateVarIndex) == 30) || (TaskHelper.getVarpValue(stateVarIndex) == 31)) {
                if (Inventory.contains(strings[43])) {
                    WorldArea draynorVillageArea = new WorldArea(3121, 3240, 10, 7, 0);
                    NpcDialogHelper.advanceDialog(dialogOptions);
                    if (!draynorVillageArea.contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderEasyClues.status = strings[44];
                        Movement.walkTo(doorPoint);
                        Time.sleepTicks(1);
                    }
                    if (draynorVillageArea.contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderEasyClues.status = strings[45];
                        NpcDialogHelper.walkToNpcAndTalk(strings[46], dialogOptions, true);
                    }
                }
            }
            if (TaskHelper.getVarpValue(stateVarIndex) == 40) {
                if (Inventory.contains(strings[47])) {
                    AccBuilderEasyClues.status = strings[48];
                    Inventory.getFirst(strings[49]).useOn(NPCs.getNearest(strings[50]));
                    Time.sleepTicks(8);
                }
            }

            if (TaskHelper.getVarpValue(stateVarIndex) == 50) {
                WorldArea voidArea = new WorldArea(3121, 3240, 5, 4, 0);
                if (!voidArea.contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = strings[51];
                    Inventory.getFirst(strings[52]).useOn(TileObjects.getNearest(strings[53]));
                    Time.sleepTicks(3);
                }
                if (voidArea.contains(Players.getLocal().getWorldLocation())) {
                    NpcDialogHelper.talkToNpc(strings[54], dialogOptions);
                }
            }

            if (TaskHelper.getVarpValue(stateVarIndex) == 100) {
                if (Players.getLocal().getWorldLocation().distanceTo(bankPoint) > 7) {
                    if (new WorldArea(3121, 3240, 5, 4, 0).contains(Players.getLocal().getWorldLocation())
                            && !Equipment.contains(ItemIds.AMULETS_OF_GLORY)
                    ) {
                        if (Inventory.contains(8007)) {
                            Inventory.getFirst(8007).interact(strings[55]);
                            Time.sleepTicks(TaskHelper.randomBetween(6, 8));
                        }
                    }
                    if (new WorldArea(3245, 3220, 24, 28, 0).contains(Players.getLocal().getWorldLocation()) && Players.getLocal().getWorldLocation().getX() <= 3267) {
                        AccBuilderEasyClues.status = strings[56];
                        (TileObjects.getNearest(strings[57])).interact(strings[58]);
                        Time.sleepTicks(TaskHelper.randomBetween(4, 6));
                    }
                    AccBuilderEasyClues.status = strings[59];
                    Movement.walkTo(bankPoint);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(bankPoint) <= 7) {
                    if (cycleCount < 1) {
                        UsageReporter.reportId3 += 1;
                        UsageReporter.report(AccBuilderEasyClues.discordId);
                        cycleCount += 1;
                        UsageReporter.reportId3 = 0;
                        hasReset = false;
                    }
                    NpcDialogHelper.talkToNpc(strings[60], dialogOptions);
                }
            }

            NpcDialogHelper.advanceDialog(new String[0]);
        }
    }

    private static boolean hasAllMaterials() {
        int[] materials = new int[]{8007, 1761, 1759, 1765, 1951, 592, 1929, 1933, 2349, 1013, 1917, 954};
        for (int material : materials) {
            if (!Inventory.contains(material)) return false;
        }
        return true;
    }

    private static void queueBankRequests() {
        if (!Bank.contains(11978)) {
            ItemTally newRequest = new ItemTally(11978, 1, 19500);
            bankRequests.add(newRequest);
        }
        if (!Bank.contains(954)) {
            ItemTally newRequest = new ItemTally(954, 1, 5500);
            bankRequests.add(newRequest);
        }
        if (!Bank.contains(1013)) {
            ItemTally newRequest = new ItemTally(1013, 1, 5500);
            bankRequests.add(newRequest);
        }
        if (!Bank.contains(2349)) {
            ItemTally newRequest = new ItemTally(2349, 1, 5500);
            bankRequests.add(newRequest);
        }
        if (!Bank.contains(1917) || (Bank.contains(1917) && Bank.getFirst(1917).getQuantity() < 3)) {
            ItemTally newRequest = new ItemTally(1917, 3, 5500);
            bankRequests.add(newRequest);
        }
        if (!Bank.contains(592)) {
            ItemTally newRequest = new ItemTally(592, 1, 5500);
            bankRequests.add(newRequest);
        }
        if (!Bank.contains(1929)) {
            ItemTally newRequest = new ItemTally(1929, 1, 5500);
            bankRequests.add(newRequest);
        }
        if (!Bank.contains(1933)) {
            ItemTally newRequest = new ItemTally(1933, 1, 5500);
            bankRequests.add(newRequest);
        }
        if (!Bank.contains(1951)) {
            ItemTally newRequest = new ItemTally(1951, 1, 5500);
            bankRequests.add(newRequest);
        }
        if (!Bank.contains(1765)) {
            ItemTally newRequest = new ItemTally(1765, 1, 5500);
            bankRequests.add(newRequest);
        }
        if (!Bank.contains(1759)) {
            ItemTally newRequest = new ItemTally(1759, 3, 5500);
            bankRequests.add(newRequest);
        }
        if (!Bank.contains(1761)) {
            ItemTally newRequest = new ItemTally(1761, 1, 5500);
            bankRequests.add(newRequest);
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[62]))) {
            ItemTally newRequest = new ItemTally(11980, 5, 25000);
            bankRequests.add(newRequest);
        }
        if (!Bank.contains(12625)) {
            ItemTally newRequest = new ItemTally(12625, 4, DialogConstants.itemPrice);
            bankRequests.add(newRequest);
        }
        if (!Bank.contains(8007) || (Bank.contains(8007) && Bank.getFirst(8007).getQuantity() < 15)) {
            ItemTally newRequest = new ItemTally(8007, 40, 1900);
            bankRequests.add(newRequest);
        }
    }

    private static final int stateVarIndex = 273;
    public static boolean running; // set while queued requests are being processed
    static boolean npcTalked;
    static int cycleCount = 0;
    static boolean hasReset = false;

    private static String[] strings;
    private static int[] intConstants;

    static WorldPoint bankPoint = new WorldPoint(3299, 3161, 0);
    static WorldPoint dialoguePoint = new WorldPoint(3290, 3182, 0);
    static WorldPoint chestPoint = new WorldPoint(3098, 3258, 0);
    static WorldPoint gatePoint = new WorldPoint(3085, 3259, 0);
    static WorldPoint doorPoint = new WorldPoint(3126, 3243, 0);
    static WorldPoint shopPoint = new WorldPoint(3112, 3262, 0);

    static {
        initIntConstants();
        initStrings();
        dialogOptions = new String[]{strings[67], strings[68], strings[69], strings[70], strings[71], strings[72],
                strings[73], strings[74], strings[75], strings[76], strings[77], strings[78], strings[79]};
    }

    private static void initIntConstants() {
        intConstants = new int[130];
        intConstants[0] = " ".length();
        intConstants[1] = (41 + 125 - 111 + 82 ^ 78 + 90 - 74 + 48) & (97 + 56 - 95 + 84 ^ 5 + 69 - 29 + 92 ^ -" ".length());
        intConstants[2] = ~0x4c6e & 0x4d7f;
        intConstants[3] = -(~0x5389 & 0x77fd) & (~0x804 & 0x3fff);
        intConstants[4] = "  ".length();
        intConstants[5] = 0x73 ^ 0x77;
        intConstants[6] = -(~0x221a & 0x7a1b) & (~0x2002 & 0x7f7f);
        intConstants[7] = "   ".length();
        intConstants[8] = 0x91 ^ 0x9d;
        intConstants[9] = -(~0x3aa2 & 0x7abb) & (~0 & 0x5f5f);
        intConstants[10] = ~0x591a & 0x5ffb;
        intConstants[11] = ~0x6000 & 0x66df;
        intConstants[12] = ~0x812 & 0xef7;
        intConstants[13] = -(~0x30c6 & 0x38e7) & (~0x1000 & 0x1fbf);
        intConstants[14] = 0x9f ^ 0x9a;
        intConstants[15] = -(~0x2014 & 0x3597) & (~0x80d & 0x1fdf);
        intConstants[16] = 0xee ^ 0x82 ^ (0xfb ^ 0x91);
        intConstants[17] = ~0x6812 & 0x6f9b;
        intConstants[18] = 0xb7 ^ 0xb0;
        intConstants[19] = ~0x2052 & 0x27df;
        intConstants[20] = 61 + 19 - -34 + 64 ^ 82 + 22 - -44 + 38;
        intConstants[21] = -(~0x102a & 0x366b) & (~0x90 & 0x2ffd);
        intConstants[22] = 0x92 ^ 0x9b;
        intConstants[23] = -(~0x1104 & 0x3905) & (~0x5000 & 0x7bf5);
        intConstants[24] = 0x57 ^ 0x5d;
        intConstants[25] = 0xfa ^ 0xae ^ (0x70 ^ 0x2f);
        intConstants[26] = ~0x3c01 & 0x3fbb;
        intConstants[27] = -(~0x1040 & 0x72c1) & (~0x1000 & 0x73fb);
        intConstants[28] = -(~0x3d0c & 0x7d3d) & (~0x1001 & 0x7efb);
        intConstants[29] = ~0xc8e & 0x3ddf;
        intConstants[30] = ~0 & 0x3e3;
        intConstants[31] = ~0x2401 & 0x27e9;
        intConstants[32] = 34 + 37 - 50 + 111 ^ 161 + 93 - 173 + 101;
        intConstants[33] = 23 + 26 - -78 + 54 ^ 43 + 137 - 133 + 114;
        intConstants[34] = 0x7e ^ 0x73;
        intConstants[35] = 0xbe ^ 0x83 ^ (0x7f ^ 0x4c);
        intConstants[36] = 0x27 ^ 0x7d ^ (0x3d ^ 0x68);
        intConstants[37] = 0xe1 ^ 0x8a ^ (0xe2 ^ 0x99);
        intConstants[38] = 0x5c ^ 0x7f ^ (0xa8 ^ 0x9a);
        intConstants[39] = 40 + 74 - 91 + 122 ^ 16 + 4 - -10 + 101;
        intConstants[40] = ~0x6214 & 0x6e1f;
        intConstants[41] = -(~0x5cf6 & 0x5ffe) & (~0x40 & 0xfff);
        intConstants[42] = 0x55 ^ 0x46;
        intConstants[43] = 0xa1 ^ 0xb4;
        intConstants[44] = 0x49 ^ 0x5f;
        intConstants[45] = 0x17 ^ 0x52 ^ (0xd ^ 0x51);
        intConstants[46] = 0x63 ^ 0x5b ^ (0x42 ^ 0x6d);
        intConstants[47] = ~0x4085 & 0x4cbd;
        intConstants[48] = ~0x3011 & 0x3cbf;
        intConstants[49] = -(~0x20ce & 0x60df) & (~0x40 & 0x4cff);
        intConstants[50] = -(~0x90 & 0x23d7) & (~0x1000 & 0x3f7f);
        intConstants[51] = ~0x4112 & 0x4dbf;
        intConstants[52] = 0x23 ^ 0x5e ^ (0x22 ^ 0x47);
        intConstants[53] = 0xa ^ 0x10;
        intConstants[54] = 0xb9 ^ 0xa2;
        intConstants[55] = 0x7b ^ 0x67;
        intConstants[56] = 0x35 ^ 0x1a ^ (0x44 ^ 0x76);
        intConstants[57] = 0x5d ^ 0x77 ^ (0x27 ^ 0x13);
        intConstants[58] = 1 ^ 0x5c ^ (9 ^ 0x4b);
        intConstants[59] = 0x5d ^ 0x7d;
        intConstants[60] = 0x26 ^ 0x78 ^ 110 + 29 - 81 + 69;
        intConstants[61] = 0x4f ^ 0x6d;
        intConstants[62] = 0xab ^ 0x88;
        intConstants[63] = 0x53 ^ 0x77;
        intConstants[64] = 71 + 90 - 134 + 109 ^ 152 + 89 - 164 + 96;
        intConstants[65] = 0xdb ^ 0x9e ^ (0x6b ^ 8);
        intConstants[66] = 0x66 ^ 0x21 ^ (0x6d ^ 0xd);
        intConstants[67] = 0x89 ^ 0xa1;
        intConstants[68] = 0xb1 ^ 0x98;
        intConstants[69] = 0xee ^ 0xc4;
        intConstants[70] = 0x3c ^ 0x17;
        intConstants[71] = -(~0x3418 & 0x74db) & (~0x1004 & 0x5cf7);
        intConstants[72] = -(~0x1ce0 & 0x1ff5) & (~0x1042 & 0x1ffe);
        intConstants[73] = 66 + 58 - 18 + 59 ^ 47 + 104 - 69 + 55;
        intConstants[74] = 1 ^ 0x2c;
        intConstants[75] = 0xa7 ^ 0xc7 ^ (0xd9 ^ 0x97);
        intConstants[76] = 0x6c ^ 0x1f ^ (0x5c ^ 0);
        intConstants[77] = 0x13 ^ 0x23;
        intConstants[78] = 0x98 ^ 0xa9;
        intConstants[79] = 0x51 ^ 6 ^ (0x21 ^ 0x45);
        intConstants[80] = 0xa2 ^ 0x96;
        intConstants[81] = 68 + 15 - -6 + 64 ^ 20 + 106 - 82 + 128;
        intConstants[82] = 1 ^ 0x37;
        intConstants[83] = 0xc6 ^ 0xa2;
        intConstants[84] = 0x25 ^ 0x47 ^ (0x5f ^ 0xa);
        intConstants[85] = -(~0x26b4 & 0x77f6) & (~0x2008 & 0x7ddd);
        intConstants[86] = ~0x6208 & 0x6ecb;
        intConstants[87] = 0xa9 ^ 0x91;
        intConstants[88] = 0x5a ^ 0xa ^ (0x37 ^ 0x5e);
        intConstants[89] = 0x5f ^ 0x10 ^ (0x7c ^ 9);
        intConstants[90] = 0x47 ^ 0x7c;
        intConstants[91] = 0x1c ^ 0x2f ^ (0x82 ^ 0x8d);
        intConstants[92] = ~0x2182 & 0x6dae;
        intConstants[93] = -(~0x2c40 & 0x6e42) & (~0x2000 & 0x777d);
        intConstants[94] = -(0x54 ^ 0x50) & (~0x1130 & 0x3fff);
        intConstants[95] = -(~0x5188 & 0x5bdc) & (~0x1000 & 0x7bfb);
        intConstants[96] = ~0x6093 & 0x67ff;
        intConstants[97] = 0x4b ^ 0x76;
        intConstants[98] = 0x35 ^ 0x5a ^ " ".length();
        intConstants[99] = 0x95 ^ 0xab;
        intConstants[100] = 76 + 31 - 81 + 165 ^ 127 + 18 - 24 + 7;
        intConstants[101] = 0xf ^ 0x4f;
        intConstants[102] = 0x31 ^ 0x70;
        intConstants[103] = 133 + 16 - 113 + 190 ^ 127 + 85 - 134 + 82;
        intConstants[104] = ~0x1004 & 0x1ce7;
        intConstants[105] = -(~0x605c & 0x63df) & (~4 & 0xfdf);
        intConstants[106] = -(~0x59f2 & 0x79f7) & (~0x4020 & 0x6cfe);
        intConstants[107] = -(~0x282c & 0x792e) & (~0x2210 & 0x7f7f);
        intConstants[108] = -(~0x1c08 & 0x3fcd) & (~0x21 & 0x2fff);
        intConstants[109] = ~0x3140 & 0x3dfa;
        intConstants[110] = -(~0x2900 & 0x79e1) & (~0x112 & 0x5dff);
        intConstants[111] = ~0x2044 & 0x2cff;
        intConstants[112] = -(~0x3c24 & 0x7f6d) & (~0x2000 & 0x6f7e);
        intConstants[113] = -(~0xc08 & 0x2f49) & (~0x5000 & 0x7feb);
        intConstants[114] = ~0x6144 & 0x6d6c;
        intConstants[115] = -(~0xc80 & 0x7ec1) & (~0 & 0x7efe);
        intConstants[116] = 0xd ^ 0x4e;
        intConstants[117] = 189 + 22 - 105 + 92 ^ 94 + 49 - 32 + 19;
        intConstants[118] = 0x1a ^ 0x5f;
        intConstants[119] = 218 + 63 - 94 + 63 ^ 117 + 34 - 122 + 159;
        intConstants[120] = 0xc9 ^ 0x8e;
        intConstants[121] = 0x1d ^ 0x55;
        intConstants[122] = 0x55 ^ 0x53 ^ (0xf4 ^ 0xbb);
        intConstants[123] = 0xdd ^ 0x97;
        intConstants[124] = 0x18 ^ 0x53;
        intConstants[125] = 0x58 ^ 0x14;
        intConstants[126] = 0x8d ^ 0xc0;
        intConstants[127] = 0x53 ^ 0x1d;
        intConstants[128] = 0x59 ^ 0x16;
        intConstants[129] = 0x94 ^ 0xc4;
    }

    private static void initStrings() {
        strings = new String[intConstants[129]];
        strings[intConstants[1]] = decryptDes("", "");
        strings[intConstants[0]] = decodeXor("", "");
        strings[intConstants[4]] = decryptDes("", "");
        strings[intConstants[7]] = decodeXor("", "");
        strings[intConstants[5]] = decodeXor("", "");
        strings[intConstants[14]] = decryptDes("", "");
        strings[intConstants[16]] = decodeXor("", "");
        strings[intConstants[18]] = decryptCipher("", "");
        strings[intConstants[20]] = decryptDes("", "");
        strings[intConstants[22]] = decodeXor("", "");
        strings[intConstants[24]] = decryptDes("", "");
        strings[intConstants[25]] = decryptDes("", "");
        strings[intConstants[8]] = decryptDes("", "");
        strings[intConstants[34]] = decryptCipher("", "");
        strings[intConstants[35]] = decryptDes("", "");
        strings[intConstants[36]] = decryptDes("", "");
        strings[intConstants[37]] = decodeXor("", "");
        strings[intConstants[38]] = decodeXor("", "");
        strings[intConstants[39]] = decryptDes("", "");
        strings[intConstants[42]] = decryptCipher("", "");
        strings[intConstants[33]] = decryptDes("", "");
        strings[intConstants[43]] = decodeXor("", "");
        strings[intConstants[44]] = decryptCipher("", "");
        strings[intConstants[46]] = decodeXor("", "");
        strings[intConstants[52]] = decodeXor("", "");
        strings[intConstants[45]] = decryptDes("", "");
        strings[intConstants[53]] = decryptDes("", "");
        strings[intConstants[54]] = decryptDes("", "");
        strings[intConstants[55]] = decryptCipher("", "");
        strings[intConstants[56]] = decodeXor("", "");
        strings[intConstants[57]] = decodeXor("", "");
        strings[intConstants[58]] = decryptDes("", "");
        strings[intConstants[59]] = decodeXor("", "");
        strings[intConstants[60]] = decryptCipher("", "");
        strings[intConstants[61]] = decryptCipher("", "");
        strings[intConstants[62]] = decryptDes("", "");
        strings[intConstants[63]] = decodeXor("", "");
        strings[intConstants[64]] = decodeXor("", "");
        strings[intConstants[65]] = decryptCipher("", "");
        strings[intConstants[66]] = decodeXor("", "");
        strings[intConstants[67]] = decodeXor("", "");
        strings[intConstants[68]] = decryptCipher("", "");
        strings[intConstants[69]] = decryptDes("", "");
        strings[intConstants[70]] = decodeXor("", "");
        strings[intConstants[73]] = decodeXor("", "");
        strings[intConstants[74]] = decryptCipher("", "");
        strings[intConstants[75]] = decodeXor("", "");
        strings[intConstants[76]] = decodeXor("", "");
        strings[intConstants[77]] = decodeXor("", "");
        strings[intConstants[78]] = decryptCipher("", "");
        strings[intConstants[32]] = decryptCipher("", "");
        strings[intConstants[79]] = decryptCipher("", "");
        strings[intConstants[80]] = decodeXor("", "");
        strings[intConstants[81]] = decodeXor("", "");
        strings[intConstants[82]] = decodeXor("", "");
        strings[intConstants[84]] = decryptCipher("", "");
        strings[intConstants[87]] = decryptCipher("", "");
        strings[intConstants[88]] = decryptDes("", "");
        strings[intConstants[89]] = decryptDes("", "");
        strings[intConstants[90]] = decryptCipher("", "");
        strings[intConstants[91]] = decodeXor("", "");
        strings[intConstants[97]] = decryptDes("", "");
        strings[intConstants[99]] = decryptDes("", "");
        strings[intConstants[100]] = decryptDes("", "");
        strings[intConstants[101]] = decodeXor("", "");
        strings[intConstants[102]] = decryptDes("", "");
        strings[intConstants[103]] = decodeXor("", "");
        strings[intConstants[116]] = decryptDes("", "");
        strings[intConstants[117]] = decryptCipher("", "");
        strings[intConstants[118]] = decryptDes("", "");
        strings[intConstants[119]] = decryptCipher("", "");
        strings[intConstants[120]] = decryptCipher("", "");
        strings[intConstants[121]] = decryptCipher("", "");
        strings[intConstants[122]] = decryptCipher("", "");
        strings[intConstants[123]] = decryptCipher("", "");
        strings[intConstants[124]] = decodeXor("", "");
        strings[intConstants[125]] = decryptDes("", "");
        strings[intConstants[126]] = decodeXor("", "");
        strings[intConstants[127]] = decodeXor("", "");
        strings[intConstants[128]] = decryptCipher("", "");
    }

    private static String decryptCipher(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String encoded, String key) {
        try {
            // DES key: first 8 bytes of the digest of the key text
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decodeXor(String encoded, String key) {
        String decoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char c : decoded.toCharArray()) {
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(result);
    }

}
