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
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.input.Keyboard;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.magic.Magic;
import net.unethicalite.api.magic.SpellBook;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class BankRunTask2 implements ScriptTask{
  public static List<ItemTally> bankEntries;
  public static boolean running;
  public static int idleLimit;
  public static int retryLimit;
  public static final WorldArea bankArea;
  private static final WorldArea dropArea;
  private static final WorldArea fightArea;
  private static final WorldArea homeArea;
  public static final WorldArea eastNpcArea;
  public static final WorldArea northNpcArea;
  public static final WorldArea westNpcArea;
  public static final WorldArea eastPlayerArea;
  public static final WorldArea northPlayerArea;
  public static final WorldArea southPlayerArea;
  public static final WorldArea westPlayerArea;
  private static final WorldPoint bankPoint;
  private static final WorldPoint chestPoint;
  public static final WorldPoint dropPoint;
  private static final WorldPoint endPoint;
  public static final WorldPoint routePointA;
  public static final WorldPoint routePointB;
  private static final WorldPoint pickPoint;
  private static final WorldPoint anchorPoint;
  private static final WorldPoint pickPointAlt;
  private static final WorldPoint pointA;
  private static final WorldPoint pointB;
  private static final WorldPoint pointC;
  private static final WorldPoint pointD;
  private static final WorldPoint pointE;
  private static final WorldPoint spotPoint;
  private static final WorldPoint southPoint;
  private static final WorldPoint spotX;
  private static final WorldPoint spotY;
  private static final WorldPoint startPoint;
  static String[] targetNames;
  static String bankName;
  static int phase;
  static boolean dialogDone;
  private static int[] ints;
  private static int[] npcIds;
  private static String[] strs;
  private static final int valueE;
  private static final int valueF;
  private static final int valueG;
  private static final int valueH;
  private static final int valueI;
  private static final int valueJ;
  private static final int valueK;
  private static final int valueL;
  private static final int valueM;
  private static final int valueN;
  private static final int valueO;
  private static final int valueP;
  private static final int valueQ;
  private static final int valueR;
  private static final int valueS;
  private static final int valueT;
  private static final int valueQ2;
  private static final int valueIo;
  private static final int valueM2;
  private static final int extraValue;
  private static final int valueN2;
  private static final int valueP2;
  private static final int valueL2;

  static {
    initInts();
    initStrings();

    valueP = ints[5];
    valueS = ints[8];
    valueR = ints[118];
    valueL2 = ints[119];
    valueF = ints[1];
    valueIo = ints[7];
    valueG = ints[2];
    valueM = ints[82];
    valueO = ints[60];
    valueK = ints[14];
    valueL = ints[18];
    valueQ = ints[6];
    valueQ2 = ints[19];
    extraValue = ints[120];
    valueN2 = ints[121];
    valueJ = ints[12];
    valueP2 = ints[39];
    valueN = ints[17];
    valueE = ints[0];
    valueI = ints[1];
    valueM2 = ints[122];
    valueT = ints[9];
    valueH = ints[3];

    routePointA = new WorldPoint(ints[123], ints[59], ints[4]);
    routePointB = new WorldPoint(ints[62], ints[124], ints[4]);
    dropPoint = new WorldPoint(ints[125], ints[94], ints[4]);

    northPlayerArea = new WorldArea(ints[126], ints[127], ints[31], ints[14], ints[4]);
    westPlayerArea = new WorldArea(ints[128], ints[127], ints[30], ints[14], ints[4]);
    eastPlayerArea = new WorldArea(ints[129], ints[130], ints[15], ints[22], ints[4]);

    westNpcArea = new WorldArea(ints[131], ints[132], ints[24], ints[15], ints[4]);
    bankArea = new WorldArea(ints[133], ints[132], ints[18], ints[13], ints[4]);
    southPlayerArea = new WorldArea(ints[134], ints[135], ints[21], ints[18], ints[4]);

    northNpcArea = new WorldArea(ints[136], ints[132], ints[15], ints[15], ints[4]);

    eastNpcArea = new WorldArea(ints[137], ints[132], ints[15], ints[13], ints[4]);
    startPoint = new WorldPoint(ints[138], ints[139], ints[1]);

    bankPoint = new WorldPoint(ints[140], ints[141], ints[4]);
    spotPoint = new WorldPoint(ints[142], ints[127], ints[4]);
    southPoint = new WorldPoint(ints[143], ints[144], ints[4]);
    pickPoint = new WorldPoint(ints[145], ints[146], ints[4]);
    anchorPoint = new WorldPoint(ints[131], ints[94], ints[4]);

    spotX = new WorldPoint(ints[147], ints[148], ints[4]);
    spotY = new WorldPoint(ints[149], ints[150], ints[4]);
    pickPointAlt = new WorldPoint(ints[145], ints[151], ints[4]);
    pointA = new WorldPoint(ints[131], ints[151], ints[4]);
    pointB = new WorldPoint(ints[131], ints[152], ints[4]);
    pointC = new WorldPoint(ints[136], ints[151], ints[4]);
    pointD = new WorldPoint(ints[136], ints[152], ints[4]);
    pointE = new WorldPoint(ints[58], ints[153], ints[4]);
    endPoint = new WorldPoint(ints[62], ints[135], ints[4]);

    chestPoint = new WorldPoint(ints[154], ints[155], ints[4]);
    homeArea = new WorldArea(new WorldPoint(ints[156], ints[157], ints[4]), new WorldPoint(ints[58], ints[94], ints[4]));
    dropArea = new WorldArea(new WorldPoint(ints[145], ints[158], ints[4]), new WorldPoint(ints[159], ints[160], ints[4]));
    fightArea = new WorldArea(ints[62], ints[130], ints[14], ints[22], ints[4]);

    bankEntries = new ArrayList<ItemTally>();
    idleLimit = ints[161];
    retryLimit = ints[162];
    bankName = strs[ints[163]];

    String[] localStrings = new String[ints[14]];
    localStrings[ints[4]] = strs[ints[164]];
    localStrings[ints[3]] = strs[ints[165]];
    localStrings[ints[1]] = strs[ints[166]];
    localStrings[ints[12]] = strs[ints[167]];
    localStrings[ints[15]] = strs[ints[168]];
    localStrings[ints[13]] = strs[ints[169]];
    targetNames = localStrings;

    int[] localInts = new int[ints[15]];
    localInts[ints[4]] = ints[170];
    localInts[ints[3]] = ints[171];
    localInts[ints[1]] = ints[172];
    localInts[ints[12]] = ints[173];
    npcIds = localInts;
  }

  @Override
  public boolean isEnabled() {
    return ints[4] != 0;
  }

  @Override
  public boolean isValid() {
    int value;
    if (atLeast(TaskHelper.getVarpValue(ints[2]), ints[18])) {
      value = ints[3];
    } else {
      value = ints[4];
    }
    return (value & 1) != 0;
  }

  @Override
  public String getLabel() {
    return strs[ints[116]];
  }

  @Override
  public int getPriority() {
    runQuest();
    return ints[109];
  }

  private static void restockFromBank() {
      BankLocation bankLocation = BankLocation.getNearest();
      if (nonNull(bankLocation) && isZero(bankLocation.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
        AccBuilderEasyClues.status = strs[ints[97]];
        BankRoutines.walkToBank(bankLocation);
      }
      if (nonNull(bankLocation) && isNonZero(bankLocation.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
        if (isZero(Bank.isOpen() ? 1 : 0)) {
          AccBuilderEasyClues.status = strs[ints[98]];
          BankRoutines.openBank();
          Time.sleepUntil(Bank::isOpen, ints[99]);
        }
        if (isNonZero(Bank.isOpen() ? 1 : 0)) {
          AccBuilderEasyClues.status = strs[ints[100]];
          if (isPositive(Inventory.getAll().size())) {
            Bank.depositInventory();
            Time.sleepTicks(ints[12]);
          }
          if (isPositive(Equipment.getAll().size())) {
            Bank.depositEquipment();
            Time.sleepTicks(ints[1]);
          }

          while ((isZero(MenuHelper.isKitEquipped() ? 1 : 0) && isZero(AccBuilderEasyClues.stopped ? 1 : 0))) {
            MenuHelper.tick();
            Time.sleepTicks(ints[3]);
          }

          if (isNonZero(Bank.contains(new int[]{ints[7]}) ? 1 : 0) && lessThan(Bank.getFirst(new int[]{ints[7]}).getQuantity(), ints[101])) {
            fillBankEntries();
            System.out.println(strs[ints[102]]);
            running = ints[3] != 0;
            return;
          }

          if (isNonZero(Bank.contains(new int[]{ints[6]}) ? 1 : 0) && lessThan(Bank.getFirst(new int[]{ints[6]}).getQuantity(), ints[101])) {
            fillBankEntries();
            System.out.println(strs[ints[16]]);
            running = ints[3] != 0;
            return;
          }

          if (isNonZero(Bank.contains(new int[]{ints[5]}) ? 1 : 0) && lessThan(Bank.getFirst(new int[]{ints[5]}).getQuantity(), ints[101])) {
            fillBankEntries();
            System.out.println(strs[ints[103]]);
            running = ints[3] != 0;
            return;
          }

          if (isNonZero(Bank.contains(new int[]{ints[10]}) ? 1 : 0) && !atLeast(Bank.getFirst(new int[]{ints[10]}).getQuantity(), ints[22])) {
            fillBankEntries();
            System.out.println(strs[ints[104]]);
            running = ints[3] != 0;
            return;
          }

          if (isNonZero(Bank.contains(new int[]{ints[9]}) ? 1 : 0) && !atLeast(Bank.getFirst(new int[]{ints[9]}).getQuantity(), ints[13])) {
            fillBankEntries();
            System.out.println(strs[ints[104]]);
            running = ints[3] != 0;
            return;
          }

          if (isNonZero(Bank.contains(new int[]{ints[8]}) ? 1 : 0) && lessThan(Bank.getFirst(new int[]{ints[8]}).getQuantity(), ints[33])) {
            fillBankEntries();
            System.out.println(strs[ints[104]]);
            running = ints[3] != 0;
            return;
          }

          if (isZero(TaskHelper.containsAnyInBank(new int[]{ints[105], ints[10], ints[9], ints[8], ints[7], ints[5], ints[6]}) ? 1 : 0)) {
            fillBankEntries();
            System.out.println(strs[ints[106]]);
            running = ints[3] != 0;
            return;
          } else {
            if (isZero(Bank.isOpen() ? 1 : 0)) {
              BankRoutines.openBank();
              Time.sleepTicks(ints[15]);
            }

            if (isNonZero(Bank.contains(new int[]{ints[10]}) ? 1 : 0) && lessThan(Inventory.getCount(new int[]{ints[10]}), ints[3])) {
              Bank.withdraw(ints[10], ints[13], Bank.WithdrawMode.DEFAULT);
              Time.sleepTicks(ints[3]);

              Time.sleepUntil(() ->  isPositive(Inventory.getCount(new int[]{ints[10]})) ? ints[3] != 0 : ints[4] != 0, ints[99]);
            }

            if (isNonZero(Bank.contains(new int[]{ints[9]}) ? 1 : 0) && lessThan(Inventory.getCount(new int[]{ints[9]}), ints[3])) {
              Bank.withdraw(ints[9], ints[15], Bank.WithdrawMode.DEFAULT);
              Time.sleepTicks(ints[3]);

              Time.sleepUntil(() ->  isPositive(Inventory.getCount(new int[]{ints[9]})) ? ints[3] != 0 : ints[4] != 0, ints[99]);
            }

            if (isNonZero(Bank.contains(new int[]{ints[7]}) ? 1 : 0) && lessThan(Inventory.getCount(new int[]{ints[7]}), ints[3])) {
              Bank.withdraw(ints[7], ints[107], Bank.WithdrawMode.DEFAULT);
              Time.sleepTicks(ints[3]);

              Time.sleepUntil(() ->  isPositive(Inventory.getCount(new int[]{ints[7]})) ? ints[3] != 0 : ints[4] != 0, ints[99]);
            }

            if (isNonZero(Bank.contains(new int[]{ints[5]}) ? 1 : 0) && lessThan(Inventory.getCount(new int[]{ints[5]}), ints[3])) {
              Bank.withdraw(ints[5], ints[107], Bank.WithdrawMode.DEFAULT);
              Time.sleepTicks(ints[3]);

              Time.sleepUntil(() ->  isPositive(Inventory.getCount(new int[]{ints[5]})) ? ints[3] != 0 : ints[4] != 0, ints[99]);
            }

            if (isNonZero(Bank.contains(new int[]{ints[6]}) ? 1 : 0) && lessThan(Inventory.getCount(new int[]{ints[6]}), ints[3])) {
              Bank.withdraw(ints[6], ints[107], Bank.WithdrawMode.DEFAULT);
              Time.sleepTicks(ints[3]);

              Time.sleepUntil(() ->  isPositive(Inventory.getCount(new int[]{ints[6]})) ? ints[3] != 0 : ints[4] != 0, ints[99]);
            }

            if (isNonZero(Bank.contains(new int[]{ints[108]}) ? 1 : 0) && isZero(Inventory.contains(new int[]{ints[108]}) ? 1 : 0)) {
              Bank.withdraw(ints[108], ints[3], Bank.WithdrawMode.DEFAULT);
              Time.sleepTicks(ints[3]);

              Time.sleepUntil(() -> Inventory.contains(new int[]{ints[108]}), ints[99]);
            }

            if (isNonZero(Bank.contains(new int[]{ints[8]}) ? 1 : 0) && lessThan(Inventory.getCount(new int[]{ints[8]}), ints[3])) {
              Bank.withdrawAll(ints[8], Bank.WithdrawMode.DEFAULT);
              Time.sleepTicks(ints[3]);

              Time.sleepUntil(() ->  isPositive(Inventory.getCount(new int[]{ints[8]})) ? ints[3] != 0 : ints[4] != 0, ints[99]);
              return;
            } else {
              return;
            }
          }
        }
      }
  }

  private static void fillBankEntries()  {
    if (isZero(Bank.contains(new int[]{ints[8]}) ? 1 : 0)) {
      ItemTally itemTally = new ItemTally(ints[8], ints[109], ints[110]);
      bankEntries.add(itemTally);
    }

    if (isNonZero(Bank.contains(new int[]{ints[8]}) ? 1 : 0) && lessThan(Bank.getFirst(new int[]{ints[8]}).getQuantity(), ints[33])) {
      ItemTally itemTally = new ItemTally(ints[8], ints[54], ints[110]);
      bankEntries.add(itemTally);
    }

    if (!isNonZero(Bank.contains(new int[]{ints[9]}) ? 1 : 0) || (isNonZero(Bank.contains(new int[]{ints[9]}) ? 1 : 0) &&
            lessThan(Bank.getFirst(new int[]{ints[9]}).getQuantity(), ints[13]))) {
      ItemTally itemTally = new ItemTally(ints[9], ints[13], ints[111]);
      bankEntries.add(itemTally);
    }

    if (isZero(Bank.contains((item) -> item.getName().toLowerCase().contains(strs[ints[117]])) ? 1 : 0)) {
      ItemTally itemTally = new ItemTally(ints[112], ints[31], ints[113]);
      bankEntries.add(itemTally);
    }

    if (isZero(Bank.contains(new int[]{ints[105]}) ? 1 : 0)) {
      ItemTally itemTally = new ItemTally(ints[105], ints[54], ints[114]);
      bankEntries.add(itemTally);
    }

    if (!isNonZero(Bank.contains(new int[]{ints[10]}) ? 1 : 0) || (isNonZero(Bank.contains(new int[]{ints[10]}) ? 1 : 0) &&
            lessThan(Bank.getFirst(new int[]{ints[10]}).getQuantity(), ints[22]))) {
      ItemTally itemTally = new ItemTally(ints[10], ints[33], ints[114]);
      bankEntries.add(itemTally);
    }

    if (isZero(Bank.contains(new int[]{ints[108]}) ? 1 : 0)) {
      ItemTally itemTally = new ItemTally(ints[108], ints[13], DialogConstants.itemPrice);
      bankEntries.add(itemTally);
    }

    if (isNonZero(Bank.contains(new int[]{ints[7]}) ? 1 : 0) && lessThan(Bank.getFirst(new int[]{ints[7]}).getQuantity(), ints[101])) {
      ItemTally itemTally = new ItemTally(ints[7], ints[115], ints[18]);
      bankEntries.add(itemTally);
    }

    if (isNonZero(Bank.contains(new int[]{ints[5]}) ? 1 : 0) && lessThan(Bank.getFirst(new int[]{ints[5]}).getQuantity(), ints[101])) {
      ItemTally itemTally = new ItemTally(ints[5], ints[115], ints[18]);
      bankEntries.add(itemTally);
    }

    if (isNonZero(Bank.contains(new int[]{ints[6]}) ? 1 : 0) && lessThan(Bank.getFirst(new int[]{ints[6]}).getQuantity(), ints[101])) {
      ItemTally itemTally = new ItemTally(ints[6], ints[115], ints[18]);
      bankEntries.add(itemTally);
    }
  }

  public static void runQuest() {
    if (lessThan(TaskHelper.getVarpValue(ints[0]), ints[1])) {
      try {
        BankWithdrawTask.runBankCycle();
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }

    if (equalTo(TaskHelper.getVarpValue(ints[0]), ints[1]) && lessThan(TaskHelper.getVarpValue(ints[2]), ints[3])) {
      if (isNonZero(running ? 1 : 0)) {
        AccBuilderEasyClues.status = strs[ints[4]];
        GrandExchangeSeller.runOffers(bankEntries);
        if (lessThan(bankEntries.size(), ints[3])) {
          System.out.println(strs[ints[3]]);
          running = ints[4] != 0;
        }
      }

      while (!isNonZero(MenuHelper.isKitEquipped() ? 1 : 0)
              || !isNonZero(Inventory.contains(new int[]{ints[5]}) ? 1 : 0)
              || !isNonZero(Inventory.contains(new int[]{ints[6]}) ? 1 : 0)
              || !isNonZero(Inventory.contains(new int[]{ints[7]}) ? 1 : 0)
              || !isNonZero(Inventory.contains(new int[]{ints[8]}) ? 1 : 0)
              || !isNonZero(Inventory.contains(new int[]{ints[9]}) ? 1 : 0)
              || isZero(Inventory.contains(new int[]{ints[10]}) ? 1 : 0)) {

        if (!isZero(AccBuilderEasyClues.stopped ? 1 : 0) || isNonZero(running ? 1 : 0)) {
          break;
        }

        restockFromBank();
        Time.sleepTicks(ints[3]);
      }

      if (isZero(running ? 1 : 0)) {
        if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(bankPoint), ints[11])
                && isNonZero(Inventory.contains(new int[]{ints[10]}) ? 1 : 0)) {
          AccBuilderEasyClues.status = strs[ints[1]];
          Inventory.getFirst(new int[]{ints[10]}).interact(strs[ints[12]]);
          Time.sleepTicks(ints[13]);
        }

        if (lessThan(Players.getLocal().getWorldLocation().distanceTo(bankPoint), ints[11])
                && greaterThan(Players.getLocal().getWorldLocation().distanceTo(bankPoint), ints[14])) {
          AccBuilderEasyClues.status = strs[ints[15]];

          if (isNonZero(Inventory.contains(ItemIds.STAMINA_POTIONS) ? 1 : 0) && lessThan(Movement.getRunEnergy(), ints[16])) {
            Inventory.getFirst(ItemIds.STAMINA_POTIONS).interact(strs[ints[13]]);
            Time.sleepTicks(ints[3]);
          }

          Movement.walkTo(bankPoint);
          Time.sleepTicks(ints[3]);
        }

        if (atMost(Players.getLocal().getWorldLocation().distanceTo(bankPoint), ints[14])) {
          NpcDialogHelper.talkToNpc(strs[ints[14]], targetNames);
        }
      }
    }

    if (equalTo(TaskHelper.getVarpValue(ints[0]), ints[1]) && equalTo(TaskHelper.getVarpValue(ints[2]), ints[3])) {
      if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(pickPoint), ints[15])
              && isZero(dropArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
              && isZero(Inventory.contains(new int[]{ints[17]}) ? 1 : 0)) {
        AccBuilderEasyClues.status = strs[ints[18]];
        Movement.walkTo(pickPoint);
        Time.sleepTicks(ints[3]);
      }

      if (atMost(Players.getLocal().getWorldLocation().distanceTo(pickPoint), ints[15])
              && isZero(Players.getLocal().isMoving() ? 1 : 0)
              && isZero(Inventory.contains(new int[]{ints[17]}) ? 1 : 0)) {

        TileObject nearestObj = TileObjects.getNearest(new int[]{ints[19]});

        if (isNonZero(Inventory.isFull() ? 1 : 0)) {
          Inventory.getFirst(new int[]{ints[8]}).interact(strs[ints[20]]);
          Time.sleepTicks(ints[3]);
        }

        if (isZero(Inventory.isFull() ? 1 : 0)) {
          if (nonNull(nearestObj) && isZero(Dialog.isOpen() ? 1 : 0)) {
            AccBuilderEasyClues.status = strs[ints[21]];
            nearestObj.interact(strs[ints[22]]);
            Dialog.continueSpace();
          }

          Widget chestDialog = Widgets.get(ints[23], ints[3]);
          if (nonNull(chestDialog)) {
            chestDialog.interact(strs[ints[24]]);
            chestDialog.interact(ints[4]);
            chestDialog.interact(strs[ints[25]]);
            Keyboard.type(strs[ints[26]]);
          }
        }
      }

      if (atMost(Players.getLocal().getWorldLocation().distanceTo(pickPoint), ints[15])
              && isNonZero(Inventory.contains(new int[]{ints[17]}) ? 1 : 0)
              && isZero(homeArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
        AccBuilderEasyClues.status = strs[ints[27]];
        Movement.walkTo(pickPointAlt);
        Time.sleepTicks(ints[3]);
      }

      if (isNonZero(dropArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
        AccBuilderEasyClues.status = strs[ints[28]];

        if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(pickPointAlt), ints[3])) {
          Movement.walkTo(pickPointAlt);
          Time.sleepTicks(ints[3]);
        }

        if (atMost(Players.getLocal().getWorldLocation().distanceTo(pickPointAlt), ints[3])) {
          TileObject nearestObj = TileObjects.getNearest(new String[]{strs[ints[29]]});
          AccBuilderEasyClues.status = strs[ints[30]];

          if (isNonZero(Inventory.isFull() ? 1 : 0)) {
            Inventory.getFirst(new int[]{ints[8]}).interact(strs[ints[31]]);
            Time.sleepTicks(ints[3]);
          }

          if (nonNull(nearestObj)) {
            if (isNonZero(nearestObj.hasAction(new String[]{strs[ints[32]]}) ? 1 : 0)) {
              nearestObj.interact(strs[ints[33]]);
              Time.sleepTicks(ints[1]);
            }

            if (isNonZero(nearestObj.hasAction(new String[]{strs[ints[34]]}) ? 1 : 0)) {
              nearestObj.interact(strs[ints[35]]);
              Time.sleepTicks(ints[1]);

              Widget dialog = Widgets.get(ints[23], ints[3]);
              if (nonNull(dialog)) {
                dialog.interact(strs[ints[36]]);
                dialog.interact(ints[4]);
                dialog.interact(strs[ints[37]]);
                Keyboard.type(strs[ints[38]]);
              }
            }
          }
        }
      }
    }

    if (equalTo(TaskHelper.getVarpValue(ints[0]), ints[1]) && equalTo(TaskHelper.getVarpValue(ints[2]), ints[1])) {
      phase = ints[4];

      if (atMost(Players.getLocal().getWorldLocation().distanceTo(bankPoint), ints[22])) {
        while (greaterThan(Players.getLocal().getWorldLocation().distanceTo(pickPoint), ints[1]) && isZero(AccBuilderEasyClues.stopped ? 1 : 0)) {
          Movement.walkTo(pickPoint);
          Time.sleepTicks(ints[3]);
        }
      }

      if (isZero(Inventory.contains(new int[]{ints[39]}) ? 1 : 0)
              && isNonZero(dropArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
        AccBuilderEasyClues.status = strs[ints[40]];

        if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(pickPointAlt), ints[3])) {
          Movement.walkTo(pickPointAlt);
          Time.sleepTicks(ints[3]);
        }

        if (atMost(Players.getLocal().getWorldLocation().distanceTo(pickPointAlt), ints[3])) {
          TileObject nearestObj = TileObjects.getNearest(new String[]{strs[ints[41]]});
          AccBuilderEasyClues.status = strs[ints[42]];

          if (nonNull(nearestObj)) {
            if (isNonZero(nearestObj.hasAction(new String[]{strs[ints[43]]}) ? 1 : 0)) {
              nearestObj.interact(strs[ints[44]]);
              Time.sleepTicks(ints[1]);
            }

            if (isNonZero(nearestObj.hasAction(new String[]{strs[ints[45]]}) ? 1 : 0)) {
              nearestObj.interact(strs[ints[46]]);
              Time.sleepTicks(ints[1]);

              Widget withdrawDialog = Widgets.get(ints[23], ints[3]);
              if (nonNull(withdrawDialog)) {
                withdrawDialog.interact(strs[ints[47]]);
                withdrawDialog.interact(ints[4]);
                withdrawDialog.interact(strs[ints[48]]);
                Keyboard.type(strs[ints[49]]);
              }
            }
          }
        }
      }

      if (isNonZero(Inventory.contains(new int[]{ints[39]}) ? 1 : 0)
              && greaterThan(Players.getLocal().getWorldLocation().distanceTo(anchorPoint), ints[3])) {
        AccBuilderEasyClues.status = strs[ints[50]];
        Movement.walkTo(anchorPoint);
        Time.sleepTicks(ints[3]);
      }

      if (atMost(Players.getLocal().getWorldLocation().distanceTo(anchorPoint), ints[1])) {
        TileObject doorObject = TileObjects.getNearest(new String[]{strs[ints[51]]});
        NPC doorNpc = NPCs.getNearest(new String[]{strs[ints[52]]});

        if (nonNull(doorObject) && isNull(doorNpc)) {
          AccBuilderEasyClues.status = strs[ints[53]];

          if (isNonZero(Inventory.contains(new String[]{strs[ints[54]]}) ? 1 : 0)) {
            Inventory.getFirst(new String[]{strs[ints[55]]}).useOn(doorObject);
          }

          Time.sleepTicks(ints[3]);
        }

        if (nonNull(doorNpc)) {
          AccBuilderEasyClues.status = strs[ints[56]];

          if (isNonZero(Inventory.contains(new int[]{ints[39]}) ? 1 : 0)) {
            Inventory.getFirst(new int[]{ints[39]}).useOn(doorNpc);
          }

          Time.sleepTicks(ints[3]);
        }
      }
    }

    if (isNonZero(homeArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && equalTo(TaskHelper.getVarpValue(ints[2]), ints[12])) {
      AccBuilderEasyClues.status = strs[ints[57]];
      Movement.walkTo(new WorldPoint(ints[58], ints[59], ints[4]));
      Time.sleepTicks(ints[3]);
    }

    // Walk the route while the item is missing, or while it is held but the end point is still far away
    if (isZero(homeArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && equalTo(TaskHelper.getVarpValue(ints[2]), ints[12])
            && (isZero(Inventory.contains(new int[]{ints[60]}) ? 1 : 0)
            || (isNonZero(Inventory.contains(new int[]{ints[60]}) ? 1 : 0)
            && greaterThan(Players.getLocal().getWorldLocation().distanceTo(endPoint), ints[12])))) {
      AccBuilderEasyClues.status = strs[ints[61]];
      if (atLeast(Movement.getRunEnergy(), ints[33])) {
        walkRoute();
      }
    }

    if (atMost(Players.getLocal().getWorldLocation().distanceTo(endPoint), ints[12])
            && isNonZero(Inventory.contains(new int[]{ints[60]}) ? 1 : 0)
            && equalTo(Players.getLocal().getWorldLocation().getX(), ints[62])) {
      TileObject doorObject = TileObjects.getNearest(new String[]{strs[ints[63]]});

      if (nonNull(doorObject)) {
        AccBuilderEasyClues.status = strs[ints[64]];

        if (isNonZero(Inventory.contains(new int[]{ints[60]}) ? 1 : 0)) {
          Inventory.getFirst(new int[]{ints[60]}).useOn(doorObject);
          Time.sleepTicks(ints[1]);
        }
      }
    }

    if (isNonZero(fightArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
            && isNonZero(Inventory.contains(new int[]{ints[60]}) ? 1 : 0)) {
      if (isZero(Players.getLocal().getWorldLocation().equals(spotPoint) ? 1 : 0)) {
        AccBuilderEasyClues.status = strs[ints[65]];
        Movement.walkTo(spotPoint);
      }

      if (atMost(Skills.getBoostedLevel(Skill.HITPOINTS), ints[13])
              && isNonZero(Inventory.contains(new int[]{ints[8]}) ? 1 : 0)) {
        Inventory.getFirst(new int[]{ints[8]}).interact(strs[ints[66]]);
      }

      if (isNonZero(Players.getLocal().getWorldLocation().equals(spotPoint) ? 1 : 0)) {
        NPC nearestNpc = NPCs.getNearest(npcIds);
        if (nonNull(nearestNpc) && isZero(nearestNpc.isDead() ? 1 : 0)) {
          AccBuilderEasyClues.status = strs[ints[67]];

          if (lessThan(Skills.getLevel(Skill.MAGIC), ints[21])) {
            Magic.cast(SpellBook.Standard.WATER_STRIKE, nearestNpc);
            Time.sleepTicks(ints[3]);
          }

          if (atLeast(Skills.getLevel(Skill.MAGIC), ints[26]) || lessThan(Skills.getLevel(Skill.MAGIC), ints[21])) {
            if (atLeast(Skills.getLevel(Skill.MAGIC), ints[21])
                    && isNonZero(Inventory.contains(new int[]{ints[6]}) ? 1 : 0)
                    && isZero(Inventory.contains(new String[]{strs[ints[68]]}) ? 1 : 0)) {
              Magic.cast(SpellBook.Standard.EARTH_STRIKE, nearestNpc);
              Time.sleepTicks(ints[3]);
            }
          } else {
            Magic.cast(SpellBook.Standard.EARTH_STRIKE, nearestNpc);
            Time.sleepTicks(ints[3]);
          }

          if (atLeast(Skills.getLevel(Skill.MAGIC), ints[26])
                  && isNonZero(Inventory.contains(new String[]{strs[ints[69]]}) ? 1 : 0)) {
            Magic.cast(SpellBook.Standard.FIRE_STRIKE, nearestNpc);
            Time.sleepTicks(ints[3]);
          }
        }
      }
    }

    if (equalTo(TaskHelper.getVarpValue(ints[2]), ints[14])
            && isZero(Inventory.contains(new String[]{strs[ints[70]]}) ? 1 : 0)) {
      TileItem groundItem = TileItems.getNearest(new String[]{strs[ints[71]]});
      if (nonNull(groundItem)) {
        AccBuilderEasyClues.status = strs[ints[72]];
        groundItem.interact(strs[ints[73]]);
        Time.sleepTicks(ints[1]);
      }
    }

    if (equalTo(TaskHelper.getVarpValue(ints[2]), ints[14])
            && isNonZero(Inventory.contains(new String[]{strs[ints[74]]}) ? 1 : 0)) {
      if (isNonZero(fightArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
              && isNonZero(Inventory.contains(new int[]{ints[10]}) ? 1 : 0)) {
        AccBuilderEasyClues.status = strs[ints[75]];
        Inventory.getFirst(new int[]{ints[10]}).interact(strs[ints[76]]);
        Time.sleepTicks(ints[13]);
      }

      if (isZero(fightArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
              && greaterThan(Players.getLocal().getWorldLocation().distanceTo(bankPoint), ints[15])) {
        AccBuilderEasyClues.status = strs[ints[77]];
        Movement.walkTo(bankPoint);
        Time.sleepTicks(ints[3]);
      }

      if (atMost(Players.getLocal().getWorldLocation().distanceTo(bankPoint), ints[13])) {
        AccBuilderEasyClues.status = strs[ints[78]];
        if (lessThan(phase, ints[3])) {
          UsageReporter.reportSlot017 += ints[3];
          UsageReporter.report(AccBuilderEasyClues.discordId);
          phase += ints[3];
          UsageReporter.reportSlot017 = ints[4];
          dialogDone = ints[4] != 0;
        }

        NpcDialogHelper.talkToNpc(strs[ints[79]], targetNames);
      }
    }
  }
  private static boolean nonNull(Object obj) {
    return obj != null;
  }
  private static boolean greaterThan(int a, int b) {
    return a > b;
  }

  private static boolean isPositive(int a) {
    return a > 0;
  }

  private static boolean atLeast(int a, int b) {
    return a >= b;
  }

  private static boolean isNonZero(int a) {
    return a != 0;
  }

  private static boolean atMost(int a, int b) {
    return a <= b;
  }

  private static boolean lessThan(int a, int b) {
    return a < b;
  }

  private static boolean equalTo(int a, int b) {
    return a == b;
  }

  private static boolean isZero(int a) {
    return a == 0;
  }

  private static boolean isNull(Object obj) {
    return obj == null;
  }

  private static void initInts() {
    ints = new int[175];
    ints[0] = 102 + 86 - 118 + 86 + (0xf4 ^ 0xbe) - (1 + 34 - -25 + 97) + (0x66 ^ 0x31);
    ints[1] = "  ".length();
    ints[2] = 30 + 143 - -11 + 42;
    ints[3] = " ".length();
    ints[4] = (0xb6 ^ 0xbc) & ~(0x2e ^ 0x24);
    ints[5] = ~0x4440 & 0x466b;
    ints[6] = -(~0x208 & 0x2719) & (~0x5002 & 0x773f);
    ints[7] = ~0x4511 & 0x473f;
    ints[8] = ~0x7a84 & 0x7bff;
    ints[9] = ~0x2812 & 0x2fd3;
    ints[10] = -(~0x3408 & 0x749d) & (~2 & 0x5fdf);
    ints[11] = 95 + 12 - -2 + 41;
    ints[12] = "   ".length();
    ints[13] = 0x77 ^ 0x72;
    ints[14] = 0x9e ^ 0x98;
    ints[15] = 112 + 12 - 53 + 58 ^ 24 + 57 - -7 + 45;
    ints[16] = 107 + 98 - 195 + 140 ^ 51 + 150 - 111 + 108;
    ints[17] = ~0x1486 & 0x1def;
    ints[18] = 0x9f ^ 0x83 ^ (0x78 ^ 0x63);
    ints[19] = ~0x70c4 & 0x7bf7;
    ints[20] = 0x62 ^ 0x6a;
    ints[21] = 0xb1 ^ 0xa4 ^ (0x1c ^ 0);
    ints[22] = 0x12 ^ 2 ^ (0x3b ^ 0x21);
    ints[23] = 187 + 11 - 108 + 139;
    ints[24] = 141 + 30 - 81 + 62 ^ 98 + 74 - 42 + 17;
    ints[25] = 0x28 ^ 0x24;
    ints[26] = 0xd1 ^ 0xa2 ^ (0xf1 ^ 0x8f);
    ints[27] = 0x26 ^ 0x28;
    ints[28] = 0x45 ^ 0x4a;
    ints[29] = 37 + 87 - 110 + 175 ^ 84 + 124 - 50 + 15;
    ints[30] = 0xd7 ^ 0xc6;
    ints[31] = 0x25 ^ 0x1d ^ (0xa4 ^ 0x8e);
    ints[32] = 0x82 ^ 0x91;
    ints[33] = 0xb2 ^ 0xa6;
    ints[34] = 0x74 ^ 0x10 ^ (0x3b ^ 0x4a);
    ints[35] = 0x94 ^ 0xc3 ^ (0x34 ^ 0x75);
    ints[36] = 0xc0 ^ 0x9e ^ (0x40 ^ 9);
    ints[37] = 0x76 ^ 0x6e;
    ints[38] = 5 ^ 0x1c;
    ints[39] = -(~0x3b42 & 0x7fd7) & (~0x1201 & 0x5fff);
    ints[40] = 64 + 181 - 234 + 179 ^ 40 + 34 - 31 + 121;
    ints[41] = 0x18 ^ 0x78 ^ (0x30 ^ 0x4b);
    ints[42] = "  ".length() ^ (0xa5 ^ 0xbb);
    ints[43] = 0x60 ^ 0x7d;
    ints[44] = 20 + 50 - 47 + 138 ^ 157 + 163 - 155 + 26;
    ints[45] = 0x96 ^ 0x89;
    ints[46] = 0xc7 ^ 0x83 ^ (0x5c ^ 0x38);
    ints[47] = 0xd4 ^ 0x9e ^ (0xc5 ^ 0xae);
    ints[48] = 0x65 ^ 0x11 ^ (2 ^ 0x54);
    ints[49] = 37 + 103 - 57 + 49 ^ 9 + 73 - 67 + 152;
    ints[50] = 0x85 ^ 0xa1;
    ints[51] = 15 + 144 - 75 + 64 ^ 162 + 133 - 234 + 116;
    ints[52] = 27 + 17 - 28 + 150 ^ 100 + 9 - 73 + 92;
    ints[53] = 41 + 65 - -24 + 47 ^ 37 + 143 - 154 + 124;
    ints[54] = 0x9b ^ 0xb3;
    ints[55] = 2 ^ 0x2b;
    ints[56] = 0x47 ^ 0x6d;
    ints[57] = 0x8b ^ 0xa0;
    ints[58] = -(~0xa44 & 0x3e6f) & (~0x4080 & 0x7fff);
    ints[59] = -(~0xd36 & 0x6d37) & (~0x213 & 0x6f97);
    ints[60] = -(~0x4842 & 0x7ed7) & (~0 & 0x3fff);
    ints[61] = 0xaa ^ 0x86;
    ints[62] = ~0x6000 & 0x6b75;
    ints[63] = 0x84 ^ 0xa9;
    ints[64] = 0x7e ^ 0x50;
    ints[65] = 0x96 ^ 0xb9;
    ints[66] = 6 ^ 0x36;
    ints[67] = 0xae ^ 0x9f;
    ints[68] = 0x3b ^ 9;
    ints[69] = 0xf7 ^ 0xc4;
    ints[70] = 0x79 ^ 0x4d;
    ints[71] = 0x68 ^ 9 ^ (0x76 ^ 0x22);
    ints[72] = 143 + 14 - 111 + 139 ^ 23 + 113 - 15 + 22;
    ints[73] = 115 + 144 - 205 + 99 ^ 147 + 137 - 232 + 122;
    ints[74] = 0xa4 ^ 0x9c;
    ints[75] = 0x61 ^ 0x58;
    ints[76] = 0x7d ^ 0x47;
    ints[77] = 0xd ^ 0x12 ^ (0x95 ^ 0xb1);
    ints[78] = 0x12 ^ 0x2e;
    ints[79] = 0xde ^ 0xb6 ^ (0x67 ^ 0x32);
    ints[80] = 5 ^ 0x65 ^ (4 ^ 0x5a);
    ints[81] = 0x94 ^ 0xab;
    ints[82] = ~0x4064 & 0x4fff;
    ints[83] = 0xcc ^ 0xa2 ^ (0x12 ^ 0x3c);
    ints[84] = 0x2b ^ 0x52 ^ (0x27 ^ 0x1f);
    ints[85] = 0x36 ^ 1 ^ (0xd1 ^ 0xa4);
    ints[86] = 197 + 3 - 40 + 76 ^ 5 + 28 - -60 + 82;
    ints[87] = 0x37 ^ 0x73;
    ints[88] = 0x3c ^ 0x79;
    ints[89] = 0xc0 ^ 0xb8 ^ (0x91 ^ 0xaf);
    ints[90] = 120 + 195 - 285 + 167 ^ 83 + 82 - 128 + 93;
    ints[91] = 0x8b ^ 0x8f ^ (0xe7 ^ 0xab);
    ints[92] = 0x41 ^ 0x37 ^ (0x89 ^ 0xb6);
    ints[93] = -(~0xac2 & 0x6ecf) & (~0x90 & 0x6ffd);
    ints[94] = -(~0x6b08 & 0x7b7e) & (~0x6000 & 0x7dff);
    ints[95] = 0x21 ^ 0x78 ^ (0x8a ^ 0x99);
    ints[96] = 0x68 ^ 0x1b ^ (0x5b ^ 0x63);
    ints[97] = 0x44 ^ 8;
    ints[98] = 0xc6 ^ 0x8b;
    ints[99] = ~0x4844 & 0x5bcc;
    ints[100] = 8 ^ 0x46;
    ints[101] = ~0x6804 & 0x6bec;
    ints[102] = 0x24 ^ 0x6b;
    ints[103] = 0xe6 ^ 0xb7;
    ints[104] = 187 + 32 - 80 + 93 ^ 13 + 44 - -129 + 0;
    ints[105] = -(~0x2944 & 0x694d) & (~0x2010 & 0x7f5f);
    ints[106] = 0x10 ^ 0x45 ^ (0x45 ^ 0x43);
    ints[107] = -(~0x14a1 & 0x74a5) & (~0xc00 & 0x6df7);
    ints[108] = -" ".length() & (~0xaac & 0x3bfd);
    ints[109] = 0x90 ^ 0xa6 ^ (0x25 ^ 0x77);
    ints[110] = ~0x4e43 & 0x4fd3;
    ints[111] = -(~0x1022 & 0x382b) & (~0x400 & 0x3ffe);
    ints[112] = -(0x4c ^ 0x68) & (~0x1010 & 0x3eff);
    ints[113] = -(~0x4a25 & 0x7f37) & (~2 & 0x777b);
    ints[114] = ~0x6880 & 0x6fec;
    ints[115] = ~0x3009 & 0x37d9;
    ints[116] = 0x5f ^ 0x59 ^ (0x30 ^ 0x62);
    ints[117] = 0xe9 ^ 0xbc;
    ints[118] = -(~0xe3a & 0x2fbf) & (~0x1c41 & 0x3fef);
    ints[119] = ~0x1a3b & 0x1ffb;
    ints[120] = ~0x2a41 & 0x2fff;
    ints[121] = ~0x501b & 0x55df;
    ints[122] = ~0x1229 & 0x17eb;
    ints[123] = ~0x7009 & 0x7b6d;
    ints[124] = ~0x3030 & 0x3db8;
    ints[125] = ~0x2498 & 0x2fff;
    ints[126] = ~0x70a2 & 0x7bf6;
    ints[127] = -(0x44 ^ 0x79) & (~0 & 0xdbf);
    ints[128] = -(~0xa16 & 0x7e9f) & (~4 & 0x7fef);
    ints[129] = -(~0x910 & 0x7d9d) & (~0 & 0x7ffe);
    ints[130] = -(~0x1802 & 0x783f) & (~0x1240 & 0x7ffe);
    ints[131] = ~0x6429 & 0x6f7f;
    ints[132] = ~0x401a & 0x4d9f;
    ints[133] = ~0x3488 & 0x3fed;
    ints[134] = -(~0 & 0x408f) & (~0x3011 & 0x7bff);
    ints[135] = -(~0x688a & 0x6adb) & (~0x5000 & 0x5fd7);
    ints[136] = ~0x6080 & 0x6bd7;
    ints[137] = -(~0xd64 & 0x6d6f) & (~0x1084 & 0x7bff);
    ints[138] = ~0x5384 & 0x5fa4;
    ints[139] = -(~0x145c & 0x577d) & (~4 & 0x4f7f);
    ints[140] = -(~0x602 & 0x5603) & (~0x2410 & 0x7f7f);
    ints[141] = -(~0x48f6 & 0x5af7) & (~0x6080 & 0x7fff);
    ints[142] = ~0x480 & 0xff8;
    ints[143] = ~0x2069 & 0x2bff;
    ints[144] = ~0x5000 & 0x5d35;
    ints[145] = ~0x7008 & 0x7b5b;
    ints[146] = ~0x6246 & 0x6fd7;
    ints[147] = ~0x6026 & 0x6b7f;
    ints[148] = -(~0x9b0 & 0x19f9) & (~0x6024 & 0x7dff);
    ints[149] = -(~0x4018 & 0x703a) & (~0x480 & 0x3ffb);
    ints[150] = ~0x1048 & 0x36dc;
    ints[151] = ~0x404c & 0x66de;
    ints[152] = -(~0x2114 & 0x7935) & (~0x46 & 0x7ef7);
    ints[153] = -(~0xc8a & 0x2e9f) & (~0x5062 & 0x7fff);
    ints[154] = -(~0xb18 & 0x4fb9) & (~0x2000 & 0x6fff);
    ints[155] = ~0x202 & 0xf8f;
    ints[156] = ~0x5024 & 0x5b7f;
    ints[157] = -(~0x4d23 & 0x7f27) & (~0x60 & 0x3ff7);
    ints[158] = -(~0x104c & 0x517d) & (~0x1840 & 0x7ffe);
    ints[159] = -(~0x948 & 0x594b) & (~0x20a0 & 0x7bff);
    ints[160] = ~0x92a & 0x2fbf;
    ints[161] = ~0x1b4 & 0x3db7;
    ints[162] = ~0x9ac & 0x1daf;
    ints[163] = 0x2b ^ 0x7d;
    ints[164] = 0xd3 ^ 0xb1 ^ (0x39 ^ 0xc);
    ints[165] = 0xe1 ^ 0xb9;
    ints[166] = 0 ^ 0x43 ^ (0x8d ^ 0x97);
    ints[167] = 0x11 ^ 0x4b;
    ints[168] = 0x69 ^ 0x32;
    ints[169] = 0x39 ^ 0x65;
    ints[170] = -(~0x493b & 0x697f) & (~0x1000 & 0x3fdf);
    ints[171] = ~0x4020 & 0x4fbd;
    ints[172] = -(~0xec4 & 0x7ec5) & (~0x20 & 0x7fbe);
    ints[173] = -(~0x1706 & 0x3767) & (~0x1000 & 0x3fff);
    ints[174] = 0x18 ^ 0x14 ^ (0x54 ^ 5);
  }

  private static void initStrings() {
    strs = new String[ints[174]];
    strs[ints[4]] = decodeDes("", "");
    strs[ints[3]] = decodeDes("", "");
    strs[ints[1]] = decodeDes("", "");
    strs[ints[12]] = decodeAes("", "");
    strs[ints[15]] = decodeDes("", "");
    strs[ints[13]] = decodeAes("", "");
    strs[ints[14]] = decodeXor("", "");
    strs[ints[18]] = decodeXor("", "");
    strs[ints[20]] = decodeAes("", "");
    strs[ints[21]] = decodeDes("", "");
    strs[ints[22]] = decodeAes("", "");
    strs[ints[24]] = decodeAes("", "");
    strs[ints[25]] = decodeAes("", "");
    strs[ints[26]] = decodeDes("", "");
    strs[ints[27]] = decodeXor("", "");
    strs[ints[28]] = decodeAes("", "");
    strs[ints[29]] = decodeAes("", "");
    strs[ints[30]] = decodeDes("", "");
    strs[ints[31]] = decodeDes("", "");
    strs[ints[32]] = decodeAes("", "");
    strs[ints[33]] = decodeAes("", "");
    strs[ints[34]] = decodeAes("", "");
    strs[ints[35]] = decodeDes("", "");
    strs[ints[36]] = decodeAes("", "");
    strs[ints[37]] = decodeXor("", "");
    strs[ints[38]] = decodeXor("", "");
    strs[ints[40]] = decodeAes("", "");
    strs[ints[41]] = decodeDes("", "");
    strs[ints[42]] = decodeDes("", "");
    strs[ints[43]] = decodeXor("", "");
    strs[ints[44]] = decodeDes("", "");
    strs[ints[45]] = decodeXor("", "");
    strs[ints[46]] = decodeDes("", "");
    strs[ints[47]] = decodeAes("", "");
    strs[ints[48]] = decodeXor("", "");
    strs[ints[49]] = decodeDes("", "");
    strs[ints[50]] = decodeXor("", "");
    strs[ints[51]] = decodeXor("", "");
    strs[ints[52]] = decodeAes("", "");
    strs[ints[53]] = decodeXor("", "");
    strs[ints[54]] = decodeXor("", "");
    strs[ints[55]] = decodeAes("", "");
    strs[ints[56]] = decodeXor("", "");
    strs[ints[57]] = decodeDes("", "");
    strs[ints[61]] = decodeXor("", "");
    strs[ints[63]] = decodeAes("", "");
    strs[ints[64]] = decodeXor("", "");
    strs[ints[65]] = decodeXor("", "");
    strs[ints[66]] = decodeAes("", "");
    strs[ints[67]] = decodeXor("", "");
    strs[ints[68]] = decodeDes("", "");
    strs[ints[69]] = decodeDes("", "");
    strs[ints[70]] = decodeXor("", "");
    strs[ints[71]] = decodeDes("", "");
    strs[ints[72]] = decodeDes("", "");
    strs[ints[73]] = decodeAes("", "");
    strs[ints[74]] = decodeAes("", "");
    strs[ints[75]] = decodeAes("", "");
    strs[ints[76]] = decodeAes("", "");
    strs[ints[77]] = decodeXor("", "");
    strs[ints[78]] = decodeXor("", "");
    strs[ints[79]] = decodeAes("", "");
    strs[ints[80]] = decodeXor("", "");
    strs[ints[81]] = decodeAes("", "");
    strs[ints[83]] = decodeXor("", "");
    strs[ints[84]] = decodeDes("", "");
    strs[ints[85]] = decodeDes("", "");
    strs[ints[86]] = decodeAes("", "");
    strs[ints[87]] = decodeDes("", "");
    strs[ints[88]] = decodeDes("", "");
    strs[ints[89]] = decodeDes("", "");
    strs[ints[90]] = decodeAes("", "");
    strs[ints[91]] = decodeXor("", "");
    strs[ints[92]] = decodeAes("", "");
    strs[ints[95]] = decodeDes("", "");
    strs[ints[96]] = decodeXor("", "");
    strs[ints[97]] = decodeAes("", "");
    strs[ints[98]] = decodeAes("", "");
    strs[ints[100]] = decodeXor("", "");
    strs[ints[102]] = decodeDes("",
            "");
    strs[ints[16]] = decodeXor("", "");
    strs[ints[103]] = decodeAes("",
            "");
    strs[ints[104]] = decodeXor("", "");
    strs[ints[106]] = decodeXor("", "");
    strs[ints[116]] = decodeAes("", "");
    strs[ints[117]] = decodeXor("", "");
    strs[ints[163]] = decodeXor("", "");
    strs[ints[164]] = decodeDes("", "");
    strs[ints[165]] = decodeAes("", "");
    strs[ints[166]] = decodeXor("", "");
    strs[ints[167]] = decodeDes("", "");
    strs[ints[168]] = decodeDes("", "");
    strs[ints[169]] = decodeXor("", "");
  }

  // Decrypts a Base64 string with DES, the key being a truncated digest of the given key string.
  private static String decodeDes(String data, String key) {
    String nul = null;
    try {
      MessageDigest sha1 = MessageDigest.getInstance("");
      byte[] digest = sha1.digest(key.getBytes(StandardCharsets.UTF_8));
      byte[] truncated = Arrays.copyOf(digest, ints[20]);

      SecretKeySpec keySpec = new SecretKeySpec(truncated, "DES");
      Cipher cipher = Cipher.getInstance("DES");
      cipher.init(ints[1], keySpec);
      byte[] decodedCipher = Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8));
      byte[] plain = cipher.doFinal(decodedCipher);
      return new String(plain, StandardCharsets.UTF_8);
    } catch (Exception e) {
      e.printStackTrace();
      return nul;
    }
  }

  // Decrypts a Base64 string, the key being the full digest of the given key string.
  private static String decodeAes(String data, String key) {
    String nul = null;
    try {
      MessageDigest sha256 = MessageDigest.getInstance("");
      byte[] digest = sha256.digest(key.getBytes(StandardCharsets.UTF_8));

      SecretKeySpec keySpec = new SecretKeySpec(digest, "");
      Cipher cipher = Cipher.getInstance("");
      cipher.init(ints[1], keySpec);
      byte[] decodedCipher = Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8));
      byte[] plain = cipher.doFinal(decodedCipher);
      return new String(plain, StandardCharsets.UTF_8);
    } catch (Exception e) {
      e.printStackTrace();
      return nul;
    }
  }

  // Decodes a Base64 string XOR-ed with the repeating key.
  private static String decodeXor(String data, String key) {
    data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
    StringBuilder output = new StringBuilder();
    char[] keyArr = key.toCharArray();
    int keyIndex = ints[4];
    char[] dataArr = data.toCharArray();
    int dataLength = dataArr.length;

    for (int i = ints[4]; lessThan(i, dataLength); ++i) {
      char dataChar = dataArr[i];
      output.append((char)(dataChar ^ keyArr[keyIndex % keyArr.length]));
      ++keyIndex;
    }

    return String.valueOf(output);
  }

  public static void walkRoute() {
      if (isNonZero(Inventory.contains(ItemIds.STAMINA_POTIONS) ? 1 : 0) && lessThan(Movement.getRunEnergy(), ints[68])) {
        Inventory.getFirst(ItemIds.STAMINA_POTIONS).interact(strs[ints[80]]);
        Time.sleepTicks(ints[3]);
      }

      if (isZero(Movement.isRunEnabled() ? 1 : 0)) {
        Movement.toggleRun();
      }

      if (!isZero(homeArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) || atMost(Players.getLocal().getWorldLocation().distanceTo(anchorPoint), ints[1])) {
        AccBuilderEasyClues.status = strs[ints[81]];
        Movement.walkTo(new WorldPoint(ints[58], ints[59], ints[4]));
        Time.sleepTicks(ints[3]);
      }

      NPC bankerNpc = NPCs.getNearest(new int[]{ints[82]});
      if (isZero(Inventory.contains(new int[]{ints[60]}) ? 1 : 0)) {
        if (isNonZero(northPlayerArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && nonNull(bankerNpc) && isNonZero(northNpcArea.contains(bankerNpc.getWorldLocation()) ? 1 : 0)) {
          Time.sleepTicks(ints[24]);

          while (greaterThan(Players.getLocal().getWorldLocation().distanceTo(routePointA), ints[3]) && isZero(AccBuilderEasyClues.stopped ? 1 : 0)) {
            AccBuilderEasyClues.status = strs[ints[83]];
            Movement.walkTo(routePointA);
            Time.sleepTicks(ints[3]);
          }
        }

        if (isNonZero(westPlayerArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && nonNull(bankerNpc) && isNonZero(westNpcArea.contains(bankerNpc.getWorldLocation()) ? 1 : 0)) {
          while (greaterThan(Players.getLocal().getWorldLocation().distanceTo(routePointB), ints[3]) && isZero(AccBuilderEasyClues.stopped ? 1 : 0)) {
            AccBuilderEasyClues.status = strs[ints[84]];
            Movement.walkTo(routePointB);
            Time.sleepTicks(ints[3]);
          }
        }

        if (isNonZero(eastPlayerArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && nonNull(bankerNpc) && isNonZero(eastNpcArea.contains(bankerNpc.getWorldLocation()) ? 1 : 0)) {
          Time.sleepTicks(ints[18]);

          while (greaterThan(Players.getLocal().getWorldLocation().distanceTo(dropPoint), ints[3]) && isZero(AccBuilderEasyClues.stopped ? 1 : 0)) {
            AccBuilderEasyClues.status = strs[ints[85]];
            Movement.walkTo(dropPoint);
            Time.sleepTicks(ints[3]);
          }
        }

        if (isNonZero(southPlayerArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && nonNull(bankerNpc) && isNonZero(eastNpcArea.contains(bankerNpc.getWorldLocation()) ? 1 : 0)) {
          while (greaterThan(Players.getLocal().getWorldLocation().distanceTo(chestPoint), ints[1]) && isZero(AccBuilderEasyClues.stopped ? 1 : 0)) {
            AccBuilderEasyClues.status = strs[ints[86]];
            Movement.walkTo(chestPoint);
            Time.sleepTicks(ints[3]);
          }
        }

        if (atMost(Players.getLocal().getWorldLocation().distanceTo(chestPoint), ints[12])) {
          AccBuilderEasyClues.status = strs[ints[87]];
          TileObject chestObject = TileObjects.getNearest(new String[]{strs[ints[88]]});

          if (nonNull(chestObject)) {
            chestObject.interact(strs[ints[89]]);
            Time.sleepTicks(ints[1]);
            Widget chestDialog = Widgets.get(ints[23], ints[3]);

            if (nonNull(chestDialog)) {
              chestDialog.interact(strs[ints[90]]);
              chestDialog.interact(ints[4]);
              chestDialog.interact(strs[ints[91]]);
              Keyboard.type(strs[ints[92]]);
            }
          }
        }
      }

      if (isNonZero(Inventory.contains(new int[]{ints[60]}) ? 1 : 0)) {
        if (atMost(Players.getLocal().getWorldLocation().distanceTo(chestPoint), ints[12])) {
          while (greaterThan(Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(ints[93], ints[94], ints[4])), ints[3]) && isZero(AccBuilderEasyClues.stopped ? 1 : 0)) {
            AccBuilderEasyClues.status = strs[ints[95]];
            Movement.walkTo(new WorldPoint(ints[93], ints[94], ints[4]));
            Time.sleepTicks(ints[3]);
          }
        }

        if (atMost(Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(ints[93], ints[94], ints[4])), ints[1])
                && nonNull(bankerNpc)
                && isNonZero(northNpcArea.contains(bankerNpc.getWorldLocation()) ? 1 : 0)) {
          while (greaterThan(Players.getLocal().getWorldLocation().distanceTo(routePointB), ints[3]) && isZero(AccBuilderEasyClues.stopped ? 1 : 0)) {
            AccBuilderEasyClues.status = strs[ints[96]];
            Movement.walkTo(routePointB);
            Time.sleepTicks(ints[3]);
          }
        }
      }
  }
}
