package accountbuilder.porcine.quest;

import gg.normetro.account.AccBuilderEasyClues;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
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
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.items.Shop;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Prayers;
import net.unethicalite.api.widgets.Widgets;

public class AnimalMagnetismScript implements ScriptTask
{
    private static String[] strings;
    private static int sessionCounter;
    public static boolean running;
    private static String status;
    static int cycleCount;

    public static List<ItemTally> requirements;

    static WorldPoint targetPoint;
    static WorldArea bankArea;
    static WorldArea outerArea;
    static WorldArea innerArea;
    static WorldPoint shopPoint;
    static WorldPoint altarPoint;
    static boolean pendingReset;
    private static String[] dialogOptions;

    static
    {
        initStrings();
        requirements = new ArrayList<>();
        bankArea = new WorldArea(3091, 3354, 6, 10, 0);
        outerArea = new WorldArea(3437, 3501, 255, 86, 0);
        innerArea = new WorldArea(3437, 3501, 255, 86, 1);
        targetPoint = new WorldPoint(3093, 3358, 0);
        shopPoint = new WorldPoint(2797, 3414, 0);
        altarPoint = new WorldPoint(3620, 3527, 0);
        dialogOptions = new String[]
            {
                strings[96],
                strings[97],
                strings[98],
                strings[99],
                strings[100],
                strings[101],
                strings[102],
                strings[103]
            };
        sessionCounter = 0;
        status = strings[104];
    }

    @Override
    public boolean isEnabled()
    {
        return false;
    }

