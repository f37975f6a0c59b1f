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

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Game;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.Walker;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class ClueBankTask implements ScriptTask
{
    public static boolean running;

    public static final WorldPoint spawnPoint;
    private static int[] intConstants;
    private final int baseConst = ClueBankTask.intConstants[0];
    public static final WorldPoint altarPoint;
    public static final WorldPoint walkTarget;
    public static final WorldPoint bankPoint;
    static final WorldPoint originPoint;
    static final WorldPoint zeroPoint;
    static final WorldPoint endPoint;
    public static List<ItemTally> rules;
    private static String[] strings;

    @Override
    public String getLabel() {
        return ClueBankTask.strings[ClueBankTask.intConstants[75]];
    }

    @Override
    public boolean isValid() {
        return ((isAtLeast(Skills.getLevel(Skill.PRAYER), ClueBankTask.intConstants[3]) ? ClueBankTask.intConstants[2] : ClueBankTask.intConstants[1]) & ClueBankTask.intConstants[2]) != 0x0;
    }

    @Override
    public boolean isEnabled() {
        return (ClueBankTask.intConstants[1] & ClueBankTask.intConstants[2]) != 0x0;
    }

    @Override
    public int getPriority() {
        try {
            runTask();
        }
        catch (Exception e) {
            return ClueBankTask.intConstants[74];
        }
        if ((0x14 ^ 0x10) <= -" ".length()) {
            return (0x37 ^ 0x57) & ~(0xc5 ^ 0xa5);
        }
        return ClueBankTask.intConstants[74];
    }
    
    public static void runTask() {
        // While running, keep processing the pending purchase list until it is empty
        if ((isNonZero(ClueBankTask.running ? 1 : 0) ? ClueBankTask.intConstants[2] : ClueBankTask.intConstants[1]) != 0x0) {
            AccBuilderEasyClues.status = ClueBankTask.strings[ClueBankTask.intConstants[1]];
            GrandExchangeSeller.runOffers(ClueBankTask.rules);
            if (isLess(ClueBankTask.rules.size(), ClueBankTask.intConstants[2])) {
                System.out.println(ClueBankTask.strings[ClueBankTask.intConstants[2]]);
                ClueBankTask.running = (ClueBankTask.intConstants[1] != 0);
            }
        }
        if (isZero(ClueBankTask.running ? 1 : 0) && isLess(Skills.getLevel(Skill.PRAYER), ClueBankTask.intConstants[3])) {
            if (isZero(hasRequiredItems() ? 1 : 0) && isLess(Game.getWildyLevel(), ClueBankTask.intConstants[2])) {
                final BankLocation nearestBank = BankLocation.getNearest();
                if (isNonNull(nearestBank) && (isZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0) ? ClueBankTask.intConstants[2] : ClueBankTask.intConstants[1]) != 0x0) {
                    AccBuilderEasyClues.status = ClueBankTask.strings[ClueBankTask.intConstants[4]];
                    BankRoutines.walkToBank(nearestBank);
                }
                if (isNonNull(nearestBank) && (isNonZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0) ? ClueBankTask.intConstants[2] : ClueBankTask.intConstants[1]) != 0x0) {
                    AccBuilderEasyClues.status = ClueBankTask.strings[ClueBankTask.intConstants[5]];
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        BankRoutines.openBank();
                        Time.sleepUntil(() -> Bank.isOpen(), ClueBankTask.intConstants[6]);
                    }
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(ClueBankTask.intConstants[7]);
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(ClueBankTask.intConstants[4]);
                        }
                        int[] bankItemIds = new int[ClueBankTask.intConstants[5]];
                        bankItemIds[ClueBankTask.intConstants[1]] = ClueBankTask.intConstants[8];
                        bankItemIds[ClueBankTask.intConstants[2]] = ClueBankTask.intConstants[0];
                        bankItemIds[ClueBankTask.intConstants[4]] = ClueBankTask.intConstants[9];
                        // Missing supplies: queue them for purchase and switch to running mode
                        if (isZero(TaskHelper.containsAnyInBank(bankItemIds) ? 1 : 0)) {
                            addBankRules();
                            System.out.println(ClueBankTask.strings[ClueBankTask.intConstants[7]]);
                            ClueBankTask.running = (ClueBankTask.intConstants[2] != 0);
                            return;
                        }
                        int[] bankItemIdsRecheck = new int[ClueBankTask.intConstants[5]];
                        bankItemIdsRecheck[ClueBankTask.intConstants[1]] = ClueBankTask.intConstants[8];
                        bankItemIdsRecheck[ClueBankTask.intConstants[2]] = ClueBankTask.intConstants[0];
                        bankItemIdsRecheck[ClueBankTask.intConstants[4]] = ClueBankTask.intConstants[9];
                        if (isNonZero(TaskHelper.containsAnyInBank(bankItemIdsRecheck) ? 1 : 0)) {
                            if (isZero(Equipment.contains(ItemIds.BURNING_AMULETS) ? 1 : 0)) {
                                BankRoutines.withdrawUntilStocked(ItemIds.BURNING_AMULETS, ClueBankTask.intConstants[2]);
                            }
                            BankRoutines.withdrawUntilStocked(ItemIds.STAMINA_POTIONS, ClueBankTask.intConstants[2]);
                            BankRoutines.withdrawItem(ClueBankTask.intConstants[10], ClueBankTask.intConstants[11]);
                            BankRoutines.withdrawNoted(ClueBankTask.intConstants[0], ClueBankTask.intConstants[12]);
                        }
                    }
                }
            }
            if (isNonZero(hasRequiredItems() ? 1 : 0)) {
                if (isNonZero(Inventory.contains(ItemIds.STAMINA_POTIONS) ? 1 : 0) && isLess(Movement.getRunEnergy(), ClueBankTask.intConstants[13])) {
                    Inventory.getFirst(ItemIds.STAMINA_POTIONS).interact(ClueBankTask.strings[ClueBankTask.intConstants[14]]);
                    Time.sleepTicks(ClueBankTask.intConstants[2]);
                }
                if (isZero(Movement.isRunEnabled() ? 1 : 0) && isGreater(Movement.getRunEnergy(), ClueBankTask.intConstants[15])) {
                    Movement.toggleRun();
                    Time.sleepTicks(ClueBankTask.intConstants[14]);
                }
                if (isLess(Game.getWildyLevel(), ClueBankTask.intConstants[2])) {
                    AccBuilderEasyClues.status = ClueBankTask.strings[ClueBankTask.intConstants[16]];
                    if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                        Dialog.close();
                    }
                    if (isZero(Dialog.isOpen() ? 1 : 0) && isNonZero(Inventory.contains(ItemIds.BURNING_AMULETS) ? 1 : 0) && isEqual(Players.getLocal().getAnimation(), ClueBankTask.intConstants[17])) {
                        Inventory.getFirst(ItemIds.BURNING_AMULETS).interact(ClueBankTask.strings[ClueBankTask.intConstants[18]]);
                        Time.sleepTicks(ClueBankTask.intConstants[4]);
                    }
                    final String[] dialogNames = new String[ClueBankTask.intConstants[4]];
                    dialogNames[ClueBankTask.intConstants[1]] = ClueBankTask.strings[ClueBankTask.intConstants[19]];
                    dialogNames[ClueBankTask.intConstants[2]] = ClueBankTask.strings[ClueBankTask.intConstants[20]];
                    NpcDialogHelper.advanceDialog(dialogNames);
                }
                if (isPositive(Game.getWildyLevel())) {
                    final int[] offeringIds = new int[ClueBankTask.intConstants[2]];
                    offeringIds[ClueBankTask.intConstants[1]] = ClueBankTask.intConstants[0];
                    if (isNonZero(Inventory.contains(offeringIds) ? 1 : 0)) {
                        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(ClueBankTask.walkTarget), ClueBankTask.intConstants[21])) {
                            AccBuilderEasyClues.status = ClueBankTask.strings[ClueBankTask.intConstants[22]];
                            final WorldPoint[] path = new WorldPoint[ClueBankTask.intConstants[21]];
                            path[ClueBankTask.intConstants[1]] = new WorldPoint(ClueBankTask.intConstants[23], ClueBankTask.intConstants[24], ClueBankTask.intConstants[1]);
                            path[ClueBankTask.intConstants[2]] = new WorldPoint(ClueBankTask.intConstants[25], ClueBankTask.intConstants[26], ClueBankTask.intConstants[1]);
                            path[ClueBankTask.intConstants[4]] = new WorldPoint(ClueBankTask.intConstants[27], ClueBankTask.intConstants[28], ClueBankTask.intConstants[1]);
                            path[ClueBankTask.intConstants[5]] = new WorldPoint(ClueBankTask.intConstants[29], ClueBankTask.intConstants[30], ClueBankTask.intConstants[1]);
                            path[ClueBankTask.intConstants[7]] = new WorldPoint(ClueBankTask.intConstants[31], ClueBankTask.intConstants[32], ClueBankTask.intConstants[1]);
                            path[ClueBankTask.intConstants[14]] = new WorldPoint(ClueBankTask.intConstants[33], ClueBankTask.intConstants[34], ClueBankTask.intConstants[1]);
                            path[ClueBankTask.intConstants[16]] = new WorldPoint(ClueBankTask.intConstants[35], ClueBankTask.intConstants[36], ClueBankTask.intConstants[1]);
                            path[ClueBankTask.intConstants[18]] = new WorldPoint(ClueBankTask.intConstants[37], ClueBankTask.intConstants[38], ClueBankTask.intConstants[1]);
                            path[ClueBankTask.intConstants[19]] = new WorldPoint(ClueBankTask.intConstants[39], ClueBankTask.intConstants[38], ClueBankTask.intConstants[1]);
                            path[ClueBankTask.intConstants[20]] = new WorldPoint(ClueBankTask.intConstants[40], ClueBankTask.intConstants[38], ClueBankTask.intConstants[1]);
                            path[ClueBankTask.intConstants[22]] = new WorldPoint(ClueBankTask.intConstants[41], ClueBankTask.intConstants[38], ClueBankTask.intConstants[1]);
                            path[ClueBankTask.intConstants[42]] = new WorldPoint(ClueBankTask.intConstants[43], ClueBankTask.intConstants[44], ClueBankTask.intConstants[1]);
                            path[ClueBankTask.intConstants[45]] = new WorldPoint(ClueBankTask.intConstants[46], ClueBankTask.intConstants[44], ClueBankTask.intConstants[1]);
                            Walker.walkAlong(Arrays.asList(path), new HashMap<>());
                            Time.sleepTicks(ClueBankTask.intConstants[2]);
                        }
                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(ClueBankTask.walkTarget), ClueBankTask.intConstants[21])) {
                            AccBuilderEasyClues.status = ClueBankTask.strings[ClueBankTask.intConstants[42]];
                            final String[] targetNames = new String[ClueBankTask.intConstants[2]];
                            targetNames[ClueBankTask.intConstants[1]] = ClueBankTask.strings[ClueBankTask.intConstants[45]];
                            final TileObject target = TileObjects.getNearest(targetNames);
                            final String[] obstacleNames = new String[ClueBankTask.intConstants[2]];
                            obstacleNames[ClueBankTask.intConstants[1]] = ClueBankTask.strings[ClueBankTask.intConstants[21]];
                            final TileObject obstacle = TileObjects.getNearest(obstacleNames);
                            final String[] obstacleActions = new String[ClueBankTask.intConstants[2]];
                            obstacleActions[ClueBankTask.intConstants[1]] = ClueBankTask.strings[ClueBankTask.intConstants[47]];
                            if (isNonZero(obstacle.hasAction(obstacleActions) ? 1 : 0)) {
                                obstacle.interact(ClueBankTask.strings[ClueBankTask.intConstants[48]]);
                            }
                            if (isNonNull(target)) {
                                final String[] blockingActions = new String[ClueBankTask.intConstants[2]];
                                blockingActions[ClueBankTask.intConstants[1]] = ClueBankTask.strings[ClueBankTask.intConstants[49]];
                                if (isZero(obstacle.hasAction(blockingActions) ? 1 : 0)) {
                                    Skills.getExperience(Skill.PRAYER);
                                    final int[] offeringItemIds = new int[ClueBankTask.intConstants[2]];
                                    offeringItemIds[ClueBankTask.intConstants[1]] = ClueBankTask.intConstants[0];
                                    final Item offering = Inventory.getFirst(offeringItemIds);
                                    final String[] useTargetNames = new String[ClueBankTask.intConstants[2]];
                                    useTargetNames[ClueBankTask.intConstants[1]] = ClueBankTask.strings[ClueBankTask.intConstants[50]];
                                    offering.useOn(TileObjects.getNearest(useTargetNames));
                                    Time.sleepTicks(ClueBankTask.intConstants[2]);
                                }
                            }
                        }
                    }
                    final int[] offeringCheckIds = new int[ClueBankTask.intConstants[2]];
                    offeringCheckIds[ClueBankTask.intConstants[1]] = ClueBankTask.intConstants[0];
                    if (isZero(Inventory.contains(offeringCheckIds) ? 1 : 0)) {
                        final int[] exchangeIds = new int[ClueBankTask.intConstants[2]];
                        exchangeIds[ClueBankTask.intConstants[1]] = ClueBankTask.intConstants[51];
                        if (isNonZero(Inventory.contains(exchangeIds) ? 1 : 0)) {
                            if (isGreater(Players.getLocal().getWorldLocation().distanceTo(ClueBankTask.walkTarget), ClueBankTask.intConstants[21])) {
                                AccBuilderEasyClues.status = ClueBankTask.strings[ClueBankTask.intConstants[52]];
                                final WorldPoint[] path = new WorldPoint[ClueBankTask.intConstants[21]];
                                path[ClueBankTask.intConstants[1]] = new WorldPoint(ClueBankTask.intConstants[23], ClueBankTask.intConstants[24], ClueBankTask.intConstants[1]);
                                path[ClueBankTask.intConstants[2]] = new WorldPoint(ClueBankTask.intConstants[25], ClueBankTask.intConstants[26], ClueBankTask.intConstants[1]);
                                path[ClueBankTask.intConstants[4]] = new WorldPoint(ClueBankTask.intConstants[27], ClueBankTask.intConstants[28], ClueBankTask.intConstants[1]);
                                path[ClueBankTask.intConstants[5]] = new WorldPoint(ClueBankTask.intConstants[29], ClueBankTask.intConstants[30], ClueBankTask.intConstants[1]);
                                path[ClueBankTask.intConstants[7]] = new WorldPoint(ClueBankTask.intConstants[31], ClueBankTask.intConstants[32], ClueBankTask.intConstants[1]);
                                path[ClueBankTask.intConstants[14]] = new WorldPoint(ClueBankTask.intConstants[33], ClueBankTask.intConstants[34], ClueBankTask.intConstants[1]);
                                path[ClueBankTask.intConstants[16]] = new WorldPoint(ClueBankTask.intConstants[35], ClueBankTask.intConstants[36], ClueBankTask.intConstants[1]);
                                path[ClueBankTask.intConstants[18]] = new WorldPoint(ClueBankTask.intConstants[37], ClueBankTask.intConstants[38], ClueBankTask.intConstants[1]);
                                path[ClueBankTask.intConstants[19]] = new WorldPoint(ClueBankTask.intConstants[39], ClueBankTask.intConstants[38], ClueBankTask.intConstants[1]);
                                path[ClueBankTask.intConstants[20]] = new WorldPoint(ClueBankTask.intConstants[40], ClueBankTask.intConstants[38], ClueBankTask.intConstants[1]);
                                path[ClueBankTask.intConstants[22]] = new WorldPoint(ClueBankTask.intConstants[41], ClueBankTask.intConstants[38], ClueBankTask.intConstants[1]);
                                path[ClueBankTask.intConstants[42]] = new WorldPoint(ClueBankTask.intConstants[43], ClueBankTask.intConstants[44], ClueBankTask.intConstants[1]);
                                path[ClueBankTask.intConstants[45]] = new WorldPoint(ClueBankTask.intConstants[46], ClueBankTask.intConstants[44], ClueBankTask.intConstants[1]);
                                Walker.walkAlong(Arrays.asList(path), new HashMap<>());
                                Time.sleepTicks(ClueBankTask.intConstants[2]);
                            }
                            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(ClueBankTask.walkTarget), ClueBankTask.intConstants[21])) {
                                AccBuilderEasyClues.status = ClueBankTask.strings[ClueBankTask.intConstants[53]];
                                if (!isZero(Dialog.canLevelUpContinue() ? 1 : 0) || isNonZero(Dialog.isOpen() ? 1 : 0)) {
                                    Dialog.close();
                                }
                                final String[] npcNames = new String[ClueBankTask.intConstants[2]];
                                npcNames[ClueBankTask.intConstants[1]] = ClueBankTask.strings[ClueBankTask.intConstants[15]];
                                final NPC npc = NPCs.getNearest(npcNames);
                                final String[] obstacleNames = new String[ClueBankTask.intConstants[2]];
                                obstacleNames[ClueBankTask.intConstants[1]] = ClueBankTask.strings[ClueBankTask.intConstants[54]];
                                final TileObject obstacle = TileObjects.getNearest(obstacleNames);
                                final String[] obstacleActions = new String[ClueBankTask.intConstants[2]];
                                obstacleActions[ClueBankTask.intConstants[1]] = ClueBankTask.strings[ClueBankTask.intConstants[55]];
                                if (isNonZero(obstacle.hasAction(obstacleActions) ? 1 : 0)) {
                                    obstacle.interact(ClueBankTask.strings[ClueBankTask.intConstants[56]]);
                                }
                                if (isNonNull(npc)) {
                                    final String[] blockingActions = new String[ClueBankTask.intConstants[2]];
                                    blockingActions[ClueBankTask.intConstants[1]] = ClueBankTask.strings[ClueBankTask.intConstants[57]];
                                    if (isZero(obstacle.hasAction(blockingActions) ? 1 : 0)) {
                                        if (isZero(Dialog.isOpen() ? 1 : 0)) {
                                            final int[] exchangeItemIds = new int[ClueBankTask.intConstants[2]];
                                            exchangeItemIds[ClueBankTask.intConstants[1]] = ClueBankTask.intConstants[51];
                                            Inventory.getFirst(exchangeItemIds).useOn(npc);
                                            Time.sleepTicks(ClueBankTask.intConstants[4]);
                                        }
                                        if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                                            final List<Widget> options = Dialog.getOptions();
                                            if (isZero(options.isEmpty() ? 1 : 0)) {
                                                // Pick the dialog option that matches the carried quantity
                                                for (int i = ClueBankTask.intConstants[1]; isLess(i, options.size()); ++i) {
                                                    if (isEqual(Inventory.getAll(ClueBankTask.intConstants[51]).get(ClueBankTask.intConstants[1]).getQuantity(), ClueBankTask.intConstants[2]) && isNonZero(options.get(i).getText().contains(ClueBankTask.strings[ClueBankTask.intConstants[58]]) ? 1 : 0)) {
                                                        Mouse.click(options.get(i).getClickPoint().getX(), options.get(i).getClickPoint().getY(), ClueBankTask.intConstants[2] != 0);
                                                        Time.sleepTicks(ClueBankTask.intConstants[4]);
                                                    }
                                                    if (isEqual(Inventory.getAll(ClueBankTask.intConstants[51]).get(ClueBankTask.intConstants[1]).getQuantity(), ClueBankTask.intConstants[14]) && isNonZero(options.get(i).getText().contains(ClueBankTask.strings[ClueBankTask.intConstants[59]]) ? 1 : 0)) {
                                                        Mouse.click(options.get(i).getClickPoint().getX(), options.get(i).getClickPoint().getY(), ClueBankTask.intConstants[2] != 0);
                                                        Time.sleepTicks(ClueBankTask.intConstants[4]);
                                                    }
                                                    if (isNonZero(options.get(i).getText().contains(ClueBankTask.strings[ClueBankTask.intConstants[60]]) ? 1 : 0)) {
                                                        Mouse.click(options.get(i).getClickPoint().getX(), options.get(i).getClickPoint().getY(), ClueBankTask.intConstants[2] != 0);
                                                        Time.sleepTicks(ClueBankTask.intConstants[4]);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            final int[] supplyIds = new int[ClueBankTask.intConstants[2]];
            supplyIds[ClueBankTask.intConstants[1]] = ClueBankTask.intConstants[10];
            if (isNonZero(Inventory.contains(supplyIds) ? 1 : 0)) {
                final int[] offeringStopIds = new int[ClueBankTask.intConstants[2]];
                offeringStopIds[ClueBankTask.intConstants[1]] = ClueBankTask.intConstants[0];
                if (!isZero(Inventory.contains(offeringStopIds) ? 1 : 0)) {
                    return;
                }
                final int[] exchangeStopIds = new int[ClueBankTask.intConstants[2]];
                exchangeStopIds[ClueBankTask.intConstants[1]] = ClueBankTask.intConstants[51];
                if (!isZero(Inventory.contains(exchangeStopIds) ? 1 : 0)) {
                    return;
                }
            }
            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(ClueBankTask.walkTarget), ClueBankTask.intConstants[21])) {
                AccBuilderEasyClues.status = ClueBankTask.strings[ClueBankTask.intConstants[61]];
                final String[] groundItemNames = new String[ClueBankTask.intConstants[2]];
                groundItemNames[ClueBankTask.intConstants[1]] = ClueBankTask.strings[ClueBankTask.intConstants[62]];
                final TileItem groundItem = TileItems.getNearest(groundItemNames);
                if (isNonNull(groundItem)) {
                    groundItem.interact(ClueBankTask.strings[ClueBankTask.intConstants[63]]);
                }
            }
        }
    }

    private static void initStrings() {
        ClueBankTask.strings = new String[ClueBankTask.intConstants[86]];
        ClueBankTask.strings[ClueBankTask.intConstants[1]] = decryptDes("", "");
        ClueBankTask.strings[ClueBankTask.intConstants[2]] = decodeXor("", "");
        ClueBankTask.strings[ClueBankTask.intConstants[4]] = decryptDes("", "");
        ClueBankTask.strings[ClueBankTask.intConstants[5]] = decodeXor("", "");
        ClueBankTask.strings[ClueBankTask.intConstants[7]] = decryptDes("", "");
        ClueBankTask.strings[ClueBankTask.intConstants[14]] = decryptKeyed("", "");
        ClueBankTask.strings[ClueBankTask.intConstants[16]] = decryptDes("", "");
        ClueBankTask.strings[ClueBankTask.intConstants[18]] = decodeXor("", "");
        ClueBankTask.strings[ClueBankTask.intConstants[19]] = decryptDes("", "");
        ClueBankTask.strings[ClueBankTask.intConstants[20]] = decryptDes("", "");
        ClueBankTask.strings[ClueBankTask.intConstants[22]] = decryptKeyed("", "");
        ClueBankTask.strings[ClueBankTask.intConstants[42]] = decryptKeyed("", "");
        ClueBankTask.strings[ClueBankTask.intConstants[45]] = decryptDes("", "");
        ClueBankTask.strings[ClueBankTask.intConstants[21]] = decryptKeyed("", "");
        ClueBankTask.strings[ClueBankTask.intConstants[47]] = decodeXor("", "");
        ClueBankTask.strings[ClueBankTask.intConstants[48]] = decryptDes("", "");
        ClueBankTask.strings[ClueBankTask.intConstants[49]] = decryptDes("", "");
        ClueBankTask.strings[ClueBankTask.intConstants[50]] = decodeXor("", "");
        ClueBankTask.strings[ClueBankTask.intConstants[52]] = decryptDes("", "");
        ClueBankTask.strings[ClueBankTask.intConstants[53]] = decryptKeyed("", "");
        ClueBankTask.strings[ClueBankTask.intConstants[15]] = decodeXor("", "");
        ClueBankTask.strings[ClueBankTask.intConstants[54]] = decryptKeyed("", "");
        ClueBankTask.strings[ClueBankTask.intConstants[55]] = decryptKeyed("", "");
        ClueBankTask.strings[ClueBankTask.intConstants[56]] = decodeXor("", "");
        ClueBankTask.strings[ClueBankTask.intConstants[57]] = decryptKeyed("", "");
        ClueBankTask.strings[ClueBankTask.intConstants[58]] = decryptKeyed("", "");
        ClueBankTask.strings[ClueBankTask.intConstants[59]] = decodeXor("", "");
        ClueBankTask.strings[ClueBankTask.intConstants[60]] = decodeXor("", "");
        ClueBankTask.strings[ClueBankTask.intConstants[61]] = decodeXor("", "");
        ClueBankTask.strings[ClueBankTask.intConstants[62]] = decodeXor("", "");
        ClueBankTask.strings[ClueBankTask.intConstants[63]] = decodeXor("", "");
        ClueBankTask.strings[ClueBankTask.intConstants[75]] = decodeXor("", "");
        ClueBankTask.strings[ClueBankTask.intConstants[76]] = decodeXor("", "");
    }

    private static boolean isAtLeast(final int value, final int limit) {
        return value >= limit;
    }

    private static boolean isAtMost(final int value, final int limit) {
        return value <= limit;
    }

    // Queues purchases for every supply the bank lacks
    private static void addBankRules() {
        final int[] baseIds = new int[ClueBankTask.intConstants[2]];
        baseIds[ClueBankTask.intConstants[1]] = ClueBankTask.intConstants[9];
        if (isZero(Bank.contains(baseIds) ? 1 : 0)) {
            final ItemTally tally = new ItemTally(ClueBankTask.intConstants[9], ClueBankTask.intConstants[14], DialogConstants.itemPrice);
            ClueBankTask.rules.add(tally);
        }
        final int[] offeringIds = new int[ClueBankTask.intConstants[2]];
        offeringIds[ClueBankTask.intConstants[1]] = ClueBankTask.intConstants[0];
        if (isZero(Bank.contains(offeringIds) ? 1 : 0)) {
            final ItemTally tally = new ItemTally(ClueBankTask.intConstants[0], xpToNextPrayer(), ClueBankTask.intConstants[64]);
            ClueBankTask.rules.add(tally);
        }
        final int[] bulkIds = new int[ClueBankTask.intConstants[2]];
        bulkIds[ClueBankTask.intConstants[1]] = ClueBankTask.intConstants[8];
        if (isZero(Bank.contains(bulkIds) ? 1 : 0)) {
            final ItemTally tally = new ItemTally(ClueBankTask.intConstants[8], ClueBankTask.intConstants[4], ClueBankTask.intConstants[6]);
            ClueBankTask.rules.add(tally);
        }
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(strings[intConstants[76]])) ? 1 : 0)) {
            final ItemTally tally = new ItemTally(ClueBankTask.intConstants[65], ClueBankTask.intConstants[14], ClueBankTask.intConstants[66]);
            ClueBankTask.rules.add(tally);
        }
        final int[] otherIds = new int[ClueBankTask.intConstants[2]];
        otherIds[ClueBankTask.intConstants[1]] = ClueBankTask.intConstants[67];
        if (isZero(Bank.contains(otherIds) ? 1 : 0)) {
            final ItemTally tally = new ItemTally(ClueBankTask.intConstants[67], ClueBankTask.intConstants[68], ClueBankTask.intConstants[69]);
            ClueBankTask.rules.add(tally);
        }
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }
    
    private static void initIntConstants() {
        (ClueBankTask.intConstants = new int[87])[0] = (-(~0x182 & 0x5dc3) & (~0x2102 & 0x7f5a));
        ClueBankTask.intConstants[1] = (117 + 6 - 47 + 123 ^ 19 + 106 - -13 + 55) & (0x7e ^ 0x75 ^ (0xb3 ^ 0xbe) ^ -" ".length());
        ClueBankTask.intConstants[2] = " ".length();
        ClueBankTask.intConstants[3] = (0x59 ^ 0x74);
        ClueBankTask.intConstants[4] = "  ".length();
        ClueBankTask.intConstants[5] = "   ".length();
        ClueBankTask.intConstants[6] = (-(~0x11a0 & 0x7de7) & (~1 & 0x7fcf));
        ClueBankTask.intConstants[7] = (43 + 84 - -10 + 3 ^ 86 + 118 - 142 + 74);
        ClueBankTask.intConstants[8] = (-(~0x5039 & 0x787b) & (~0x510 & 0x7fff));
        ClueBankTask.intConstants[9] = (-(~0x10 & 0x4ebb) & (~4 & 0x7fff));
        ClueBankTask.intConstants[10] = (-(~0x730a & 0x7f1b) & (~0xc & 0xfff));
        ClueBankTask.intConstants[11] = (-(~0x4b84 & 0x5fd7) & (~0x4200 & 0x7f56));
        ClueBankTask.intConstants[12] = (122 + 151 - 194 + 121);
        ClueBankTask.intConstants[13] = (0xcb ^ 0x9f ^ (0xdc ^ 0xba));
        ClueBankTask.intConstants[14] = (0x60 ^ 0x13 ^ (0x11 ^ 0x67));
        ClueBankTask.intConstants[15] = (0xd2 ^ 0xc6);
        ClueBankTask.intConstants[16] = (86 + 69 - 112 + 128 ^ 27 + 131 - 38 + 53);
        ClueBankTask.intConstants[17] = -" ".length();
        ClueBankTask.intConstants[18] = (68 + 86 - 133 + 159 ^ 39 + 148 - 54 + 46);
        ClueBankTask.intConstants[19] = (53 + 26 - -29 + 29 ^ 55 + 87 - 32 + 19);
        ClueBankTask.intConstants[20] = (0x99 ^ 0x90);
        ClueBankTask.intConstants[21] = (0x23 ^ 0x2e);
        ClueBankTask.intConstants[22] = (9 ^ 0x57 ^ (0x2e ^ 0x7a));
        ClueBankTask.intConstants[23] = (-(~0x7ce & 0x77cf) & (~1 & 0x7bd5));
        ClueBankTask.intConstants[24] = (-(~0x2e04 & 0x7e7e) & (~0x80 & 0x5ffb));
        ClueBankTask.intConstants[25] = (~0x20 & 0xbf2);
        ClueBankTask.intConstants[26] = (-(~0x5b8 & 0x35bd) & (~0x4000 & 0x7eff));
        ClueBankTask.intConstants[27] = (~0x1400 & 0x1fcb);
        ClueBankTask.intConstants[28] = (~0x2101 & 0x2ff9);
        ClueBankTask.intConstants[29] = (~0x428 & 0xfef);
        ClueBankTask.intConstants[30] = (-(~0x5f8 & 0x35fb) & (~0x4108 & 0x7fff));
        ClueBankTask.intConstants[31] = (-(~0xf76 & 0x7f7f) & (~0x434 & 0x7ffe));
        ClueBankTask.intConstants[32] = (-(~0xe70 & 0x4f7b) & (~4 & 0x4fff));
        ClueBankTask.intConstants[33] = (-(~0x8dc & 0x3cdf) & (~0x4000 & 0x7fbf));
        ClueBankTask.intConstants[34] = (~0x7011 & 0x7eff);
        ClueBankTask.intConstants[35] = (-(~0x21b2 & 0x65fb) & (~0 & 0x4fff));
        ClueBankTask.intConstants[36] = (-(~0x22e8 & 0x32fa) & (~0x6000 & 0x7efb));
        ClueBankTask.intConstants[37] = (~0x1410 & 0x1fbf);
        ClueBankTask.intConstants[38] = (~0x6110 & 0x6ffb);
        ClueBankTask.intConstants[39] = (~0x7058 & 0x7bff);
        ClueBankTask.intConstants[40] = (~0x4056 & 0x4bf6);
        ClueBankTask.intConstants[41] = (~0x4064 & 0x4bfe);
        ClueBankTask.intConstants[42] = (0x12 ^ 0x39 ^ (0x9f ^ 0xbf));
        ClueBankTask.intConstants[43] = (~0x6024 & 0x6bb7);
        ClueBankTask.intConstants[44] = (~0x7011 & 0x7efd);
        ClueBankTask.intConstants[45] = (93 + 99 - 169 + 105 ^ 11 + 82 - -33 + 14);
        ClueBankTask.intConstants[46] = (~0x4440 & 0x4fcf);
        ClueBankTask.intConstants[47] = (0x91 ^ 0x83 ^ (0x56 ^ 0x4a));
        ClueBankTask.intConstants[48] = (0x8a ^ 0x85);
        ClueBankTask.intConstants[49] = (132 + 14 - 35 + 23 ^ 140 + 101 - 221 + 130);
        ClueBankTask.intConstants[50] = (0x79 ^ 0x30 ^ (0x6d ^ 0x35));
        ClueBankTask.intConstants[51] = (-(~0xa0c & 0x7f4f) & (~4 & 0x775f));
        ClueBankTask.intConstants[52] = (83 + 171 - 65 + 22 ^ 108 + 26 - -32 + 27);
        ClueBankTask.intConstants[53] = (0x98 ^ 0x8b);
        ClueBankTask.intConstants[54] = (108 + 75 - 157 + 126 ^ 13 + 69 - -27 + 32);
        ClueBankTask.intConstants[55] = (0x6d ^ 0x7b);
        ClueBankTask.intConstants[56] = (0x3f ^ 0x28);
        ClueBankTask.intConstants[57] = (0xef ^ 0x80 ^ (0x23 ^ 0x54));
        ClueBankTask.intConstants[58] = (0xbf ^ 0xa6);
        ClueBankTask.intConstants[59] = (0x69 ^ 0x73);
        ClueBankTask.intConstants[60] = (0x68 ^ 0x73);
        ClueBankTask.intConstants[61] = (95 + 55 - 56 + 43 ^ 23 + 136 - 113 + 103);
        ClueBankTask.intConstants[62] = (0xbe ^ 0xa3);
        ClueBankTask.intConstants[63] = (0x5d ^ 0x43);
        ClueBankTask.intConstants[64] = (~0x102 & 0xbf2);
        ClueBankTask.intConstants[65] = (~0x32 & 0x2efe);
        ClueBankTask.intConstants[66] = (-(~0x780 & 0xf93) & (~0x1041 & 0x79fb));
        ClueBankTask.intConstants[67] = (-(~0x4946 & 0x69ef) & (~0x4000 & 0x7fef));
        ClueBankTask.intConstants[68] = (0x56 ^ 0x61 ^ (0x28 ^ 0x37));
        ClueBankTask.intConstants[69] = (-(~0x1d90 & 0x7df1) & (~0x80b & 0x6bef));
        ClueBankTask.intConstants[70] = (~0x1211 & 0x43f5f);
        ClueBankTask.intConstants[71] = (0x64 ^ 0x58);
        ClueBankTask.intConstants[72] = (~0x1e0d & 0x1fcf);
        ClueBankTask.intConstants[73] = (~0x4a5 & 0xf4ed);
        ClueBankTask.intConstants[74] = (5 + 20 - 13 + 213 ^ 54 + 11 - 43 + 111);
        ClueBankTask.intConstants[75] = (0xbd ^ 0xa2);
        ClueBankTask.intConstants[76] = (165 + 96 - 246 + 164 ^ 22 + 76 - 27 + 76);
        ClueBankTask.intConstants[77] = (~0x6400 & 0x6fd5);
        ClueBankTask.intConstants[78] = (-(~0x1914 & 0x59ff) & (~0x2000 & 0x6fee));
        ClueBankTask.intConstants[79] = (-(~0x287d & 0x6c7f) & (~0x2048 & 0x6ffb));
        ClueBankTask.intConstants[80] = (~0x4010 & 0x4ef9);
        ClueBankTask.intConstants[81] = (~0x4451 & 0x4fd7);
        ClueBankTask.intConstants[82] = (~0x4010 & 0x4efd);
        ClueBankTask.intConstants[83] = (-(0x6a ^ 0x58) & (~0x5000 & 0x5bb5));
        ClueBankTask.intConstants[84] = (~0x1341 & 0x1f57);
        ClueBankTask.intConstants[85] = (-(~0x18ba & 0x58fb) & (~0x214 & 0x4ff7));
        ClueBankTask.intConstants[86] = (0x4a ^ 0x30 ^ (0x5b ^ 0));
    }

    private static boolean isGreater(final int value, final int limit) {
        return value > limit;
    }

    private static boolean isPositive(final int value) {
        return value > 0;
    }

    private static String decryptKeyed(final String encoded, final String key) {
        try {
            final SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher cipher = Cipher.getInstance("");
            cipher.init(ClueBankTask.intConstants[4], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static boolean hasRequiredItems() {
        final int[] supplyIds = new int[ClueBankTask.intConstants[2]];
        supplyIds[ClueBankTask.intConstants[1]] = ClueBankTask.intConstants[10];
        if (isNonZero(Inventory.contains(supplyIds) ? 1 : 0)) {
            final int[] supplyQuantityIds = new int[ClueBankTask.intConstants[2]];
            supplyQuantityIds[ClueBankTask.intConstants[1]] = ClueBankTask.intConstants[10];
            if (isAtLeast(Inventory.getFirst(supplyQuantityIds).getQuantity(), ClueBankTask.intConstants[13])) {
                if (isZero(Inventory.contains(ItemIds.BURNING_AMULETS) ? 1 : 0)) {
                    if (!isNonZero(Equipment.contains(ItemIds.BURNING_AMULETS) ? 1 : 0)) {
                        return (ClueBankTask.intConstants[1] & ClueBankTask.intConstants[2]) != 0x0;
                    }
                    final int[] offeringIds = new int[ClueBankTask.intConstants[2]];
                    offeringIds[ClueBankTask.intConstants[1]] = ClueBankTask.intConstants[0];
                    if (isZero(Inventory.contains(offeringIds) ? 1 : 0)) {
                        final int[] exchangeIds = new int[ClueBankTask.intConstants[2]];
                        exchangeIds[ClueBankTask.intConstants[1]] = ClueBankTask.intConstants[51];
                        if (!isNonZero(Inventory.contains(exchangeIds) ? 1 : 0)) {
                            return (ClueBankTask.intConstants[1] & ClueBankTask.intConstants[2]) != 0x0;
                        }
                    }
                }
                return (ClueBankTask.intConstants[2] & ClueBankTask.intConstants[2]) != 0x0;
            }
        }
        return (ClueBankTask.intConstants[1] & ClueBankTask.intConstants[2]) != 0x0;
    }

    private static boolean isEqual(final int value, final int expected) {
        return value == expected;
    }

    private static String decryptDes(final String encoded, final String key) {
        try {
            final SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), ClueBankTask.intConstants[19]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(ClueBankTask.intConstants[4], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static boolean isNonNull(final Object value) {
        return value != null;
    }

    private static int xpToNextPrayer() {
        final int targetXp = ClueBankTask.intConstants[70];
        if (isLess(Skills.getLevel(Skill.PRAYER), ClueBankTask.intConstants[71]) && isAtLeast(Skills.getLevel(Skill.PRAYER), ClueBankTask.intConstants[3])) {
            return (targetXp - Skills.getExperience(Skill.PRAYER)) / ClueBankTask.intConstants[72] + ClueBankTask.intConstants[22];
        }
        return (ClueBankTask.intConstants[73] - Skills.getExperience(Skill.PRAYER)) / ClueBankTask.intConstants[72] + ClueBankTask.intConstants[63];
    }

    // Base64-decodes the input and XORs it with the repeating key
    private static String decodeXor(final String encoded, final String key) {
        final String decoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder builder = new StringBuilder();
        final char[] keyChars = key.toCharArray();
        int keyIndex = ClueBankTask.intConstants[1];
        final char[] chars = decoded.toCharArray();
        final int length = chars.length;
        int index = ClueBankTask.intConstants[1];
        while (isLess(index, length)) {
            final char current = chars[index];
            builder.append((char)(current ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
            ++index;
        }
        return String.valueOf(builder);
    }

    private static boolean isLess(final int value, final int limit) {
        return value < limit;
    }
    
    static {
        initIntConstants();
        initStrings();
        spawnPoint = new WorldPoint(ClueBankTask.intConstants[77], ClueBankTask.intConstants[78], ClueBankTask.intConstants[1]);
        altarPoint = new WorldPoint(ClueBankTask.intConstants[79], ClueBankTask.intConstants[80], ClueBankTask.intConstants[1]);
        walkTarget = new WorldPoint(ClueBankTask.intConstants[81], ClueBankTask.intConstants[82], ClueBankTask.intConstants[1]);
        bankPoint = new WorldPoint(ClueBankTask.intConstants[83], ClueBankTask.intConstants[44], ClueBankTask.intConstants[1]);
        originPoint = new WorldPoint(ClueBankTask.intConstants[1], ClueBankTask.intConstants[1], ClueBankTask.intConstants[1]);
        zeroPoint = new WorldPoint(ClueBankTask.intConstants[1], ClueBankTask.intConstants[1], ClueBankTask.intConstants[1]);
        endPoint = new WorldPoint(ClueBankTask.intConstants[84], ClueBankTask.intConstants[85], ClueBankTask.intConstants[1]);
        ClueBankTask.rules = new ArrayList<ItemTally>();
    }
}
