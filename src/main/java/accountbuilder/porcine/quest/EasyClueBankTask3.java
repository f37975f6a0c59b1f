/*
 * Drives a multi-stage in-game routine, one pass per call to execute, choosing what to do from the
 * value of varp varpIndex and from static flags. Before the first stage it banks and checks stock
 * of five item ids. When stock is short, buildRequirements fills bankEntries and running is set,
 * so later passes only hand that list to GrandExchangeSeller.runOffers until it is empty. Later
 * stages walk to fixed WorldPoints, click objects, talk to NPCs through NpcDialogHelper with the
 * shared messages array, fight with melee protection, and finally use an item inside zoneArea.
 * Every string comes from strs, indexed through the int table nums, so initNums must run before
 * initStrs.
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
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Prayers;

/**
 * All state is static, so every instance shares the same stage flags, purchase list and running
 * mode.
 */
public class EasyClueBankTask3 implements ScriptTask {
   private static boolean isNull(Object obj) {
      return obj == null;
   }

   /**
    * Treats an int as a boolean where zero is false; callers turn booleans into 1 or 0 with a
    * ternary before calling these helpers.
    */
   private static boolean isFalse(int flag) {
      return flag == 0;
   }

   /**
    * Hashes the key string with MessageDigest, uses the digest bytes as the secret key,
    * Base64-decodes str and decrypts it; mode nums[3] is 2, which is Cipher.DECRYPT_MODE. Any
    * failure prints the stack trace and returns null, so the matching strs slot stays null.
    */
   private static String decryptCipher(String str, String str2) {
      try {
         byte[] bArr = MessageDigest.getInstance("").digest(str2.getBytes(StandardCharsets.UTF_8));
         SecretKeySpec secretKeySpec = new SecretKeySpec(bArr, "");
         Cipher cipher = Cipher.getInstance("");
         cipher.init(nums[3], secretKeySpec);
         return new String(cipher.doFinal(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      } catch (Exception ex) {
         ex.printStackTrace();
         return null;
      }
   }

   /**
    * Base64-decodes str to a UTF-8 string, then XORs each char with the key chars in turn,
    * starting at key index nums[1] = 0 and wrapping with the modulo; with a 3-char key, chars 0,
    * 1, 2, 3 use key chars 0, 1, 2, 0. It has no try block, so bad Base64 input throws out of the
    * static initializer instead of yielding null.
    */
   private static String decryptXor(String str, String str2) {
      str = new String(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
      StringBuilder sb = new StringBuilder();
      char[] chArr = str2.toCharArray();
      int i = nums[1];

      for(char ch : str.toCharArray()) {
         sb.append((char)(ch ^ chArr[i++ % chArr.length]));
      }

      return String.valueOf(sb);
   }

   @Override
   public boolean isEnabled() {
      // nums[1] is 0, so this comparison evaluates to false.
      return nums[1] != 0;
   }

   private static boolean isNegative(int i) {
      return i < 0;
   }

   static {
      // initNums must come first: initStrs sizes strs from nums[112] = 76 and indexes it through
      // nums, and every field set below reads both tables.
      initNums();
      initStrs();
      bankEntries = new ArrayList();
      // Point (2568, 3271) on plane nums[1] = 0.
      startPoint = new WorldPoint(EasyClueBankTask3.nums[102], EasyClueBankTask3.nums[103], EasyClueBankTask3.nums[1]);
      varpIndex = EasyClueBankTask3.nums[104];
      // WorldArea at x 2562, y 3266, 16 wide, 11 high, plane 0; isValid requires the player
      // outside it, while the last block of execute acts only inside it.
      zoneArea = new WorldArea(EasyClueBankTask3.nums[105], EasyClueBankTask3.nums[106], EasyClueBankTask3.nums[27], EasyClueBankTask3.nums[21], EasyClueBankTask3.nums[1]);
      // Five reply strings, strs[71] to strs[75], stored at indices 0 to 4; the same array goes to
      // every talkToNpc and advanceDialog call.
      String[] msgs = new String[EasyClueBankTask3.nums[12]];
      msgs[EasyClueBankTask3.nums[1]] = EasyClueBankTask3.strs[EasyClueBankTask3.nums[107]];
      msgs[EasyClueBankTask3.nums[0]] = EasyClueBankTask3.strs[EasyClueBankTask3.nums[108]];
      msgs[EasyClueBankTask3.nums[3]] = EasyClueBankTask3.strs[EasyClueBankTask3.nums[109]];
      msgs[EasyClueBankTask3.nums[11]] = EasyClueBankTask3.strs[EasyClueBankTask3.nums[110]];
      msgs[EasyClueBankTask3.nums[4]] = EasyClueBankTask3.strs[EasyClueBankTask3.nums[111]];
      messages = msgs;
   }

   @Override
   public String getLabel() {
      // The label is strs[67].
      return strs[nums[98]];
   }

   @Override
   public int getPriority() {
      // Runs one full pass of execute as a side effect and returns nums[97] = 100 whether that
      // pass finishes or throws.
      try {
         execute();
         return nums[97];
      } catch (Exception e) {
         return nums[97];
      }
   }

   private static boolean isPositive(int i) {
      return i > 0;
   }

   private static boolean isLess(int i, int j) {
      return i < j;
   }

   private static boolean isGreater(int i, int j) {
      return i > j;
   }

   /**
    * Returns true only when the inventory holds each of the ids 8007, 8010, 8011, 12625 and 1331,
    * returning false at the first one missing.
    */
   private static boolean hasAllItems() {
      int[] itemIds = new int[]{nums[9], nums[5], nums[13], nums[7], nums[14]};

      for(int i = nums[1]; i < itemIds.length; ++i) {
         int itemId = itemIds[i];
         if (isFalse(Inventory.contains(new int[]{itemId}) ? 1 : 0)) {
            return nums[1] != 0;
         }
      }

      return nums[0] != 0;
   }

   private static boolean isTrue(int i) {
      return i != 0;
   }

   private static boolean isAtLeast(int i, int j) {
      return i >= j;
   }

   private static boolean isEqual(int i, int j) {
      return i == j;
   }

   /**
    * Returns -1, 0 or 1; a NaN on either side fails both tests and gives 1, so execute treats a
    * NaN hitpoint percentage as not below 60.
    */
   private static int compareDoubles(double d1, double d2) {
      return d1 < d2 ? -1 : (d1 == d2 ? 0 : 1);
   }

   private static boolean isLessOrEqual(int i, int j) {
      return i <= j;
   }

   private static boolean isNotNull(Object obj) {
      return obj != null;
   }

   /**
    * Works like decryptCipher, but truncates the digest to nums[19] = 8 bytes, the key length DES
    * requires. A failure prints the stack trace and returns null.
    */
   private static String decryptDes(String str, String str2) {
      try {
         byte[] bArr = Arrays.copyOf(MessageDigest.getInstance("").digest(str2.getBytes(StandardCharsets.UTF_8)), nums[19]);
         SecretKeySpec secretKeySpec = new SecretKeySpec(bArr, "DES");
         Cipher cipher = Cipher.getInstance("DES");
         cipher.init(nums[3], secretKeySpec);
         return new String(cipher.doFinal(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      } catch (Exception ex) {
         ex.printStackTrace();
         return null;
      }
   }

   // Constant table used throughout the class.
   private static void initNums() {
      // Length 113 covers indices 0 to 112. Entries are indices into nums and strs, tick counts,
      // limits, item ids and coordinates; each one's role is set only by where execute and
      // buildRequirements read it.
      nums = new int[113];
      nums[0] = 1;
      nums[1] = 0;
      nums[2] = 5000;
      nums[3] = 2;
      nums[4] = 4;
      nums[5] = 8010;
      nums[6] = 10;
      nums[7] = 12625;
      nums[8] = 2434;
      nums[9] = 8007;
      nums[10] = 15;
      nums[11] = 3;
      nums[12] = 5;
      nums[13] = 8011;
      nums[14] = 1331;
      nums[15] = 50;
      nums[16] = 24;
      nums[17] = 6;
      nums[18] = 7;
      nums[19] = 8;
      nums[20] = 9;
      nums[21] = 11;
      nums[22] = 12;
      nums[23] = 2561;
      nums[24] = 3247;
      nums[25] = 13;
      nums[26] = 14;
      nums[27] = 16;
      nums[28] = 2571;
      nums[29] = 3262;
      nums[30] = 17;
      nums[31] = 18;
      nums[32] = 19;
      nums[33] = 20;
      nums[34] = 2584;
      nums[35] = 3246;
      nums[36] = 21;
      nums[37] = 22;
      nums[38] = 23;
      nums[39] = 2597;
      nums[40] = 25;
      nums[41] = 26;
      nums[42] = 27;
      nums[43] = 28;
      nums[44] = 2610;
      nums[45] = 3242;
      nums[46] = 29;
      nums[47] = 30;
      nums[48] = 31;
      nums[49] = 32;
      nums[50] = 2588;
      nums[51] = 3237;
      nums[52] = 2560;
      nums[53] = 9675;
      nums[54] = 33;
      nums[55] = 34;
      nums[56] = 35;
      nums[57] = 36;
      nums[58] = 37;
      nums[59] = 2567;
      nums[60] = 9681;
      nums[61] = 38;
      nums[62] = 39;
      nums[63] = 40;
      nums[64] = 41;
      nums[65] = 42;
      nums[66] = 2608;
      nums[67] = 9672;
      nums[68] = 43;
      nums[69] = 44;
      nums[70] = 45;
      nums[71] = 46;
      nums[72] = 47;
      nums[73] = 48;
      nums[74] = 49;
      nums[75] = 51;
      nums[76] = 52;
      nums[77] = 53;
      nums[78] = 54;
      nums[79] = 55;
      nums[80] = 56;
      nums[81] = 57;
      nums[82] = 58;
      nums[83] = 59;
      nums[84] = 60;
      nums[85] = 61;
      nums[86] = 62;
      nums[87] = 63;
      nums[88] = 64;
      nums[89] = 65;
      nums[90] = 66;
      nums[91] = 21020;
      nums[92] = 1450;
      nums[93] = 1550;
      nums[94] = 11980;
      nums[95] = 25000;
      nums[96] = 16500;
      nums[97] = 100;
      nums[98] = 67;
      nums[99] = 68;
      nums[100] = 69;
      nums[101] = 70;
      nums[102] = 2568;
      nums[103] = 3271;
      nums[104] = 223;
      nums[105] = 2562;
      nums[106] = 3266;
      nums[107] = 71;
      nums[108] = 72;
      nums[109] = 73;
      nums[110] = 74;
      nums[111] = 75;
      nums[112] = 76;
   }

   @Override
   public boolean isValid() {
      // True when varp varpIndex is at least nums[20] = 9 and the player stands outside zoneArea.
      return isAtLeast(TaskHelper.getVarpValue(varpIndex), nums[20]) && isFalse(zoneArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) ? nums[0] != 0 : nums[1] != 0;
   }

   /**
    * Runs one pass. In purchase mode it only drives the Grand Exchange offers; otherwise it checks
    * each stage block in turn. The varp is re-read before every block, so a block that advances
    * the varp can let a later block act in the same pass. Every pass outside purchase mode ends by
    * advancing any open dialog.
    */
   public static void execute() {
      if (isTrue(running ? 1 : 0)) {
         // Each pass hands the whole list to runOffers. Once the list is empty, strs[0] is printed
         // and running is cleared, and the stages resume in this same pass because the next if
         // re-checks running.
         GrandExchangeSeller.runOffers(bankEntries);
         if (isLess(bankEntries.size(), nums[0])) {
            System.out.println(strs[nums[1]]);
            running = nums[1] != 0;
         }
      }

      if (isFalse(running ? 1 : 0)) {
         // Banking runs only before the first stage (varp below 1) and only while one of the five
         // items is missing from the inventory.
         if (isFalse(hasAllItems() ? 1 : 0) && isLess(TaskHelper.getVarpValue(varpIndex), nums[0])) {
            BankLocation nearest = BankLocation.getNearest();
            // Walks while outside the nearest bank's area; the next check acts once the player is
            // inside, in this pass or a later one.
            if (isNotNull(nearest) && isFalse(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
               AccBuilderEasyClues.status = strs[nums[0]];
               BankRoutines.walkToBank(nearest);
            }

            if (isNotNull(nearest) && isTrue(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
               if (isFalse(Bank.isOpen() ? 1 : 0)) {
                  BankRoutines.openBank();
                  // Waits up to 5000 ms for the bank to open; if it stays closed, the next if
                  // skips the banking for this pass.
                  Time.sleepUntil(() -> Bank.isOpen(), 5000);
               }

               if (isTrue(Bank.isOpen() ? 1 : 0)) {
                  AccBuilderEasyClues.status = strs[nums[3]];
                  // Empties the inventory and the worn equipment before any withdrawal, waiting 4
                  // and 2 ticks for the two deposits.
                  if (isPositive(Inventory.getAll().size())) {
                     Bank.depositInventory();
                     Time.sleepTicks(nums[4]);
                  }

                  if (isPositive(Equipment.getAll().size())) {
                     Bank.depositEquipment();
                     Time.sleepTicks(nums[3]);
                  }

                  // Each of these four checks enters purchase mode only when the item is banked
                  // but short: 8010 under 10, 12625 under 4, 2434 under 4, 8007 under 15. An item
                  // entirely absent from the bank does not trip them.
                  if (isTrue(Bank.contains(new int[]{nums[5]}) ? 1 : 0)
                     && !isAtLeast(Bank.getFirst(new int[]{nums[5]}).getQuantity(), nums[6])) {
                     // buildRequirements queues every shortfall at once, not only the item that
                     // tripped this check. The return ends the pass before the withdrawals, and
                     // running makes the following passes buy what was queued.
                     buildRequirements();
                     System.out.println(strs[nums[11]]);
                     running = nums[0] != 0;
                     return;
                  }

                  if (isTrue(Bank.contains(new int[]{nums[7]}) ? 1 : 0)
                     && !isAtLeast(Bank.getFirst(new int[]{nums[7]}).getQuantity(), nums[4])) {
                     buildRequirements();
                     System.out.println(strs[nums[11]]);
                     running = nums[0] != 0;
                     return;
                  }

                  if (isTrue(Bank.contains(new int[]{nums[8]}) ? 1 : 0)
                     && !isAtLeast(Bank.getFirst(new int[]{nums[8]}).getQuantity(), nums[4])) {
                     buildRequirements();
                     System.out.println(strs[nums[11]]);
                     running = nums[0] != 0;
                     return;
                  }

                  if (isTrue(Bank.contains(new int[]{nums[9]}) ? 1 : 0)
                     && isLess(Bank.getFirst(new int[]{nums[9]}).getQuantity(), nums[10])) {
                     buildRequirements();
                     System.out.println(strs[nums[11]]);
                     running = nums[0] != 0;
                     return;
                  }

                  // When none of the five ids is banked, the same purchase path runs, but prints
                  // strs[4].
                  if (isFalse(TaskHelper.containsAnyInBank(new int[]{nums[9], nums[5], nums[13], nums[7], nums[14]}) ? 1 : 0)) {
                     buildRequirements();
                     System.out.println(strs[nums[4]]);
                     running = nums[0] != 0;
                     return;
                  }

                  if (isTrue(TaskHelper.containsAnyInBank(new int[]{nums[9], nums[5], nums[13], nums[7], nums[14]}) ? 1 : 0)) {
                     // Fixed counts: 4 of 12625, 2 of 2434, 10 each of 8007, 8010 and 8011, and 1
                     // of 1331. Passing the checks above means at least 15 of 8007 were banked, so
                     // this leaves 5 or more.
                     BankRoutines.withdrawItem(nums[7], nums[4]);
                     BankRoutines.withdrawItem(nums[8], nums[3]);
                     BankRoutines.withdrawItem(nums[9], nums[6]);
                     BankRoutines.withdrawItem(nums[5], nums[6]);
                     BankRoutines.withdrawItem(nums[13], nums[6]);
                     BankRoutines.withdrawItem(nums[14], nums[0]);
                  }
               }
            }
         }

         // Drinks a stamina potion when run energy is below 50, then waits a tick.
         if (isTrue(Inventory.contains(ItemIds.STAMINA_POTIONS) ? 1 : 0)
            && isLess(Movement.getRunEnergy(), nums[15])) {
            Inventory.getFirst(ItemIds.STAMINA_POTIONS).interact(strs[nums[12]]);
            Time.sleepTicks(nums[0]);
         }

         // Drinks a prayer potion below 24 prayer points; no wait follows.
         if (isTrue(Inventory.contains(ItemIds.PRAYER_POTIONS) ? 1 : 0)
            && isLess(Prayers.getPoints(), nums[16])) {
            Inventory.getFirst(ItemIds.PRAYER_POTIONS).interact(strs[nums[17]]);
         }

         // Below 60 percent hitpoints, if the inventory holds an item named strs[7], it uses the
         // first item named strs[8] with option strs[9], then waits 2 ticks.
         if (isNegative(compareDoubles(TaskHelper.getHitpointsPercent(), 60.0))
            && isTrue(Inventory.contains(new String[]{strs[nums[18]]}) ? 1 : 0)) {
            Inventory.getFirst(new String[]{strs[nums[19]]}).interact(strs[nums[20]]);
            Time.sleepTicks(nums[3]);
         }

         // Stage 0 with all five items in the inventory: walk until within 8 tiles of startPoint,
         // closing any open dialog first, then reach NPC strs[11] and talk with messages.
         if (isTrue(hasAllItems() ? 1 : 0)
            && isFalse(TaskHelper.getVarpValue(varpIndex))) {
            if (isGreater(Players.getLocal().getWorldLocation().distanceTo(startPoint), nums[19])) {
               AccBuilderEasyClues.status = strs[nums[6]];
               if (isTrue(Dialog.isOpen() ? 1 : 0)) {
                  Dialog.close();
               }

               Movement.walkTo(startPoint);
               Time.sleepTicks(nums[0]);
            }

            if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(startPoint), nums[19])) {
               NPC nearest = NPCs.getNearest(strs[nums[21]]);
               // Walks toward the NPC until Reachable reports it interactable; the talk then
               // happens in this pass or a later one.
               if (isFalse(Reachable.isInteractable(nearest) ? 1 : 0)) {
                  Movement.walkTo(nearest.getWorldLocation());
                  Time.sleepTicks(nums[0]);
               }

               if (isTrue(Reachable.isInteractable(nearest) ? 1 : 0)) {
                  NpcDialogHelper.talkToNpc(strs[nums[22]], messages);
               }
            }
         }

         // Stage 2 visits five spots in a fixed order. Each block needs every earlier flag set and
         // its own flag clear. A flag is set only after its object opened a dialog and the dialog
         // was advanced, so a step finished in this pass lets the next block start at once.
         if (isEqual(TaskHelper.getVarpValue(varpIndex), nums[3])) {
            if (isFalse(stepOne ? 1 : 0)) {
               // Target (2561, 3247); the spot counts as reached within 2 tiles.
               WorldPoint target = new WorldPoint(nums[23], nums[24], nums[1]);
               if (isGreater(Players.getLocal().getWorldLocation().distanceTo(target), nums[3])) {
                  AccBuilderEasyClues.status = strs[nums[25]];
                  Movement.walkTo(target);
                  Time.sleepTicks(nums[0]);
               }

               if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(target), nums[3])) {
                  // Clicks object strs[14] with strs[15] only while no dialog is open, then waits
                  // 3 ticks for a dialog to appear.
                  if (isFalse(Dialog.isOpen() ? 1 : 0)) {
                     TileObjects.getNearest(strs[nums[26]]).interact(strs[nums[10]]);
                     Time.sleepTicks(nums[11]);
                  }

                  if (isTrue(Dialog.isOpen() ? 1 : 0)) {
                     NpcDialogHelper.advanceDialog(new String[]{strs[nums[27]]});
                     Time.sleepTicks(nums[11]);
                     // The flags are static and nothing in this class clears them, so finished
                     // steps are skipped on later passes.
                     stepOne = nums[0] != 0;
                  }
               }
            }

            if (isTrue(stepOne ? 1 : 0) && isFalse(stepTwo ? 1 : 0)) {
               // Target (2571, 3262).
               WorldPoint target = new WorldPoint(nums[28], nums[29], nums[1]);
               if (isGreater(Players.getLocal().getWorldLocation().distanceTo(target), nums[3])) {
                  AccBuilderEasyClues.status = strs[nums[30]];
                  Movement.walkTo(target);
                  Time.sleepTicks(nums[0]);
               }

               if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(target), nums[3])) {
                  if (isFalse(Dialog.isOpen() ? 1 : 0)) {
                     TileObjects.getNearest(strs[nums[31]]).interact(strs[nums[32]]);
                     Time.sleepTicks(nums[11]);
                  }

                  if (isTrue(Dialog.isOpen() ? 1 : 0)) {
                     NpcDialogHelper.advanceDialog(new String[]{strs[nums[33]]});
                     Time.sleepTicks(nums[11]);
                     stepTwo = nums[0] != 0;
                  }
               }
            }

            if (isTrue(stepOne ? 1 : 0) && isTrue(stepTwo ? 1 : 0)
               && isFalse(stepThree ? 1 : 0)) {
               // Target (2584, 3246).
               WorldPoint target = new WorldPoint(nums[34], nums[35], nums[1]);
               if (isGreater(Players.getLocal().getWorldLocation().distanceTo(target), nums[3])) {
                  AccBuilderEasyClues.status = strs[nums[36]];
                  Movement.walkTo(target);
                  Time.sleepTicks(nums[0]);
               }

               if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(target), nums[3])) {
                  if (isFalse(Dialog.isOpen() ? 1 : 0)) {
                     TileObjects.getNearest(strs[nums[37]]).interact(strs[nums[38]]);
                     Time.sleepTicks(nums[11]);
                  }

                  if (isTrue(Dialog.isOpen() ? 1 : 0)) {
                     NpcDialogHelper.advanceDialog(new String[]{strs[nums[16]]});
                     Time.sleepTicks(nums[11]);
                     stepThree = nums[0] != 0;
                  }
               }
            }

            if (isTrue(stepOne ? 1 : 0) && isTrue(stepTwo ? 1 : 0)
               && isTrue(stepThree ? 1 : 0)
               && isFalse(stepFour ? 1 : 0)) {
               // Target (2597, 3262); it shares y nums[29] with step two.
               WorldPoint target = new WorldPoint(nums[39], nums[29], nums[1]);
               if (isGreater(Players.getLocal().getWorldLocation().distanceTo(target), nums[3])) {
                  AccBuilderEasyClues.status = strs[nums[40]];
                  Movement.walkTo(target);
                  Time.sleepTicks(nums[0]);
               }

               if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(target), nums[3])) {
                  if (isFalse(Dialog.isOpen() ? 1 : 0)) {
                     TileObjects.getNearest(strs[nums[41]]).interact(strs[nums[42]]);
                     Time.sleepTicks(nums[11]);
                  }

                  if (isTrue(Dialog.isOpen() ? 1 : 0)) {
                     NpcDialogHelper.advanceDialog(new String[]{strs[nums[43]]});
                     Time.sleepTicks(nums[11]);
                     stepFour = nums[0] != 0;
                  }
               }
            }