    @Override
    public boolean isValid()
    {
        return Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) >= 240;
    }

    public static void process() {
        if (running) {
            GrandExchangeSeller.runOffers(requirements);
            if (requirements.size() < 1) {
                System.out.println(strings[0]);
                running = false;
            }
        }
        if (!running) {
            int animalMagnetism = Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId());
            if (animalMagnetism < 240) {
                if (TaskHelper.getVarpValue(65) < 10) {
                    status = strings[1];
                    OpeningQuestTask.runTick();
                }
                if (TaskHelper.getVarpValue(65) == 10 && (TaskHelper.getVarpValue(302) < 60
                    || TaskHelper.getVarpValue(307) < 5)) {
                    status = strings[2];
                    ClueBankTask2.runRoutine();
                }
                if (TaskHelper.getVarpValue(65) == 10 && TaskHelper.getVarpValue(302) >= 60
                    && TaskHelper.getVarpValue(307) >= 5 && TaskHelper
                    .getVarpValue(32) < 3) {
                    status = strings[3];
                    EasyClueBankTask2.runTask();
                }
                if (TaskHelper.getVarpValue(65) == 10 && TaskHelper.getVarpValue(302) >= 60
                    && TaskHelper.getVarpValue(307) >= 5 && TaskHelper
                    .getVarpValue(32) == 3 && Skills
                    .getLevel(Skill.CRAFTING) < 19) {
                    status = strings[4];
                    BankCraftingTask.craftAtBank();
                }
                if (TaskHelper.getVarpValue(65) == 10 && TaskHelper.getVarpValue(302) >= 60
                    && TaskHelper.getVarpValue(307) >= 5 && TaskHelper
                    .getVarpValue(32) == 3 && Skills
                    .getLevel(Skill.CRAFTING) >= 19
                    && Skills.getLevel(Skill.WOODCUTTING) < 35) {
                    status = strings[5];
                    BankWoodcutter.runBankingLoop();
                }
                if (TaskHelper.getVarpValue(65) == 10 && TaskHelper.getVarpValue(302) >= 60
                    && TaskHelper.getVarpValue(307) >= 5 && TaskHelper
                    .getVarpValue(32) == 3 && Skills
                    .getLevel(Skill.CRAFTING) >= 19
                    && Skills.getLevel(Skill.WOODCUTTING) >= 35
                    && Skills.getLevel(Skill.RANGED) < 50) {
                    status = strings[6];
                    if (sessionCounter < 1) {
                        BankNpcTask.resetCount = 0;
                        sessionCounter += 1;
                    }
                    RangedBankScript.process();
                }
                if (TaskHelper.getVarpValue(65) == 10 && TaskHelper.getVarpValue(302) >= 60
                    && TaskHelper.getVarpValue(307) >= 5 && TaskHelper
                    .getVarpValue(32) == 3 && Skills
                    .getLevel(Skill.CRAFTING) >= 19
                    && Skills.getLevel(Skill.WOODCUTTING) >= 35
                    && Skills.getLevel(Skill.RANGED) >= 50) {
                    if (TaskHelper.getVarpValue(1010) < 2076
                        || Skills.getLevel(Skill.HUNTER)
                        < 9) {
                        status = strings[7];
                        BankRunTask.runBankRoutine();
                    }
                    if (TaskHelper.getVarpValue(1010) >= 2076 && Skills
                        .getLevel(Skill.HUNTER) >= 9
                        && Vars.getBit(
                        QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF
                            .getId()) < 60) {
                        status = strings[8];
                        RecipeForDisasterDwarfTask.runMainLoop();
                    }
                    if (TaskHelper.getVarpValue(1010) >= 2076 && Skills
                        .getLevel(Skill.HUNTER) >= 9
                        && Vars.getBit(
                        QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF
                            .getId()) == 60
                        && Vars.getBit(
                        QuestVarbits.QUEST_A_PORCINE_OF_INTEREST
                            .getId()) < 40) {
                        status = strings[9];
                        PorcineQuestTask.execute();
                    }
                    if (TaskHelper.getVarpValue(1010) >= 2076 && Skills
                        .getLevel(Skill.HUNTER) >= 9
                        && Vars.getBit(
                        QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF
                            .getId()) == 60
                        && Vars.getBit(
                        QuestVarbits.QUEST_A_PORCINE_OF_INTEREST
                            .getId()) == 40
                        && Vars.getBit(
                        QuestVarbits.QUEST_CLIENT_OF_KOUREND
                            .getId()) < 9) {
                        if (!Inventory.contains(strings[10])) {
                            status = strings[11];
                            ClueScrollTask.runScript();
                        }
                    }
                    ClueScrollTask.handlePuzzleWidget();
                }
                if (!hasTargetItem() && Vars.getBit(
                    QuestVarbits.QUEST_ANIMAL_MAGNETISM
                        .getId()) == 0
                    && TaskHelper.getVarpValue(1010) >= 2076
                    && Skills.getLevel(Skill.HUNTER) >= 9
                    && Skills.getLevel(Skill.RANGED) >= 50 && Vars
                    .getBit(
                        QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF
                            .getId()) == 60
                    && Vars.getBit(
                    QuestVarbits.QUEST_A_PORCINE_OF_INTEREST
                        .getId()) == 40 && Vars.getBit(
                    QuestVarbits.QUEST_CLIENT_OF_KOUREND
                        .getId()) == 9) {
                    if (!Inventory.contains(strings[12])) {
                        status = strings[13];
                        BankLocation nearest = BankLocation.getNearest();
                        if (nearest != null
                            && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                            AccBuilderEasyClues.status = strings[14];
                            BankRoutines.walkToBank(nearest);
                        }
                        if (nearest != null
                            && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                            if (!Bank.isOpen()) {
                                BankRoutines.openBank();
                                Time.sleepUntil(() -> Bank.isOpen(), 5000);
                            }
                            if (Bank.isOpen()) {
                                AccBuilderEasyClues.status = strings[15];
                                if (Inventory.getAll().size() > 0) {
                                    Bank.depositInventory();
                                    Time.sleepTicks(4);
                                }
                                if (Equipment.getAll().size() > 0) {
                                    Bank.depositEquipment();
                                    Time.sleepTicks(2);
                                }
                                if (Bank.contains(1931)
                                    && Bank.getFirst(1931).getQuantity() < 5) {
                                    fillRequirements();
                                    System.out.println(strings[16]);
                                    running = true;
                                    return;
                                }
                                if (Bank.contains(19615)
                                    && Bank.getFirst(19615).getQuantity() < 6) {
                                    fillRequirements();
                                    System.out.println(strings[16]);
                                    running = true;
                                    return;
                                }
                                if (Bank.contains(19621)
                                    && Bank.getFirst(19621).getQuantity() < 15) {
                                    fillRequirements();
                                    System.out.println(strings[16]);
                                    running = true;
                                    return;
                                }
                                if (Bank.contains(526)
                                    && Bank.getFirst(526).getQuantity() < 4) {
                                    fillRequirements();
                                    System.out.println(strings[16]);
                                    running = true;
                                    return;
                                }
                                if (Bank.contains(2351)
                                    && Bank.getFirst(2351).getQuantity() < 5) {
                                    fillRequirements();
                                    System.out.println(strings[16]);
                                    running = true;
                                    return;
                                }
                                if (Bank.contains(12625)
                                    && Bank.getFirst(12625).getQuantity() < 4) {
                                    fillRequirements();
                                    System.out.println(strings[16]);
                                    running = true;
                                    return;
                                }
                                if (!TaskHelper.containsAnyInBank(new int[]{
                                    8007, 1355, 2351, 2347, 526, 12625, 1743, 1718, 10496, 19615, 19621})) {
                                    fillRequirements();
                                    System.out.println(strings[17]);
                                    running = true;
                                    return;
                                }
                                if (TaskHelper.containsAnyInBank(new int[]{
                                    8007, 1355, 2351, 2347, 526, 12625, 1743, 1718, 10496, 19615, 19621})) {
                                    BankRoutines.withdrawItem(12625, 4);
                                    BankRoutines.withdrawItem(1355, 1);
                                    BankRoutines.withdrawItem(8010, 1);
                                    BankRoutines.withdrawItem(526, 4);
                                    BankRoutines.withdrawItem(1931, 4);
                                    BankRoutines.withdrawItem(1718, 1);
                                    BankRoutines.withdrawItem(10496, 1);
                                    BankRoutines.withdrawItem(8007, 10);
                                    BankRoutines.withdrawItem(19615, 10);
                                    BankRoutines.withdrawItem(19621, 15);
                                    BankRoutines.withdrawItem(552, 1);
                                    BankRoutines.withdrawItem(995, 5000);
                                }
                            }
                        }
                    }
                }
                if (Inventory.contains(ItemIds.STAMINA_POTIONS)
                    && Movement.getRunEnergy() < 50) {
                    Inventory.getFirst(ItemIds.STAMINA_POTIONS).interact(strings[18]);
                    Time.sleepTicks(1);
                }
                if (Inventory.contains(ItemIds.PRAYER_POTIONS)
                    && Prayers.getPoints() < 24) {
                    Inventory.getFirst(ItemIds.PRAYER_POTIONS).interact(strings[19]);
                }
                if (TaskHelper.getHitpointsPercent() < 60.0) {
                    if (Inventory.contains(strings[20])) {
                        Inventory.getFirst(strings[21]).interact(strings[22]);
                        Time.sleepTicks(2);
                    }
                }
                if (hasTargetItem()
                    && Vars.getBit(
                    QuestVarbits.QUEST_ANIMAL_MAGNETISM
                        .getId()) == 0) {
                    if (!bankArea.contains(
                        Players.getLocal()
                            .getWorldLocation())
                        && Players.getLocal()
                        .getWorldLocation()
                        .distanceTo(
                            targetPoint)
                        > 8) {
                        AccBuilderEasyClues.status = strings[23];
                        if (Dialog.isOpen()) {
                            Dialog.close();
                        }

                        Movement.walkTo(
                            targetPoint);
                        Time.sleepTicks(1);
                    }
                    if (bankArea.contains(
                        Players.getLocal()
                            .getWorldLocation())
                        && Players.getLocal()
                        .getWorldLocation()
                        .distanceTo(
                            targetPoint)
                        <= 8) {
                        cycleCount = 0;
                        NpcDialogHelper.talkToNpc(strings[24], dialogOptions);
                    }
                    if (Players.getLocal()
                        .getWorldLocation()
                        .equals(new WorldPoint(
                            3097,
                            3360,
                            0))) {
                        TileObjects.getNearest(strings[25]).interact(strings[26]);
                        Time.sleepTicks(2);
                    }
                    if (new WorldArea(3097, 3354,
                        6, 10, 0)
                        .contains(
                            Players.getLocal()
                                .getWorldLocation())) {
                        TileObjects.getNearest(strings[27]).interact(strings[28]);
                        Time.sleepTicks(2);
                    }
                }
                if (Vars.getBit(
                    QuestVarbits.QUEST_ANIMAL_MAGNETISM
                        .getId()) == 10) {
                    if (!Equipment.contains(552)) {
                        Inventory.getFirst(552).interact(strings[29]);
                    }
                    if (!Inventory.contains(4278)) {
                        WorldPoint point = new WorldPoint(3665, 3519, 0);
                        if (!Inventory.contains(4286)
                            && Players.getLocal().getWorldLocation().distanceTo(point) > 20) {
                            if (Players.getLocal().getWorldLocation().distanceTo(shopPoint) > 5) {
                                AccBuilderEasyClues.status = strings[30];
                                Movement.walkTo(shopPoint);
                                Time.sleepTicks(1);
                            }
                            if (Players.getLocal().getWorldLocation().distanceTo(shopPoint) <= 5) {
                                if (!Shop.isOpen()) {
                                    NPCs.getNearest(strings[31]).interact(strings[32]);
                                    Time.sleepTicks(2);
                                }
                                if (Shop.isOpen()) {
                                    Shop.buyFive(4286);
                                    Time.sleepTicks(3);
                                }
                            }
                        }
                        if (Inventory.contains(4286)) {
                            if (!outerArea.contains(Players.getLocal().getWorldLocation())
                                && !innerArea.contains(Players.getLocal().getWorldLocation())) {
                                if (Inventory.contains(19621)) {
                                    Inventory.getFirst(19621).interact(strings[33]);
                                    Time.sleepTicks(7);
                                }
                            }
                            if (outerArea.contains(Players.getLocal().getWorldLocation())
                                || innerArea.contains(Players.getLocal().getWorldLocation())) {
                                WorldPoint point1 = new WorldPoint(3665, 3519, 0);
                                if (Players.getLocal().getWorldLocation().distanceTo(point1) > 5
                                    && Players.getLocal().getWorldLocation().getPlane() == 0) {
                                    AccBuilderEasyClues.status = strings[34];
                                    Movement.walkTo(point1);
                                    Time.sleepTicks(1);
                                }
                                if (Inventory.contains(strings[35])) {
                                    if (Players.getLocal().getWorldLocation().distanceTo(point1) <= 5
                                        && Players.getLocal().getWorldLocation().getPlane() == 0) {
                                        TileObjects.getNearest(strings[36]).interact(strings[37]);
                                        Time.sleepTicks(4);
                                    }
                                    if (TileObjects.getNearest(strings[38]) != null) {
                                        if (Inventory.contains(strings[39])) {
                                            Inventory.getFirst(strings[40]).useOn(TileObjects.getNearest(strings[41]));
                                            Time.sleep(TaskHelper.randomBetween(58500, 63300));
                                        }
                                    }
                                }
                                if (!Inventory.contains(strings[42])) {
                                    if (Players.getLocal().getWorldLocation().getPlane() == 1) {
                                        TileObjects.getNearest(strings[43]).interact(strings[44]);
                                        Time.sleepTicks(5);
                                    }
                                    if (Players.getLocal().getWorldLocation().getPlane() == 0) {
                                        while (Inventory.contains(strings[45])) {
                                            TileObjects.getNearest(strings[46]).interact(strings[47]);
                                            Time.sleepTicks(2);
                                        }
                                    }
                                }
                            }
                        }
                        if (!Inventory.contains(526)) {
                            if (!Inventory.contains(strings[48])
                                && Players.getLocal().getWorldLocation().distanceTo(point) <= 20) {
                                if (!Dialog.isOpen()) {
                                    NpcDialogHelper.talkToNpc(strings[49], dialogOptions);
                                    Time.sleepTicks(1);
                                }
                                NpcDialogHelper.advanceDialog(dialogOptions);
                            }
                        }
                    }
                    if (Inventory.contains(4278)) {
                        if (Inventory.contains(1925, 1931)) {
                            Inventory.getAll(1925, 1931)
                                .stream()
                                .forEach(
                                    item -> item.interact(strings[95]));
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) > 7) {
                            Movement.walkTo(altarPoint);
                            Time.sleepTicks(1);
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) <= 7) {
                            NpcDialogHelper.talkToNpc(strings[50], dialogOptions);
                        }
                    }
                }
                if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 20) {
                    NpcDialogHelper.talkToNpc(strings[51], dialogOptions);
                }
                if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 30) {
                    NpcDialogHelper.talkToNpc(strings[52], dialogOptions);
                }
                if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 40) {
                    NpcDialogHelper.talkToNpc(strings[53], dialogOptions);
                }
                if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 50) {
                    NpcDialogHelper.talkToNpc(strings[54], dialogOptions);
                }
                if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 60) {
                    NpcDialogHelper.talkToNpc(strings[55], dialogOptions);
                }
                if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 70 || Vars
                    .getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 73) {
                    WorldPoint point = new WorldPoint(3462, 3559, 0);
                    if (Players.getLocal().getWorldLocation().distanceTo(point) > 3) {
                        AccBuilderEasyClues.status = strings[56];
                        Movement.walkTo(point);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(point) <= 3) {
                        NpcDialogHelper.talkToNpc(strings[57], dialogOptions);
                    }
                }
                if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 76) {
                    if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) > 7) {
                        Movement.walkTo(altarPoint);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) <= 7) {
                        NpcDialogHelper.talkToNpc(strings[58], dialogOptions);
                    }
                }
                if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 80) {
                    NpcDialogHelper.talkToNpc(strings[59], dialogOptions);
                }
                if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 90 || Vars
                    .getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId())
                    == 100) {
                    NpcDialogHelper.talkToNpc(strings[60], dialogOptions);
                }
                if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 100) {
                    if (Inventory.contains(strings[61])) {
                        if (!Inventory.contains(strings[62])) {
                            HashMap<Integer, Integer> materialsMap = new HashMap<>();
                            materialsMap.put(2351, 5);
                            materialsMap.put(2347, 1);
                            materialsMap.put(1743, 1);
                            materialsMap.put(3853, 1);
                            TaskHelper.depositAndWithdraw(materialsMap, false, false);
                        }
                        if (Inventory.contains(strings[63])) {
                            handleBankTrip();
                        }
                    }
                }
                if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 120
                    || Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 130) {
                    NPC nearest = NPCs.getNearest(strings[64]);
                    if (nearest != null) {
                        if (Reachable.isInteractable(nearest)) {
                            NpcDialogHelper.talkToNpc(strings[65], dialogOptions);
                        }
                        if (!Reachable.isInteractable(nearest)) {
                            Movement.walkTo(nearest);
                            Time.sleepTicks(1);
                        }
                    }
                }
                if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 140) {
                    if (!Inventory.contains(strings[66])) {
                        WorldPoint boulder1 = new WorldPoint(2977, 3239, 0);
                        WorldPoint boulder2 = new WorldPoint(2977, 3240, 0);
                        if (!Players.getLocal().getWorldLocation().equals(boulder1)
                            && !Players.getLocal().getWorldLocation().equals(boulder2)) {
                            AccBuilderEasyClues.status = strings[67];
                            Movement.walkTo(boulder1);
                            Time.sleepTicks(1);
                        }
                        if (Players.getLocal().getWorldLocation().equals(boulder1)
                            && !Players.getLocal().getWorldLocation().equals(boulder2)) {
                            Movement.walkTo(boulder2);
                        }
                        if (Players.getLocal().getWorldLocation().equals(boulder2)) {
                            Inventory.getFirst(strings[68]).useOn(Inventory.getFirst(strings[69]));
                            Time.sleepTicks(3);
                        }
                    }
                    if (Inventory.contains(strings[70])) {
                        handleBankTrip();
                    }
                }
                if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 150) {
                    WorldPoint point = new WorldPoint(3109, 3346, 0);
                    if (!Players.getLocal().getWorldLocation().equals(point)) {
                        Movement.walkTo(point);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().equals(point)) {
                        NPCs.getNearest(strings[71]).interact(strings[72]);
                        Time.sleepTicks(1);
                    }
                }
                if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 160
                    || Vars.getBit(
                    QuestVarbits.QUEST_ANIMAL_MAGNETISM
                        .getId()) == 170) {
                    WorldPoint point =
                        new WorldPoint(
                            2931,
                            3536,
                            0);
                    if (Players
                        .getLocal()
                        .getWorldLocation()
                        .distanceTo(
                            point)
                        > 2) {
                        if (Inventory
                            .contains(
                                ItemIds.GAMES_NECKLACES)) {
                            Inventory.getFirst(
                                    ItemIds.GAMES_NECKLACES)
                                .interact(
                                    strings[73]);
                        }
                        AccBuilderEasyClues.status = strings[74];
                        Movement.walkTo(
                            point);
                        Time.sleepTicks(
                            1);
                    }
                    if (Players
                        .getLocal()
                        .getWorldLocation()
                        .distanceTo(
                            point)
                        <= 2) {
                        NPC nearest =
                            NPCs.getNearest(
                                strings[75]);
                        if (nearest != null) {
                            if (Reachable
                                .isInteractable(
                                    nearest)) {
                                NpcDialogHelper.talkToNpc(
                                    strings[76],
                                    dialogOptions);
                            }
                            if (!Reachable
                                .isInteractable(
                                    nearest)) {
                                Movement.walkTo(
                                    nearest);
                                Time.sleepTicks(
                                    1);
                            }
                        }
                    }
                }
                if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM
                    .getId()) == 180) {
                    if (!Inventory.contains(strings[77])) {
                        WorldPoint point = new WorldPoint(3109, 3346, 0);
                        if (!Players.getLocal().getWorldLocation().equals(point)) {
                            Movement.walkTo(point);
                            Time.sleepTicks(1);
                        }
                        if (Players.getLocal().getWorldLocation().equals(point)) {
                            NPCs.getNearest(strings[78]).interact(strings[79]);
                            Time.sleepTicks(1);
                        }
                    }
                    if (Inventory.contains(strings[80])) {
                        handleBankTrip();
                    }
                }
                if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM
                    .getId()) == 190) {
                    handleBankTrip();
                }
                if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM
                    .getId()) == 200) {
                    if (Widgets.get(480)
                        .isEmpty()) {
                        Inventory.getFirst(
                                strings[81])
                            .interact(
                                strings[82]);
                        Time.sleepTicks(4);
                    }
                    if (!Widgets.get(480)
                        .isEmpty()) {
                        Mouse.click(Widgets
                            .get(
                                480,
                                26)
                            .getClickPoint()
                            .getX(), Widgets
                            .get(
                                480,
                                26)
                            .getClickPoint()
                            .getY(),
                            true);
                        Time.sleepTicks(2);

                        Mouse.click(Widgets
                            .get(
                                480,
                                31)
                            .getClickPoint()
                            .getX(), Widgets
                            .get(
                                480,
                                31)
                            .getClickPoint()
                            .getY(),
                            true);
                        Time.sleepTicks(2);

                        Mouse.click(Widgets
                            .get(
                                480,
                                34)
                            .getClickPoint()
                            .getX(), Widgets
                            .get(
                                480,
                                34)
                            .getClickPoint()
                            .getY(),
                            true);
                        Time.sleepTicks(2);

                        Mouse.click(Widgets
                            .get(
                                480,
                                40)
                            .getClickPoint()
                            .getX(), Widgets
                            .get(
                                480,
                                40)
                            .getClickPoint()
                            .getY(),
                            true);
                        Time.sleepTicks(2);

                        Mouse.click(Widgets
                            .get(
                                480,
                                43)
                            .getClickPoint()
                            .getX(), Widgets
                            .get(
                                480,
                                43)
                            .getClickPoint()
                            .getY(),
                            true);
                        Time.sleepTicks(2);

                        Mouse.click(Widgets
                            .get(
                                480,
                                46)
                            .getClickPoint()
                            .getX(), Widgets
                            .get(
                                480,
                                46)
                            .getClickPoint()
                            .getY(),
                            true);
                        Time.sleepTicks(5);
                    }
                }
                if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM
                    .getId()) == 210) {
                    handleBankTrip();
                }
                if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM
                    .getId()) == 220) {
                    if (Inventory
                        .contains(
                            strings[83])) {
                        Inventory.getFirst(strings[84]).useOn(
                            Inventory.getFirst(
                                strings[85]));
                        Time.sleepTicks(2);
                    }
                }
                if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM
                    .getId()) == 230) {
                    if (cycleCount
                        < 1) {
                        UsageReporter
                            .reportSlot091 +=
                            1;
                        UsageReporter
                            .report(
                                AccBuilderEasyClues.discordId);

                        cycleCount +=
                            1;
                        UsageReporter
                            .reportSlot091 =
                            0;
                        pendingReset =
                            false;
                    }
                    handleBankTrip();
                }
                NpcDialogHelper.advanceDialog(
                    dialogOptions);
            }
        }
    }

    @Override
    public int getPriority()
    {
        try
        {
            process();
        }
        catch (Exception e)
        {
            return 100;
        }
        return 100;
    }

    @Override
    public String getLabel()
    {
        if (status == strings[92])
        {
            return strings[93];
        }
        return "" + status;
    }

    private static boolean hasTargetItem()
    {
        int[] animalMagnetismItems =
            new int[]{
                8007,
                1355,
                12625,
                1718,
                10496,
                19615,
                19621
            };
        for (int itemId : animalMagnetismItems)
        {
            if (!Inventory.contains(itemId))
            {
                return false;
            }
        }
        return true;
    }

    private static void handleBankTrip()
    {
        if (new WorldArea(3097, 3354, 6, 10, 0).contains(Players.getLocal().getWorldLocation()))
        {
            TileObjects.getNearest(strings[86]).interact(strings[87]);
            Time.sleepTicks(2);
        }
        if (!bankArea.contains(Players.getLocal().getWorldLocation())
            && Players.getLocal().getWorldLocation().distanceTo(targetPoint) > 8)
        {
            AccBuilderEasyClues.status = strings[88];
            if (Dialog.isOpen())
            {
                Dialog.close();
            }
            Movement.walkTo(targetPoint);
            Time.sleepTicks(1);
        }
        if (bankArea.contains(Players.getLocal().getWorldLocation())
            && Players.getLocal().getWorldLocation().distanceTo(targetPoint) <= 8)
        {
            NpcDialogHelper.talkToNpc(strings[89], dialogOptions);
        }
        if (Players.getLocal().getWorldLocation().equals(new WorldPoint(3097, 3360, 0)))
        {
            TileObjects.getNearest(strings[90]).interact(strings[91]);
            Time.sleepTicks(2);
        }
    }

    private static void fillRequirements()
    {
        if(!Bank.contains(8010) || Bank.contains(8010) && Bank.getFirst(8010).getQuantity() < 10){
            ItemTally tally = new ItemTally(8010, 10, TaskHelper.randomBetween(1400, 1600));
            requirements.add(tally);
        }
        if(!Bank.contains(19615) || Bank.contains(19615) && Bank.getFirst(19615).getQuantity() < 6){
            ItemTally tally = new ItemTally(19615, 6, 9320);
            requirements.add(tally);
        }
        if(!Bank.contains(19621) || Bank.contains(19621) && Bank.getFirst(19621).getQuantity() < 15){
            ItemTally tally = new ItemTally(19621, 15, 7000);
            requirements.add(tally);
        }
        if(!Bank.contains(3853)){
            ItemTally tally = new ItemTally(3853, 5, 2000);
            requirements.add(tally);
        }
        if(!Bank.contains(1355)){
            ItemTally tally = new ItemTally(1355, 1, 5000);
            requirements.add(tally);
        }
        if(!Bank.contains(526) || Bank.contains(526) && Bank.getFirst(526).getQuantity() < 4){
            ItemTally tally = new ItemTally(526, 4, 5000);
            requirements.add(tally);
        }
        if(!Bank.contains(2351) || Bank.contains(2351) && Bank.getFirst(2351).getQuantity() < 5){
            ItemTally tally = new ItemTally(2351, 5, 5000);
            requirements.add(tally);
        }
        if(!Bank.contains(1931) || Bank.contains(1931) && Bank.getFirst(1931).getQuantity() < 5){
            ItemTally tally = new ItemTally(1931, 4, 5000);
            requirements.add(tally);
        }
        if(!Bank.contains(1743)){
            ItemTally tally = new ItemTally(1743, 1, 5000);
            requirements.add(tally);
        }
        if(!Bank.contains(2347)){
            ItemTally tally = new ItemTally(2347, 1, 5000);
            requirements.add(tally);
        }
        if(!Bank.contains(1718)){
            ItemTally tally = new ItemTally(1718, 1, 5550);
            requirements.add(tally);
        }
        if(!Bank.contains(10496)){
            ItemTally tally = new ItemTally(10496, 1, 26560 + TaskHelper.randomBetween(1000, 3455));
            requirements.add(tally);
        }
        if(!Bank.contains(item -> item.getName().toLowerCase().contains(strings[94]))){
            ItemTally tally = new ItemTally(11980, 5, 25000);
            requirements.add(tally);
        }
        if(!Bank.contains(12625) || Bank.contains(12625) && Bank.getFirst(12625).getQuantity() < 4){
            ItemTally tally = new ItemTally(12625, 4, DialogConstants.itemPrice);
            requirements.add(tally);
        }
        if(!Bank.contains(8007) || Bank.contains(8007) && Bank.getFirst(8007).getQuantity() < 15){
            ItemTally tally = new ItemTally(8007, 40, 1300);
            requirements.add(tally);
        }
    }

    // Encoded string table, decoded when the class loads.
    private static void initStrings()
    {
        strings = new String[105];
        strings[0] = xorDecode("",
            "");
        strings[1] = desDecode("", "");
        strings[2] = xorDecode("", "");
        strings[3] = desDecode("", "");
        strings[4] = xorDecode("", "");
        strings[5] = xorDecode("", "");
        strings[6] = xorDecode("", "");
        strings[7] = xorDecode("", "");
        strings[8] = xorDecode("", "");
        strings[9] = digestKeyDecode("", "");
        strings[10] = digestKeyDecode("", "");
        strings[11] = desDecode("", "");
        strings[12] = desDecode("", "");
        strings[13] = desDecode("", "");
        strings[14] = xorDecode("", "");
        strings[15] = desDecode("", "");
        strings[16] = xorDecode("",
            "");
        strings[17] = xorDecode("",
            "");
        strings[18] = digestKeyDecode("", "");
        strings[19] = desDecode("", "");
        strings[20] = desDecode("", "");
        strings[21] = xorDecode("", "");
        strings[22] = digestKeyDecode("", "");
        strings[23] = desDecode("", "");
        strings[24] = xorDecode("", "");
        strings[25] = desDecode("", "");
        strings[26] = digestKeyDecode("", "");
        strings[27] = desDecode("", "");
        strings[28] = desDecode("", "");
        strings[29] = digestKeyDecode("", "");
        strings[30] = xorDecode("", "");
        strings[31] = digestKeyDecode("", "");
        strings[32] = desDecode("", "");
        strings[33] = desDecode("", "");
        strings[34] = digestKeyDecode("", "");
        strings[35] = xorDecode("", "");
        strings[36] = desDecode("", "");
        strings[37] = xorDecode("", "");
        strings[38] = xorDecode("", "");
        strings[39] = digestKeyDecode("", "");
        strings[40] = digestKeyDecode("", "");
        strings[41] = xorDecode("", "");
        strings[42] = digestKeyDecode("", "");
        strings[43] = digestKeyDecode("", "");
        strings[44] = digestKeyDecode("", "");
        strings[45] = desDecode("", "");
        strings[46] = digestKeyDecode("", "");
        strings[47] = desDecode("", "");
        strings[48] = xorDecode("", "");
        strings[49] = digestKeyDecode("", "");
        strings[50] = xorDecode("", "");
        strings[51] = xorDecode("", "");
        strings[52] = desDecode("", "");
        strings[53] = xorDecode("", "");
        strings[54] = xorDecode("", "");
        strings[55] = desDecode("", "");
        strings[56] = xorDecode("", "");
        strings[57] = desDecode("", "");
        strings[58] = digestKeyDecode("", "");
        strings[59] = digestKeyDecode("", "");
        strings[60] = xorDecode("", "");
        strings[61] = desDecode("", "");
        strings[62] = digestKeyDecode("", "");
        strings[63] = digestKeyDecode("", "");
        strings[64] = xorDecode("", "");
        strings[65] = desDecode("", "");
        strings[66] = xorDecode("", "");
        strings[67] = desDecode("", "");
        strings[68] = xorDecode("", "");
        strings[69] = xorDecode("", "");
        strings[70] = digestKeyDecode("", "");
        strings[71] = desDecode("", "");
        strings[72] = digestKeyDecode("", "");
        strings[73] = desDecode("", "");
        strings[74] = digestKeyDecode("", "");
        strings[75] = desDecode("", "");
        strings[76] = xorDecode("", "");
        strings[77] = xorDecode("", "");
        strings[78] = digestKeyDecode("", "");
        strings[79] = digestKeyDecode("", "");
        strings[80] = digestKeyDecode("", "");
        strings[81] = digestKeyDecode("", "");
        strings[82] = xorDecode("", "");
        strings[83] = xorDecode("", "");
        strings[84] = xorDecode("", "");
        strings[85] = digestKeyDecode("", "");
        strings[86] = desDecode("", "");
        strings[87] = desDecode("", "");
        strings[88] = digestKeyDecode("", "");
        strings[89] = xorDecode("", "");
        strings[90] = digestKeyDecode("", "");
        strings[91] = desDecode("", "");
        strings[92] = xorDecode("", "");
        strings[93] = digestKeyDecode("", "");
        strings[94] = digestKeyDecode("", "");
        strings[95] = xorDecode("", "");
        strings[96] = digestKeyDecode("", "");
        strings[97] = desDecode("", "");
        strings[98] = digestKeyDecode("",
            "");
        strings[99] = desDecode("", "");
        strings[100] = xorDecode("", "");
        strings[101] = digestKeyDecode("", "");
        strings[102] = desDecode("",
            "");
        strings[103] = digestKeyDecode("", "");
        strings[104] = xorDecode("", "");
    }

    private static String xorDecode(String encoded, String key)
    {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)),
            StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char c : encoded.toCharArray())
        {
            builder.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(builder);
    }

    private static String desDecode(String encoded, String key)
    {
        try
        {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                .digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    private static String digestKeyDecode(String encoded, String key)
    {
        try
        {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }
}
