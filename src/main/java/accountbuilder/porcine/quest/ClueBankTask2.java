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
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

/**
 * Stage-driven quest routine; restocks from the bank and queues missing items when the bank lacks them.
 */
public class ClueBankTask2 implements ScriptTask
{
    public static boolean active;
    private static String[] stringTable;

    public final static WorldPoint startTile;
    public final static WorldPoint dropTile;
    public final static WorldPoint reserveTile;
    public final static WorldPoint exitTile;
    public final static WorldPoint cookTile;
    public final static WorldPoint boatTile;
    public final static WorldPoint spinTile;
    public final static WorldPoint areaTile;
    public static int stageVarp;
    public static int subStageVarp;

    static boolean flagged;
    static int passes;
    public static boolean dialogSeen;
    public static List<ItemTally> bankPlan = new ArrayList<>();
    private static int[] constants;

    static ArrayList<Integer> objectIds;

    static String[] menuOptions;
    static {
        initConstants();
        initStringTable();
        stageVarp = constants[163];
        subStageVarp = constants[164];
        startTile = new WorldPoint(constants[149], constants[150], constants[1]);
        dropTile = new WorldPoint(constants[151], constants[152], constants[1]);
        reserveTile = new WorldPoint(constants[25], constants[153], constants[1]);
        exitTile = new WorldPoint(constants[154], constants[155], constants[1]);
        cookTile = new WorldPoint(constants[156], constants[152], constants[5]);
        boatTile = new WorldPoint(constants[157], constants[158], constants[1]);
        spinTile = new WorldPoint(constants[159], constants[160], constants[1]);
        areaTile = new WorldPoint(constants[161], constants[162], constants[1]);
        menuOptions = new String[constants[31]];
        menuOptions[constants[1]] = stringTable[constants[165]];
        menuOptions[constants[0]] = stringTable[constants[166]];
        menuOptions[constants[5]] = stringTable[constants[167]];
        menuOptions[constants[10]] = stringTable[constants[168]];
        menuOptions[constants[6]] = stringTable[constants[169]];
        menuOptions[constants[3]] = stringTable[constants[170]];
        menuOptions[constants[16]] = stringTable[constants[171]];
        menuOptions[constants[17]] = stringTable[constants[172]];
        menuOptions[constants[18]] = stringTable[constants[173]];
        menuOptions[constants[19]] = stringTable[constants[174]];
        menuOptions[constants[13]] = stringTable[constants[175]];
        menuOptions[constants[20]] = stringTable[constants[176]];
        menuOptions[constants[21]] = stringTable[constants[177]];
        menuOptions[constants[22]] = stringTable[constants[178]];
        menuOptions[constants[23]] = stringTable[constants[179]];
        menuOptions[constants[24]] = stringTable[constants[180]];
        menuOptions[constants[27]] = stringTable[constants[181]];
        menuOptions[constants[28]] = stringTable[constants[182]];
        menuOptions[constants[29]] = stringTable[constants[183]];
        menuOptions[constants[30]] = stringTable[constants[184]];
        objectIds = new ArrayList<>();
    }

