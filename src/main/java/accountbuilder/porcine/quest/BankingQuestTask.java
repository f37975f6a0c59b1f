/*
 * Automates one quest as a series of stages keyed on the value of varp questVarp, and each call to
 * run() rechecks that value. A call may first hand control to a purchase phase, where the banking
 * flag and the bankTasks list are passed to GrandExchangeSeller.runOffers. It then runs
 * skill-gated setup and restocking at the nearest bank, followed by the stage blocks whose
 * conditions hold. Most stage blocks walk toward a tile or area and then act on objects, NPCs or
 * dialog. The static initialiser must fill intConstants before stringTable, and both before any
 * point, area or menu entry is built, because all of them are read from those tables.
 * returnToStart is the shared route back to bankArea for the stages that finish there.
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

import net.runelite.api.NPC;
import net.runelite.api.Prayer;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.Walker;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Prayers;

/**
 * Every field here is static, so all instances share the banking flag, the purchase queue and the
 * counters. getPriority is the method that starts a full run() pass.
 */
public class BankingQuestTask implements ScriptTask {
   /**
    * Integer table filled by initIntTable. Coordinates, item ids, tick waits, thresholds and
    * stringTable indexes are all read from it by position, so changing one entry changes every use
    * of that position.
    */
   private static int[] intConstants;
   /**
    * Holds 78 slots, sized by intConstants[140] and filled by initStringTable. Status texts, the
    * names given to TileObjects, NPCs and TileItems lookups, and interaction verbs are all taken
    * from it.
    */
   private static String[] stringTable;
   /**
    * While true, run() calls GrandExchangeSeller.runOffers before anything else and clears the
    * flag once bankTasks is empty. Within this class it is set only by the restocking checks, and
    * each of them returns right after setting it.
    */
   public static boolean banking = false;
   /**
    * Queue filled by addBankTasks and handed to GrandExchangeSeller.runOffers. run() leaves the
    * purchase phase only when its size drops below 1.
    */
   public static List<ItemTally> bankTasks;
   /**
    * startPoint (2539, 3167) lies inside this rectangle. Reaching startPoint exactly therefore
    * also satisfies the bankArea checks that gate the NPC talks at the pre-quest stage and at
    * stages 6 and 8.
    */
   static WorldArea bankArea;
   /**
    * returnToStart treats this rectangle like bankArea: from inside either one it walks straight
    * to startPoint. The varp 1 to 3 stage does nothing while the player stands in either area.
    */
   static WorldArea southArea;
   // varp id holding the quest progress
   static int questVarp;
   /**
    * Within this class it is assigned in one place only, set to false right after the report at
    * stage 8.
    */
   static boolean inventoryDirty;
   /**
    * Target tile of returnToStart. It counts as reached within 2 tiles, and no route step runs
    * inside that range.
    */
   public static final WorldPoint startPoint;
   /**
    * Stage 5 walks here, until within 2 tiles, before using the object that leads toward
    * targetArea.
    */
   public static final WorldPoint restPoint;
   /**
    * The varp 1 to 3 stage walks here until within 8 tiles and then talks to the NPC.
    */
   public static final WorldPoint meetingPoint;
   public static final WorldPoint spareWaypoint;
   /**
    * Stage 4's first sub-stage treats this tile as reached within 4 tiles.
    */
   public static final WorldPoint firstSearchPoint;
   /**
    * Stage 4's second sub-stage treats this tile as reached within 6 tiles.
    */
   public static final WorldPoint secondSearchPoint;
   /**
    * Stage 4's third sub-stage treats this tile as reached within 6 tiles.
    */
   public static final WorldPoint thirdSearchPoint;
   /**
    * The final sub-stage of stage 4 acts within 2 tiles of this tile.
    */
   public static final WorldPoint puzzlePoint;
   public static final WorldPoint secondSpareWaypoint;
   /**
    * Stage 7 acts within 9 tiles of this tile and walks toward it from farther away.
    */
   public static final WorldPoint fightPoint;
   /**
    * Six dialog entries, taken from stringTable slots 72 to 77. They are passed to every
    * NpcDialogHelper call in run().
    */
   public static String[] menuActions;

   static {
      // Must run first: initStringTable sizes and indexes its array through intConstants, and
      // every field assigned below reads both tables.
      initIntTable();
      initStringTable();
      // WorldPoint takes (x, y, plane). intConstants[1] is 0, so every point built here lies on
      // plane 0.
      startPoint = new WorldPoint(intConstants[112], intConstants[113], intConstants[1]);
      meetingPoint = new WorldPoint(intConstants[114], intConstants[115], intConstants[1]);
      spareWaypoint = new WorldPoint(intConstants[116], intConstants[117], intConstants[1]);
      firstSearchPoint = new WorldPoint(intConstants[118], intConstants[119], intConstants[1]);
      secondSearchPoint = new WorldPoint(intConstants[120], intConstants[121], intConstants[1]);
      thirdSearchPoint = new WorldPoint(intConstants[122], intConstants[123], intConstants[1]);
      puzzlePoint = new WorldPoint(intConstants[124], intConstants[125], intConstants[1]);
      // Shares x 2510 with puzzlePoint through intConstants[124]; only y differs, 3250 against
      // 3209.
      restPoint = new WorldPoint(intConstants[124], intConstants[126], intConstants[1]);
      secondSpareWaypoint = new WorldPoint(intConstants[127], intConstants[54], intConstants[1]);
      fightPoint = new WorldPoint(intConstants[128], intConstants[129], intConstants[1]);
      bankTasks = new ArrayList<>();
      // Length 6 comes from intConstants[13]. The next six lines fill indexes 0, 1, 2, 3, 4 and 5
      // through intConstants[1], [0], [4], [6], [7] and [16], so no slot is left null.
      menuActions = new String[intConstants[13]];
      menuActions[intConstants[1]] = stringTable[intConstants[130]];
      menuActions[intConstants[0]] = stringTable[intConstants[131]];
      menuActions[intConstants[4]] = stringTable[intConstants[132]];
      menuActions[intConstants[6]] = stringTable[intConstants[133]];
      menuActions[intConstants[7]] = stringTable[intConstants[134]];
      menuActions[intConstants[16]] = stringTable[intConstants[135]];
      // Resolves to varp 111. isValid and every stage check in run() read this id through
      // TaskHelper.getVarpValue.
      questVarp = intConstants[136];
      // WorldArea arguments are (x, y, width, height, plane). This one spans x 2538 to 2547 and y
      // 3167 to 3172.
      bankArea = new WorldArea(intConstants[137], intConstants[113], intConstants[21], intConstants[13], intConstants[1]);
      // Spans x 2513 to 2531 and y 3161 to 3175 on plane 0.
      southArea = new WorldArea(intConstants[138], intConstants[139], intConstants[48], intConstants[30], intConstants[1]);
   }

   @Override
   public String getLabel() {
      // The label is the stringTable slot at index 69.
      return stringTable[intConstants[109]];
   }