            if (isTrue(stepOne ? 1 : 0) && isTrue(stepTwo ? 1 : 0)
               && isTrue(stepThree ? 1 : 0)
               && isTrue(stepFour ? 1 : 0)
               && isFalse(stepFive ? 1 : 0)) {
               WorldPoint target = new WorldPoint(nums[44], nums[45], nums[1]);
               if (isGreater(Players.getLocal().getWorldLocation().distanceTo(target), nums[3])) {
                  AccBuilderEasyClues.status = strs[nums[46]];
                  Movement.walkTo(target);
                  Time.sleepTicks(nums[0]);
               }

               if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(target), nums[3])) {
                  if (isFalse(Dialog.isOpen() ? 1 : 0)) {
                     TileObjects.getNearest(strs[nums[47]]).interact(strs[nums[48]]);
                     Time.sleepTicks(nums[11]);
                  }

                  if (isTrue(Dialog.isOpen() ? 1 : 0)) {
                     NpcDialogHelper.advanceDialog(new String[]{strs[nums[49]]});
                     Time.sleepTicks(nums[11]);
                     stepFive = nums[0] != 0;
                  }
               }
            }

            if (isTrue(stepOne ? 1 : 0) && isTrue(stepTwo ? 1 : 0)
               && isTrue(stepThree ? 1 : 0)
               && isTrue(stepFour ? 1 : 0)
               && isTrue(stepFive ? 1 : 0)) {
               // Last step: target (2588, 3237), reached within 5 tiles, plus an area at (2560,
               // 9675) 16 wide and 14 high. It walks only while both far from the target and
               // outside the area, and talks to NPC strs[57] once inside the area.
               WorldPoint target = new WorldPoint(nums[50], nums[51], nums[1]);
               WorldArea stepWorldArea = new WorldArea(nums[52], nums[53], nums[27], nums[26], nums[1]);
               if (isGreater(Players.getLocal().getWorldLocation().distanceTo(target), nums[12])
                  && isFalse(stepWorldArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                  AccBuilderEasyClues.status = strs[nums[54]];
                  Movement.walkTo(target);
                  Time.sleepTicks(nums[0]);
               }

               if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(target), nums[12])) {
                  // Within 5 tiles of the target, it clicks object strs[55] with strs[56] on each
                  // pass and waits 4 ticks.
                  TileObjects.getNearest(strs[nums[55]]).interact(strs[nums[56]]);
                  Time.sleepTicks(nums[4]);
               }

               if (isTrue(stepWorldArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                  NpcDialogHelper.talkToNpc(strs[nums[57]], messages);
               }
            }
         }

         // Stage 3 only talks to NPC strs[58].
         if (isEqual(TaskHelper.getVarpValue(varpIndex), nums[11])) {
            NpcDialogHelper.talkToNpc(strs[nums[58]], messages);
         }

         // Leaves this stage early when outside the area and the NPC is not around.
         fightStage: {
            if (isEqual(TaskHelper.getVarpValue(varpIndex), nums[4])) {
               // Both areas are built from the same numbers as the stage 2 area.
               WorldArea stepWorldArea2 = new WorldArea(nums[52], nums[53], nums[27], nums[26], nums[1]);
               WorldArea stepWorldArea2Buffer = new WorldArea(nums[52], nums[53], nums[27], nums[26], nums[1]);
               WorldPoint target = new WorldPoint(nums[50], nums[51], nums[1]);
               WorldPoint otherFightPoint = new WorldPoint(nums[59], nums[60], nums[1]);
               // Inside the area it clicks object strs[61] with strs[62]; within 5 tiles of the
               // target it clicks object strs[63] with strs[64].
               if (isTrue(stepWorldArea2Buffer.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                  TileObjects.getNearest(strs[nums[61]]).interact(strs[nums[62]]);
                  Time.sleepTicks(nums[11]);
               }

               if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(target), nums[12])) {
                  TileObjects.getNearest(strs[nums[63]]).interact(strs[nums[64]]);
                  Time.sleepTicks(nums[4]);
               }

               // The stage carries on toward the fight spot if the player is inside the area or
               // NPC strs[65] is loaded.
               if (isFalse(stepWorldArea2.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                  && !isNotNull(NPCs.getNearest(strs[nums[65]]))) {
                  break fightStage;
               }

               WorldPoint enemyZone = new WorldPoint(nums[66], nums[67], nums[1]);
               // Walks toward enemyZone (2608, 9672) only while more than 5 tiles from it and more
               // than 10 from otherFightPoint (2567, 9681), so standing near either point stops
               // the walk.
               if (isGreater(Players.getLocal().getWorldLocation().distanceTo(enemyZone), nums[12])
                  && isGreater(Players.getLocal().getWorldLocation().distanceTo(otherFightPoint), nums[6])) {
                  AccBuilderEasyClues.status = strs[nums[68]];
                  Movement.walkTo(enemyZone);
                  Time.sleepTicks(nums[0]);
               }

               if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(enemyZone), nums[12])) {
                  // Turns on Protect from Melee only with a Prayer level of at least nums[68] =
                  // 43, some prayer points left and the prayer not already on, so repeated passes
                  // never toggle it off.
                  if (isAtLeast(Skills.getLevel(Skill.PRAYER), nums[68])
                     && isPositive(Prayers.getPoints())
                     && isFalse(Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE) ? 1 : 0)) {
                     Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
                  }

                  // Calls useItemById(1331) on every pass spent within 5 tiles of enemyZone.
                  TaskHelper.useItemById(nums[14]);
                  NPC npc = NPCs.getNearest(strs[nums[69]]);
                  // An NPC strs[69] that offers strs[70] but not strs[71] is talked to. One
                  // offering strs[73] is clicked with strs[74] only while the local player
                  // interacts with nothing.
                  if (isNotNull(npc)
                     && isTrue(npc.hasAction(new String[]{strs[nums[70]]}) ? 1 : 0)
                     && isFalse(npc.hasAction(new String[]{strs[nums[71]]}) ? 1 : 0)) {
                     NpcDialogHelper.talkToNpc(strs[nums[72]], messages);
                  }

                  if (isNotNull(npc)
                     && isTrue(npc.hasAction(new String[]{strs[nums[73]]}) ? 1 : 0)
                     && isNull(Players.getLocal().getInteracting())) {
                     npc.interact(strs[nums[74]]);
                     Time.sleepTicks(nums[3]);
                  }
               }
            }
         }

         // Stage 6: switches Protect from Melee off. If item strs[15] is missing, it uses object
         // strs[75] when it offers strs[76]. With item strs[78] held, it returns within 8 tiles of
         // startPoint and talks to NPC strs[80].
         if (isEqual(TaskHelper.getVarpValue(varpIndex), nums[17])) {
            if (isTrue(Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE) ? 1 : 0)) {
               Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
            }

            if (isFalse(Inventory.contains(new String[]{strs[nums[15]]}) ? 1 : 0)) {
               TileObject nearest = TileObjects.getNearest(strs[nums[75]]);
               if (isNotNull(nearest)
                  && isTrue(nearest.hasAction(new String[]{strs[nums[76]]}) ? 1 : 0)) {
                  nearest.interact(strs[nums[77]]);
                  Time.sleepTicks(nums[12]);
               }
            }

            if (isTrue(Inventory.contains(new String[]{strs[nums[78]]}) ? 1 : 0)) {
               if (isGreater(Players.getLocal().getWorldLocation().distanceTo(startPoint), nums[19])) {
                  AccBuilderEasyClues.status = strs[nums[79]];
                  if (isTrue(Dialog.isOpen() ? 1 : 0)) {
                     Dialog.close();
                  }

                  Movement.walkTo(startPoint);
                  Time.sleepTicks(nums[0]);
               }

               if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(startPoint), nums[19])) {
                  NPC nearest = NPCs.getNearest(strs[nums[80]]);
                  if (isFalse(Reachable.isInteractable(nearest) ? 1 : 0)) {
                     Movement.walkTo(nearest.getWorldLocation());
                     Time.sleepTicks(nums[0]);
                  }

                  if (isTrue(Reachable.isInteractable(nearest) ? 1 : 0)) {
                     NpcDialogHelper.talkToNpc(strs[nums[81]], messages);
                  }
               }
            }
         }

         // Stage 7 on plane 0 with no dialog open: while NPC strs[82] is loaded, it reaches object
         // strs[83] and uses strs[84].
         if (isEqual(TaskHelper.getVarpValue(varpIndex), nums[18])) {
            if (isFalse(Players.getLocal().getWorldLocation().getPlane())
               && isFalse(Dialog.isOpen() ? 1 : 0)) {
               if (isNotNull(NPCs.getNearest(strs[nums[82]]))) {
                  TileObject nearest = TileObjects.getNearest(strs[nums[83]]);
                  if (isFalse(Reachable.isInteractable(nearest) ? 1 : 0)) {
                     Movement.walkTo(nearest.getWorldLocation());
                     Time.sleepTicks(nums[0]);
                  }

                  if (isTrue(Reachable.isInteractable(nearest) ? 1 : 0)) {
                     nearest.interact(strs[nums[84]]);
                  }
               }
            }

            if (isEqual(Players.getLocal().getWorldLocation().getPlane(), nums[0])) {
               // Reports progress once, the first time the upper floor is reached.
               if (isLess(phase, nums[0])) {
                  // stepCount is raised by 1 only for this report and reset to 0 after it. phase
                  // going from 0 to 1 is what limits the report to one call.
                  UsageReporter.stepCount += nums[0];
                  UsageReporter.report(AccBuilderEasyClues.discordId);
                  phase += nums[0];
                  UsageReporter.stepCount = nums[1];
               }

               // On plane 1 it reaches object strs[85] and uses whichever of its actions strs[86]
               // or strs[88] the object offers, waiting a tick after each.
               TileObject nearest = TileObjects.getNearest(strs[nums[85]]);
               if (isNotNull(nearest)) {
                  if (isFalse(Reachable.isInteractable(nearest) ? 1 : 0)) {
                     Movement.walkTo(nearest.getWorldLocation());
                     Time.sleepTicks(nums[0]);
                  }

                  if (isTrue(Reachable.isInteractable(nearest) ? 1 : 0)
                     && isFalse(Dialog.isOpen() ? 1 : 0)) {
                     if (isTrue(nearest.hasAction(new String[]{strs[nums[86]]}) ? 1 : 0)) {
                        nearest.interact(strs[nums[87]]);
                        Time.sleepTicks(nums[0]);
                     }

                     if (isTrue(nearest.hasAction(new String[]{strs[nums[88]]}) ? 1 : 0)) {
                        nearest.interact(strs[nums[89]]);
                        Time.sleepTicks(nums[0]);
                     }
                  }
               }
            }
         }

         // From stage 9 on, inside zoneArea, if an inventory item's name contains strs[101], the
         // first item whose name contains strs[100] is used with strs[90]. It then waits between 6
         // and 8 ticks, as TaskHelper.randomBetween picks.
         if (isAtLeast(TaskHelper.getVarpValue(varpIndex), nums[20])
            && isTrue(zoneArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
            && isTrue(Inventory.contains(item -> item.getName().contains(strs[nums[101]])) ? 1 : 0)) {
            Inventory.getFirst(item -> item.getName().contains(strs[nums[100]])).interact(strs[nums[90]]);
            Time.sleepTicks(TaskHelper.randomBetween(nums[17], nums[19]));
         }

         // Runs at the end of every pass outside purchase mode, so a dialog opened by any block
         // above is advanced with the shared replies.
         NpcDialogHelper.advanceDialog(messages);
      }
   }

   private static void initStrs() {
      // strs has 76 slots (nums[112]) and only the indices listed here are filled, each through
      // one of the three decoders with its own key. A failing DES or cipher decode leaves its slot
      // null.
      strs = new String[nums[112]];
      strs[nums[1]] = decryptDes("", "");
      strs[nums[0]] = decryptDes("", "");
      strs[nums[3]] = decryptCipher("", "");
      strs[nums[11]] = decryptDes("", "");
      strs[nums[4]] = decryptXor("", "");
      strs[nums[12]] = decryptDes("", "");
      strs[nums[17]] = decryptDes("", "");
      strs[nums[18]] = decryptCipher("", "");
      strs[nums[19]] = decryptCipher("", "");
      strs[nums[20]] = decryptCipher("", "");
      strs[nums[6]] = decryptCipher("", "");
      strs[nums[21]] = decryptXor("", "");
      strs[nums[22]] = decryptCipher("", "");
      strs[nums[25]] = decryptCipher("", "");
      strs[nums[26]] = decryptDes("", "");
      strs[nums[10]] = decryptCipher("", "");
      strs[nums[27]] = decryptXor("", "");
      strs[nums[30]] = decryptDes("", "");
      strs[nums[31]] = decryptDes("", "");
      strs[nums[32]] = decryptDes("", "");
      strs[nums[33]] = decryptDes("", "");
      strs[nums[36]] = decryptCipher("", "");
      strs[nums[37]] = decryptDes("", "");
      strs[nums[38]] = decryptCipher("", "");
      strs[nums[16]] = decryptDes("", "");
      strs[nums[40]] = decryptCipher("", "");
      strs[nums[41]] = decryptCipher("", "");
      strs[nums[42]] = decryptDes("", "");
      strs[nums[43]] = decryptCipher("", "");
      strs[nums[46]] = decryptDes("", "");
      strs[nums[47]] = decryptCipher("", "");
      strs[nums[48]] = decryptXor("", "");
      strs[nums[49]] = decryptCipher("", "");
      strs[nums[54]] = decryptCipher("", "");
      strs[nums[55]] = decryptXor("", "");
      strs[nums[56]] = decryptXor("", "");
      strs[nums[57]] = decryptDes("", "");
      strs[nums[58]] = decryptDes("", "");
      strs[nums[61]] = decryptCipher("", "");
      strs[nums[62]] = decryptDes("", "");
      strs[nums[63]] = decryptCipher("", "");
      strs[nums[64]] = decryptXor("", "");
      strs[nums[65]] = decryptDes("", "");
      strs[nums[68]] = decryptCipher("", "");
      strs[nums[69]] = decryptCipher("", "");
      strs[nums[70]] = decryptDes("", "");
      strs[nums[71]] = decryptXor("", "");
      strs[nums[72]] = decryptXor("", "");
      strs[nums[73]] = decryptDes("", "");
      strs[nums[74]] = decryptCipher("", "");
      strs[nums[15]] = decryptDes("", "");
      strs[nums[75]] = decryptXor("", "");
      strs[nums[76]] = decryptDes("", "");
      strs[nums[77]] = decryptDes("", "");
      strs[nums[78]] = decryptCipher("", "");
      strs[nums[79]] = decryptDes("", "");
      strs[nums[80]] = decryptCipher("", "");
      strs[nums[81]] = decryptXor("", "");
      strs[nums[82]] = decryptCipher("", "");
      strs[nums[83]] = decryptDes("", "");
      strs[nums[84]] = decryptDes("", "");
      strs[nums[85]] = decryptDes("", "");
      strs[nums[86]] = decryptDes("", "");
      strs[nums[87]] = decryptXor("", "");
      strs[nums[88]] = decryptCipher("", "");
      strs[nums[89]] = decryptDes("", "");
      strs[nums[90]] = decryptXor("", "");
      strs[nums[98]] = decryptXor("", "");
      strs[nums[99]] = decryptCipher("", "");
      strs[nums[100]] = decryptCipher("", "");
      strs[nums[101]] = decryptXor("", "");
      strs[nums[107]] = decryptDes("", "");
      strs[nums[108]] = decryptDes("", "");
      strs[nums[109]] = decryptCipher("", "");
      strs[nums[110]] = decryptXor("", "");
      strs[nums[111]] = decryptXor("", "");
   }

   /**
    * Filled by initNums and read for every number the class uses.
    */
   private static int[] nums;
   /**
    * Decoded strings, filled by initStrs and read only through nums indices.
    */
   private static String[] strs;
   /**
    * Return point for stages 0 and 6; both walk there until within 8 tiles.
    */
   static WorldPoint startPoint;
   /**
    * Purchase list built by buildRequirements and passed to GrandExchangeSeller.runOffers; execute
    * leaves purchase mode once the list is empty.
    */
   public static List<ItemTally> bankEntries;
   /**
    * Purchase mode: while true, execute runs offers and skips every stage.
    */
   public static boolean running;
   /**
    * Stage 2 progress flags; each one gates the next spot and is set once its dialog has been
    * advanced.
    */
   public static boolean stepOne;
   public static boolean stepTwo;
   public static boolean stepThree;
   public static boolean stepFour;
   public static boolean stepFive;
   public static boolean started;
   /**
    * Varp id 223, read through TaskHelper.getVarpValue; its value selects which stage blocks run.
    */
   static int varpIndex;
   static WorldArea zoneArea;
   /**
    * Reply options shared by every dialog helper call in execute.
    */
   private static String[] messages;
   /**
    * 0 until the plane 1 report in stage 7 runs, then 1.
    */
   static int phase;

   /**
    * Appends one ItemTally per shortfall as (id, quantity, third value): 1331 x1 at 21020 if
    * absent; 8010 and 8011 x10 at a random 1450 to 1550 when absent or under 10; 11980 x5 at 25000
    * when no banked name, lowercased, contains strs[99]; 12625 x4 at DialogConstants.itemPrice and
    * 2434 x4 at 16500 when absent or under 4; 8007 x40 when absent or under 15. Nothing here
    * removes entries, so each call adds to what is queued.
    */
   private static void buildRequirements() {
      if (isFalse(Bank.contains(new int[]{nums[14]}) ? 1 : 0)) {
         ItemTally itemTally2 = new ItemTally(nums[14], nums[0], nums[91]);
         bankEntries.add(itemTally2);
      }

      // The first branch covers a banked stack under 10 and the else covers none banked, so a
      // stack of 10 or more adds nothing.
      if (isTrue(Bank.contains(new int[]{nums[5]}) ? 1 : 0)
         && isTrue(Bank.contains(new int[]{nums[5]}) ? 1 : 0)
         && isLess(Bank.getFirst(new int[]{nums[5]}).getQuantity(), nums[6])) {
         ItemTally itemTally3 = new ItemTally(nums[5], nums[6], TaskHelper.randomBetween(nums[92], nums[93]));
         bankEntries.add(itemTally3);
      } else if (isFalse(Bank.contains(new int[]{nums[5]}) ? 1 : 0)) {
         ItemTally itemTally3 = new ItemTally(nums[5], nums[6], TaskHelper.randomBetween(nums[92], nums[93]));
         bankEntries.add(itemTally3);
      }

      if (isTrue(Bank.contains(new int[]{nums[13]}) ? 1 : 0)
         && isTrue(Bank.contains(new int[]{nums[13]}) ? 1 : 0)
         && isLess(Bank.getFirst(new int[]{nums[13]}).getQuantity(), nums[6])) {
         ItemTally itemTally4 = new ItemTally(nums[13], nums[6], TaskHelper.randomBetween(nums[92], nums[93]));
         bankEntries.add(itemTally4);
      } else if (isFalse(Bank.contains(new int[]{nums[13]}) ? 1 : 0)) {
         ItemTally itemTally4 = new ItemTally(nums[13], nums[6], TaskHelper.randomBetween(nums[92], nums[93]));
         bankEntries.add(itemTally4);
      }

      if (isFalse(Bank.contains(item -> item.getName().toLowerCase().contains(strs[nums[99]])) ? 1 : 0)) {
         ItemTally itemTally5 = new ItemTally(nums[94], nums[12], nums[95]);
         bankEntries.add(itemTally5);
      }

      if (isTrue(Bank.contains(new int[]{nums[7]}) ? 1 : 0)
         && isTrue(Bank.contains(new int[]{nums[7]}) ? 1 : 0)
         && isLess(Bank.getFirst(new int[]{nums[7]}).getQuantity(), nums[4])) {
         ItemTally itemTally6 = new ItemTally(nums[7], nums[4], DialogConstants.itemPrice);
         bankEntries.add(itemTally6);
      } else if (isFalse(Bank.contains(new int[]{nums[7]}) ? 1 : 0)) {
         ItemTally itemTally6 = new ItemTally(nums[7], nums[4], DialogConstants.itemPrice);
         bankEntries.add(itemTally6);
      }

      if (isTrue(Bank.contains(new int[]{nums[8]}) ? 1 : 0)
         && isTrue(Bank.contains(new int[]{nums[8]}) ? 1 : 0)
         && isLess(Bank.getFirst(new int[]{nums[8]}).getQuantity(), nums[4])) {
         ItemTally itemTally7 = new ItemTally(nums[8], nums[4], nums[96]);
         bankEntries.add(itemTally7);
      } else if (isFalse(Bank.contains(new int[]{nums[8]}) ? 1 : 0)) {
         ItemTally itemTally7 = new ItemTally(nums[8], nums[4], nums[96]);
         bankEntries.add(itemTally7);
      }

      // 8007 is queued in a count of 40 (nums[63]), though the shortfall threshold is 15
      // (nums[10]).
      if (isTrue(Bank.contains(new int[]{nums[9]}) ? 1 : 0)) {
         if (isTrue(Bank.contains(new int[]{nums[9]}) ? 1 : 0)
            && isLess(Bank.getFirst(new int[]{nums[9]}).getQuantity(), nums[10])) {
            ItemTally itemTally8 = new ItemTally(nums[9], nums[63], TaskHelper.randomBetween(nums[92], nums[93]));
            bankEntries.add(itemTally8);
         }
      } else if (isFalse(Bank.contains(new int[]{nums[9]}) ? 1 : 0)) {
         ItemTally itemTally9 = new ItemTally(nums[9], nums[63], TaskHelper.randomBetween(nums[92], nums[93]));
         bankEntries.add(itemTally9);
      }
   }
}