    public static void runRoutine()
    {
        if((active))
        {
            GrandExchangeSeller.runOffers(bankPlan);
            if((bankPlan.size() < constants[0]))
            {
                System.out.println(stringTable[constants[1]]);
                active = constants[1] != 0;
            }
        }
        if(!(active))
        {
            if((TaskHelper.getVarpValue(constants[2]) < constants[3]))
            {
                BankClueBot.execute();
            }
            if((!hasRequiredItems()) && (TaskHelper.getVarpValue(stageVarp) < constants[0]) && (TaskHelper.getVarpValue(constants[2]) == constants[3]))
            {
                BankLocation location = BankLocation.getNearest();
                if(location != null) {
                    if (!location.getArea().contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderEasyClues.status = stringTable[constants[0]];
                        BankRoutines.walkToBank(location);
                    }
                }
                if((location != null) && (location.getArea().contains(Players.getLocal().getWorldLocation())))
                {
                    if(!Bank.isOpen())
                    {
                        BankRoutines.openBank();
                        Time.sleepUntil(() -> Bank.isOpen(), constants[4]);
                    }
                    if(Bank.isOpen())
                    {
                        AccBuilderEasyClues.status = stringTable[constants[5]];
                        if(Inventory.getAll().size() > constants[1])
                        {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[6]);
                        }
                        if(Equipment.getAll().size() > constants[1])
                        {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[5]);
                        }
                        if(!TaskHelper.containsAnyInBank(new int[] { constants[7], constants[8], constants[9], constants[11], constants[12] }))
                        {
                            buildBankPlan();
                            System.out.println(stringTable[constants[10]]);
                            active = constants[0] != 0;
                            return;
                        }
                        else if(TaskHelper.containsAnyInBank(new int[] { constants[7], constants[8], constants[9], constants[11], constants[12] }))
                        {
                            BankRoutines.withdrawItem(constants[7], constants[13]);
                            BankRoutines.withdrawItem(constants[14], constants[0]);
                            BankRoutines.withdrawItem(constants[8], constants[0]);
                            BankRoutines.withdrawItem(constants[11], constants[6]);
                            BankRoutines.withdrawItem(constants[12], constants[13]);
                        }
                    }
                }
            }
            if((Inventory.contains(ItemIds.STAMINA_POTIONS)) && (Movement.getRunEnergy() < constants[15]))
            {
                Inventory.getFirst(ItemIds.STAMINA_POTIONS).interact(stringTable[constants[6]]);
                Time.sleepTicks(constants[0]);
            }
            if((Inventory.contains(constants[12])) && TaskHelper.getHitpointsPercent() < 60.0)
            {
                Inventory.getFirst(constants[12]).interact(stringTable[constants[3]]);
                Time.sleepTicks(constants[0]);
            }
            if((TaskHelper.getVarpValue(stageVarp) < constants[0]) && hasRequiredItems())
            {
                if(Players.getLocal().getWorldLocation().distanceTo(startTile) > constants[10])
                {
                    AccBuilderEasyClues.status = stringTable[constants[16]];
                    if(Dialog.isOpen())
                    {
                        Dialog.close();
                    }
                    Movement.walkTo(startTile);
                    Time.sleepTicks(constants[0]);
                }
                if(Players.getLocal().getWorldLocation().distanceTo(startTile) <= constants[10])
                {
                    AccBuilderEasyClues.status = stringTable[constants[17]];
                    NpcDialogHelper.talkToNpc(stringTable[constants[18]], menuOptions);
                }
            }
            if(TaskHelper.getVarpValue(stageVarp) == constants[0])
            {
                if((Players.getLocal().getWorldLocation().distanceTo(dropTile)) > constants[5])
                {
                    AccBuilderEasyClues.status = stringTable[constants[19]];
                    Movement.walkTo(dropTile);
                    Time.sleepTicks(constants[0]);
                }
                if((Players.getLocal().getWorldLocation().distanceTo(dropTile)) <= constants[5])
                {
                    AccBuilderEasyClues.status = stringTable[constants[13]];
                    if(!Dialog.isOpen())
                    {
                        TileObjects.getNearest(stringTable[constants[20]]).interact(stringTable[constants[21]]);
                    }
                    NpcDialogHelper.advanceDialog(menuOptions);
                }
            }
            if(TaskHelper.getVarpValue(stageVarp) == constants[5])
            {
                if(NPCs.getNearest(stringTable[constants[22]]) == null)
                {
                    AccBuilderEasyClues.status = stringTable[constants[23]];
                    TileObject book = TileObjects.getNearest(stringTable[constants[24]]);
                    if((book != null) && ((Players.getLocal().getWorldLocation().distanceTo(book) <= constants[6])) && (Dialog.isOpen()))
                    {
                        NpcDialogHelper.advanceDialog(menuOptions);
                    }
                    if((!(Dialog.isOpen())) || (Players.getLocal().distanceTo(new WorldPoint(constants[25], constants[26], constants[1])) > constants[3]))
                    {
                        Movement.walkTo(new WorldPoint(constants[25], constants[26], constants[1]));
                        Time.sleepTicks(constants[10]);
                    }
                }
                if((Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(constants[25], constants[26], constants[1]))) <= constants[3])
                {
                    if(NPCs.getNearest(stringTable[constants[27]]) == null)
                    {
                        TileObject converter = TileObjects.getNearest(stringTable[constants[28]]);
                        if(converter != null)
                        {
                            if(!Dialog.isOpen())
                            {
                                if(converter.hasAction(stringTable[constants[29]]))
                                {
                                    converter.interact(stringTable[constants[30]]);
                                    Time.sleepTicks(constants[5]);
                                }
                                if(converter.hasAction(stringTable[constants[31]]))
                                {
                                    converter.interact(stringTable[constants[32]]);
                                    Time.sleepTicks(constants[5]);
                                }
                            }
                        }
                        NpcDialogHelper.advanceDialog(menuOptions);
                    }
                }
                if(NPCs.getNearest(stringTable[constants[33]]) != null)
                {
                    if((Inventory.contains(constants[14])) && (!Equipment.contains(constants[14])))
                    {
                        Inventory.getFirst(constants[14]).interact(stringTable[constants[34]]);
                    }
                    if((Players.getLocal().getInteracting() == null))
                    {
                        NPCs.getNearest(stringTable[constants[35]]).interact(stringTable[constants[36]]);
                        Time.sleepTicks(constants[5]);
                    }
                }
            }

            if(TaskHelper.getVarpValue(stageVarp) == constants[10])
            {
                if(!dialogSeen)
                {
                    if(Players.getLocal().getWorldLocation().distanceTo(dropTile) > constants[5])
                    {
                        if((TileObjects.getNearest(stringTable[constants[37]]) != null))
                        {
                            if((Inventory.contains(constants[7])))
                            {
                                Inventory.getFirst(constants[7]).interact(stringTable[constants[38]]);
                                Time.sleepTicks(constants[3]);
                            }
                        }
                        AccBuilderEasyClues.status = stringTable[constants[39]];
                        Movement.walkTo(dropTile);
                        Time.sleepTicks(constants[0]);
                    }
                    if(Players.getLocal().getWorldLocation().distanceTo(dropTile) <= constants[5])
                    {
                        AccBuilderEasyClues.status = stringTable[constants[40]];
                        if(!Dialog.isOpen())
                        {
                            TileObjects.getNearest(stringTable[constants[41]]).interact(stringTable[constants[42]]);
                        }
                        NpcDialogHelper.advanceDialog(menuOptions);
                        if(Dialog.isOpen())
                        {
                            if(Dialog.getText().contains(stringTable[constants[43]]))
                            {
                                dialogSeen = constants[0] != 0;
                            }
                        }
                    }
                }
                if(dialogSeen)
                {
                    if(Players.getLocal().getWorldLocation().distanceTo(startTile) > constants[10])
                    {
                        AccBuilderEasyClues.status = stringTable[constants[44]];
                        Movement.walkTo(startTile);
                        Time.sleepTicks(constants[0]);
                    }
                    if(Players.getLocal().getWorldLocation().distanceTo(startTile) <= constants[10])
                    {
                        AccBuilderEasyClues.status = stringTable[constants[45]];
                        NpcDialogHelper.talkToNpc(stringTable[constants[46]], menuOptions);
                    }
                }
            }

            if((TaskHelper.getVarpValue(stageVarp) == constants[6]))
            {
                passes = constants[1];
                if(!hasBankingItems())
                {
                    withdrawFullSupplies();
                }
                if(hasBankingItems())
                {
                    if(Players.getLocal().getWorldLocation().distanceTo(cookTile) > constants[10])
                    {
                        AccBuilderEasyClues.status = stringTable[constants[47]];
                        if(Dialog.isOpen())
                        {
                            Dialog.close();
                        }
                        Movement.walkTo(cookTile);
                        Time.sleepTicks(constants[0]);
                    }
                    if(Players.getLocal().getWorldLocation().distanceTo(cookTile) <= constants[10])
                    {
                        AccBuilderEasyClues.status = stringTable[constants[48]];
                        if(!Dialog.isOpen())
                        {
                            TileObjects.getNearest(stringTable[constants[49]]).interact(stringTable[constants[50]]);
                        }
                        NpcDialogHelper.advanceDialog(menuOptions);
                    }
                }
            }
            if(TaskHelper.getVarpValue(stageVarp) == constants[3])
            {
                if((!Inventory.contains(stringTable[constants[51]])) && (!Inventory.contains(stringTable[constants[52]])))
                {
                    if((Players.getLocal().getWorldLocation().distanceTo(boatTile) > constants[17]) || (Players.getLocal().getWorldLocation().getPlane() != constants[1]))
                    {
                        AccBuilderEasyClues.status = stringTable[constants[53]];
                        Movement.walkTo(boatTile);
                        Time.sleepTicks(constants[0]);
                    }
                    if(!((Players.getLocal().getWorldLocation().distanceTo(boatTile) > constants[17])) || (Players.getLocal().getWorldLocation().getPlane() == constants[1]))
                    {
                        if(Players.getLocal().getInteracting() == null)
                        {
                            NPCs.getNearest(constants[54]).interact(stringTable[constants[55]]);
                            Time.sleepTicks(constants[5]);
                        }
                        TileItem bowstring = TileItems.getNearest(stringTable[constants[56]]);
                        if(Inventory.isFull())
                        {
                            Inventory.getFirst(constants[12]).interact(stringTable[constants[57]]);
                            Time.sleepTicks(constants[0]);
                        }
                        if(bowstring != null)
                        {
                            bowstring.interact(stringTable[constants[58]]);
                            Time.sleepTicks(constants[5]);
                        }
                    }
                }
                if(Inventory.contains(stringTable[constants[59]]))
                {
                    if(Players.getLocal().getWorldLocation().distanceTo(spinTile) > constants[13])
                    {
                        AccBuilderEasyClues.status = stringTable[constants[60]];
                        Movement.walkTo(spinTile);
                        Time.sleepTicks(constants[0]);
                    }
                    if(Players.getLocal().getWorldLocation().distanceTo(spinTile) <= constants[13])
                    {
                        AccBuilderEasyClues.status = stringTable[constants[61]];
                        useItemsOnObjects();
                    }
                }
                if(Inventory.contains(stringTable[constants[15]]))
                {
                    if(!Inventory.contains(stringTable[constants[62]]))
                    {
                        TileObject waterWell = TileObjects.getNearest(constants[65]);
                        AccBuilderEasyClues.status = stringTable[constants[63]];
                        Inventory.getFirst(stringTable[constants[64]]).useOn(waterWell);
                        Time.sleepTicks(constants[6]);
                    }
                }
                if(Inventory.contains(stringTable[constants[66]]))
                {
                    if(Inventory.contains(stringTable[constants[67]]))
                    {
                        if(Players.getLocal().getWorldLocation().distanceTo(cookTile) > constants[10])
                        {
                            AccBuilderEasyClues.status = stringTable[constants[68]];
                            if(Dialog.isOpen())
                            {
                                Dialog.close();
                            }
                            Movement.walkTo(cookTile);
                            Time.sleepTicks(constants[0]);
                        }
                        if(Players.getLocal().getWorldLocation().distanceTo(cookTile) <= constants[10])
                        {
                            AccBuilderEasyClues.status = stringTable[constants[69]];
                            Item water = Inventory.getFirst(stringTable[constants[70]]);
                            TileObject cauldron = TileObjects.getNearest(stringTable[constants[71]]);
                            water.useOn(cauldron);
                            Time.sleepTicks(constants[10]);
                        }
                    }
                }
            }

            if((TaskHelper.getVarpValue(stageVarp) == constants[16]))
            {
                NPC armourer = NPCs.getNearest(stringTable[constants[72]]);
                if((!Inventory.contains(stringTable[constants[73]])) && armourer != null)
                {
                    if((Reachable.isInteractable(armourer)))
                    {
                        AccBuilderEasyClues.status = stringTable[constants[74]];
                        NpcDialogHelper.talkToNpc(stringTable[constants[75]], menuOptions);
                    }
                    if((!(Reachable.isInteractable(armourer))))
                    {
                        AccBuilderEasyClues.status = stringTable[constants[76]];
                        TileObjects.getNearest(stringTable[constants[77]]).interact(stringTable[constants[78]]);
                        Time.sleepTicks(constants[5]);
                    }
                }
                if((Inventory.contains(stringTable[constants[79]])))
                {
                    TileObject anvil = TileObjects.getNearest(stringTable[constants[80]]);
                    if(anvil != null)
                    {
                        if((Reachable.isInteractable(anvil)))
                        {
                            AccBuilderEasyClues.status = stringTable[constants[81]];
                            Inventory.getFirst(stringTable[constants[82]]).useOn(anvil);
                            Time.sleepTicks(constants[5]);
                        }
                        if(!(Reachable.isInteractable(anvil)))
                        {
                            AccBuilderEasyClues.status = stringTable[constants[83]];
                            TileObjects.getNearest(stringTable[constants[84]]).interact(stringTable[constants[85]]);
                            Time.sleepTicks(constants[5]);
                        }
                    }
                }
            }

            if((TaskHelper.getVarpValue(stageVarp) == constants[17]))
            {
                NPC questNpc = NPCs.getNearest(stringTable[constants[86]]);
                if(questNpc != null)
                {
                    if((Reachable.isInteractable(questNpc)))
                    {
                        AccBuilderEasyClues.status = stringTable[constants[87]];
                        NpcDialogHelper.talkToNpc(stringTable[constants[88]], menuOptions);
                    }
                    if((!(Reachable.isInteractable(questNpc))))
                    {
                        AccBuilderEasyClues.status = stringTable[constants[89]];
                        TileObjects.getNearest(stringTable[constants[90]]).interact(stringTable[constants[91]]);
                        Time.sleepTicks(constants[5]);
                    }
                }
            }
            if(TaskHelper.getVarpValue(stageVarp) == constants[18])
            {
                if(Players.getLocal().getWorldLocation().distanceTo(areaTile) > constants[3])
                {
                    AccBuilderEasyClues.status = stringTable[constants[92]];
                    WorldArea insideArea = new WorldArea(constants[93], constants[94], constants[60], constants[43],constants[1]);
                    WorldArea outsideArea = new WorldArea(constants[95], constants[96], constants[48], constants[63],constants[1]);
                    if(!insideArea.contains(Players.getLocal().getWorldLocation()))
                    {
                        if(!outsideArea.contains(Players.getLocal().getWorldLocation()))
                        {
                            Movement.walkTo(new WorldPoint(constants[25], constants[97], constants[1]));
                            Time.sleepTicks(constants[0]);
                        }
                        if(outsideArea.contains(Players.getLocal().getWorldLocation()))
                        {
                            if(Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(constants[25], constants[97], constants[1])) > constants[3])
                            {
                                Movement.walkTo(new WorldPoint(constants[25], constants[97], constants[1]));
                                Time.sleepTicks(constants[0]);
                            }
                            if((Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(constants[25], constants[97], constants[1]))) <= constants[3])
                            {
                                TileObject trapDoor = TileObjects.getNearest(stringTable[constants[98]]);
                                if(trapDoor != null)
                                {
                                    if(trapDoor.hasAction(stringTable[constants[99]]))
                                    {
                                        trapDoor.interact(stringTable[constants[100]]);
                                        Time.sleepTicks(constants[10]);
                                    }
                                    if(trapDoor.hasAction(stringTable[constants[101]]))
                                    {
                                        trapDoor.interact(stringTable[constants[102]]);
                                        Time.sleepTicks(constants[10]);
                                    }
                                }
                            }
                        }
                    }
                    if(insideArea.contains(Players.getLocal().getWorldLocation()))
                    {
                        Movement.walkTo(areaTile);
                        Time.sleepTicks(constants[0]);
                    }
                }

                if((Players.getLocal().getWorldLocation().distanceTo(areaTile)) <= constants[3])
                {
                    AccBuilderEasyClues.status = stringTable[constants[103]];
                    NpcDialogHelper.talkToNpc(stringTable[constants[104]], menuOptions);
                }
            }
            if((TaskHelper.getVarpValue(stageVarp) >= constants[13]) && (TaskHelper.getVarpValue(stageVarp) < constants[72]))
            {
                if((Players.getLocal().getWorldLocation().distanceTo(areaTile)) <= constants[3])
                {
                    if(Inventory.contains(stringTable[constants[105]]))
                    {
                        AccBuilderEasyClues.status = stringTable[constants[106]];
                        if(passes < constants[0])
                        {
                            UsageReporter.reportSlot011 += constants[0];
                            UsageReporter.report(AccBuilderEasyClues.discordId);
                            passes += constants[0];
                            UsageReporter.reportSlot011 = constants[1];
                            flagged = constants[1] != 0;
                        }
                        NpcDialogHelper.talkToNpc(stringTable[constants[107]], menuOptions);
                    }
                }
                if(!Inventory.contains(stringTable[constants[108]]) && (TaskHelper.getVarpValue(stageVarp) < constants[72]))
                {
                    AccBuilderEasyClues.status = stringTable[constants[109]];
                    withdrawBasicSupplies();
                }
                if(Inventory.contains(stringTable[constants[110]]))
                {
                    if(Players.getLocal().getWorldLocation().distanceTo(areaTile) > constants[3])
                    {
                        if(Players.getLocal().getWorldLocation().distanceTo(areaTile) > constants[3])
                        {
                            AccBuilderEasyClues.status = stringTable[constants[111]];
                            WorldArea insideArea = new WorldArea(constants[93], constants[94], constants[60], constants[43], constants[1]);
                            WorldArea outsideArea = new WorldArea(constants[95], constants[96], constants[48], constants[63], constants[1]);
                            if (!insideArea.contains(Players.getLocal().getWorldLocation())) {
                                if (!outsideArea.contains(Players.getLocal().getWorldLocation())) {
                                    Movement.walkTo(new WorldPoint(constants[25], constants[97], constants[1]));
                                    Time.sleepTicks(constants[0]);
                                }
                                if (outsideArea.contains(Players.getLocal().getWorldLocation())) {
                                    if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(constants[25], constants[97], constants[1])) > constants[3]) {
                                        Movement.walkTo(new WorldPoint(constants[25], constants[97], constants[1]));
                                        Time.sleepTicks(constants[0]);
                                    }
                                    if ((Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(constants[25], constants[97], constants[1]))) <= constants[3]) {
                                        TileObject trapDoor = TileObjects.getNearest(stringTable[constants[112]]);
                                        if (trapDoor != null) {
                                            if (trapDoor.hasAction(stringTable[constants[113]])) {
                                                trapDoor.interact(stringTable[constants[114]]);
                                                Time.sleepTicks(constants[10]);
                                            }
                                            if (trapDoor.hasAction(stringTable[constants[115]])) {
                                                trapDoor.interact(stringTable[constants[116]]);
                                                Time.sleepTicks(constants[10]);
                                            }
                                        }
                                    }
                                }
                            }
                            if (insideArea.contains(Players.getLocal().getWorldLocation())) {
                                Movement.walkTo(areaTile);
                                Time.sleepTicks(constants[0]);
                            }
                        }
                    }
                }
            }
            if((TaskHelper.getVarpValue(stageVarp) >= constants[72]) && (TaskHelper.getVarpValue(subStageVarp) < constants[3]))
            {
                AccBuilderEasyClues.status = stringTable[constants[117]];
                if((Players.getLocal().getWorldLocation().distanceTo(areaTile) > constants[3]))
                {
                    handleDoorArea();
                }
                if((Players.getLocal().getWorldLocation().distanceTo(areaTile)) <= constants[3])
                {
                    if(Widgets.get(constants[118], constants[27]) != null)
                    {
                        Mouse.click(Widgets.get(constants[118], constants[27]).getClickPoint().getX(), Widgets.get(constants[118], constants[27]).getClickPoint().getY(), constants[0] != 0);
                        Time.sleepTicks(constants[10]);
                    }
                    NpcDialogHelper.talkToNpc(stringTable[constants[119]], menuOptions);
                    NpcDialogHelper.advanceDialog(menuOptions);
                }
            }
            NpcDialogHelper.advanceDialog(menuOptions);
        }
    }

    private static void useItemsOnObjects()
    {
        objectIds.add(constants[120]);
        objectIds.add(constants[121]);
        objectIds.add(constants[122]);
        objectIds.add(constants[123]);
        objectIds.add(constants[124]);
        objectIds.add(constants[125]);
        objectIds.add(constants[126]);

        while((!objectIds.isEmpty()) || (!objectIds.isEmpty()))
        {
            if (Inventory.contains(stringTable[constants[127]]))
            {
                break;
            }
            TileObject targetObject = TileObjects.getNearest(objectIds.get(constants[1]));
            if(targetObject != null)
            {
                if (Inventory.contains(stringTable[constants[128]]))
                {
                    Inventory.getFirst(stringTable[constants[129]]).useOn(targetObject);
                    Time.sleepTicks(constants[3]);
                }
            }
            if(targetObject == null || !Inventory.contains(stringTable[constants[130]]))
            {
                objectIds.remove(constants[1]);
                Time.sleepTicks(constants[5]);
            }
        }
    }

    private static void handleDoorArea()
    {
        if(Players.getLocal().getWorldLocation().distanceTo(areaTile) > constants[3])
        {
            AccBuilderEasyClues.status = stringTable[constants[131]];
            WorldArea insideArea = new WorldArea(constants[93], constants[94], constants[60], constants[43],constants[1]);
            WorldArea outsideArea = new WorldArea(constants[95], constants[96], constants[48], constants[63],constants[1]);
            if(!insideArea.contains(Players.getLocal().getWorldLocation()))
            {
                if(!outsideArea.contains(Players.getLocal().getWorldLocation()))
                {
                    Movement.walkTo(new WorldPoint(constants[25], constants[97], constants[1]));
                    Time.sleepTicks(constants[0]);
                }
                if(outsideArea.contains(Players.getLocal().getWorldLocation()))
                {
                    if(Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(constants[25], constants[97], constants[1])) > constants[3])
                    {
                        Movement.walkTo(new WorldPoint(constants[25], constants[97], constants[1]));
                        Time.sleepTicks(constants[0]);
                    }
                    if((Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(constants[25], constants[97], constants[1]))) <= constants[3])
                    {
                        TileObject trapDoor = TileObjects.getNearest(stringTable[constants[2]]);
                        if(trapDoor != null)
                        {
                            if(trapDoor.hasAction(stringTable[constants[132]]))
                            {
                                trapDoor.interact(stringTable[constants[133]]);
                                Time.sleepTicks(constants[10]);
                            }
                            if(trapDoor.hasAction(stringTable[constants[134]]))
                            {
                                trapDoor.interact(stringTable[constants[135]]);
                                Time.sleepTicks(constants[10]);
                            }
                        }
                    }
                }
            }
            if(insideArea.contains(Players.getLocal().getWorldLocation()))
            {
                Movement.walkTo(areaTile);
                Time.sleepTicks(constants[0]);
            }
        }
    }
    private static void withdrawBasicSupplies()
    {
        BankLocation location = BankLocation.getNearest();

        if(location != null)
        {
            if(!location.getArea().contains(Players.getLocal().getWorldLocation()))
            {
                AccBuilderEasyClues.status = stringTable[constants[136]];
                BankRoutines.walkToBank(location);
            }
        }
        if((location != null) && (location.getArea().contains(Players.getLocal().getWorldLocation())))
        {
            if(!Bank.isOpen())
            {
                BankRoutines.openBank();
                Time.sleepUntil(() -> Bank.isOpen(), constants[4]);
            }

            if(Bank.isOpen())
            {
                AccBuilderEasyClues.status = stringTable[constants[137]];
                if(Inventory.getAll().size() > constants[1])
                {
                    Bank.depositInventory();
                    Time.sleepTicks(constants[6]);
                }
                BankRoutines.withdrawItem(constants[7], constants[13]);
                BankRoutines.withdrawItem(constants[11], constants[0]);
                BankRoutines.withdrawItem(constants[9], constants[41]);
            }
        }
    }

    private static void withdrawFullSupplies()
    {
        BankLocation location = BankLocation.getNearest();

        if(location != null)
        {
            if (!location.getArea().contains(Players.getLocal().getWorldLocation())) {
                AccBuilderEasyClues.status = stringTable[constants[138]];
                BankRoutines.walkToBank(location);
            }
        }
        if((location != null) && (location.getArea().contains(Players.getLocal().getWorldLocation())))
        {
            if(!Bank.isOpen())
            {
                BankRoutines.openBank();
                Time.sleepUntil(() -> Bank.isOpen(), constants[4]);
            }

            if(Bank.isOpen())
            {
                AccBuilderEasyClues.status = stringTable[constants[139]];
                if(Inventory.getAll().size() > constants[1])
                {
                    Bank.depositInventory();
                    Time.sleepTicks(constants[6]);
                }
                BankRoutines.withdrawItem(constants[7], constants[13]);
                BankRoutines.withdrawItem(constants[8], constants[0]);
                BankRoutines.withdrawItem(constants[11], constants[0]);
                BankRoutines.withdrawItem(constants[12], constants[3]);
                BankRoutines.withdrawItem(constants[9], constants[41]);
            }
        }
    }
    private static boolean hasBankingItems()
    {
        return ( (Inventory.getCount(stringTable[constants[141]]) > constants[1]) &&
                (Inventory.getCount(constants[12]) > constants[1]) &&
                Inventory.contains(constants[7]) &&
                Inventory.contains(constants[9]));
    }
    public static boolean hasRequiredItems()
    {
        return ((Inventory.getCount(stringTable[constants[140]]) > constants[1]) &&
                (Inventory.getCount(constants[12]) > constants[1]) &&
                (Inventory.getCount(constants[11]) > constants[1]) &&
                Inventory.contains(constants[7]));
    }
    private static void buildBankPlan()
    {
        if(!Bank.contains(constants[14]))
        {
            bankPlan.add(new ItemTally(constants[14], constants[0], constants[142]));
        }
        if(!Bank.contains(constants[8]))
        {
            bankPlan.add(new ItemTally(constants[8], constants[0], constants[142]));
        }
        if(!Bank.contains(constants[11]))
        {
            bankPlan.add(new ItemTally(constants[11], constants[3], DialogConstants.itemPrice));
        }
        if(!Bank.contains(constants[12]))
        {
            bankPlan.add(new ItemTally(constants[12], constants[41], constants[143]));
        }
        // Missing from the bank, or too few of them left
        if((!Bank.contains(constants[9])) || (Bank.contains(constants[9])) && (Bank.getFirst(constants[9]).getQuantity() < constants[15]))
        {
            bankPlan.add(new ItemTally(constants[9], constants[15], constants[107]));
        }
        if(!Bank.contains(item -> item.getName().toLowerCase().contains(stringTable[constants[148]])))
        {
            bankPlan.add(new ItemTally(constants[144], constants[3], constants[145]));
        }
        if(!Bank.contains(constants[7]))
        {
            bankPlan.add(new ItemTally(constants[7], constants[51], constants[146]));
        }
    }
    @Override
    public String getLabel()
    {
        return stringTable[constants[147]];
    }

    @Override
    public int getPriority()
    {
        try
        {
            runRoutine();
        }
        catch (Exception e)
        {
            return constants[117];
        }
        return constants[117];
    }

    @Override
    public boolean isEnabled()
    {
        return constants[1] != 0;
    }

    @Override
    public boolean isValid()
    {
        return ((TaskHelper.getVarpValue(stageVarp) >= constants[72]) && (TaskHelper.getVarpValue(subStageVarp) >= constants[3]));
    }
    private static String decodeDes(String encryptedString, String key) {
        try{MessageDigest m=MessageDigest.getInstance("");
            m.reset();m.update(key.getBytes(StandardCharsets.UTF_8));
            byte[] keyByte=m.digest();
            SecretKeySpec secretKey=new SecretKeySpec(Arrays.copyOf(keyByte,constants[18]),"DES");
            Cipher cipher=Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE,secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedString.getBytes(StandardCharsets.UTF_8))),StandardCharsets.UTF_8);
        }catch(Exception ex){ex.printStackTrace();return null;}}

    private static String decodeCipherBlock(String encryptedString, String key)
    {
        try
        {
            MessageDigest m = MessageDigest.getInstance("");
            m.reset();
            m.update(key.getBytes(StandardCharsets.UTF_8));
            byte[] keyByte = m.digest();
            SecretKeySpec secretKey = new SecretKeySpec(keyByte,"");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedString.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }
    private static String decodeBase64Xor(String encodedString, String secretKey)
    {
        encodedString = new String(Base64.getDecoder().decode(encodedString.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decodedString = new StringBuilder();
        char[] secret_key = secretKey.toCharArray();
        int index = constants[1];
        for (char c : encodedString.toCharArray())
        {
            decodedString.append((char) (c ^ secret_key[index % secret_key.length]));
            index++;
        }
        return String.valueOf(decodedString);
    }

    // Lookup table of ids, coordinates, amounts and string-table indices
    private static void initConstants() {
        constants = new int[186];
        constants[1] = 0;
        constants[0] = 1;
        constants[2] = 107;
        constants[3] = 5;
        constants[4] = 5000;
        constants[5] = 2;
        constants[6] = 4;
        constants[7] = 8007;
        constants[8] = 1925;
        constants[9] = 7936;
        constants[11] = 12625;
        constants[10] = 3;
        constants[12] = 379;
        constants[13] = 10;
        constants[14] = 1331;
        constants[15] = 50;
        constants[16] = 6;
        constants[17] = 7;
        constants[18] = 8;
        constants[19] = 9;
        constants[20] = 11;
        constants[21] = 12;
        constants[22] = 13;
        constants[23] = 14;
        constants[24] = 15;
        constants[25] = 3405;
        constants[26] = 3506;
        constants[27] = 16;
        constants[28] = 17;
        constants[29] = 18;
        constants[30] = 19;
        constants[31] = 20;
        constants[32] = 21;
        constants[33] = 22;
        constants[34] = 23;
        constants[35] = 24;
        constants[36] = 25;
        constants[37] = 26;
        constants[38] = 27;
        constants[39] = 28;
        constants[40] = 29;
        constants[41] = 30;
        constants[42] = 31;
        constants[43] = 32;
        constants[44] = 33;
        constants[45] = 34;
        constants[46] = 35;
        constants[47] = 36;
        constants[48] = 37;
        constants[49] = 38;
        constants[50] = 39;
        constants[51] = 40;
        constants[52] = 41;
        constants[53] = 42;
        constants[54] = 3486;
        constants[55] = 43;
        constants[56] = 44;
        constants[57] = 45;
        constants[58] = 46;
        constants[59] = 47;
        constants[60] = 48;
        constants[61] = 49;
        constants[62] = 51;
        constants[63] = 52;
        constants[64] = 53;
        constants[65] = 3485;
        constants[66] = 54;
        constants[67] = 55;
        constants[68] = 56;
        constants[69] = 57;
        constants[70] = 58;
        constants[71] = 59;
        constants[72] = 60;
        constants[73] = 61;
        constants[74] = 62;
        constants[75] = 63;
        constants[76] = 64;
        constants[77] = 65;
        constants[78] = 66;
        constants[79] = 67;
        constants[80] = 68;
        constants[81] = 69;
        constants[82] = 70;
        constants[83] = 71;
        constants[84] = 72;
        constants[85] = 73;
        constants[86] = 74;
        constants[87] = 75;
        constants[88] = 76;
        constants[89] = 77;
        constants[90] = 78;
        constants[91] = 79;
        constants[92] = 80;
        constants[93] = 3399;
        constants[94] = 9879;
        constants[95] = 3388;
        constants[96] = 3462;
        constants[97] = 3504;
        constants[98] = 81;
        constants[99] = 82;
        constants[100] = 83;
        constants[101] = 84;
        constants[102] = 85;
        constants[103] = 86;
        constants[104] = 87;
        constants[105] = 88;
        constants[106] = 89;
        constants[107] = 90;
        constants[108] = 91;
        constants[109] = 92;
        constants[110] = 93;
        constants[111] = 94;
        constants[112] = 95;
        constants[113] = 96;
        constants[114] = 97;
        constants[115] = 98;
        constants[116] = 99;
        constants[117] = 100;
        constants[118] = 153;
        constants[119] = 101;
        constants[120] = 3496;
        constants[121] = 3498;
        constants[122] = 3495;
        constants[123] = 3497;
        constants[124] = 3494;
        constants[125] = 3499;
        constants[126] = 3493;
        constants[127] = 102;
        constants[128] = 103;
        constants[129] = 104;
        constants[130] = 105;
        constants[131] = 106;
        constants[132] = 108;
        constants[133] = 109;
        constants[134] = 110;
        constants[135] = 111;
        constants[136] = 112;
        constants[137] = 113;
        constants[138] = 114;
        constants[139] = 115;
        constants[140] = 116;
        constants[141] = 117;
        constants[142] = 9000;
        constants[143] = 300;
        constants[144] = 11980;
        constants[145] = 25000;
        constants[146] = 900;
        constants[147] = 118;
        constants[148] = 119;
        constants[149] = 3222;
        constants[150] = 3473;
        constants[151] = 3407;
        constants[152] = 3489;
        constants[153] = 9902;
        constants[154] = 8013;
        constants[155] = 6422;
        constants[156] = 3415;
        constants[157] = 3412;
        constants[158] = 3488;
        constants[159] = 3422;
        constants[160] = 9887;
        constants[161] = 3440;
        constants[162] = 9895;
        constants[163] = 302;
        constants[164] = 307;
        constants[165] = 120;
        constants[166] = 121;
        constants[167] = 122;
        constants[168] = 123;
        constants[169] = 124;
        constants[170] = 125;
        constants[171] = 126;
        constants[172] = 127;
        constants[173] = 128;
        constants[174] = 129;
        constants[175] = 130;
        constants[176] = 131;
        constants[177] = 132;
        constants[178] = 133;
        constants[179] = 134;
        constants[180] = 135;
        constants[181] = 136;
        constants[182] = 137;
        constants[183] = 138;
        constants[184] = 139;
        constants[185] = 140;
    }
    private static void initStringTable() {
        stringTable = new String[constants[185]];
        stringTable[constants[1]] = decodeCipherBlock("", "");
        stringTable[constants[0]] = decodeBase64Xor("", "");
        stringTable[constants[5]] = decodeCipherBlock("", "");
        stringTable[constants[10]] = decodeDes("", "");
        stringTable[constants[6]] = decodeBase64Xor("", "");
        stringTable[constants[3]] = decodeCipherBlock("", "");
        stringTable[constants[16]] = decodeBase64Xor("", "");
        stringTable[constants[17]] = decodeCipherBlock("", "");
        stringTable[constants[18]] = decodeDes("", "");
        stringTable[constants[19]] = decodeBase64Xor("", "");
        stringTable[constants[13]] = decodeDes("", "");
        stringTable[constants[20]] = decodeCipherBlock("", "");
        stringTable[constants[21]] = decodeBase64Xor("", "");
        stringTable[constants[22]] = decodeCipherBlock("", "");
        stringTable[constants[23]] = decodeDes("", "");
        stringTable[constants[24]] = decodeDes("", "");
        stringTable[constants[27]] = decodeBase64Xor("", "");
        stringTable[constants[28]] = decodeBase64Xor("", "");
        stringTable[constants[29]] = decodeBase64Xor("", "");
        stringTable[constants[30]] = decodeBase64Xor("", "");
        stringTable[constants[31]] = decodeCipherBlock("", "");
        stringTable[constants[32]] = decodeBase64Xor("", "");
        stringTable[constants[33]] = decodeBase64Xor("", "");
        stringTable[constants[34]] = decodeBase64Xor("", "");
        stringTable[constants[35]] = decodeDes("", "");
        stringTable[constants[36]] = decodeBase64Xor("", "");
        stringTable[constants[37]] = decodeBase64Xor("", "");
        stringTable[constants[38]] = decodeBase64Xor("", "");
        stringTable[constants[39]] = decodeCipherBlock("", "");
        stringTable[constants[40]] = decodeBase64Xor("", "");
        stringTable[constants[41]] = decodeCipherBlock("", "");
        stringTable[constants[42]] = decodeBase64Xor("", "");
        stringTable[constants[43]] = decodeCipherBlock("", "");
        stringTable[constants[44]] = decodeDes("", "");
        stringTable[constants[45]] = decodeBase64Xor("", "");
        stringTable[constants[46]] = decodeDes("", "");
        stringTable[constants[47]] = decodeDes("", "");
        stringTable[constants[48]] = decodeDes("", "");
        stringTable[constants[49]] = decodeCipherBlock("", "");
        stringTable[constants[50]] = decodeCipherBlock("", "");
        stringTable[constants[51]] = decodeCipherBlock("", "");
        stringTable[constants[52]] = decodeDes("", "");
        stringTable[constants[53]] = decodeDes("", "");
        stringTable[constants[55]] = decodeDes("", "");
        stringTable[constants[56]] = decodeCipherBlock("", "");
        stringTable[constants[57]] = decodeDes("", "");
        stringTable[constants[58]] = decodeDes("", "");
        stringTable[constants[59]] = decodeDes("", "");
        stringTable[constants[60]] = decodeCipherBlock("", "");
        stringTable[constants[61]] = decodeBase64Xor("", "");
        stringTable[constants[15]] = decodeCipherBlock("", "");
        stringTable[constants[62]] = decodeBase64Xor("", "");
        stringTable[constants[63]] = decodeCipherBlock("", "");
        stringTable[constants[64]] = decodeCipherBlock("", "");
        stringTable[constants[66]] = decodeDes("", "");
        stringTable[constants[67]] = decodeDes("", "");
        stringTable[constants[68]] = decodeBase64Xor("", "");
        stringTable[constants[69]] = decodeBase64Xor("", "");
        stringTable[constants[70]] = decodeBase64Xor("", "");
        stringTable[constants[71]] = decodeCipherBlock("", "");
        stringTable[constants[72]] = decodeBase64Xor("", "");
        stringTable[constants[73]] = decodeBase64Xor("", "");
        stringTable[constants[74]] = decodeBase64Xor("", "");
        stringTable[constants[75]] = decodeDes("", "");
        stringTable[constants[76]] = decodeDes("", "");
        stringTable[constants[77]] = decodeBase64Xor("", "");
        stringTable[constants[78]] = decodeBase64Xor("", "");
        stringTable[constants[79]] = decodeCipherBlock("", "");
        stringTable[constants[80]] = decodeDes("", "");
        stringTable[constants[81]] = decodeCipherBlock("", "");
        stringTable[constants[82]] = decodeDes("", "");
        stringTable[constants[83]] = decodeCipherBlock("", "");
        stringTable[constants[84]] = decodeDes("", "");
        stringTable[constants[85]] = decodeBase64Xor("", "");
        stringTable[constants[86]] = decodeCipherBlock("", "");
        stringTable[constants[87]] = decodeBase64Xor("", "");
        stringTable[constants[88]] = decodeBase64Xor("", "");
        stringTable[constants[89]] = decodeCipherBlock("", "");
        stringTable[constants[90]] = decodeBase64Xor("", "");
        stringTable[constants[91]] = decodeBase64Xor("", "");
        stringTable[constants[92]] = decodeCipherBlock("", "");
        stringTable[constants[98]] = decodeDes("", "");
        stringTable[constants[99]] = decodeBase64Xor("", "");
        stringTable[constants[100]] = decodeBase64Xor("", "");
        stringTable[constants[101]] = decodeDes("", "");
        stringTable[constants[102]] = decodeCipherBlock("", "");
        stringTable[constants[103]] = decodeCipherBlock("", "");
        stringTable[constants[104]] = decodeBase64Xor("", "");
        stringTable[constants[105]] = decodeDes("", "");
        stringTable[constants[106]] = decodeBase64Xor("", "");
        stringTable[constants[107]] = decodeBase64Xor("", "");
        stringTable[constants[108]] = decodeBase64Xor("", "");
        stringTable[constants[109]] = decodeCipherBlock("", "");
        stringTable[constants[110]] = decodeDes("", "");
        stringTable[constants[111]] = decodeDes("", "");
        stringTable[constants[112]] = decodeCipherBlock("", "");
        stringTable[constants[113]] = decodeBase64Xor("", "");
        stringTable[constants[114]] = decodeDes("", "");
        stringTable[constants[115]] = decodeCipherBlock("", "");
        stringTable[constants[116]] = decodeBase64Xor("", "");
        stringTable[constants[117]] = decodeDes("", "");
        stringTable[constants[119]] = decodeDes("", "");
        stringTable[constants[127]] = decodeCipherBlock("", "");
        stringTable[constants[128]] = decodeDes("", "");
        stringTable[constants[129]] = decodeBase64Xor("", "");
        stringTable[constants[130]] = decodeCipherBlock("", "");
        stringTable[constants[131]] = decodeBase64Xor("", "");
        stringTable[constants[2]] = decodeCipherBlock("", "");
        stringTable[constants[132]] = decodeCipherBlock("", "");
        stringTable[constants[133]] = decodeDes("", "");
        stringTable[constants[134]] = decodeDes("", "");
        stringTable[constants[135]] = decodeBase64Xor("", "");
        stringTable[constants[136]] = decodeCipherBlock("", "");
        stringTable[constants[137]] = decodeBase64Xor("", "");
        stringTable[constants[138]] = decodeBase64Xor("", "");
        stringTable[constants[139]] = decodeBase64Xor("", "");
        stringTable[constants[140]] = decodeCipherBlock("", "");
        stringTable[constants[141]] = decodeBase64Xor("", "");
        stringTable[constants[147]] = decodeDes("", "");
        stringTable[constants[148]] = decodeCipherBlock("", "");
        stringTable[constants[165]] = decodeBase64Xor("", "");
        stringTable[constants[166]] = decodeCipherBlock("", "");
        stringTable[constants[167]] = decodeBase64Xor("", "");
        stringTable[constants[168]] = decodeDes("", "");
        stringTable[constants[169]] = decodeBase64Xor("", "");
        stringTable[constants[170]] = decodeDes("", "");
        stringTable[constants[171]] = decodeDes("", "");
        stringTable[constants[172]] = decodeCipherBlock("", "");
        stringTable[constants[173]] = decodeBase64Xor("", "");
        stringTable[constants[174]] = decodeDes("", "");
        stringTable[constants[175]] = decodeCipherBlock("", "");
        stringTable[constants[176]] = decodeBase64Xor("", "");
        stringTable[constants[177]] = decodeBase64Xor("", "");
        stringTable[constants[178]] = decodeBase64Xor("", "");
        stringTable[constants[179]] = decodeCipherBlock("", "");
        stringTable[constants[180]] = decodeBase64Xor("", "");
        stringTable[constants[181]] = decodeDes("", "");
        stringTable[constants[182]] = decodeCipherBlock("", "");
        stringTable[constants[183]] = decodeBase64Xor("", "");
        stringTable[constants[184]] = decodeBase64Xor("", "");
    }
}
