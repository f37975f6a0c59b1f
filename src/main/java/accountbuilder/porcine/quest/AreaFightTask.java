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
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;

public class AreaFightTask
{
    private static int[] intConstants;
    private static String[] stringTable;
    
    static
    {
        initIntConstants();
        initStringTable();
    }
    
    // Coordinates, sizes, timeouts, item ids and string table indices used below
    private static void initIntConstants()
    {
        intConstants = new int[31];
        intConstants[0] = 3355;
        intConstants[1] = 3131;
        intConstants[2] = 38;
        intConstants[3] = 39;
        intConstants[4] = (0x27 ^ 0xC) & (0x71 ^ 0x49) & (0xC0 ^ 0xC7) & ~(~" ".length());
        intConstants[5] = 3377;
        intConstants[6] = 3150;
        intConstants[7] = 3370;
        intConstants[8] = 3166;
        intConstants[9] = 3268;
        intConstants[10] = 3228;
        intConstants[11] = 3227;
        intConstants[12] = 3278;
        intConstants[13] = 3226;
        intConstants[14] = 4500;
        intConstants[15] = 1;
        intConstants[16] = 6;
        intConstants[17] = 2;
        intConstants[18] = 379;
        intConstants[19] = 3;
        intConstants[20] = 4;
        intConstants[21] = -" ".length();
        intConstants[22] = 5;
        intConstants[23] = 7;
        intConstants[24] = 8;
        intConstants[25] = 9;
        intConstants[26] = 10;
        intConstants[27] = 11;
        intConstants[28] = 12;
        intConstants[29] = 13;
        intConstants[30] = 14;
    }
    
