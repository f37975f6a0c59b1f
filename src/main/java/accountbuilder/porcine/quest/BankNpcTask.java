package accountbuilder.porcine.quest;

import gg.normetro.account.AccBuilderEasyClues;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class BankNpcTask implements ScriptTask {

   public static WorldPoint startPoint4;
   public static WorldPoint endPoint4;
   public static WorldPoint endPoint3;
   public static WorldPoint startPoint5;
   public static WorldPoint spotSeven;
   private static String[] strings;
   public static long lastCheckTime;
   public static WorldArea bankArea;
   public static WorldPoint startPoint3Alt;
   public static WorldPoint startPoint2;
   public static WorldPoint spotFive;
   public static WorldPoint activeStart;
   public static WorldPoint activeEnd;
   public static WorldPoint startPoint1;
   private static int[] constants;
   public static int resetCount;
   static int nextCheckDelay;
   public static WorldPoint endPoint2;
   public static String[] dialogOptions;
   public static WorldPoint npcSearchPoint;
   public static WorldPoint spotFour;
   public static int sequenceIndex;
   public static WorldPoint endPoint5;
   public static WorldPoint endPoint1;
   public static WorldPoint spotSix;

   static {
      initIntConstants();
      initStringTable();
      startPoint1 = new WorldPoint(constants[37], constants[38], constants[1]);
      endPoint1 = new WorldPoint(constants[39], constants[40], constants[1]);
      spotSix = new WorldPoint(constants[41], constants[42], constants[1]);
      spotSeven = new WorldPoint(constants[43], constants[44], constants[1]);
      spotFour = new WorldPoint(constants[45], constants[38], constants[1]);
      spotFive = new WorldPoint(constants[46], constants[47], constants[1]);
      activeEnd = new WorldPoint(constants[39], constants[40], constants[1]);
      startPoint2 = new WorldPoint(constants[48], constants[38], constants[1]);
      endPoint2 = new WorldPoint(constants[49], constants[50], constants[1]);
      startPoint3Alt = new WorldPoint(constants[51], constants[42], constants[1]);
      endPoint3 = new WorldPoint(constants[49], constants[50], constants[1]);
      startPoint4 = new WorldPoint(constants[52], constants[53], constants[1]);
      endPoint4 = new WorldPoint(constants[54], constants[55], constants[1]);
      startPoint5 = new WorldPoint(constants[56], constants[57], constants[1]);
      endPoint5 = new WorldPoint(constants[39], constants[40], constants[1]);
      npcSearchPoint = new WorldPoint(constants[58], constants[59], constants[1]);
      activeStart = new WorldPoint(constants[37], constants[38], constants[1]);
      lastCheckTime = System.currentTimeMillis();
      String[] names = new String[constants[10]];
      names[constants[1]] = strings[constants[60]];
      names[constants[0]] = strings[constants[61]];
      names[constants[3]] = strings[constants[62]];
      dialogOptions = names;
      bankArea = new WorldArea(constants[63], constants[64], constants[65], constants[66], constants[1]);
      sequenceIndex = constants[1];
      nextCheckDelay = TaskHelper.randomBetween(constants[31], constants[32]);
   }

   // Picks one of five start/end point pairs at random.
   public static void selectRoute() {
      int route = TaskHelper.randomBetween(constants[0], constants[13]);
      if(isEqual(route, constants[0])) {
         activeStart = startPoint1;
         activeEnd = endPoint1;
      }

      if(isEqual(route, constants[3])) {
         activeStart = startPoint2;
         activeEnd = endPoint2;
      }

      if(isEqual(route, constants[10])) {
         activeStart = startPoint3Alt;
         activeEnd = endPoint3;
      }

      if(isEqual(route, constants[12])) {
         activeStart = startPoint4;
         activeEnd = endPoint4;
      }

      if(isEqual(route, constants[13])) {
         activeStart = startPoint5;
         activeEnd = endPoint5;
      }

   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   // Fills the integer table that the rest of the class indexes into.
   private static void initIntConstants() {
      constants = new int[68];
      constants[0] = " ".length();
      constants[1] = ((0x51 ^ 0x2a ^ (0x4e ^ 0x6a)) & (69 + 142 - 128 + 120 ^ 128 + 115 - 177 + 82 ^ -" ".length()));
      constants[2] = (~0x204 & 383);
      constants[3] = "  ".length();
      constants[4] = (-(~0x14b4 & 0x1cb7) & (~0x6431 & 0x7fbb));
      constants[5] = (0x39 ^ 0x21);
      constants[6] = (-(~0xd4 & 0xedd) & (~0x24 & 0x3f7d));
      constants[7] = (~0x60a6 & 0x7fef);
      constants[8] = ('\u0029' ^ 18 ^ (7 ^ 54));
      constants[9] = (-(~0x407 & 0x143f) & (~0x800 & 0x93ff7));
      constants[10] = "   ".length();
      constants[11] = (201 ^ 143);
      constants[12] = (10 ^ 14);
      constants[13] = (169 ^ 172);
      constants[14] = (33 + 99 - 109 + 166 ^ 155 + 116 - 116 + 32);
      constants[15] = (17 ^ 22);
      constants[16] = (135 ^ 143);
      constants[17] = (130 ^ 139);
      constants[18] = (1 ^ 10);
      constants[19] = (67 ^ 76 ^ "   ".length());
      constants[20] = (69 ^ 72);
      constants[21] = (2 ^ 12);
      constants[22] = (125 + 18 - 3 + 18 ^ 64 + 9 - -8 + 64);
      constants[23] = ('\u00b4' ^ 164);
      constants[24] = (~0x7442 & 0x7ffe);
      constants[25] = (-(~0x6c40 & 0x7e5e) & (~0x6042 & 0x7eff));
      constants[26] = (195 + 137 - 157 + 76 ^ 175 + 114 - 151 + 48);
      constants[27] = ('\u00b4' ^ 147);
      constants[28] = (~0x6010 & 0x6bfd);
      constants[29] = (-(~0x24ee & 0x77ff) & (~0x40 & 0x5fff));
      constants[30] = (255 ^ 158 ^ (74 ^ 58));
      constants[31] = (~35 & 15035);
      constants[32] = (-(0x9a ^ 0x92) & (~0xa88 & 0x7fbf));
      constants[33] = (166 ^ 194);
      constants[34] = (88 + '\u0084' - 52 + 18 ^ 62 + 32 - 92 + 166);
      constants[35] = (49 ^ 82);
      constants[36] = ('à' ^ 178 ^ (50 ^ 115));
      constants[37] = (-(~0x6020 & 0x782f) & (~0x100 & 0x1ffe));
      constants[38] = (-(~0xa02 & 0x2a56) & (~0x220 & 0x2fff));
      constants[39] = (~18478 & 20270);
      constants[40] = (-(~0xdb4 & 0x3ff7) & (~0x4001 & 0x7ff7));
      constants[41] = (-(~0x2c40 & 0x7d57) & (~0x20 & 0x57ff));
      constants[42] = (~4704 & 8173);
      constants[43] = (~16666 & 18398);
      constants[44] = (~12359 & 15863);
      constants[45] = (~10496 & 12286);
      constants[46] = (~20737 & 22523);
      constants[47] = (-(~0x4420 & 0x7661) & (~0 & 0x3fef));
      constants[48] = (-(~0x1a68 & 0x5b7b) & (~0x3008 & 0x77ff));
      constants[49] = (-(~0xca0 & 0x7cba) & (~0 & 0x76ff));
      constants[50] = (~0x6200 & 0x6fc3);
      constants[51] = (~0x782a & 0x7eff);
      constants[52] = (-(~0x2084 & 0x7995) & (~0 & 0x5f9b));
      constants[53] = (-(~0x4100 & 0x7349) & (~0x21 & 0x3fff));
      constants[54] = (-(~0x27ba & 0x7ffb) & (~0x2000 & 0x7ef5));
      constants[55] = (~0x4000 & 0x4d8b);
      constants[56] = (-(~0x4228 & 0x7a39) & (~0x102 & 0x3fff));
      constants[57] = (-(~0x1500 & 0x7571) & (~0x200 & 0x6ff5));
      constants[58] = (~17408 & 20462);
      constants[59] = (-(~0x4bd & 0x57ff) & (~0x10 & 0x5fff));
      constants[60] = ('\u00b4' ^ 160);
      constants[61] = (27 ^ 88 ^ (102 ^ 48));
      constants[62] = (73 + 139 - 172 + 111 ^ 50 + 31 - -40 + 8);
      constants[63] = (~0x6921 & 0x6daf);
      constants[64] = (-(~0x6568 & 0x67ef) & (~0x7040 & 0x7ffe));
      constants[65] = (-(~0x2200 & 0x7e61) & (~8 & 0x5f7b));
      constants[66] = (~0x6c40 & 0x6ef7);
      constants[67] = (98 ^ 117);
   }

   @Override
   public String getLabel() {
      return strings[constants[34]];
   }

   @Override
   public int getPriority() {
      try {
         bankItems();
      } catch (Exception ex) {
         return constants[33];
      }

      return constants[33];
   }

   @Override
   public boolean isValid() {
      int result;
      if(isGreaterOrEqual(Skills.getLevel(Skill.RANGED), constants[35]) && isGreaterOrEqual(Skills.getLevel(Skill.DEFENCE), constants[35])) {
         result = constants[0];
      } else {
         result = constants[1];
      }

      return (result & 1) != 0;
   }

   @Override
   public boolean isEnabled() {
      return constants[1] != 0;
   }

   private static int compareLongs(long a, long b) {
      return a < b?-1:(a == b?0:1);
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static String decryptDesHashed(String encrypted, String hashSource) {
      try {
         SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(hashSource.getBytes(StandardCharsets.UTF_8)), constants[16]), "DES");
         Cipher cipher = Cipher.getInstance("DES");
         cipher.init(constants[3], keySpec);
         return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      } catch (Exception ex) {
         ex.printStackTrace();
         return null;
      }
   }

   // Returns the first matching NPC standing on one of the eight tiles around the start point.
   static NPC findNearbyNpc() {
      WorldPoint start = activeStart;
      WorldPoint northWest = new WorldPoint(activeStart.getX() - constants[0], activeStart.getWorldY() + constants[0], constants[1]);
      WorldPoint north = new WorldPoint(activeStart.getX(), activeStart.getWorldY() + constants[0], constants[1]);
      WorldPoint northEast = new WorldPoint(activeStart.getX() + constants[0], activeStart.getWorldY() + constants[0], constants[1]);
      WorldPoint east = new WorldPoint(activeStart.getX() + constants[0], activeStart.getWorldY(), constants[1]);
      WorldPoint southEast = new WorldPoint(activeStart.getX() + constants[0], activeStart.getWorldY() - constants[0], constants[1]);
      WorldPoint south = new WorldPoint(activeStart.getX(), activeStart.getWorldY() - constants[0], constants[1]);
      WorldPoint southWest = new WorldPoint(activeStart.getX() - constants[0], activeStart.getWorldY() - constants[0], constants[1]);
      WorldPoint west = new WorldPoint(activeStart.getX() - constants[0], activeStart.getWorldY(), constants[1]);
      List npcs = NPCs.getAll((npc) -> {
         return npc.getName().equalsIgnoreCase(strings[constants[36]]);
      });
      if(isNotNull(npcs)) {
         List adjacent = List.of(northWest, north, northEast, east, southEast, south, southWest, west);

         for(int i = constants[1]; isLess(i, npcs.size()); ++i) {
            if(isNonZero(adjacent.contains(((NPC)npcs.get(i)).getWorldLocation())?1:0)) {
               return (NPC)npcs.get(i);
            }
         }
      }

      return null;
   }

   public static void runRoutine() {
      // Before the timer runs out: reach the start point, then fight there
      if(isNegative(compareLongs(TaskHelper.elapsedSince(lastCheckTime), constants[9] + nextCheckDelay))) {
         if(isZero(Players.getLocal().getWorldLocation().equals(activeStart)?1:0)) {
            AccBuilderEasyClues.status = strings[constants[10]];

            if(isLess(Movement.getRunEnergy(), constants[11]) && isNonZero(Inventory.contains(ItemIds.STAMINA_POTIONS)?1:0)) {
               Inventory.getFirst(ItemIds.STAMINA_POTIONS).interact(strings[constants[12]]);
               Time.sleepTicks(constants[0]);
            }

            if(isZero(bankArea.contains(Players.getLocal().getWorldLocation())?1:0)) {
               if(isGreater(Players.getLocal().getWorldLocation().distanceTo(npcSearchPoint), constants[10])) {
                  AccBuilderEasyClues.status = strings[constants[13]];
                  Movement.walkTo(npcSearchPoint);
                  Time.sleepTicks(constants[0]);
               }

               if(isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(npcSearchPoint), constants[10])) {
                  AccBuilderEasyClues.status = strings[constants[14]];
                  if(isLess(sequenceIndex, constants[0])) {
                     TaskHelper.closeInterfaces();
                     sequenceIndex += constants[0];
                  }

                  String[] npcNames = new String[constants[0]];
                  npcNames[constants[1]] = strings[constants[15]];
                  NPC npc = NPCs.getNearest(npcNames);
                  if(isNotNull(npc)) {
                     String[] actions = new String[constants[0]];
                     actions[constants[1]] = strings[constants[16]];
                     if(isNonZero(npc.hasAction(actions)?1:0)) {
                        npc.interact(strings[constants[17]]);
                        Time.sleepTicks(constants[10]);
                     }

                     String[] actions2 = new String[constants[0]];
                     actions2[constants[1]] = strings[constants[8]];
                     if(isZero(npc.hasAction(actions2)?1:0)) {
                        NpcDialogHelper.continueDialogueWith(strings[constants[18]], dialogOptions);
                        Time.sleepTicks(constants[0]);
                     }
                  }
               }
            }

            if(isNonZero(bankArea.contains(Players.getLocal().getWorldLocation())?1:0)) {
               Movement.walkTo(activeStart);
               Time.sleepTicks(constants[0]);
            }
         }

         // At the start point: eat when low, wait while the spot is shared, else attack the adjacent NPC
         if(isNonZero(Players.getLocal().getWorldLocation().equals(activeStart)?1:0)) {
            if(isNegative(compareDoubles(TaskHelper.getHitpointsPercent(), 45.0D))) {
               int[] food = new int[constants[0]];
               food[constants[1]] = constants[2];
               if(isNonZero(Inventory.contains(food)?1:0)) {
                  int[] foodToEat = new int[constants[0]];
                  foodToEat[constants[1]] = constants[2];
                  Inventory.getFirst(foodToEat).interact(strings[constants[19]]);
                  Time.sleepTicks(constants[0]);
               }
            }

            if(isNonZero(isOtherPlayerInArea()?1:0)) {
               AccBuilderEasyClues.status = strings[constants[20]];
               Time.sleepTicks(constants[15]);
            }

            if(isZero(isOtherPlayerInArea()?1:0)) {
               WorldArea nearbyArea = new WorldArea(activeStart, constants[3], constants[3]);
               NPC adjacentNpc = findNearbyNpc();
               AccBuilderEasyClues.status = strings[constants[21]];
               if(isNull(Players.getLocal().getInteracting()) && isNotNull(adjacentNpc) && isZero(adjacentNpc.isDead()?1:0)) {
                  System.out.println(strings[constants[22]]);
                  adjacentNpc.interact(strings[constants[23]]);
                  Time.sleepTicks(constants[3]);
               }

               Time.sleepTicks(constants[12]);
            }
         }
      }

      // Once the timer has run out: walk to the end point and restart the timer there
      if(isNonNegative(compareLongs(TaskHelper.elapsedSince(lastCheckTime), constants[9] + nextCheckDelay))) {
         WorldArea area = new WorldArea(constants[24], constants[25], constants[26], constants[27], constants[1]);
         WorldPoint waypoint = new WorldPoint(constants[28], constants[29], constants[1]);
         if(isNonZero(area.contains(Players.getLocal().getWorldLocation())?1:0) && isGreater(Players.getLocal().getWorldLocation().distanceTo(waypoint), constants[13])) {
            Movement.walkTo(waypoint);
         }

         AccBuilderEasyClues.status = strings[constants[30]];
         Movement.walkTo(activeEnd);
         Time.sleepTicks(constants[0]);
         if(isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(activeEnd), constants[3])) {
            lastCheckTime = System.currentTimeMillis();
            nextCheckDelay = TaskHelper.randomBetween(constants[31], constants[32]);
         }
      }

   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   public static boolean isOtherPlayerInArea() {
      WorldArea area = new WorldArea(activeStart, constants[10], constants[10]);
      List players = Players.getAll();
      if(isZero(players.isEmpty()?1:0) && isGreater(players.size(), constants[0])) {
         for(int i = constants[1]; isLess(i, players.size()); ++i) {
            // the local player is skipped
            if(isNonZero(((Player)players.get(i)).equals(Players.getLocal())?1:0)) {
               continue;
            }

            if(isNonZero(area.contains(((Player)players.get(i)).getWorldLocation())?1:0)) {
               return constants[0] != 0;
            }
         }
      }

      return constants[1] != 0;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static int compareDoubles(double a, double b) {
      return a < b?-1:(a == b?0:1);
   }

   private static String decryptXor(String encoded, String key) {
      encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
      StringBuilder builder = new StringBuilder();
      char[] keyChars = key.toCharArray();
      int keyIndex = constants[1];
      char[] chars = encoded.toCharArray();
      int length = chars.length;

      for(int i = constants[1]; isLess(i, length); ++i) {
         char c = chars[i];
         builder.append((char)(c ^ keyChars[keyIndex % keyChars.length]));
         ++keyIndex;
      }

      return String.valueOf(builder);
   }

   private static boolean isGreater(int a, int b) {
      return a > b;
   }

   private static void initStringTable() {
      strings = new String[constants[67]];
      strings[constants[1]] = decryptDesFixed("", "");
      strings[constants[0]] = decryptXor("", "");
      strings[constants[3]] = decryptDesFixed("", "");
      strings[constants[10]] = decryptDesHashed("", "");
      strings[constants[12]] = decryptXor("", "");
      strings[constants[13]] = decryptDesHashed("", "");
      strings[constants[14]] = decryptXor("", "");
      strings[constants[15]] = decryptDesHashed("", "");
      strings[constants[16]] = decryptXor("", "");
      strings[constants[17]] = decryptDesFixed("", "");
      strings[constants[8]] = decryptDesFixed("", "");
      strings[constants[18]] = decryptDesFixed("", "");
      strings[constants[19]] = decryptDesFixed("", "");
      strings[constants[20]] = decryptXor("", "");
      strings[constants[21]] = decryptXor("", "");
      strings[constants[22]] = decryptDesFixed("", "");
      strings[constants[23]] = decryptDesHashed("", "");
      strings[constants[30]] = decryptXor("", "");
      strings[constants[34]] = decryptDesHashed("", "");
      strings[constants[36]] = decryptXor("", "");
      strings[constants[60]] = decryptDesHashed("", "");
      strings[constants[61]] = decryptDesFixed("", "");
      strings[constants[62]] = decryptXor("", "");
   }

   private static boolean isLessOrEqual(int a, int b) {
      return a <= b;
   }

   private static boolean isGreaterOrEqual(int a, int b) {
      return a >= b;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static String decryptDesFixed(String encrypted, String key) {
      try {
         SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
         Cipher cipher = Cipher.getInstance("");
         cipher.init(constants[3], keySpec);
         return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      } catch (Exception ex) {
         ex.printStackTrace();
         return null;
      }
   }

   private static boolean isLess(int a, int b) {
      return a < b;
   }

   private static void bankItems() {
      if(isLess(resetCount, constants[0])) {
         lastCheckTime = System.currentTimeMillis();
         System.out.println(strings[constants[1]]);
         resetCount += constants[0];
      }

      int[] food = new int[constants[0]];
      food[constants[1]] = constants[2];
      if(isZero(Inventory.contains(food)?1:0)) {
         BankLocation bank = BankLocation.getNearest();
         if(isNotNull(bank) && isZero(bank.getArea().contains(Players.getLocal().getWorldLocation())?1:0)) {
            AccBuilderEasyClues.status = strings[constants[0]];
            BankRoutines.walkToBank(bank);
         }

         if(isNotNull(bank) && isNonZero(bank.getArea().contains(Players.getLocal().getWorldLocation())?1:0)) {
            AccBuilderEasyClues.status = strings[constants[3]];
            if(isZero(Bank.isOpen()?1:0)) {
               BankRoutines.openBank();
               Time.sleepUntil(() -> Bank.isOpen(), constants[4]);
            }

            if(isNonZero(Bank.isOpen()?1:0)) {
               if(isPositive(Inventory.getAll().size())) {
                  Bank.depositInventory();
                  Time.sleepTicks(constants[0]);
               }

               BankRoutines.withdrawItem(constants[2], constants[5]);
               BankRoutines.withdrawItem(constants[6], constants[0]);
               BankRoutines.withdrawItem(constants[7], constants[8]);
            }
         }
      }

      int[] foodCheck = new int[constants[0]];
      foodCheck[constants[1]] = constants[2];
      if(isNonZero(Inventory.contains(foodCheck)?1:0)) {
         runRoutine();
      }

   }
}
