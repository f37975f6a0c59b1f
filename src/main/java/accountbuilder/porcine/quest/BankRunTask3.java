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

import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class BankRunTask3 implements ScriptTask {
   public static List<ItemTally> requests = new ArrayList<>();
   static int closeInterfacesCount = 0;
   public static boolean buying = false;
   public static final WorldPoint startPoint = new WorldPoint(3212, 3424, 0);
   public static final WorldPoint thirdPoint = new WorldPoint(3255, 3484, 0);
   static int cycleCount;
   public static final WorldPoint secondPoint = new WorldPoint(3157, 3425, 1);
   public static final WorldPoint fourthPoint = new WorldPoint(3195, 3404, 0);
   private static String[] strings;

   @Override
   public boolean isEnabled() {
      return false;
   }

   @Override
   public boolean isValid() {
      return TaskHelper.getVarpValue(144) >= 100;
   }

   @Override
   public int getPriority() {
      try {
         runScript();
      } catch (Exception e) {
         return 100;
      }

      return 100;
   }

   @Override
   public String getLabel() {
      return strings[40];
   }

   static boolean resetPending;
   public static String[] actionOptions;

   static {
      loadStrings();
      actionOptions = new String[]{strings[46], strings[47], strings[48], strings[49], strings[50], strings[51], strings[52]};
   }

   public static void runScript() {
      if (buying) {
         AccBuilderEasyClues.status = strings[0];

         GrandExchangeSeller.runOffers(requests);

         if (requests.size() < 1) {
            System.out.println(strings[1]);
            buying = false;
         }
      }

      if (!buying) {
         if (Inventory.contains(ItemIds.STAMINA_POTIONS) && Movement.getRunEnergy() < 50) {
            Inventory.getFirst(ItemIds.STAMINA_POTIONS).interact(strings[2]);
            Time.sleepTicks(1);
         }

         if (!Movement.isRunEnabled() && Movement.getRunEnergy() > 0) {
            Movement.toggleRun();
         }

         // Bank when the special item is missing, or when carried together with coins
         if ((!hasSpecialItem() || Inventory.getCount(new int[]{995}) > 0)
            && TaskHelper.getVarpValue(144) < 1) {
            BankLocation nearest = BankLocation.getNearest();
            if (nearest != null
               && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
               AccBuilderEasyClues.status = strings[3];
               BankRoutines.walkToBank(nearest);
               Time.sleepTicks(2);
            }

            if (nearest != null
               && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
               AccBuilderEasyClues.status = strings[4];
               if (!Bank.isOpen()) {
                  BankRoutines.openBank();
                  Time.sleepUntil(() -> Bank.isOpen(), 5000);
               }

               if (Bank.isOpen()) {
                  if (Inventory.getAll().size() > 0) {
                     Bank.depositInventory();
                     Time.sleepTicks(4);
                  }

                  if (Equipment.getAll().size() > 0) {
                     Bank.depositEquipment();
                     Time.sleepTicks(2);
                  }

                  if (!TaskHelper.containsAnyInBank(new int[]{753})) {
                     collectBankItems();
                     System.out.println(strings[5]);
                     buying = true;
                     return;
                  }

                  if (TaskHelper.containsAnyInBank(new int[]{753})) {
                     BankRoutines.withdrawItem(753, 1);
                     BankRoutines.withdrawUntilStocked(ItemIds.STAMINA_POTIONS, 2);
                     BankRoutines.withdrawItem(8007, 10);
                     BankRoutines.withdrawUntilStocked(ItemIds.RINGS_OF_WEALTH, 1);
                  }
               }
            }
         }

         if (hasSpecialItem() && TaskHelper.getVarpValue(144) < 1) {
            if (Players.getLocal().getWorldLocation().distanceTo(startPoint) > 8) {
               AccBuilderEasyClues.status = strings[6];
               if (closeInterfacesCount < 1) {
                  TaskHelper.closeInterfaces();
                  closeInterfacesCount += 1;
               }

               Movement.walkTo(startPoint);
               Time.sleepTicks(1);
            }

            if (Players.getLocal().getWorldLocation().distanceTo(startPoint) <= 8) {
               AccBuilderEasyClues.status = strings[7];
               NpcDialogHelper.talkToNpc(strings[8], actionOptions);
            }
         }

         if (TaskHelper.getVarpValue(144) == 10) {
            if (Players.getLocal().getWorldLocation().distanceTo(secondPoint) > 2) {
               if (Inventory.contains(ItemIds.RINGS_OF_WEALTH) && !Equipment.contains(ItemIds.RINGS_OF_WEALTH)) {
                  Inventory.getFirst(ItemIds.RINGS_OF_WEALTH).interact(strings[9]);
                  Time.sleepTicks(1);
               }

               AccBuilderEasyClues.status = strings[10];
               Movement.walkTo(secondPoint);
               Time.sleepTicks(1);
            }

            if (Players.getLocal().getWorldLocation().distanceTo(secondPoint) <= 2) {
               AccBuilderEasyClues.status = strings[11];
               TileObject nearest = TileObjects.getNearest(
                  obj -> obj.getName().contains(strings[44])
                     && obj.getWorldLocation().distanceTo(new WorldPoint(3158, 3426, 1)) <= 2
                     && obj.hasAction(new String[]{strings[45]}));
               if (nearest != null) {
                  nearest.interact(strings[12]);
                  Time.sleepTicks(3);
               }

               NpcDialogHelper.talkToNpc(strings[13], actionOptions);
            }
         }

         if (TaskHelper.getVarpValue(144) == 20) {
            if (Players.getLocal().getWorldLocation().distanceTo(startPoint) > 8) {
               AccBuilderEasyClues.status = strings[14];
               Movement.walkTo(startPoint);
               Time.sleepTicks(1);
            }

            if (Players.getLocal().getWorldLocation().distanceTo(startPoint) <= 8) {
               AccBuilderEasyClues.status = strings[15];
               NpcDialogHelper.talkToNpc(strings[16], actionOptions);
            }
         }

         if (TaskHelper.getVarpValue(144) == 30) {
            if (Players.getLocal().getWorldLocation().distanceTo(thirdPoint) > 5) {
               AccBuilderEasyClues.status = strings[17];
               Movement.walkTo(thirdPoint);
               Time.sleepTicks(1);
            }

            if (Players.getLocal().getWorldLocation().distanceTo(thirdPoint) <= 5) {
               AccBuilderEasyClues.status = strings[18];
               NpcDialogHelper.talkToNpc(strings[19], actionOptions);
            }

            NpcDialogHelper.advanceDialog(actionOptions);
         }

         if (TaskHelper.getVarpValue(144) == 40) {
            if (!hasSpecialItem()) {
               depositAtBank();
            }

            if (hasSpecialItem()) {
               if (Players.getLocal().getWorldLocation().distanceTo(fourthPoint) > 5) {
                  AccBuilderEasyClues.status = strings[20];
                  Movement.walkTo(fourthPoint);
                  Time.sleepTicks(1);
               }

               if (Players.getLocal().getWorldLocation().distanceTo(fourthPoint) <= 5) {
                  AccBuilderEasyClues.status = strings[21];
                  NpcDialogHelper.talkToNpc(strings[22], actionOptions);
               }
            }
         }

         if (TaskHelper.getVarpValue(144) == 50) {
            if (!Inventory.contains(new String[]{strings[23]})
               && Players.getLocal().getWorldLocation().distanceTo(fourthPoint) > 5) {
               if (!hasSpecialItem()) {
                  depositAtBank();
               }

               if (hasSpecialItem()
                  && Players.getLocal().getWorldLocation().distanceTo(fourthPoint) > 5) {
                  AccBuilderEasyClues.status = strings[24];
                  Movement.walkTo(fourthPoint);
                  Time.sleepTicks(1);
               }
            }
         }

         if (TaskHelper.getVarpValue(144) == 50) {
            if (!Inventory.contains(new String[]{strings[25]})
               && Players.getLocal().getWorldLocation().distanceTo(fourthPoint) <= 5) {
               cycleCount = 0;
               AccBuilderEasyClues.status = strings[26];
               NpcDialogHelper.talkToNpc(strings[27], actionOptions);
            }
         }

         if (TaskHelper.getVarpValue(144) == 50) {
            if (Inventory.contains(new String[]{strings[28]})) {
               if (Players.getLocal().getWorldLocation().distanceTo(secondPoint) > 2) {
                  if (Inventory.contains(ItemIds.RINGS_OF_WEALTH) && !Equipment.contains(ItemIds.RINGS_OF_WEALTH)) {
                     Inventory.getFirst(ItemIds.RINGS_OF_WEALTH).interact(strings[29]);
                     Time.sleepTicks(1);
                  }

                  AccBuilderEasyClues.status = strings[30];
                  Movement.walkTo(secondPoint);
                  Time.sleepTicks(1);
               }

               if (Players.getLocal().getWorldLocation().distanceTo(secondPoint) <= 2) {
                  AccBuilderEasyClues.status = strings[31];
                  TileObject nearest = TileObjects.getNearest(
                     obj -> obj.getName().contains(strings[42])
                        && obj.getWorldLocation().distanceTo(new WorldPoint(3158, 3426, 1)) <= 2
                        && obj.hasAction(new String[]{strings[43]}));
                  if (nearest != null) {
                     nearest.interact(strings[32]);
                     Time.sleepTicks(3);
                  }

                  NpcDialogHelper.talkToNpc(strings[33], actionOptions);
               }

               NpcDialogHelper.advanceDialog(actionOptions);
            }
         }

         if (TaskHelper.getVarpValue(144) == 60) {
            if (Players.getLocal().getWorldLocation().distanceTo(startPoint) > 8
               && !Dialog.isOpen()) {
               AccBuilderEasyClues.status = strings[34];
               Movement.walkTo(startPoint);
               Time.sleepTicks(1);
            }

            if (Players.getLocal().getWorldLocation().distanceTo(startPoint) <= 8) {
               AccBuilderEasyClues.status = strings[35];
               if (cycleCount < 1) {
                  UsageReporter.cycleCounter += 1;
                  UsageReporter.report(AccBuilderEasyClues.discordId);
                  cycleCount += 1;
                  UsageReporter.cycleCounter = 0;
                  resetPending = false;
               }

               NpcDialogHelper.talkToNpc(strings[36], actionOptions);
               Time.sleepTicks(5);
            }
         }

         NpcDialogHelper.advanceDialog(actionOptions);
         System.out.println("" + TaskHelper.getVarpValue(144));
      }
   }

   private static void collectBankItems() {
      if (!Bank.contains(new int[]{12625})) {
         ItemTally tally = new ItemTally(12625, 5, DialogConstants.itemPrice);
         requests.add(tally);
      }

      if (!Bank.contains(new int[]{753})) {
         ItemTally tally = new ItemTally(753, 1, 5900);
         requests.add(tally);
      }

      if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[41]))) {
         ItemTally tally = new ItemTally(11980, 5, 25000);
         requests.add(tally);
      }

      if (!Bank.contains(new int[]{8007})) {
         ItemTally tally = new ItemTally(8007, 20, 1900);
         requests.add(tally);
      }
   }

   private static boolean hasSpecialItem() {
      return Inventory.contains(new int[]{753});
   }

   private static void depositAtBank() {
      BankLocation nearest = BankLocation.getNearest();
      if (nearest != null
         && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
         AccBuilderEasyClues.status = strings[37];
         BankRoutines.walkToBank(nearest);
         Time.sleepTicks(2);
      }

      if (nearest != null
         && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
         AccBuilderEasyClues.status = strings[38];
         if (!Bank.isOpen()) {
            BankRoutines.openBank();
            Time.sleepUntil(() -> Bank.isOpen(), 5000);
         }

         if (Bank.isOpen()) {
            if (Inventory.getAll().size() > 0) {
               Bank.depositInventory();
               Time.sleepTicks(4);
            }

            if (Equipment.getAll().size() > 0) {
               Bank.depositEquipment();
               Time.sleepTicks(2);
            }

            if (!TaskHelper.containsAnyInBank(new int[]{753})) {
               collectBankItems();
               System.out.println(strings[39]);
               buying = true;
               return;
            }

            if (TaskHelper.containsAnyInBank(new int[]{753})) {
               BankRoutines.withdrawItem(753, 1);
               BankRoutines.withdrawUntilStocked(ItemIds.STAMINA_POTIONS, 2);
               BankRoutines.withdrawItem(8007, 10);
               BankRoutines.withdrawUntilStocked(ItemIds.RINGS_OF_WEALTH, 1);
            }
         }
      }
   }

   // Decodes the encrypted string table used by this task
   private static void loadStrings() {
      strings = new String[53];
      strings[0] = decryptWithDigestKey("", "");
      strings[1] = xorDecode("", "");
      strings[2] = decryptWithDigestKey("", "");
      strings[3] = decryptWithDigestKey("", "");
      strings[4] = decryptDes("", "");
      strings[5] = decryptWithDigestKey("", "");
      strings[6] = xorDecode("", "");
      strings[7] = xorDecode("", "");
      strings[8] = decryptDes("", "");
      strings[9] = decryptDes("", "");
      strings[10] = decryptWithDigestKey("", "");
      strings[11] = decryptDes("", "");
      strings[12] = xorDecode("", "");
      strings[13] = decryptDes("", "");
      strings[14] = decryptDes("", "");
      strings[15] = xorDecode("", "");
      strings[16] = xorDecode("", "");
      strings[17] = decryptDes("", "");
      strings[18] = decryptDes("", "");
      strings[19] = decryptWithDigestKey("", "");
      strings[20] = xorDecode("", "");
      strings[21] = xorDecode("", "");
      strings[22] = decryptWithDigestKey("", "");
      strings[23] = decryptDes("", "");
      strings[24] = decryptWithDigestKey("", "");
      strings[25] = xorDecode("", "");
      strings[26] = decryptWithDigestKey("", "");
      strings[27] = decryptDes("", "");
      strings[28] = decryptDes("", "");
      strings[29] = xorDecode("", "");
      strings[30] = decryptDes("", "");
      strings[31] = decryptWithDigestKey("", "");
      strings[32] = decryptWithDigestKey("", "");
      strings[33] = decryptWithDigestKey("", "");
      strings[34] = xorDecode("", "");
      strings[35] = decryptWithDigestKey("", "");
      strings[36] = xorDecode("", "");
      strings[37] = decryptWithDigestKey("", "");
      strings[38] = decryptWithDigestKey("", "");
      strings[39] = decryptWithDigestKey("", "");
      strings[40] = decryptWithDigestKey("", "");
      strings[41] = xorDecode("", "");
      strings[42] = xorDecode("", "");
      strings[43] = decryptWithDigestKey("", "");
      strings[44] = decryptDes("", "");
      strings[45] = decryptDes("", "");
      strings[46] = decryptWithDigestKey("", "");
      strings[47] = decryptWithDigestKey("", "");
      strings[48] = decryptWithDigestKey("", "");
      strings[49] = decryptDes("", "");
      strings[50] = decryptDes("", "");
      strings[51] = xorDecode("", "");
      strings[52] = xorDecode("", "");
   }

   private static String decryptDes(String encoded, String key) {
      try {
         SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
               .digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
         Cipher cipher = Cipher.getInstance("DES");
         cipher.init(Cipher.DECRYPT_MODE, keySpec);
         return new String(cipher.doFinal(Base64.getDecoder()
               .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      } catch (Exception ex) {
         ex.printStackTrace();
         return null;
      }
   }

   private static String decryptWithDigestKey(String encoded, String key) {
      try {
         SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
               .digest(key.getBytes(StandardCharsets.UTF_8)), "");
         Cipher cipher = Cipher.getInstance("");
         cipher.init(Cipher.DECRYPT_MODE, keySpec);
         return new String(cipher.doFinal(Base64.getDecoder()
               .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      } catch (Exception ex) {
         ex.printStackTrace();
         return null;
      }
   }

   private static String xorDecode(String encoded, String key) {
      encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
      StringBuilder out = new StringBuilder();
      char[] keyChars = key.toCharArray();
      int keyIndex = 0;
      char[] chars = encoded.toCharArray();
      int length = chars.length;
      int i = 0;

      while (i < length) {
         char c = chars[i];
         out.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
         keyIndex++;
         i++;
      }

      return String.valueOf(out);
   }
}