    public static void runTask()
    {
        final WorldArea area = new WorldArea(AreaFightTask.intConstants[0], AreaFightTask.intConstants[1], AreaFightTask.intConstants[2], AreaFightTask.intConstants[3], AreaFightTask.intConstants[4]);
        final WorldPoint point = new WorldPoint(AreaFightTask.intConstants[5], AreaFightTask.intConstants[6], AreaFightTask.intConstants[4]);
        final WorldPoint point2 = new WorldPoint(AreaFightTask.intConstants[7], AreaFightTask.intConstants[8], AreaFightTask.intConstants[4]);
        TaskHelper.toggleAutoRetaliateOn();
        if (0 == (area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            final WorldPoint point3 = new WorldPoint(AreaFightTask.intConstants[9], AreaFightTask.intConstants[10], AreaFightTask.intConstants[4]);
            final WorldPoint point4 = new WorldPoint(AreaFightTask.intConstants[9], AreaFightTask.intConstants[11], AreaFightTask.intConstants[4]);
            if (0 != (Players.getLocal().getWorldLocation().equals(point3) ? 1 : 0) || 0 != (Players.getLocal().getWorldLocation().equals(point4) ? 1 : 0)) {
                final WorldPoint point5 = new WorldPoint(AreaFightTask.intConstants[12], AreaFightTask.intConstants[13], AreaFightTask.intConstants[4]);
                TaskHelper.clickWalkTo(point5);
                Time.sleepUntil(() -> Players.getLocal().getWorldLocation().equals(point5), AreaFightTask.intConstants[14]);
            }
            AccBuilderEasyClues.status = AreaFightTask.stringTable[AreaFightTask.intConstants[4]];
            Movement.walkTo(point);
            Time.sleepTicks(AreaFightTask.intConstants[15]);
        }
        final List<Player> all = Players.getAll(player -> area.contains(player));
        // Too many players in the area: move to the hop spot and change world
        if (0 != (area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && all.size() >= AreaFightTask.intConstants[16]) {
            if (Players.getLocal().getWorldLocation().distanceTo(point2) > AreaFightTask.intConstants[17]) {
                AccBuilderEasyClues.status = AreaFightTask.stringTable[AreaFightTask.intConstants[15]];
                Movement.walkTo(point2);
                Time.sleepTicks(AreaFightTask.intConstants[15]);
            }
            if (Players.getLocal().getWorldLocation().distanceTo(point2) <= AreaFightTask.intConstants[17]) {
                AccBuilderEasyClues.status = AreaFightTask.stringTable[AreaFightTask.intConstants[17]];
                TaskHelper.hopToRandomWorld();
            }
        }
        if (0 != (area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && all.size() < AreaFightTask.intConstants[16]) {
            if (TaskHelper.getHitpointsPercent() < 55.0) {
                final int[] is = new int[AreaFightTask.intConstants[15]];
                is[AreaFightTask.intConstants[4]] = AreaFightTask.intConstants[18];
                if (0 != (Inventory.contains(is) ? 1 : 0)) {
                    final int[] is2 = new int[AreaFightTask.intConstants[15]];
                    is2[AreaFightTask.intConstants[4]] = AreaFightTask.intConstants[18];
                    Inventory.getFirst(is2).interact(AreaFightTask.stringTable[AreaFightTask.intConstants[19]]);
                    Time.sleepTicks(AreaFightTask.intConstants[15]);
                }
            }
            if (null != Players.getLocal().getInteracting()) {
                AccBuilderEasyClues.status = AreaFightTask.stringTable[AreaFightTask.intConstants[20]];
            }
            if (null != Players.getLocal().getInteracting() && Players.getLocal().getHealthRatio() == AreaFightTask.intConstants[21]) {
                final NPC nearest = NPCs.getNearest(npc -> 0 != (npc.getName().contains(AreaFightTask.stringTable[AreaFightTask.intConstants[29]]) ? 1 : 0) && npc.getInteracting() == Players.getLocal() && 0 == (npc.isDead() ? 1 : 0));
                if (null != nearest) {
                    nearest.interact(AreaFightTask.stringTable[AreaFightTask.intConstants[22]]);
                    Time.sleepTicks(AreaFightTask.intConstants[17]);
                    return;
                }
                final NPC nearest2 = NPCs.getNearest(npc -> 0 != (npc.getName().contains(AreaFightTask.stringTable[AreaFightTask.intConstants[28]]) ? 1 : 0) && null == npc.getInteracting() && 0 == (npc.isDead() ? 1 : 0));
                if (null != nearest2 && null == nearest) {
                    AccBuilderEasyClues.status = AreaFightTask.stringTable[AreaFightTask.intConstants[16]];
                    nearest2.interact(AreaFightTask.stringTable[AreaFightTask.intConstants[23]]);
                    Time.sleepTicks(AreaFightTask.intConstants[17]);
                    return;
                }
            }
            if (null == Players.getLocal().getInteracting()) {
                final NPC nearest3 = NPCs.getNearest(npc -> 0 != (npc.getName().contains(AreaFightTask.stringTable[AreaFightTask.intConstants[27]]) ? 1 : 0) && null == npc.getInteracting() && 0 == (npc.isDead() ? 1 : 0));
                final NPC nearest4 = NPCs.getNearest(npc -> 0 != (npc.getName().contains(AreaFightTask.stringTable[AreaFightTask.intConstants[26]]) ? 1 : 0) && npc.getInteracting() == Players.getLocal() && 0 == (npc.isDead() ? 1 : 0));
                if (null != nearest3 && null == nearest4) {
                    AccBuilderEasyClues.status = AreaFightTask.stringTable[AreaFightTask.intConstants[24]];
                    nearest3.interact(AreaFightTask.stringTable[AreaFightTask.intConstants[25]]);
                    Time.sleepTicks(AreaFightTask.intConstants[17]);
                }
            }
        }
    }
    
    private static void initStringTable()
    {
        AreaFightTask.stringTable = new String[AreaFightTask.intConstants[30]];
        AreaFightTask.stringTable[AreaFightTask.intConstants[4]] = decryptWithDigestKey(new String(""), new String(""));
        AreaFightTask.stringTable[AreaFightTask.intConstants[15]] = decodeXor(new String(""), new String(""));
        AreaFightTask.stringTable[AreaFightTask.intConstants[17]] = decryptWithDigestKey(new String(""), new String(""));
        AreaFightTask.stringTable[AreaFightTask.intConstants[19]] = decryptDes(new String(""), new String(""));
        AreaFightTask.stringTable[AreaFightTask.intConstants[20]] = decodeXor(new String(""), new String(""));
        AreaFightTask.stringTable[AreaFightTask.intConstants[22]] = decryptWithDigestKey(new String(""), new String(""));
        AreaFightTask.stringTable[AreaFightTask.intConstants[16]] = decryptWithDigestKey(new String(""), new String(""));
        AreaFightTask.stringTable[AreaFightTask.intConstants[23]] = decryptDes(new String(""), new String(""));
        AreaFightTask.stringTable[AreaFightTask.intConstants[24]] = decryptWithDigestKey(new String(""), new String(""));
        AreaFightTask.stringTable[AreaFightTask.intConstants[25]] = decryptDes(new String(""), new String(""));
        AreaFightTask.stringTable[AreaFightTask.intConstants[26]] = decryptWithDigestKey(new String(""), new String(""));
        AreaFightTask.stringTable[AreaFightTask.intConstants[27]] = decryptDes(new String(""), new String(""));
        AreaFightTask.stringTable[AreaFightTask.intConstants[28]] = decryptDes(new String(""), new String(""));
        AreaFightTask.stringTable[AreaFightTask.intConstants[29]] = decryptWithDigestKey(new String(""), new String(""));
    }
    
    private static String decryptWithDigestKey(final String str, final String key) {
        try {
            final SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher cipher = Cipher.getInstance("");
            cipher.init(AreaFightTask.intConstants[17], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    
    private static String decryptDes(final String str, final String key) {
        try {
            final SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), AreaFightTask.intConstants[24]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(AreaFightTask.intConstants[17], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    
    private static String decodeXor(String enc, final String key) {
        enc = new String(Base64.getDecoder().decode(enc.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder strBuilder = new StringBuilder();
        final char[] keyChars = key.toCharArray();
        int idx = AreaFightTask.intConstants[4];
        final char[] array;
        final int length = (array = enc.toCharArray()).length;
        int i = AreaFightTask.intConstants[4];
        while (i < length) {
            final char c = array[i];
            strBuilder.append((char)(c ^ keyChars[idx % keyChars.length]));
            ++idx;
            ++i;
        }
        return String.valueOf(strBuilder);
    }
}
