package accountbuilder.porcine.quest;

import gg.normetro.account.AccBuilderEasyClues;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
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
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.Walker;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class BankClueTask4 implements ScriptTask
{
    private static String[] stringTable;
    private static int[] intTable;


    static {
        initInts();
        handleStringInit();
    }

    /**
     * Decrypts a Base64 string with a key made from the hashed password
     */
    private static String decryptAes(String encrypted, String password)
    {
        try {
            String key = "";
            MessageDigest sha = MessageDigest.getInstance(key);
            byte[] keyBytes = sha.digest(password.getBytes(StandardCharsets.UTF_8));
            key = "";
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, key);
            key = "";
            Cipher cipher = Cipher.getInstance(key);
            cipher.init(intTable[10], secretKey);
            byte[] encryptedData = Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedData = cipher.doFinal(encryptedData);
            return new String(decryptedData, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * DES decrypt
     */
    private static String decryptDes(String encrypted, String password)
    {
        try {
            String key = "";
            MessageDigest sha = MessageDigest.getInstance(key);
            byte[] keyBytes = sha.digest(password.getBytes(StandardCharsets.UTF_8));
            keyBytes = java.util.Arrays.copyOf(keyBytes, intTable[35]);
            key = "DES";
            SecretKeySpec spec = new SecretKeySpec(keyBytes, key);
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intTable[10], spec);
            byte[] encryptedData = Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedData = cipher.doFinal(encryptedData);
            return new String(decryptedData, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * XOR decode
     */
    private static String xorDecode(String encrypted, String key)
    {
        encrypted = new String(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = intTable[0] ^ intTable[0];

        for (char c : encrypted.toCharArray()) {
            sb.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
        }
        return String.valueOf(sb);
    }

    /**
     * Methods and Logic
     */

    @Override
    public boolean isEnabled() {
        return intTable[1] != 0;
    }

    @Override
    public int getPriority() {
        try {
            handleBank();
        } catch (Exception e) {
            return intTable[38];
        }
        return intTable[38];
    }

    /**
     * True once Ranged has reached the target level
     */
    @Override
    public boolean isValid() {
        return Skills.getLevel(Skill.RANGED) >= intTable[39];
    }

    @Override
    public String getLabel() {
        return stringTable[13];
    }


    public static void handleBank() {

        // If the item isn't in the inventory, go to bank
        if(isZero(Inventory.contains(intTable[2]) ? 1 : 0)) {
            BankLocation loc = BankLocation.getNearest();

            if(isNotNull(loc) && isZero(loc.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                AccBuilderEasyClues.status = stringTable[0];
                BankRoutines.walkToBank(loc);
            } if(isNotNull(loc) && isNonZero(loc.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                AccBuilderEasyClues.status = stringTable[1];
                if(isZero(Bank.isOpen() ? 1 : 0))
                {
                    BankRoutines.openBank();
                    Time.sleepUntil(()-> Bank.isOpen(), intTable[3]);
                }
                if(Bank.isOpen()) {
                    if(isPositive(Inventory.getAll().size())) {
                        Bank.depositInventory();
                        Time.sleepTicks(intTable[0]);
                    }
                    BankRoutines.withdrawItem(intTable[2], intTable[4]);
                    BankRoutines.withdrawItem(intTable[5], intTable[0]);
                    BankRoutines.withdrawItem(intTable[6], intTable[7]);
                }
            }
        } if(isNonZero(Inventory.contains(intTable[2]) ? 1 : 0)) {
            handleField();
        }

    }

    private static void handleField() {

        final WorldPoint WHITE_WOLF_MOUNTAIN_LUMBRIDGE = new WorldPoint(intTable[8], intTable[9], intTable[10]);
        final WorldPoint WHITE_WOLF_MOUNTAIN_LUMBRIDGE_TOP = new WorldPoint(intTable[8], intTable[9], intTable[0]);


        WorldArea playerDownStairsArea = new WorldArea(intTable[11], intTable[12], intTable[13], intTable[14], intTable[0]);
        WorldArea playerDownStairsAreaDupe = new WorldArea(intTable[11], intTable[12], intTable[13], intTable[14], intTable[0]);
        WorldArea stairsDownArea = new WorldArea(intTable[15], intTable[16], intTable[17], intTable[18], intTable[1]);
        WorldPoint stairsDownCoords = new WorldPoint(intTable[8], intTable[19], intTable[1]);


        if(isNegative(compareDoubles(TaskHelper.getHitpointsPercent(), 45.0))) {
            if(isNonZero(Inventory.contains(intTable[2]) ? 1 : 0)) {
                Inventory.getFirst(intTable[2]).interact(stringTable[2]);
                Time.sleepTicks(intTable[0]);
            }
        }

        if(isZero(playerDownStairsArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            AccBuilderEasyClues.status = stringTable[3];

            WorldArea arrivalArea = new WorldArea(intTable[21], intTable[22], intTable[23], intTable[24], intTable[1]);
            if (isZero(arrivalArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
            {
                WorldPoint tile = new WorldPoint(intTable[25], intTable[26], intTable[1]);

                if(isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(tile), intTable[27])) {
                    Movement.walkTo(tile);
                    Time.sleepTicks(intTable[0]);
                } if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(tile), intTable[27]))
                {
                    TileObjects.getNearest(stringTable[4]).interact(stringTable[5]);
                    Time.sleepTicks(intTable[20]);
                }
            }

            if(isNonZero(arrivalArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(stairsDownArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                Movement.walkTo(stairsDownCoords);
                Time.sleepTicks(intTable[0]);
            }

            if(isNonZero(stairsDownArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                TileObject nearestObject = TileObjects.getNearest(k -> isNonZero(k.getName().contains(stringTable[18]) ? 1 : 0) && isNonZero(stairsDownArea.contains(k.getWorldLocation()) ? 1 : 0));
                if(isNull(nearestObject))
                {
                    WorldPoint[] path = new WorldPoint[intTable[28]];
                    path[0] = new WorldPoint(intTable[8], intTable[19], intTable[1]);
                    path[1] = new WorldPoint(intTable[30], intTable[31], intTable[1]);
                    path[2] = new WorldPoint(intTable[30], intTable[32], intTable[1]);
                    path[3] = new WorldPoint(intTable[30], intTable[33], intTable[1]);
                    Walker.walkAlong(Arrays.asList(path), new HashMap<>());
                }
                if(isNotNull(nearestObject)) {
                    nearestObject.interact(stringTable[6]);
                    Time.sleepTicks(intTable[20]);
                }
            }
        }

        if(isNonZero(playerDownStairsArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            if(isNull(Players.getLocal().getInteracting())) {
                AccBuilderEasyClues.status = stringTable[7];

                NPC target = NPCs.getNearest(x -> isNonZero(x.getName().contains(stringTable[16]) ? 1 : 0) && isNonZero(x.hasAction(stringTable[17]) ? 1 : 0) && isZero(x.isDead() ? 1 : 0) && isNull(x.getInteracting()));
                NPC attacker = NPCs.getNearest(x -> isNonZero(x.getName().contains(stringTable[14]) ? 1 : 0) && isZero(x.isDead() ? 1 : 0) && isNonZero(x.hasAction(stringTable[15]) ? 1 : 0) && refEquals(x.getInteracting(), Players.getLocal()));

                if(isNotNull(target) && isNull(attacker)) {
                    AccBuilderEasyClues.status = stringTable[8];
                    target.interact(stringTable[9]);
                    Time.sleepTicks(intTable[10]);
                }

                if(isNotNull(attacker)) {
                    AccBuilderEasyClues.status = stringTable[10];
                    attacker.interact(stringTable[11]);
                    Time.sleepTicks(intTable[20]);
                }

            } if(isNotNull(Players.getLocal().getInteracting())) {
                AccBuilderEasyClues.status = stringTable[12];
                Time.sleepTicks(intTable[0]);
            }
        }

    }


    /**
     * Java Primitive Logic Util Methods
     */
	private static void handleStringInit() {
        stringTable = new String[intTable[45]];
        stringTable[0] = decryptAes("", "");
        stringTable[1] = decryptAes("", "");
        stringTable[2] = decryptDes("", "");
        stringTable[3] = decryptDes("", "");
        stringTable[4] = decryptAes("", "");
        stringTable[5] = decryptDes("", "");
        stringTable[6] = xorDecode("", "");
        stringTable[7] = decryptAes("", "");
        stringTable[8] = decryptDes("", "");
        stringTable[9] = decryptDes("", "");
        stringTable[10] = decryptDes("", "");
        stringTable[11] = xorDecode("", "");
        stringTable[12] = decryptDes("", "");
        stringTable[13] = decryptAes("", "");
        stringTable[14] = decryptDes("", "");
        stringTable[15] = xorDecode("", "");
        stringTable[16] = decryptAes("", "");
        stringTable[17] = decryptDes("", "");
        stringTable[18] = decryptDes("", "");
    }

     private static boolean isZero(int a) {
        return a == 0;
    }

     private static boolean isNonZero(int a) {
        return a != 0;
    }

     private static boolean isPositive(int a) {
        return a > 0;
    }

     private static int compareDoubles(double a, double b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static void initInts() {
        intTable = new int[46];
        intTable[0] = 1;
        intTable[1] = 0;
        intTable[2] = 379;
        intTable[3] = 5000;
        intTable[4] = 24;
        intTable[5] = 12625;
        intTable[6] = 8009;
        intTable[7] = 10;
        intTable[8] = 2135;
        intTable[9] = 2997;
        intTable[10] = 2;
        intTable[11] = 2128;
        intTable[12] = 2990;
        intTable[13] = 11;
        intTable[14] = 13;
        intTable[15] = 2121;
        intTable[16] = 2970;
        intTable[17] = 31;
        intTable[18] = 35;
        intTable[19] = 2973;
        intTable[20] = 3;
        intTable[21] = 2075;
        intTable[22] = 2758;
        intTable[23] = 275;
        intTable[24] = 252;
        intTable[25] = 3081;
        intTable[26] = 3475;
        intTable[27] = 6;
        intTable[28] = 4;
        intTable[29] = 5;
        intTable[30] = 2134;
        intTable[31] = 2977;
        intTable[32] = 2983;
        intTable[33] = 2993;
        intTable[34] = 7;
        intTable[35] = 8;
        intTable[36] = 9;
        intTable[37] = 12;
        intTable[38] = 100;
        intTable[39] = 99;
        intTable[40] = 14;
        intTable[41] = 15;
        intTable[42] = 16;
        intTable[43] = 17;
        intTable[44] = 18;
        intTable[45] = 19;
    }




    private static boolean isNotNull(Object obj) {
        return !isNull(obj);
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    private static boolean isGreaterThan(int a, int b) {
        return a > b;
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

    private static boolean refEquals(Object a, Object b) {
        return a == b;
    }


}
