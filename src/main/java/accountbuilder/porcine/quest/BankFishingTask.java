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

import net.runelite.api.Skill;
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
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class BankFishingTask implements ScriptTask
{

    public static boolean running = false;
    public static List<ItemTally> requirements = new ArrayList<>();

    static int reportsSent;
    static boolean dialogSeen;
    static boolean depositDone;
    static WorldArea houseArea = new WorldArea(2632, 3434, 11, 13, 0);
    static String[] dialogOptions;

    private static WorldPoint bankPoint = new WorldPoint(2819, 3488, 0);
    private static WorldPoint guildPoint = new WorldPoint(2659, 3500, 0);
    private static WorldPoint doorPoint = new WorldPoint(2641, 3439, 0);
    private static WorldPoint lobbyPoint = new WorldPoint(2644, 3442, 0);
    private static WorldPoint northPoint = new WorldPoint(2638, 3445, 0);
    private static WorldPoint fishingSpot = new WorldPoint(2631, 3494, 0);
    private static int questVarp = 11;

    private static int[] ints;
    private static String[] strings;

    static {
        initInts();
        initStrings();
        dialogOptions = new String[]{strings[47], strings[48], strings[49], strings[50], strings[51], strings[52], strings[53], strings[54]};
    }


    @Override
    public int getPriority() {
        try {
            this.tick();
        } catch (Exception e) {
            return 100;
        }

        return 100;
    }

    @Override
    public boolean isValid() {
        return isAtLeast(TaskHelper.getVarpValue(questVarp), ints[13]);
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public String getLabel() {
        return strings[45];
    }

    public static void tick()
    {

        if (Skills.getLevel(Skill.FISHING) < 10)
        {
            EasyClueFishingTask.execute();
        }

        if (Skills.getLevel(Skill.FISHING) >= 10)
        {
            if (running) {
                GrandExchangeSeller.runOffers(requirements);
                if (requirements.size() < 1) {
                    System.out.println(strings[0]);
                    running = false;
                }
            }

            if (!running) {

                if (!hasFishingSetup() && TaskHelper.getVarpValue(questVarp) < 1 && !Inventory.contains(strings[1])) {
                    BankLocation nearest = BankLocation.getNearest();
                    if(nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation()))
                    {
                        AccBuilderEasyClues.status = strings[2];
                        BankRoutines.walkToBank(nearest);
                    }

                    if(nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation()))
                    {
                        if (!Bank.isOpen()) {
                            BankRoutines.openBank();
                            Time.sleepUntil(() -> Bank.isOpen(), 5000);
                        }
                        if (Bank.isOpen()) {
                            AccBuilderEasyClues.status = strings[3];
                            if (Inventory.getAll().size() > 0) {
                                Bank.depositInventory();
                                Time.sleepTicks(4);
                            }

                            if (Equipment.getAll().size() > 0) {
                                Bank.depositEquipment();
                                Time.sleepTicks(2);
                            }

                            if (!TaskHelper.containsAnyInBank(new int[]{8007, 952, 307, 313, 1550, 8010, 12625}))
                            {
                                addMissingItems();
                                System.out.println(strings[4]);
                                running = true;
                                return;
                            }

                            if (TaskHelper.containsAnyInBank(new int[]{8007, 952, 307, 313, 1550, 8010}))
                            {

                                    BankRoutines.withdrawItem(8007, 10);
                                    BankRoutines.withdrawItem(8010, 10);
                                    BankRoutines.withdrawItem(952, 1);
                                    BankRoutines.withdrawItem(307, 1);
                                    BankRoutines.withdrawItem(313,10);
                                    BankRoutines.withdrawItem(1550,1);
                                    BankRoutines.withdrawItem(12625,3);
                                    BankRoutines.withdrawItem(995,1000);

                            }

                        }
                    }
                }

                if (Inventory.contains(ItemIds.STAMINA_POTIONS) && Movement.getRunEnergy() < ints[19])
                {

                    Inventory.getFirst(ItemIds.STAMINA_POTIONS).interact(strings[5]);
                    Time.sleepTicks(1);
                }

                if (hasFishingSetup() && TaskHelper.getVarpValue(questVarp) < 1 )
                {
                    if (!Inventory.contains(27)) {
                        if (Players.getLocal().getWorldLocation().distanceTo(bankPoint) > 10) {
                            AccBuilderEasyClues.status = strings[6];
                            if (Dialog.isOpen())
                                Dialog.close();
                            Movement.walkTo(bankPoint);
                            Time.sleepTicks(1);
                        }

                        if (Players.getLocal().getWorldLocation().distanceTo(bankPoint) <= 12) {
                            AccBuilderEasyClues.status = strings[7];
                            NpcDialogHelper.talkToNpc(strings[8], dialogOptions);
                        }

                    }
                }

                if(TaskHelper.getVarpValue(questVarp) == 1)
                {
                    if (Inventory.contains(27) ) {
                        if (!Inventory.contains(strings[9])) {
                            reportsSent = 0;
                            if (!Inventory.contains(strings[10])) {
                                if (Players.getLocal().getWorldLocation().distanceTo(fishingSpot) > 4) {
                                    AccBuilderEasyClues.status = strings[11];
                                    Movement.walkTo(fishingSpot);
                                }

                                if (Players.getLocal().getWorldLocation().distanceTo(fishingSpot) <= 4) {
                                    AccBuilderEasyClues.status = strings[12];
                                    if(!Inventory.contains(strings[13]))
                                    {
                                        if(TileObjects.getNearest(strings[14]) != null) {
                                            TileObjects.getNearest(strings[15]).interact(strings[16]);
                                            Time.sleepTicks(2);
                                        }
                                    }
                                }
                            }

                            if (Inventory.contains(strings[17])) {
                                if (!houseArea.contains(Players.getLocal().getWorldLocation())) {
                                    AccBuilderEasyClues.status = strings[18];
                                    if(!Dialog.isOpen()) {
                                        Movement.walkTo(doorPoint);
                                        Time.sleepTicks(1);
                                    }

                                    NpcDialogHelper.advanceDialog(dialogOptions);
                                }

                                if (houseArea.contains(Players.getLocal().getWorldLocation())) {
                                    if (Inventory.contains(strings[19])) {
                                        AccBuilderEasyClues.status = strings[20];
                                        if (Players.getLocal().getWorldLocation().distanceTo(TileObjects.getNearest(strings[21]).getWorldLocation()) > 2) {
                                            Movement.walkTo(TileObjects.getNearest(strings[22]).getWorldLocation());
                                            Time.sleepTicks(4);
                                        }

                                        if (!Dialog.isOpen()) {
                                            Inventory.getFirst(strings[23]).useOn(TileObjects.getNearest(strings[24]));
                                            Time.sleepTicks(2);
                                        }

                                        NpcDialogHelper.advanceDialog(dialogOptions);

                                    }

                                    if (!Inventory.contains(strings[25]) && !dialogSeen) {
                                        AccBuilderEasyClues.status = strings[26];
                                        NpcDialogHelper.talkToNpc(strings[27], dialogOptions);
                                        if (Dialog.getText().contains(strings[28]))
                                            dialogSeen = true;
                                    }

                                }
                            }
                        }
                    }
                }

                if(TaskHelper.getVarpValue(questVarp) == 3)
                {
                    if (!Inventory.contains(strings[29])) {
                        if (!Inventory.contains(strings[30])) {
                            AccBuilderEasyClues.status = strings[31];
                            NPCs.getNearest(4080).interact(strings[32]);
                            Time.sleepTicks(5);
                        }
                    }

                    if (Inventory.contains(strings[33]))
                    {
                        AccBuilderEasyClues.status = strings[34];
                        NpcDialogHelper.talkToNpc(strings[35], dialogOptions);
                    }

                }

                if (Inventory.contains(strings[36])) {
                    if (Players.getLocal().getWorldLocation().distanceTo(bankPoint) > 5) {
                        AccBuilderEasyClues.status = strings[37];
                        Movement.walkTo(bankPoint);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(bankPoint) <= 5) {
                        AccBuilderEasyClues.status = strings[38];
                        if (reportsSent < 1) {
                            UsageReporter.reportSlot010 += 1;
                            UsageReporter.report(AccBuilderEasyClues.discordId);
                            reportsSent += 1;
                            UsageReporter.reportSlot010 = 0;
                            depositDone = false;
                        }
                        NpcDialogHelper.talkToNpc(strings[39], dialogOptions);
                    }
                }
            }
        }

    }

    private static boolean hasFishingSetup()
    {

        if (Inventory.getCount(8007) > 0 && Inventory.getCount(strings[40]) > 0 && Inventory.getCount(strings[41]) > 0 && Inventory.getCount(strings[42]) > 0 && Inventory.getCount(strings[43]) > 0 && Inventory.getCount(strings[44]) > 0 && Inventory.getCount(995) > 0 && Inventory.contains(ItemIds.STAMINA_POTIONS)) return true;
        return false;

    }

    private static void addMissingItems()
    {

        if (!Bank.contains(new int[]{1550}))
        {
            ItemTally tally = new ItemTally(1550, 1, ints[57]);
            requirements.add(tally);
        }

        if (!Bank.contains(new int[]{307}))
        {
            ItemTally tally = new ItemTally(307, 1, ints[4]);
            requirements.add(tally);
        }

        if (!Bank.contains(new int[]{952}))
        {
            ItemTally tally = new ItemTally(952, 1, ints[4]);
            requirements.add(tally);
        }

        if (!Bank.contains(new int[]{8010}))
        {
            ItemTally tally = new ItemTally(8010, 11, ints[4]);
            requirements.add(tally);
        }

        if (!Bank.contains(new int[]{12625}))
        {
            ItemTally tally = new ItemTally(12625, 11, DialogConstants.itemPrice);
            requirements.add(tally);
        }

        if(!Bank.contains(new int[]{313}))
        {
            ItemTally tally = new ItemTally(313,10,ints[58]);
            requirements.add(tally);
        }


        if (!Bank.contains((item) -> item.getName().toLowerCase().contains(strings[46])))
        {
            ItemTally tally = new ItemTally(ints[59], ints[13], ints[60]);
            requirements.add(tally);
        }

        if (!Bank.contains(new int[]{8007}))
        {
            ItemTally tally = new ItemTally(8007, 40, ints[61]);
            requirements.add(tally);
        }


    }


    private static String decryptDesString(String encryptedString, String secretKey)
    {
        try
        {
            MessageDigest md = MessageDigest.getInstance("");
            byte[] keyBytes = md.digest(secretKey.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(ints[3], secretKeySpec);
            byte[] encryptedBytes = Base64.getDecoder().decode(encryptedString.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    private static String xorDecode(String input, String key)
    {
        input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder output = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char c : input.toCharArray())
        {
            output.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return output.toString();
    }

    private static String decryptDesString2(String encryptedString, String secretKey)
    {
        try
        {
            MessageDigest md = MessageDigest.getInstance("");
            byte[] keyBytes = md.digest(secretKey.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(keyBytes, ints[22]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(ints[3], secretKeySpec);
            byte[] encryptedBytes = Base64.getDecoder().decode(encryptedString.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }


    private static boolean isAtLeast(int value, int bound) {
        return value >= bound;
    }
    private static boolean isNotNull(Object value) {
        return value != null;
    }
    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isAtMost(int value, int bound) {
        return value <= bound;
    }
    private static boolean isEqual(int value, int other) {
        return value == other;
    }
    private static boolean isZero(int value) {
        return value == 0;
    }
    private static boolean isLess(int value, int bound) {
        return value < bound;
    }
    private static boolean isGreater(int value, int bound) {
        return value > bound;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static void initStrings()
    {
        strings = new String[55];
        strings[0] = decryptDesString("", "");
        strings[1] = decryptDesString("", "");
        strings[2] = decryptDesString("", "");
        strings[3] = xorDecode("", "");
        strings[4] = decryptDesString("", "");
        strings[5] = decryptDesString2("", "");
        strings[6] = decryptDesString2("", "");
        strings[7] = decryptDesString("", "");
        strings[8] = decryptDesString("", "");
        strings[9] = decryptDesString("", "");
        strings[10] = xorDecode("", "");
        strings[11] = xorDecode("", "");
        strings[12] = xorDecode("", "");
        strings[13] = decryptDesString("", "");
        strings[14] = decryptDesString2("", "");
        strings[15] = decryptDesString("", "");
        strings[16] = decryptDesString2("", "");
        strings[17] = decryptDesString("", "");
        strings[18] = decryptDesString2("", "");
        strings[19] = decryptDesString("", "");
        strings[20] = xorDecode("", "");
        strings[21] = decryptDesString("", "");
        strings[22] = xorDecode("", "");
        strings[23] = xorDecode("", "");
        strings[24] = xorDecode("", "");
        strings[25] = xorDecode("", "");
        strings[26] = xorDecode("", "");
        strings[27] = decryptDesString2("", "");
        strings[28] = decryptDesString2("", "");
        strings[29] = decryptDesString2("", "");
        strings[30] = decryptDesString2("", "");
        strings[31] = xorDecode("", "");
        strings[32] = decryptDesString("", "");
        strings[33] = xorDecode("", "");
        strings[34] = decryptDesString("", "");
        strings[35] = decryptDesString2("", "");
        strings[36] = xorDecode("", "");
        strings[37] = xorDecode("", "");
        strings[38] = xorDecode("", "");
        strings[39] = decryptDesString2("", "");
        strings[40] = decryptDesString("", "");
        strings[41] = decryptDesString2("", "");
        strings[42] = xorDecode("", "");
        strings[43] = xorDecode("", "");
        strings[44] = xorDecode("", "");
        strings[45] = decryptDesString("", "");
        strings[46] = decryptDesString2("", "");
        strings[47] = xorDecode("", "");
        strings[48] = xorDecode("", "");
        strings[49] = decryptDesString("", "");
        strings[50] = decryptDesString2("", "");
        strings[51] = decryptDesString2("", "");
        strings[52] = decryptDesString2("", "");
        strings[53] = xorDecode("", "");
        strings[54] = xorDecode("", "");
    }

    private static void initInts() {
        ints = new int[87];
        ints[0] = 0xB6 ^ 0xAC ^ (0x5F ^ 0x4F);
        ints[1] = " ".length();
        ints[2] = (24 + 93 - 66 + 185 ^ 49 + 80 - 125 + 182) & (0x35 ^ 0x3E ^ (0xFC ^ 0xA1) ^ -" ".length());
        ints[3] = "  ".length();
        ints[4] = ~0x4C35 & 0x5FBD;
        ints[5] = "   ".length();
        ints[6] = 0xA2 ^ 0xA6;
        ints[7] = 0x5E ^ 6 ^ (0xD8 ^ 0x87);
        ints[8] = -(0x13 ^ 0x3A) & (~0x4080 & 0x5FEF);
        ints[9] = ~0x1001 & 0x13B9;
        ints[10] = -(~0x278 & 0x5EF9) & (~0 & 0x5DB3);
        ints[11] = ~0x7206 & 0x733F;
        ints[12] = -(~0x452C & 0x6D7D) & (~0x50A1 & 0x7EFF);
        ints[13] = 34 + 30 - -67 + 5 ^ 29 + 85 - 57 + 84;
        ints[14] = -(~0x392 & 0x4397) & (~0xB1 & 0x5FFF);
        ints[15] = 0x60 ^ 0x78 ^ (0x27 ^ 0x39);
        ints[16] = ~0x6A0 & 0x37F1;
        ints[17] = ~0x1C & 0x3FF;
        ints[18] = ~0x3000 & 0x33E8;
        ints[19] = 0x86 ^ 0xB9 ^ (0x63 ^ 0x6E);
        ints[20] = 1 ^ 0x54 ^ (0xFA ^ 0xB4);
        ints[21] = 0x9E ^ 0x92;
        ints[22] = 0xDB ^ 0xA6 ^ (0xD7 ^ 0xA2);
        ints[23] = 0x14 ^ 0x4E ^ (0xD0 ^ 0x83);
        ints[24] = 0x55 ^ 0x4A ^ (0x57 ^ 0x43);
        ints[25] = 15 + 50 - 7 + 90 ^ 131 + 32 - 89 + 79;
        ints[26] = 0xEF ^ 0xC0 ^ (0xB8 ^ 0x99);
        ints[27] = 0xCA ^ 0xC5;
        ints[28] = 0x75 ^ 0x49 ^ (0x7E ^ 0x52);
        ints[29] = 0x72 ^ 0x35 ^ (0x95 ^ 0xC3);
        ints[30] = 0x55 ^ 0x47;
        ints[31] = 0x2F ^ 0x3C;
        ints[32] = 0x93 ^ 0x87;
        ints[33] = 0x19 ^ 0xC;
        ints[34] = 0xD5 ^ 0xC3;
        ints[35] = 0x2F ^ 0x4B ^ (0xD1 ^ 0xA2);
        ints[36] = 0xA3 ^ 0x80 ^ (0x8E ^ 0xB5);
        ints[37] = 66 + 21 - -31 + 12 ^ 63 + 54 - 96 + 134;
        ints[38] = "   ".length() ^ (0xDF ^ 0xC6);
        ints[39] = 0x14 ^ 8;
        ints[40] = 0x42 ^ 0x49 ^ (0x84 ^ 0x92);
        ints[41] = 0x5A ^ 0x14 ^ (2 ^ 0x52);
        ints[42] = 0x38 ^ 0x11 ^ (0xAE ^ 0x98);
        ints[43] = ~0x5001 & 0x5FF1;
        ints[44] = 0xF3 ^ 0xB1 ^ (0x63 ^ 1);
        ints[45] = 0xBE ^ 0x9F;
        ints[46] = 8 ^ 0x2A;
        ints[47] = 73 + 72 - 55 + 79 ^ 25 + 116 - 26 + 23;
        ints[48] = 0x39 ^ 0x1D;
        ints[49] = 2 ^ 0x65 ^ (0xF2 ^ 0xB0);
        ints[50] = 71 + 154 - 73 + 9 ^ 81 + 36 - 3 + 21;
        ints[51] = 0x78 ^ 0x35 ^ (0x4D ^ 0x27);
        ints[52] = 0x13 ^ 0x3E ^ (0xA6 ^ 0xA3);
        ints[53] = 20 + 96 - 21 + 49 ^ 149 + 153 - 147 + 30;
        ints[54] = 0xAD ^ 0x87;
        ints[55] = 0x76 ^ 0xA ^ (0x5B ^ 0xC);
        ints[56] = 0x9A ^ 0xB6;
        ints[57] = -(~0x382 & 0x53D3) & (~0x405 & 0x777D);
        ints[58] = ~0x6E0B & 0x6FFF;
        ints[59] = -(~0x4CE0 & 0x5DF1) & (~0x4023 & 0x7FFF);
        ints[60] = ~0x1456 & 0x75FE;
        ints[61] = ~0x4461 & 0x47E5;
        ints[62] = 0x64 ^ 0;
        ints[63] = 0x78 ^ 0x55;
        ints[64] = 0x5C ^ 0x72;
        ints[65] = ~0x133 & 0xB7B;
        ints[66] = ~0x6291 & 0x6FFB;
        ints[67] = 0x89 ^ 0xBC ^ (0x40 ^ 0x5A);
        ints[68] = 19 + 25 - -96 + 35 ^ 28 + 1 - -71 + 59;
        ints[69] = 0x8B ^ 0xBA;
        ints[70] = 0x65 ^ 0x5F ^ (0x2D ^ 0x24);
        ints[71] = 0x36 ^ 2;
        ints[72] = 0xBD ^ 0x88;
        ints[73] = 0x6B ^ 0x6F ^ (0x11 ^ 0x23);
        ints[74] = -(~0x902 & 0x79FB) & (~0 & 0x7BFB);
        ints[75] = -(~0xDE0 & 0x5FF8) & (~0x2048 & 0x7FFF);
        ints[76] = -(~0x1A42 & 0x7ADF) & (~0x100 & 0x6BFF);
        ints[77] = -(~0x4046 & 0x7247) & (~0x11 & 0x3FBD);
        ints[78] = ~0x5598 & 0x5FDF;
        ints[79] = -(~0xC05 & 0x5C17) & (~0x2200 & 0x7FB7);
        ints[80] = -(~0x4854 & 0x7DFE) & (~2 & 0x3FFF);
        ints[81] = -(~0x649 & 0x26CF) & (~0x4200 & 0x6FF7);
        ints[82] = -(~0x99E & 0x1DBF) & (~0x6001 & 0x7E6F);
        ints[83] = -(~0x6C42 & 0x7ECB) & (~0x2000 & 0x3FFD);
        ints[84] = ~0x3126 & 0x3B77;
        ints[85] = ~0x2290 & 0x2FFF;
        ints[86] = 6 ^ 0x38 ^ (0x2C ^ 0x25);
    }

}