   /**
    * These one-line predicates each wrap a single comparison. run() turns booleans into 1 or 0
    * before passing them in, so isZero(x ? 1 : 0) means not x and isNonZero(x ? 1 : 0) means x.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNotEqual(int first, int second) {
      return first != second;
   }

   private static boolean isAtMost(int first, int second) {
      return first <= second;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   @Override
   public int getPriority() {
      try {
         // Asking for the priority runs a full quest pass as a side effect. An exception from
         // run() is caught, and 100 (intConstants[108]) is returned on both paths.
         run();
      } catch (Exception exception) {
         return intConstants[108];
      }

      return intConstants[108];
   }

   private static boolean isSameObject(Object first, Object second) {
      return first == second;
   }

   private static boolean isGreater(int first, int second) {
      return first > second;
   }

   /**
    * Set to 0 on every call at stage 4 and raised to 1 after the stage 8 report, so that report
    * runs once between visits to stage 4.
    */
   static int cycleCount;

   private static int compareDoubles(double first, double second) {
      // Returns -1, 0 or 1. If either value is NaN, both comparisons are false and the result is
      // 1, so the hitpoints check in run() treats NaN as not below 50.
      return first < second?-1:(first == second?0:1);
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   @Override
   public boolean isEnabled() {
      // intConstants[1] is 0, so this returns false.
      return intConstants[1] != 0;
   }

   /**
    * Turns one Base64 string into plain text, or into null if anything fails. initStringTable uses
    * it for some slots.
    */
   private static String decryptDes(String encoded, String key) {
      try {
         // The key bytes are the digest of the key text, cut or zero-padded to 8 bytes
         // (intConstants[20]) by Arrays.copyOf, which is the DES key length. intConstants[4] is 2,
         // the value of Cipher.DECRYPT_MODE.
         SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), intConstants[20]), "DES");
         Cipher cipher = Cipher.getInstance("DES");
         cipher.init(intConstants[4], keySpec);
         // The input is Base64 text, and the decrypted bytes are read as UTF-8.
         return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      } catch (Exception exception) {
         // Any failure, including bad Base64 or bad padding, is printed and becomes a null table
         // slot instead of stopping class initialisation.
         exception.printStackTrace();
         return null;
      }
   }

   private static boolean isLess(int first, int second) {
      return first < second;
   }

   // true only when every required supply is in the inventory
   private static boolean hasRequiredItems() {
      int[] requiredItems = new int[]{intConstants[14], intConstants[12], intConstants[15]};
      // Checks ids 8007, 1511 and 2434 in that order and returns at the first one missing. Only
      // presence is tested: a single 1511 counts, even though restocking withdraws 6.
      for(int index = intConstants[1]; isLess(index, requiredItems.length); ++index) {
         if(isZero(Inventory.contains(new int[]{requiredItems[index]}) ? 1 : 0)) {
            return false;
         }
      }

      return true;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * Makes one pass along the route to startPoint. The run() stages call it whenever the player is
    * outside bankArea.
    */
   private static void returnToStart() {
      // Does nothing within 2 tiles of startPoint. Otherwise each step below rereads the player
      // position, so a move made by one step can let a later step act in the same call.
      if(isGreater(Players.getLocal().getWorldLocation().distanceTo(startPoint), intConstants[4])) {
         AccBuilderEasyClues.status = stringTable[intConstants[89]];
         // A rectangle from (2402, 3056), 230 by 154 tiles. Being outside it is what triggers use
         // of the equipped ring below.
         WorldArea regionArea = new WorldArea(intConstants[90], intConstants[91], intConstants[92], intConstants[93], intConstants[1]);
         new WorldPoint(intConstants[94], intConstants[95], intConstants[1]);
         // Two small rectangles: (2519, 3154) at 19 by 4, and (2514, 3156) at 8 by 5. Standing in
         // either one switches from path stepping to using the object at stringTable slot 67.
         WorldArea obstacleSideA = new WorldArea(intConstants[96], intConstants[97], intConstants[35], intConstants[7], intConstants[1]);
         WorldArea obstacleSideB = new WorldArea(intConstants[98], intConstants[99], intConstants[20], intConstants[16], intConstants[1]);
         // Any open dialog is closed first, so the ring, walk and object steps start with no
         // dialog showing.
         if(isNonZero(Dialog.isOpen() ? 1 : 0)) {
            Dialog.close();
         }

         if(isZero(regionArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            // Equipment.getFirst picks whichever equipped item matches ItemIds.RINGS_OF_WEALTH and
            // uses it with the verb in slot 66. The code then waits 5 ticks before the checks
            // below reread the position.
            Equipment.getFirst(ItemIds.RINGS_OF_WEALTH).interact(stringTable[intConstants[100]]);
            Time.sleepTicks(intConstants[16]);
         }

         // Outside TravelRoutes.travelArea, the first move is to walk toward
         // TravelRoutes.travelEntry.
         if(isZero(TravelRoutes.travelArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            Movement.walkTo(TravelRoutes.travelEntry);
         }

         // Path stepping applies only inside travelArea and outside all four named rectangles.
         // Once the player enters any of them, the more specific steps below take over.
         if(isNonZero(TravelRoutes.travelArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(obstacleSideA.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(obstacleSideB.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(bankArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(southArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            Walker.stepAlong(List.of(TravelRoutes.pathPoints));
            Time.sleepTicks(intConstants[0]);
         }

         // Either obstacle rectangle triggers the same object interaction with the verb in slot
         // 68, followed by a 4-tick wait.
         if(!isZero(obstacleSideA.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) || isNonZero(obstacleSideB.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            TileObjects.getNearest(new String[]{stringTable[intConstants[101]]}).interact(stringTable[intConstants[102]]);
            Time.sleepTicks(intConstants[7]);
         }

         // Last leg: from bankArea or southArea, walk straight to startPoint while still more than
         // 2 tiles away. For example, at (2545, 3170) the distance is max(6, 3) = 6, so the walk
         // runs.
         if((!isZero(bankArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) || isNonZero(southArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) && isGreater(Players.getLocal().getWorldLocation().distanceTo(startPoint), intConstants[4])) {
            Movement.walkTo(startPoint);
            Time.sleepTicks(intConstants[0]);
         }

      }
   }

   @Override
   public boolean isValid() {
      // True once the quest varp reaches 9 (intConstants[25]) or more.
      return isAtLeast(TaskHelper.getVarpValue(questVarp), intConstants[25]);
   }

   private static void initStringTable() {
      // 78 slots. Each assignment below picks one of three decoders and a slot through an
      // intConstants index, and any slot not assigned stays null.
      stringTable = new String[intConstants[140]];
      stringTable[intConstants[1]] = decodeXor("", "");
      stringTable[intConstants[0]] = decryptDesEmptyKey("", "");
      stringTable[intConstants[4]] = decodeXor("", "");
      stringTable[intConstants[6]] = decryptDesEmptyKey("", "");
      stringTable[intConstants[7]] = decryptDesEmptyKey("", "");
      stringTable[intConstants[16]] = decodeXor("", "");
      stringTable[intConstants[13]] = decryptDes("", "");
      stringTable[intConstants[17]] = decryptDesEmptyKey("", "");
      stringTable[intConstants[20]] = decryptDesEmptyKey("", "");
      stringTable[intConstants[25]] = decodeXor("", "");
      stringTable[intConstants[21]] = decryptDesEmptyKey("", "");
      stringTable[intConstants[27]] = decodeXor("", "");
      stringTable[intConstants[28]] = decodeXor("", "");
      stringTable[intConstants[2]] = decryptDes("", "");
      stringTable[intConstants[29]] = decodeXor("", "");
      stringTable[intConstants[30]] = decryptDesEmptyKey("", "");
      stringTable[intConstants[31]] = decryptDesEmptyKey("", "");
      stringTable[intConstants[32]] = decryptDes("", "");
      stringTable[intConstants[33]] = decodeXor("", "");
      stringTable[intConstants[35]] = decryptDes("", "");
      stringTable[intConstants[36]] = decryptDes("", "");
      stringTable[intConstants[38]] = decryptDes("", "");
      stringTable[intConstants[39]] = decodeXor("", "");
      stringTable[intConstants[40]] = decodeXor("", "");
      stringTable[intConstants[41]] = decryptDes("", "");
      stringTable[intConstants[42]] = decryptDesEmptyKey("", "");
      stringTable[intConstants[43]] = decryptDesEmptyKey("", "");
      stringTable[intConstants[45]] = decodeXor("", "");
      stringTable[intConstants[46]] = decryptDesEmptyKey("", "");
      stringTable[intConstants[47]] = decryptDes("", "");
      stringTable[intConstants[48]] = decryptDesEmptyKey("", "");
      stringTable[intConstants[55]] = decodeXor("", "");
      stringTable[intConstants[56]] = decryptDesEmptyKey("", "");
      stringTable[intConstants[57]] = decryptDesEmptyKey("", "");
      stringTable[intConstants[60]] = decodeXor("", "");
      stringTable[intConstants[61]] = decodeXor("", "");
      stringTable[intConstants[62]] = decryptDesEmptyKey("", "");
      stringTable[intConstants[63]] = decryptDes("", "");
      stringTable[intConstants[64]] = decryptDesEmptyKey("", "");
      stringTable[intConstants[65]] = decodeXor("", "");
      stringTable[intConstants[66]] = decryptDes("", "");
      stringTable[intConstants[67]] = decodeXor("", "");
      stringTable[intConstants[68]] = decryptDes("", "");
      stringTable[intConstants[69]] = decryptDes("", "");
      stringTable[intConstants[70]] = decryptDesEmptyKey("", "");
      stringTable[intConstants[3]] = decodeXor("", "");
      stringTable[intConstants[71]] = decryptDesEmptyKey("", "");
      stringTable[intConstants[72]] = decryptDesEmptyKey("", "");
      stringTable[intConstants[73]] = decodeXor("", "");
      stringTable[intConstants[74]] = decodeXor("", "");
      stringTable[intConstants[24]] = decryptDes("", "");
      stringTable[intConstants[75]] = decryptDesEmptyKey("", "");
      stringTable[intConstants[76]] = decodeXor("", "");
      stringTable[intConstants[77]] = decryptDesEmptyKey("", "");
      stringTable[intConstants[78]] = decodeXor("", "");
      stringTable[intConstants[79]] = decryptDes("", "");
      stringTable[intConstants[80]] = decryptDesEmptyKey("", "");
      stringTable[intConstants[81]] = decryptDes("", "");
      stringTable[intConstants[82]] = decryptDes("", "");
      stringTable[intConstants[83]] = decryptDesEmptyKey("", "");
      stringTable[intConstants[84]] = decryptDes("", "");
      stringTable[intConstants[85]] = decodeXor("", "");
      stringTable[intConstants[86]] = decryptDes("", "");
      stringTable[intConstants[87]] = decodeXor("", "");
      stringTable[intConstants[88]] = decryptDes("", "");
      stringTable[intConstants[89]] = decryptDes("", "");
      stringTable[intConstants[100]] = decryptDesEmptyKey("", "");
      stringTable[intConstants[101]] = decryptDesEmptyKey("", "");
      stringTable[intConstants[102]] = decryptDesEmptyKey("", "");
      stringTable[intConstants[109]] = decryptDes("", "");
      stringTable[intConstants[110]] = decryptDes("", "");
      stringTable[intConstants[111]] = decryptDes("", "");
      stringTable[intConstants[130]] = decryptDes("", "");
      stringTable[intConstants[131]] = decryptDesEmptyKey("", "");
      stringTable[intConstants[132]] = decryptDes("", "");
      stringTable[intConstants[133]] = decryptDesEmptyKey("", "");
      stringTable[intConstants[134]] = decryptDesEmptyKey("", "");
      stringTable[intConstants[135]] = decodeXor("", "");
   }

   private static boolean isAtLeast(int first, int second) {
      return first >= second;
   }

   // queues purchases for every supply the bank is missing or short of
   private static void addBankTasks() {
      // Appends to bankTasks without clearing it, so a second call before the queue is consumed
      // adds every qualifying entry again. In each labeled block, break skips the add.
      l1: {
         // Queues 6 of item 1511 when it is absent or fewer than 6 are banked. With 4 banked it
         // still queues the full 6, not the shortfall.
         if(isNonZero(Bank.contains(new int[]{intConstants[12]}) ? 1 : 0)) {
            if(!isNonZero(Bank.contains(new int[]{intConstants[12]}) ? 1 : 0) || !isLess(Bank.getFirst(new int[]{intConstants[12]}).getQuantity(), intConstants[13])) {
               break l1;
            }
         }

         bankTasks.add(new ItemTally(intConstants[12], intConstants[13], intConstants[103]));
      }

      // Matches by name, not id. Nothing is queued if any bank item name, lowercased, contains
      // slot 70. Otherwise 5 of item 11980 are queued, with 25000 as the third argument.
      if(isZero(Bank.contains(item -> item.getName().toLowerCase().contains(stringTable[intConstants[110]])) ? 1 : 0)) {
         bankTasks.add(new ItemTally(intConstants[104], intConstants[16], intConstants[105]));
      }

      // Item 2434 is handled in two cases. If it is present with fewer than 4, only the shortfall
      // is queued (1 banked gives 3). The absent case further down queues all 4, with 15000 as the
      // third argument in both.
      if(isNonZero(Bank.contains(new int[]{intConstants[15]}) ? 1 : 0)) {
         if(isLess(Bank.getFirst(new int[]{intConstants[15]}).getQuantity(), intConstants[7])) {
            bankTasks.add(new ItemTally(intConstants[15], intConstants[7] - Bank.getFirst(new int[]{intConstants[15]}).getQuantity(), intConstants[106]));
         }
      }

      l2: {
         // Items 557, 558 and 554 follow the same rule in turn. Each queues 1000 when absent or
         // below 1000, with 10 as the third argument, so 600 banked still queues 1000.
         if(isNonZero(Bank.contains(new int[]{intConstants[10]}) ? 1 : 0)) {
            if(!isNonZero(Bank.contains(new int[]{intConstants[10]}) ? 1 : 0) || !isLess(Bank.getFirst(new int[]{intConstants[10]}).getQuantity(), intConstants[9])) {
               break l2;
            }
         }

         bankTasks.add(new ItemTally(intConstants[10], intConstants[9], intConstants[21]));
      }

      l3: {
         if(isNonZero(Bank.contains(new int[]{intConstants[8]}) ? 1 : 0)) {
            if(!isNonZero(Bank.contains(new int[]{intConstants[8]}) ? 1 : 0) || !isLess(Bank.getFirst(new int[]{intConstants[8]}).getQuantity(), intConstants[9])) {
               break l3;
            }
         }

         bankTasks.add(new ItemTally(intConstants[8], intConstants[9], intConstants[21]));
      }

      l4: {
         if(isNonZero(Bank.contains(new int[]{intConstants[11]}) ? 1 : 0)) {
            if(!isNonZero(Bank.contains(new int[]{intConstants[11]}) ? 1 : 0) || !isLess(Bank.getFirst(new int[]{intConstants[11]}).getQuantity(), intConstants[9])) {
               break l4;
            }
         }

         bankTasks.add(new ItemTally(intConstants[11], intConstants[9], intConstants[21]));
      }

      if(isZero(Bank.contains(new int[]{intConstants[15]}) ? 1 : 0)) {
         bankTasks.add(new ItemTally(intConstants[15], intConstants[7], intConstants[106]));
      }

      l5: {
         // Item 12625 uses 4 as both threshold and amount. Its third argument comes from
         // DialogConstants.itemPrice instead of the table.
         if(isNonZero(Bank.contains(new int[]{intConstants[18]}) ? 1 : 0)) {
            if(!isLess(Bank.getFirst(new int[]{intConstants[18]}).getQuantity(), intConstants[7])) {
               break l5;
            }
         }

         bankTasks.add(new ItemTally(intConstants[18], intConstants[7], DialogConstants.itemPrice));
      }

      l6: {
         // Item 8007 is queued when absent or below 15, but the amount queued is 40, with 900 as
         // the third argument. For example, 14 banked leads to 40 more.
         if(isNonZero(Bank.contains(new int[]{intConstants[14]}) ? 1 : 0)) {
            if(!isNonZero(Bank.contains(new int[]{intConstants[14]}) ? 1 : 0) || !isLess(Bank.getFirst(new int[]{intConstants[14]}).getQuantity(), intConstants[30])) {
               break l6;
            }
         }

         bankTasks.add(new ItemTally(intConstants[14], intConstants[66], intConstants[107]));
      }

   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Each call is a single pass: the purchase phase when banking is set, then every block whose
    * condition holds, in source order. Several blocks can act in one call, because the varp and
    * the player position are reread before each block.
    */
   public static void run() {
      // Because banking is read again just below, clearing it here lets the quest logic run in the
      // same call.
      if(isNonZero(banking ? 1 : 0)) {
         GrandExchangeSeller.runOffers(bankTasks);
         if(isLess(bankTasks.size(), intConstants[0])) {
            System.out.println(stringTable[intConstants[1]]);
            banking = intConstants[1] != 0;
         }
      }

      if(isZero(banking ? 1 : 0)) {
         // The skill gates run on every call. Below magic 13, PrayerSwitcher.runTask runs. At
         // magic 13 or more with prayer below 45, BankingScript.execute runs. At prayer 45 or
         // more, any burning amulet carried is used. The later quest stages are not gated on these
         // levels.
         if(isLess(Skills.getLevel(Skill.MAGIC), intConstants[2])) {
            PrayerSwitcher.runTask();
         }

         if(isAtLeast(Skills.getLevel(Skill.MAGIC), intConstants[2]) && isLess(Skills.getLevel(Skill.PRAYER), intConstants[3])) {
            BankingScript.execute();
         }

         if(isAtLeast(Skills.getLevel(Skill.PRAYER), intConstants[3]) && isNonZero(Inventory.contains(ItemIds.BURNING_AMULETS) ? 1 : 0)) {
            Inventory.getFirst(ItemIds.BURNING_AMULETS).interact(stringTable[intConstants[0]]);
         }

         // Restocking happens only before the quest starts (varp below 1) and only once both skill
         // levels are met. It is triggered by a missing required item.
         if(isZero(hasRequiredItems() ? 1 : 0) && isLess(TaskHelper.getVarpValue(questVarp), intConstants[0]) && isAtLeast(Skills.getLevel(Skill.MAGIC), intConstants[2]) && isAtLeast(Skills.getLevel(Skill.PRAYER), intConstants[3])) {
            BankLocation nearestBank = BankLocation.getNearest();
            // Every use of BankLocation.getNearest is null-checked. Walking and banking are
            // separate ifs, so arriving at the bank lets the banking branch run in the same call.
            if(isNotNull(nearestBank) && isZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
               AccBuilderEasyClues.status = stringTable[intConstants[4]];
               BankRoutines.walkToBank(nearestBank);
            }

            if(isNotNull(nearestBank) && isNonZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
               if(isZero(Bank.isOpen() ? 1 : 0)) {
                  BankRoutines.openBank();
                  // Waits up to 5000 ms (intConstants[5]) for the bank to open. If it is still
                  // closed, the rest of the branch waits for a later call.
                  Time.sleepUntil(Bank::isOpen, intConstants[5]);
               }

               if(isNonZero(Bank.isOpen() ? 1 : 0)) {
                  AccBuilderEasyClues.status = stringTable[intConstants[6]];
                  // Both the inventory and the equipment are banked, so the withdrawals below
                  // start with an empty inventory and nothing worn.
                  if(isPositive(Inventory.getAll().size())) {
                     Bank.depositInventory();
                     Time.sleepTicks(intConstants[7]);
                  }

                  if(isPositive(Equipment.getAll().size())) {
                     Bank.depositEquipment();
                     Time.sleepTicks(intConstants[4]);
                  }

                  // Each of the next four checks fires only when its item is banked but short:
                  // 558, 557 and 554 below 1000, or 1511 below 6. It then fills the queue, enters
                  // the purchase phase and returns, skipping the rest of run().
                  if(isNonZero(Bank.contains(new int[]{intConstants[8]}) ? 1 : 0) && !isAtLeast(Bank.getFirst(new int[]{intConstants[8]}).getQuantity(), intConstants[9])) {
                     addBankTasks();
                     System.out.println(stringTable[intConstants[7]]);
                     banking = intConstants[0] != 0;
                     return;
                  }

                  if(isNonZero(Bank.contains(new int[]{intConstants[10]}) ? 1 : 0) && !isAtLeast(Bank.getFirst(new int[]{intConstants[10]}).getQuantity(), intConstants[9])) {
                     addBankTasks();
                     System.out.println(stringTable[intConstants[7]]);
                     banking = intConstants[0] != 0;
                     return;
                  }

                  if(isNonZero(Bank.contains(new int[]{intConstants[11]}) ? 1 : 0) && !isAtLeast(Bank.getFirst(new int[]{intConstants[11]}).getQuantity(), intConstants[9])) {
                     addBankTasks();
                     System.out.println(stringTable[intConstants[7]]);
                     banking = intConstants[0] != 0;
                     return;
                  }

                  if(isNonZero(Bank.contains(new int[]{intConstants[12]}) ? 1 : 0) && isLess(Bank.getFirst(new int[]{intConstants[12]}).getQuantity(), intConstants[13])) {
                     addBankTasks();
                     System.out.println(stringTable[intConstants[7]]);
                     banking = intConstants[0] != 0;
                     return;
                  }

                  // Fallback for the case where TaskHelper.containsAnyInBank returns false for
                  // these six ids. An absent item never reaches the four checks above, because
                  // they need the item present.
                  if(isZero(TaskHelper.containsAnyInBank(new int[]{intConstants[14], intConstants[12], intConstants[15], intConstants[11], intConstants[10], intConstants[8]}) ? 1 : 0)) {
                     addBankTasks();
                     System.out.println(stringTable[intConstants[16]]);
                     banking = intConstants[0] != 0;
                     return;
                  }

                  // Blocks here, one tick per round, until MenuHelper.isKitEquipped returns true.
                  // The loop has no timeout.
                  while(isZero(MenuHelper.isKitEquipped() ? 1 : 0)) {
                     MenuHelper.tick();
                     Time.sleepTicks(intConstants[0]);
                  }

                  // The bank is checked again after the loop and, if closed, reopened with a fixed
                  // 6-tick wait rather than a condition.
                  if(isZero(Bank.isOpen() ? 1 : 0)) {
                     BankRoutines.openBank();
                     Time.sleepTicks(intConstants[13]);
                  }

                  if(isNonZero(TaskHelper.containsAnyInBank(new int[]{intConstants[14], intConstants[12], intConstants[15], intConstants[18], intConstants[11], intConstants[10], intConstants[8]}) ? 1 : 0)) {
                     // Withdraws 4 of item 12625, rings until 1 is held, 6 of 1511, 8 of 379, 3 of
                     // 2434 and 10 of 8007.
                     BankRoutines.withdrawItem(intConstants[18], intConstants[7]);
                     BankRoutines.withdrawUntilStocked(ItemIds.RINGS_OF_WEALTH, intConstants[0]);
                     BankRoutines.withdrawItem(intConstants[12], intConstants[13]);
                     BankRoutines.withdrawItem(intConstants[19], intConstants[20]);
                     BankRoutines.withdrawItem(intConstants[15], intConstants[6]);
                     BankRoutines.withdrawItem(intConstants[14], intConstants[21]);
                     // Items 558 and 554 are withdrawn in bulk, 500 and 1500, only when none is in
                     // the inventory yet. The code then waits up to 5000 ms for them to appear.
                     if(isNonZero(Bank.contains(new int[]{intConstants[8]}) ? 1 : 0) && isLess(Inventory.getCount(new int[]{intConstants[8]}), intConstants[0])) {
                        Bank.withdraw(intConstants[8], intConstants[22], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(intConstants[0]);
                        Time.sleepUntil(() -> {
                           return isPositive(Inventory.getCount(new int[]{intConstants[8]}));
                        }, intConstants[5]);
                     }

                     if(isNonZero(Bank.contains(new int[]{intConstants[11]}) ? 1 : 0) && isLess(Inventory.getCount(new int[]{intConstants[11]}), intConstants[0])) {
                        Bank.withdraw(intConstants[11], intConstants[23], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(intConstants[0]);
                        Time.sleepUntil(() -> {
                           return isPositive(Inventory.getCount(new int[]{intConstants[11]}));
                        }, intConstants[5]);
                     }

                     if(isLess(Skills.getLevel(Skill.MAGIC), intConstants[2])) {
                        BankRoutines.withdrawItem(intConstants[10], intConstants[22]);
                     }
                  }
               }
            }
         }

         // Uses the first stamina potion carried when run energy is below 50 (intConstants[24]).
         if(isNonZero(Inventory.contains(ItemIds.STAMINA_POTIONS) ? 1 : 0) && isLess(Movement.getRunEnergy(), intConstants[24])) {
            Inventory.getFirst(ItemIds.STAMINA_POTIONS).interact(stringTable[intConstants[13]]);
            Time.sleepTicks(intConstants[0]);
         }

         // Below 50 percent hitpoints, the first item 379 carried is used with the verb in slot 7.
         // Nothing happens if none is carried.
         if(isNegative(compareDoubles(TaskHelper.getHitpointsPercent(), 50.0))) {
            if(isNonZero(Inventory.contains(new int[]{intConstants[19]}) ? 1 : 0)) {
               Inventory.getFirst(new int[]{intConstants[19]}).interact(stringTable[intConstants[17]]);
               Time.sleepTicks(intConstants[0]);
            }
         }

         // With supplies ready and the varp still below 1, the player is routed into bankArea and
         // then talks to the NPC in slot 8.
         if(isNonZero(hasRequiredItems() ? 1 : 0) && isLess(TaskHelper.getVarpValue(questVarp), intConstants[0])) {
            if(isZero(bankArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
               returnToStart();
            }

            if(isNonZero(bankArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
               NpcDialogHelper.talkToNpc(stringTable[intConstants[20]], menuActions);
            }
         }

         // The first two tests are double negatives. Together with the third, the block runs for
         // varp 1, 2 or 3, and only while the player is outside both bankArea and southArea.
         if((!isNotEqual(TaskHelper.getVarpValue(questVarp), intConstants[0]) || !isNotEqual(TaskHelper.getVarpValue(questVarp), intConstants[4]) || isEqual(TaskHelper.getVarpValue(questVarp), intConstants[6])) && isZero(bankArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(southArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            // Walking is skipped while a dialog is open. Within 8 tiles, the NPC talk runs
            // instead.
            if(isGreater(Players.getLocal().getWorldLocation().distanceTo(meetingPoint), intConstants[20]) && isZero(Dialog.isOpen() ? 1 : 0)) {
               AccBuilderEasyClues.status = stringTable[intConstants[25]];
               Movement.walkTo(meetingPoint);
               Time.sleepTicks(intConstants[0]);
            }

            if(isAtMost(Players.getLocal().getWorldLocation().distanceTo(meetingPoint), intConstants[20])) {
               NpcDialogHelper.talkToNpc(stringTable[intConstants[21]], menuActions);
            }
         }

         if(isEqual(TaskHelper.getVarpValue(questVarp), intConstants[7])) {
            // Reaching stage 4 resets cycleCount, which re-arms the single report made at stage 8.
            cycleCount = intConstants[1];
            // Varbits 600, 599 and 601 form a chain. Each sub-stage runs only while its own bit is
            // 0 and every earlier bit is 1, so at most one sub-stage acts for a given set of bit
            // values.
            if(isZero(Vars.getBit(intConstants[26]))) {
               if(isGreater(Players.getLocal().getWorldLocation().distanceTo(firstSearchPoint), intConstants[7])) {
                  AccBuilderEasyClues.status = stringTable[intConstants[27]];
                  Movement.walkTo(firstSearchPoint);
                  Time.sleepTicks(intConstants[0]);
               }

               if(isAtMost(Players.getLocal().getWorldLocation().distanceTo(firstSearchPoint), intConstants[7])) {
                  TileObject nearestObject = TileObjects.getNearest(new String[]{stringTable[intConstants[28]]});
                  // If the first named object offers the checked action, another named object is
                  // used first, with a 3-tick wait. The NPC talk then happens only when a third
                  // object lacks its checked action.
                  if(isNonZero(nearestObject.hasAction(new String[]{stringTable[intConstants[2]]}) ? 1 : 0)) {
                     TileObjects.getNearest(new String[]{stringTable[intConstants[29]]}).interact(stringTable[intConstants[30]]);
                     Time.sleepTicks(intConstants[6]);
                  }

                  TileObject otherObject = TileObjects.getNearest(new String[]{stringTable[intConstants[31]]});
                  if(isZero(otherObject.hasAction(new String[]{stringTable[intConstants[32]]}) ? 1 : 0)) {
                     NpcDialogHelper.talkToNpc(stringTable[intConstants[33]], menuActions);
                  }
               }
            }

            if(isEqual(Vars.getBit(intConstants[26]), intConstants[0]) && isZero(Vars.getBit(intConstants[34]))) {
               if(isGreater(Players.getLocal().getWorldLocation().distanceTo(secondSearchPoint), intConstants[13])) {
                  AccBuilderEasyClues.status = stringTable[intConstants[35]];
                  Movement.walkTo(secondSearchPoint);
                  Time.sleepTicks(intConstants[0]);
               }

               if(isAtMost(Players.getLocal().getWorldLocation().distanceTo(secondSearchPoint), intConstants[13])) {
                  NpcDialogHelper.talkToNpc(stringTable[intConstants[36]], menuActions);
               }
            }

            if(isEqual(Vars.getBit(intConstants[26]), intConstants[0]) && isEqual(Vars.getBit(intConstants[34]), intConstants[0]) && isZero(Vars.getBit(intConstants[37]))) {
               if(isGreater(Players.getLocal().getWorldLocation().distanceTo(thirdSearchPoint), intConstants[13])) {
                  AccBuilderEasyClues.status = stringTable[intConstants[38]];
                  Movement.walkTo(thirdSearchPoint);
                  Time.sleepTicks(intConstants[0]);
               }

               if(isAtMost(Players.getLocal().getWorldLocation().distanceTo(thirdSearchPoint), intConstants[13])) {
                  NpcDialogHelper.talkToNpc(stringTable[intConstants[39]], menuActions);
               }
            }

            if(isEqual(Vars.getBit(intConstants[26]), intConstants[0]) && isEqual(Vars.getBit(intConstants[34]), intConstants[0]) && isEqual(Vars.getBit(intConstants[37]), intConstants[0])) {
               // With all three bits at 1, the player closes to within 2 tiles of puzzlePoint.
               // Whenever no dialog is open, the player uses the object in slot 25 with the verb
               // in slot 26.
               if(isGreater(Players.getLocal().getWorldLocation().distanceTo(puzzlePoint), intConstants[4])) {
                  AccBuilderEasyClues.status = stringTable[intConstants[40]];
                  Movement.walkTo(puzzlePoint);
                  Time.sleepTicks(intConstants[0]);
               }

               if(isAtMost(Players.getLocal().getWorldLocation().distanceTo(puzzlePoint), intConstants[4])) {
                  AccBuilderEasyClues.status = stringTable[intConstants[41]];
                  if(isZero(Dialog.isOpen() ? 1 : 0)) {
                     TileObjects.getNearest(new String[]{stringTable[intConstants[42]]}).interact(stringTable[intConstants[43]]);
                     Time.sleepTicks(intConstants[6]);
                  }

                  // the option to choose depends on this varbit
                  int answerBit = Vars.getBit(intConstants[44]);
                  // An option is chosen only while the dialog shows options. Varbit values 0 to 3
                  // pick stringTable slots 27 to 30 in turn, so 2 picks slot 29. Any other value
                  // is printed, but nothing is chosen.
                  if(isZero(Dialog.getOptions().isEmpty() ? 1 : 0)) {
                     System.out.println("" + answerBit);
                     if(isZero(answerBit)) {
                        Dialog.chooseOption(new String[]{stringTable[intConstants[45]]});
                     }

                     if(isEqual(answerBit, intConstants[0])) {
                        Dialog.chooseOption(new String[]{stringTable[intConstants[46]]});
                     }

                     if(isEqual(answerBit, intConstants[4])) {
                        Dialog.chooseOption(new String[]{stringTable[intConstants[47]]});
                     }

                     if(isEqual(answerBit, intConstants[6])) {
                        Dialog.chooseOption(new String[]{stringTable[intConstants[48]]});
                     }

                     Time.sleepTicks(intConstants[4]);
                  }
               }
            }
         }

         if(isEqual(TaskHelper.getVarpValue(questVarp), intConstants[16])) {
            // Stage 5. targetArea spans x 2505 to 2511 and y 3254 to 3258, which lies inside
            // firstArea (x 2500 to 2511, y 3254 to 3259).
            WorldArea targetArea = new WorldArea(intConstants[49], intConstants[50], intConstants[17], intConstants[16], intConstants[1]);
            // Planes 0 and 1 are handled by separate blocks, chosen by the player's current plane.
            if(isZero(Players.getLocal().getWorldLocation().getPlane())) {
               WorldArea firstArea = new WorldArea(intConstants[51], intConstants[50], intConstants[28], intConstants[13], intConstants[1]);
               WorldArea secondArea = new WorldArea(intConstants[51], intConstants[52], intConstants[7], intConstants[16], intConstants[1]);
               WorldArea thirdArea = new WorldArea(intConstants[53], intConstants[54], intConstants[7], intConstants[4], intConstants[1]);
               WorldArea fourthArea = new WorldArea(intConstants[53], intConstants[52], intConstants[6], intConstants[6], intConstants[1]);
               // Walks to restPoint only when more than 2 tiles away and outside all four areas,
               // so standing anywhere in those areas stops the walk.
               if(isGreater(Players.getLocal().getWorldLocation().distanceTo(restPoint), intConstants[4]) && isZero(firstArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(secondArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(thirdArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(fourthArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                  AccBuilderEasyClues.status = stringTable[intConstants[55]];
                  Movement.walkTo(restPoint);
                  Time.sleepTicks(intConstants[0]);
               }

               // Near restPoint but still outside targetArea, the player uses the object in slot
               // 32 with the verb in slot 33.
               if(isAtMost(Players.getLocal().getWorldLocation().distanceTo(restPoint), intConstants[4]) && isZero(targetArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                  TileObjects.getNearest(new String[]{stringTable[intConstants[56]]}).interact(stringTable[intConstants[57]]);
                  Time.sleepTicks(intConstants[4]);
               }

               if(isNonZero(targetArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                  // Inside targetArea, the player first closes to within 2 tiles of (2507, 3257).
                  // The player then tests two objects in the same way as at the first search
                  // point.
                  if(isGreater(Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(intConstants[58], intConstants[59], intConstants[1])), intConstants[4])) {
                     Movement.walkTo(new WorldPoint(intConstants[58], intConstants[59], intConstants[1]));
                     Time.sleepTicks(intConstants[0]);
                  }

                  if(isAtMost(Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(intConstants[58], intConstants[59], intConstants[1])), intConstants[4])) {
                     TileObject nearestObject = TileObjects.getNearest(new String[]{stringTable[intConstants[60]]});
                     if(isNonZero(nearestObject.hasAction(new String[]{stringTable[intConstants[61]]}) ? 1 : 0)) {
                        TileObjects.getNearest(new String[]{stringTable[intConstants[62]]}).interact(stringTable[intConstants[63]]);
                        Time.sleepTicks(intConstants[4]);
                     }

                     TileObject otherObject = TileObjects.getNearest(new String[]{stringTable[intConstants[64]]});
                     if(isZero(otherObject.hasAction(new String[]{stringTable[intConstants[65]]}) ? 1 : 0)) {
                        TileObjects.getNearest(new String[]{stringTable[intConstants[66]]}).interact(stringTable[intConstants[67]]);
                        Time.sleepTicks(intConstants[16]);
                     }
                  }

                  // Inside targetArea this test is always true, because targetArea lies within
                  // firstArea. So the object in slot 42 is used after the steps above in the same
                  // call.
                  if(!isZero(firstArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) || !isZero(secondArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) || !isZero(thirdArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) || isNonZero(fourthArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                     TileObjects.getNearest(new String[]{stringTable[intConstants[68]]}).interact(stringTable[intConstants[69]]);
                     Time.sleepTicks(intConstants[16]);
                  }
               }
            }

            // On plane 1, each interaction is guarded by a null check on one named object. The
            // interaction itself then targets the nearest object found by a second name lookup.
            if(isEqual(Players.getLocal().getWorldLocation().getPlane(), intConstants[0])) {
               AccBuilderEasyClues.status = stringTable[intConstants[70]];
               if(isNotNull(TileObjects.getNearest(new String[]{stringTable[intConstants[3]]}))) {
                  TileObjects.getNearest(new String[]{stringTable[intConstants[71]]}).interact(stringTable[intConstants[72]]);
                  Time.sleepTicks(intConstants[16]);
               }

               if(isNotNull(TileObjects.getNearest(new String[]{stringTable[intConstants[73]]}))) {
                  TileObjects.getNearest(new String[]{stringTable[intConstants[74]]}).interact(stringTable[intConstants[24]]);
                  Time.sleepTicks(intConstants[4]);
               }
            }
         }

         if(isEqual(TaskHelper.getVarpValue(questVarp), intConstants[13])) {
            // Stage 6 uses the same bank-area route as the pre-quest step, then talks to the NPC
            // in slot 51.
            if(isZero(bankArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
               returnToStart();
            }

            if(isNonZero(bankArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
               NpcDialogHelper.talkToNpc(stringTable[intConstants[75]], menuActions);
            }
         }

         if(isEqual(TaskHelper.getVarpValue(questVarp), intConstants[17])) {
            // Stage 7. Farther than 9 tiles from fightPoint, the player walks toward it with a
            // 2-tick wait.
            if(isGreater(Players.getLocal().getWorldLocation().distanceTo(fightPoint), intConstants[25])) {
               AccBuilderEasyClues.status = stringTable[intConstants[76]];
               Movement.walkTo(fightPoint);
               Time.sleepTicks(intConstants[4]);
            }

            if(isAtMost(Players.getLocal().getWorldLocation().distanceTo(fightPoint), intConstants[25])) {
               // Autocast is set up before any targeting whenever PrayerSwitcher reports it is not
               // ready.
               if(isZero(PrayerSwitcher.isAutocastReady() ? 1 : 0)) {
                  PrayerSwitcher.selectAutocastSpell();
               }

               NPC target = NPCs.getNearest(new String[]{stringTable[intConstants[77]]});
               // an NPC of that name that is already attacking the player
               NPC attacker = NPCs.getNearest(npc -> isNonZero(npc.getName().contains(stringTable[intConstants[111]]) ? 1 : 0) && isSameObject(npc.getInteracting(), Players.getLocal()));
               // Acts only when the named target exists and nothing matching the filter above is
               // attacking the player. If the target lacks the action in slot 54, the player
               // talks. If it has the action in slot 56 and the player is idle, protect from melee
               // is switched on.
               if(isNotNull(target) && isNull(attacker)) {
                  if(isZero(target.hasAction(new String[]{stringTable[intConstants[78]]}) ? 1 : 0)) {
                     NpcDialogHelper.talkToNpc(stringTable[intConstants[79]], menuActions);
                  }

                  if(isNonZero(target.hasAction(new String[]{stringTable[intConstants[80]]}) ? 1 : 0) && isNull(Players.getLocal().getInteracting())) {
                     AccBuilderEasyClues.status = stringTable[intConstants[81]];
                     if(isZero(Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE) ? 1 : 0)) {
                        Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
                     }
                  }
               }

               // Prayer points below 23 (intConstants[40]) trigger a dose from the first prayer
               // potion carried.
               if(isLess(Prayers.getPoints(), intConstants[40]) && isNonZero(Inventory.contains(ItemIds.PRAYER_POTIONS) ? 1 : 0)) {
                  Inventory.getFirst(ItemIds.PRAYER_POTIONS).interact(stringTable[intConstants[82]]);
                  Time.sleepTicks(intConstants[0]);
               }

               // Dialog is also advanced at the end of run(), so in range of fightPoint it
               // advances twice per call.
               NpcDialogHelper.advanceDialog(menuActions);
            }
         }

         if(isEqual(TaskHelper.getVarpValue(questVarp), intConstants[20])) {
            // Stage 8. Without the item named in slot 59, the player uses the nearest ground item
            // named in slot 61 with the verb in slot 62.
            if(isZero(Inventory.contains(new String[]{stringTable[intConstants[83]]}) ? 1 : 0)) {
               AccBuilderEasyClues.status = stringTable[intConstants[84]];
               TileItems.getNearest(new String[]{stringTable[intConstants[85]]}).interact(stringTable[intConstants[86]]);
               Time.sleepTicks(intConstants[7]);
            }

            // Carrying the item named in slot 63 switches protect from melee off and routes the
            // player into bankArea for the final NPC talk.
            if(isNonZero(Inventory.contains(new String[]{stringTable[intConstants[87]]}) ? 1 : 0)) {
               if(isNonZero(Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE) ? 1 : 0)) {
                  Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
               }

               if(isZero(bankArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                  returnToStart();
               }

               if(isNonZero(bankArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                  // reportCount is raised by 1 around the report and set back to 0 afterwards.
                  // Raising cycleCount keeps repeated calls at this stage from reporting again.
                  if(isLess(cycleCount, intConstants[0])) {
                     UsageReporter.reportCount += intConstants[0];
                     UsageReporter.report(AccBuilderEasyClues.discordId);
                     cycleCount += intConstants[0];
                     UsageReporter.reportCount = intConstants[1];
                     inventoryDirty = intConstants[1] != 0;
                  }

                  NpcDialogHelper.talkToNpc(stringTable[intConstants[88]], menuActions);
               }
            }
         }

         // Every call that reaches this point ends by advancing any open dialog with menuActions.
         NpcDialogHelper.advanceDialog(menuActions);
      }

   }

   private static void initIntTable() {
      // 141 slots, and every index from 0 to 140 is set below. Positions are reused for unrelated
      // meanings: entry 4 (value 2) serves as a distance, a tick wait, the cipher mode, an option
      // value and a menu index.
      intConstants = new int[141];
      intConstants[0] = 1;
      intConstants[1] = 0;
      intConstants[2] = 13;
      intConstants[3] = 45;
      intConstants[4] = 2;
      intConstants[5] = 5000;
      intConstants[6] = 3;
      intConstants[7] = 4;
      intConstants[8] = 558;
      intConstants[9] = 1000;
      intConstants[10] = 557;
      intConstants[11] = 554;
      intConstants[12] = 1511;
      intConstants[13] = 6;
      intConstants[14] = 8007;
      intConstants[15] = 2434;
      intConstants[16] = 5;
      intConstants[17] = 7;
      intConstants[18] = 12625;
      intConstants[19] = 379;
      intConstants[20] = 8;
      intConstants[21] = 10;
      intConstants[22] = 500;
      intConstants[23] = 1500;
      intConstants[24] = 50;
      intConstants[25] = 9;
      intConstants[26] = 600;
      intConstants[27] = 11;
      intConstants[28] = 12;
      intConstants[29] = 14;
      intConstants[30] = 15;
      intConstants[31] = 16;
      intConstants[32] = 17;
      intConstants[33] = 18;
      intConstants[34] = 599;
      intConstants[35] = 19;
      intConstants[36] = 20;
      intConstants[37] = 601;
      intConstants[38] = 21;
      intConstants[39] = 22;
      intConstants[40] = 23;
      intConstants[41] = 24;
      intConstants[42] = 25;
      intConstants[43] = 26;
      intConstants[44] = 602;
      intConstants[45] = 27;
      intConstants[46] = 28;
      intConstants[47] = 29;
      intConstants[48] = 30;
      intConstants[49] = 2505;
      intConstants[50] = 3254;
      intConstants[51] = 2500;
      intConstants[52] = 3251;
      intConstants[53] = 2502;
      intConstants[54] = 3253;
      intConstants[55] = 31;
      intConstants[56] = 32;
      intConstants[57] = 33;
      intConstants[58] = 2507;
      intConstants[59] = 3257;
      intConstants[60] = 34;
      intConstants[61] = 35;
      intConstants[62] = 36;
      intConstants[63] = 37;
      intConstants[64] = 38;
      intConstants[65] = 39;
      intConstants[66] = 40;
      intConstants[67] = 41;
      intConstants[68] = 42;
      intConstants[69] = 43;
      intConstants[70] = 44;
      intConstants[71] = 46;
      intConstants[72] = 47;
      intConstants[73] = 48;
      intConstants[74] = 49;
      intConstants[75] = 51;
      intConstants[76] = 52;
      intConstants[77] = 53;
      intConstants[78] = 54;
      intConstants[79] = 55;
      intConstants[80] = 56;
      intConstants[81] = 57;
      intConstants[82] = 58;
      intConstants[83] = 59;
      intConstants[84] = 60;
      intConstants[85] = 61;
      intConstants[86] = 62;
      intConstants[87] = 63;
      intConstants[88] = 64;
      intConstants[89] = 65;
      intConstants[90] = 2402;
      intConstants[91] = 3056;
      intConstants[92] = 230;
      intConstants[93] = 154;
      intConstants[94] = 2531;
      intConstants[95] = 3155;
      intConstants[96] = 2519;
      intConstants[97] = 3154;
      intConstants[98] = 2514;
      intConstants[99] = 3156;
      intConstants[100] = 66;
      intConstants[101] = 67;
      intConstants[102] = 68;
      intConstants[103] = 200;
      intConstants[104] = 11980;
      intConstants[105] = 25000;
      intConstants[106] = 15000;
      intConstants[107] = 900;
      intConstants[108] = 100;
      intConstants[109] = 69;
      intConstants[110] = 70;
      intConstants[111] = 71;
      intConstants[112] = 2539;
      intConstants[113] = 3167;
      intConstants[114] = 2520;
      intConstants[115] = 3207;
      intConstants[116] = 2524;
      intConstants[117] = 3256;
      intConstants[118] = 2526;
      intConstants[119] = 3252;
      intConstants[120] = 2499;
      intConstants[121] = 3260;
      intConstants[122] = 2496;
      intConstants[123] = 3236;
      intConstants[124] = 2510;
      intConstants[125] = 3209;
      intConstants[126] = 3250;
      intConstants[127] = 2503;
      intConstants[128] = 2458;
      intConstants[129] = 3298;
      intConstants[130] = 72;
      intConstants[131] = 73;
      intConstants[132] = 74;
      intConstants[133] = 75;
      intConstants[134] = 76;
      intConstants[135] = 77;
      intConstants[136] = 111;
      intConstants[137] = 2538;
      intConstants[138] = 2513;
      intConstants[139] = 3161;
      intConstants[140] = 78;
   }

   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static String decodeXor(String encoded, String key) {
      // The Base64 text is decoded to a UTF-8 string first, then each character is XORed with the
      // key characters in a repeating cycle.
      encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
      StringBuilder builder = new StringBuilder();
      char[] keyChars = key.toCharArray();
      int keyIndex = intConstants[1];
      char[] chars = encoded.toCharArray();
      int length = chars.length;

      for(int index = intConstants[1]; isLess(index, length); ++index) {
         char current = chars[index];
         // keyIndex wraps by modulo. With a 3-character key, characters 0, 1, 2 and 3 use key
         // positions 0, 1, 2 and 0.
         builder.append((char)(current ^ keyChars[keyIndex++ % keyChars.length]));
      }

      return String.valueOf(builder);
   }

   private static String decryptDesEmptyKey(String encoded, String key) {
      try {
         // Unlike decryptDes, the whole digest becomes the key, with no cut to 8 bytes. The same
         // decrypt mode (2), Base64 input and UTF-8 output apply, and any failure is printed and
         // gives null.
         SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
         Cipher cipher = Cipher.getInstance("");
         cipher.init(intConstants[4], keySpec);
         return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      } catch (Exception exception) {
         exception.printStackTrace();
         return null;
      }
   }
}
