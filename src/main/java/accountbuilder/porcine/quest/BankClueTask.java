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
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class BankClueTask implements ScriptTask
{
    private static int[] intConstants;

    private static String[] strings;
    static String[] dialogOptions;
    public static boolean buying;
    static WorldPoint homePoint;
    static WorldPoint targetPoint;
    static boolean resetFlag;
    static int progressVarId;
    static int phase;
    public static List<ItemTally> bankEntries;

    private static boolean isEqual(int a, int b)
    {
        return a == b;
    }

    @Override
    public String getLabel()
    {
        return strings[intConstants[141]];
    }

    @Override
    public boolean isEnabled()
    {
        return intConstants[1] != 0;
    }

    // Lookup table of the integer constants used throughout this task.
    private static void initIntConstants()
    {
        intConstants = new int[163];
        intConstants[0] = 1;
        intConstants[1] = 0;
        intConstants[2] = 12;
        intConstants[3] = 2;
        intConstants[4] = 5000;
        intConstants[5] = 3;
        intConstants[6] = 4;
        intConstants[7] = 5;
        intConstants[8] = 8007;
        intConstants[9] = 8009;
        intConstants[10] = 1965;
        intConstants[11] = 1101;
        intConstants[12] = 1139;
        intConstants[13] = 10;
        intConstants[14] = 12625;
        intConstants[15] = 379;
        intConstants[16] = 15;
        intConstants[17] = 50;
        intConstants[18] = 6;
        intConstants[19] = 7;
        intConstants[20] = 8;
        intConstants[21] = 3013;
        intConstants[22] = 3515;
        intConstants[23] = 3006;
        intConstants[24] = 3502;
        intConstants[25] = 30;
        intConstants[26] = 20;
        intConstants[27] = 3503;
        intConstants[28] = 29;
        intConstants[29] = 19;
        intConstants[30] = 3007;
        intConstants[31] = 24;
        intConstants[32] = 3025;
        intConstants[33] = 3506;
        intConstants[34] = 9;
        intConstants[35] = 13;
        intConstants[36] = 3021;
        intConstants[37] = 3510;
        intConstants[38] = 11;
        intConstants[39] = 14;
        intConstants[40] = 16;
        intConstants[41] = 17;
        intConstants[42] = 18;
        intConstants[43] = 21;
        intConstants[44] = 22;
        intConstants[45] = 23;
        intConstants[46] = 25;
        intConstants[47] = 3014;
        intConstants[48] = 3517;
        intConstants[49] = 26;
        intConstants[50] = 27;
        intConstants[51] = 28;
        intConstants[52] = 3514;
        intConstants[53] = 3017;
        intConstants[54] = 31;
        intConstants[55] = 3015;
        intConstants[56] = 3512;
        intConstants[57] = 32;
        intConstants[58] = 33;
        intConstants[59] = 34;
        intConstants[60] = 35;
        intConstants[61] = 36;
        intConstants[62] = 37;
        intConstants[63] = 38;
        intConstants[64] = 3023;
        intConstants[65] = 39;
        intConstants[66] = 40;
        intConstants[67] = 3511;
        intConstants[68] = 41;
        intConstants[69] = 42;
        intConstants[70] = 43;
        intConstants[71] = 3020;
        intConstants[72] = 3509;
        intConstants[73] = 44;
        intConstants[74] = 45;
        intConstants[75] = 46;
        intConstants[76] = 47;
        intConstants[77] = 48;
        intConstants[78] = 49;
        intConstants[79] = 51;
        intConstants[80] = 52;
        intConstants[81] = 53;
        intConstants[82] = 54;
        intConstants[83] = 3026;
        intConstants[84] = 3507;
        intConstants[85] = 55;
        intConstants[86] = 56;
        intConstants[87] = 57;
        intConstants[88] = 3019;
        intConstants[89] = 3022;
        intConstants[90] = 58;
        intConstants[91] = 59;
        intConstants[92] = 60;
        intConstants[93] = 61;
        intConstants[94] = 62;
        intConstants[95] = 63;
        intConstants[96] = 64;
        intConstants[97] = 65;
        intConstants[98] = 66;
        intConstants[99] = 67;
        intConstants[100] = 68;
        intConstants[101] = 69;
        intConstants[102] = 70;
        intConstants[103] = 71;
        intConstants[104] = 72;
        intConstants[105] = 73;
        intConstants[106] = 74;
        intConstants[107] = 75;
        intConstants[108] = 3016;
        intConstants[109] = 3518;
        intConstants[110] = 76;
        intConstants[111] = 77;
        intConstants[112] = 78;
        intConstants[113] = 79;
        intConstants[114] = 80;
        intConstants[115] = 3516;
        intConstants[116] = 81;
        intConstants[117] = 82;
        intConstants[118] = 83;
        intConstants[119] = 3012;
        intConstants[120] = 84;
        intConstants[121] = 85;
        intConstants[122] = 86;
        intConstants[123] = 87;
        intConstants[124] = 3029;
        intConstants[125] = 88;
        intConstants[126] = 89;
        intConstants[127] = 90;
        intConstants[128] = 91;
        intConstants[129] = 92;
        intConstants[130] = 93;
        intConstants[131] = 94;
        intConstants[132] = 95;
        intConstants[133] = 96;
        intConstants[134] = 9920;
        intConstants[135] = 1920;
        intConstants[136] = 300;
        intConstants[137] = 11980;
        intConstants[138] = 25000;
        intConstants[139] = 1900;
        intConstants[140] = 100;
        intConstants[141] = 97;
        intConstants[142] = 98;
        intConstants[143] = 99;
        intConstants[144] = 101;
        intConstants[145] = 102;
        intConstants[146] = 103;
        intConstants[147] = 104;
        intConstants[148] = 105;
        intConstants[149] = 106;
        intConstants[150] = 107;
        intConstants[151] = 108;
        intConstants[152] = 109;
        intConstants[153] = 110;
        intConstants[154] = 130;
        intConstants[155] = 2958;
        intConstants[156] = 3340;
        intConstants[157] = 3513;
        intConstants[158] = 111;
        intConstants[159] = 112;
        intConstants[160] = 113;
        intConstants[161] = 114;
        intConstants[162] = 115;
    }

    private static boolean isLessOrEqual(int a, int b)
    {
        return a <= b;
    }

    @Override
    public int getPriority()
    {
        try
        {
            execute();
            return intConstants[140];
        }
        catch (Exception e)
        {
            return intConstants[140];
        }
    }

    private static void initStrings() {
        strings = new String[intConstants[162]];
        strings[intConstants[1]] = decryptDesDigestKey("", "");
        strings[intConstants[0]] = decryptDesDigestKey("", "");
        strings[intConstants[3]] = decryptDesTruncatedKey("", "");
        strings[intConstants[5]] = decodeXorString("", "");
        strings[intConstants[6]] = decodeXorString("", "");
        strings[intConstants[7]] = decryptDesDigestKey("", "");
        strings[intConstants[18]] = decryptDesDigestKey("", "");
        strings[intConstants[19]] = decryptDesDigestKey("", "");
        strings[intConstants[20]] = decryptDesTruncatedKey("", "");
        strings[intConstants[34]] = decodeXorString("", "");
        strings[intConstants[13]] = decodeXorString("", "");
        strings[intConstants[38]] = decryptDesTruncatedKey("", "");
        strings[intConstants[2]] = decryptDesDigestKey("", "");
        strings[intConstants[35]] = decryptDesTruncatedKey("", "");
        strings[intConstants[39]] = decodeXorString("", "");
        strings[intConstants[16]] = decryptDesTruncatedKey("", "");
        strings[intConstants[40]] = decryptDesDigestKey("", "");
        strings[intConstants[41]] = decryptDesTruncatedKey("", "");
        strings[intConstants[42]] = decryptDesTruncatedKey("", "");
        strings[intConstants[29]] = decryptDesTruncatedKey("", "");
        strings[intConstants[26]] = decryptDesDigestKey("", "");
        strings[intConstants[43]] = decodeXorString("", "");
        strings[intConstants[44]] = decryptDesDigestKey("", "");
        strings[intConstants[45]] = decryptDesDigestKey("", "");
        strings[intConstants[31]] = decodeXorString("", "");
        strings[intConstants[46]] = decodeXorString("", "");
        strings[intConstants[49]] = decodeXorString("", "");
        strings[intConstants[50]] = decryptDesDigestKey("", "");
        strings[intConstants[51]] = decryptDesTruncatedKey("", "");
        strings[intConstants[28]] = decryptDesDigestKey("", "");
        strings[intConstants[25]] = decryptDesDigestKey("", "");
        strings[intConstants[54]] = decodeXorString("", "");
        strings[intConstants[57]] = decodeXorString("", "");
        strings[intConstants[58]] = decodeXorString("", "");
        strings[intConstants[59]] = decryptDesDigestKey("", "");
        strings[intConstants[60]] = decryptDesTruncatedKey("", "");
        strings[intConstants[61]] = decryptDesTruncatedKey("", "");
        strings[intConstants[62]] = decryptDesTruncatedKey("", "");
        strings[intConstants[63]] = decryptDesDigestKey("", "");
        strings[intConstants[65]] = decryptDesDigestKey("", "");
        strings[intConstants[66]] = decryptDesDigestKey("", "");
        strings[intConstants[68]] = decodeXorString("", "");
        strings[intConstants[69]] = decryptDesDigestKey("", "");
        strings[intConstants[70]] = decodeXorString("", "");
        strings[intConstants[73]] = decryptDesTruncatedKey("", "");
        strings[intConstants[74]] = decryptDesTruncatedKey("", "");
        strings[intConstants[75]] = decryptDesDigestKey("", "");
        strings[intConstants[76]] = decryptDesTruncatedKey("", "");
        strings[intConstants[77]] = decodeXorString("", "");
        strings[intConstants[78]] = decryptDesTruncatedKey("", "");
        strings[intConstants[17]] = decryptDesDigestKey("", "");
        strings[intConstants[79]] = decryptDesDigestKey("", "");
        strings[intConstants[80]] = decodeXorString("", "");
        strings[intConstants[81]] = decryptDesDigestKey("", "");
        strings[intConstants[82]] = decodeXorString("", "");
        strings[intConstants[85]] = decryptDesTruncatedKey("", "");
        strings[intConstants[86]] = decodeXorString("", "");
        strings[intConstants[87]] = decodeXorString("", "");
        strings[intConstants[90]] = decryptDesTruncatedKey("", "");
        strings[intConstants[91]] = decodeXorString("", "");
        strings[intConstants[92]] = decryptDesDigestKey("", "");
        strings[intConstants[93]] = decryptDesDigestKey("", "");
        strings[intConstants[94]] = decryptDesDigestKey("", "");
        strings[intConstants[95]] = decryptDesDigestKey("", "");
        strings[intConstants[96]] = decryptDesTruncatedKey("", "");
        strings[intConstants[97]] = decodeXorString("", "");
        strings[intConstants[98]] = decryptDesTruncatedKey("", "");
        strings[intConstants[99]] = decryptDesDigestKey("", "");
        strings[intConstants[100]] = decryptDesDigestKey("", "");
        strings[intConstants[101]] = decodeXorString("", "");
        strings[intConstants[102]] = decryptDesDigestKey("", "");
        strings[intConstants[103]] = decodeXorString("", "");
        strings[intConstants[104]] = decodeXorString("", "");
        strings[intConstants[105]] = decodeXorString("", "");
        strings[intConstants[106]] = decryptDesDigestKey("", "");
        strings[intConstants[107]] = decryptDesDigestKey("", "");
        strings[intConstants[110]] = decryptDesDigestKey("", "");
        strings[intConstants[111]] = decodeXorString("", "");
        strings[intConstants[112]] = decryptDesTruncatedKey("", "");
        strings[intConstants[113]] = decryptDesDigestKey("", "");
        strings[intConstants[114]] = decryptDesDigestKey("", "");
        strings[intConstants[116]] = decodeXorString("", "");
        strings[intConstants[117]] = decryptDesTruncatedKey("", "");
        strings[intConstants[118]] = decodeXorString("", "");
        strings[intConstants[120]] = decryptDesDigestKey("", "");
        strings[intConstants[121]] = decryptDesTruncatedKey("", "");
        strings[intConstants[122]] = decodeXorString("", "");
        strings[intConstants[123]] = decodeXorString("", "");
        strings[intConstants[125]] = decodeXorString("", "");
        strings[intConstants[126]] = decodeXorString("", "");
        strings[intConstants[127]] = decryptDesTruncatedKey("", "");
        strings[intConstants[128]] = decryptDesTruncatedKey("", "");
        strings[intConstants[129]] = decryptDesDigestKey("", "");
        strings[intConstants[130]] = decodeXorString("", "");
        strings[intConstants[131]] = decryptDesDigestKey("", "");
        strings[intConstants[132]] = decodeXorString("", "");
        strings[intConstants[133]] = decryptDesDigestKey("", "");
        strings[intConstants[141]] = decodeXorString("", "");
        strings[intConstants[142]] = decodeXorString("", "");
        strings[intConstants[143]] = decryptDesTruncatedKey("", "");
        strings[intConstants[140]] = decryptDesDigestKey("", "");
        strings[intConstants[144]] = decryptDesTruncatedKey("", "");
        strings[intConstants[145]] = decodeXorString("", "");
        strings[intConstants[146]] = decodeXorString("", "");
        strings[intConstants[147]] = decryptDesDigestKey("", "");
        strings[intConstants[148]] = decryptDesTruncatedKey("", "");
        strings[intConstants[149]] = decryptDesTruncatedKey("", "");
        strings[intConstants[150]] = decodeXorString("", "");
        strings[intConstants[151]] = decryptDesTruncatedKey("", "");
        strings[intConstants[152]] = decryptDesDigestKey("", "");
        strings[intConstants[153]] = decryptDesDigestKey("", "");
        strings[intConstants[158]] = decryptDesTruncatedKey("", "");
        strings[intConstants[159]] = decodeXorString("", "");
        strings[intConstants[160]] = decryptDesTruncatedKey("", "");
        strings[intConstants[161]] = decodeXorString("", "");
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

    // Base64-decodes the text, then XORs it with the repeating key.
    private static String decodeXorString(String s, String k) {
        s = new String(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder o = new StringBuilder();
        char[] charArray = k.toCharArray();
        int j = intConstants[1];
        for (char c : s.toCharArray()) {
            o.append((char) (c ^ charArray[j % charArray.length]));
            j++;
        }
        return String.valueOf(o);
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isTrue(int a) {
        return a != 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    @Override
    public boolean isValid()
    {
        return isGreaterOrEqual(TaskHelper.getVarpValue(progressVarId), intConstants[6]);
    }

    private static void collectMissingItems() {
        if (isZero(Bank.contains(intConstants[11]) ? intConstants[0] : intConstants[1])) {
            bankEntries.add(new ItemTally(intConstants[11], intConstants[0], intConstants[134]));
            "".length();
        }
        if (isZero(Bank.contains(intConstants[10]) ? intConstants[0] : intConstants[1])) {
            bankEntries.add(new ItemTally(intConstants[10], intConstants[0], intConstants[134]));
            "".length();
        }
        if (isZero(Bank.contains(intConstants[12]) ? intConstants[0] : intConstants[1])) {
            bankEntries.add(new ItemTally(intConstants[12], intConstants[0], intConstants[134]));
            "".length();
        }
        if (!isTrue(Bank.contains(intConstants[9]) ? intConstants[0] : intConstants[1]) || (isTrue(Bank.contains(intConstants[9]) ? intConstants[0] : intConstants[1]) && isLess(Bank.getFirst(intConstants[9]).getQuantity(), intConstants[7]))) {
            bankEntries.add(new ItemTally(intConstants[9], intConstants[13], intConstants[135]));
            "".length();
        }
        if (!isTrue(Bank.contains(intConstants[15]) ? intConstants[0] : intConstants[1]) || (isTrue(Bank.contains(intConstants[15]) ? intConstants[0] : intConstants[1]) && isLess(Bank.getFirst(intConstants[15]).getQuantity(), intConstants[7]))) {
            bankEntries.add(new ItemTally(intConstants[15], intConstants[13], intConstants[136]));
            "".length();
        }
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(strings[intConstants[142]])) ? intConstants[0] : intConstants[1])) {
            bankEntries.add(new ItemTally(intConstants[137], intConstants[7], intConstants[138]));
            "".length();
        }
        if (isZero(Bank.contains(intConstants[14]) ? intConstants[0] : intConstants[1])) {
            bankEntries.add(new ItemTally(intConstants[14], intConstants[6], DialogConstants.itemPrice));
            "".length();
        }
        if (!isTrue(Bank.contains(intConstants[8]) ? intConstants[0] : intConstants[1]) || (isTrue(Bank.contains(intConstants[8]) ? intConstants[0] : intConstants[1]) && isLess(Bank.getFirst(intConstants[8]).getQuantity(), intConstants[16]))) {
            bankEntries.add(new ItemTally(intConstants[8], intConstants[66], intConstants[139]));
            "".length();
        }
    }

    private static boolean hasRequiredItems() {
        for (int id : new int[]{
                intConstants[8],
                intConstants[9],
                intConstants[10],
                intConstants[11],
                intConstants[12]
        }) {
            if (isZero(Inventory.contains(id) ? intConstants[0] : intConstants[1])) return intConstants[1] != 0;
        }
        return intConstants[0] != 0;
    }

    public static void execute()
    {
        if (isTrue(buying ? intConstants[0] : intConstants[1]))
        {
            GrandExchangeSeller.runOffers(bankEntries);
            if (isLess(bankEntries.size(), intConstants[0]))
            {
                System.out.println(strings[intConstants[1]]);
                buying = (intConstants[1] != 0);
            }
        }
        if (isZero(buying ? intConstants[0] : intConstants[1]))
        {
            if (isLess(TaskHelper.getSpecialEnergy(), intConstants[2]))
            {
                System.out.println(strings[intConstants[0]]);
                AccBuilderEasyClues.stopped = (intConstants[0] != 0);
                return;
            }
            if (isZero(hasRequiredItems() ? intConstants[0] : intConstants[1]) && isLess(TaskHelper.getVarpValue(progressVarId), intConstants[0]) && isGreaterOrEqual(TaskHelper.getSpecialEnergy(), intConstants[2]))
            {
                BankLocation nearestBank = BankLocation.getNearest();
                if (isNotNull(nearestBank) && isZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? intConstants[0] : intConstants[1]))
                {
                    AccBuilderEasyClues.status = strings[intConstants[3]];
                    BankRoutines.walkToBank(nearestBank);
                }
                if (isNotNull(nearestBank) && isTrue(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? intConstants[0] : intConstants[1]))
                {
                    if (isZero(Bank.isOpen() ? intConstants[0] : intConstants[1]))
                    {
                        BankRoutines.openBank();
                        Time.sleepUntil(() -> Bank.isOpen(), intConstants[4]);
                        "".length();
                    }
                    if (isTrue(Bank.isOpen() ? intConstants[0] : intConstants[1]))
                    {
                        AccBuilderEasyClues.status = strings[intConstants[5]];
                        if (isPositive(Inventory.getAll().size()))
                        {
                            Bank.depositInventory();
                            Time.sleepTicks(intConstants[6]);
                            "".length();
                        }
                        if (isPositive(Equipment.getAll().size()))
                        {
                            Bank.depositEquipment();
                            Time.sleepTicks(intConstants[3]);
                            "".length();
                        }
                        if (isZero(TaskHelper.containsAnyInBank(intConstants[8], intConstants[9], intConstants[10], intConstants[11], intConstants[12]) ? intConstants[0] : intConstants[1]))
                        {
                            collectMissingItems();
                            System.out.println(strings[intConstants[6]]);
                            buying = (intConstants[0] != 0);
                            return;
                        }
                        if (isTrue(TaskHelper.containsAnyInBank(intConstants[8], intConstants[9], intConstants[10], intConstants[11], intConstants[12]) ? intConstants[0] : intConstants[1]))
                        {
                            BankRoutines.withdrawItem(intConstants[8], intConstants[13]);
                            BankRoutines.withdrawItem(intConstants[9], intConstants[13]);
                            BankRoutines.withdrawItem(intConstants[10], intConstants[0]);
                            BankRoutines.withdrawItem(intConstants[11], intConstants[0]);
                            BankRoutines.withdrawItem(intConstants[12], intConstants[0]);
                            BankRoutines.withdrawItem(intConstants[14], intConstants[0]);
                            BankRoutines.withdrawItem(intConstants[15], intConstants[16]);
                        }
                    }
                }
            }
            if (isTrue(Inventory.contains(ItemIds.STAMINA_POTIONS) ? intConstants[0] : intConstants[1]) && isLess(Movement.getRunEnergy(), intConstants[17]))
            {
                Inventory.getFirst(ItemIds.STAMINA_POTIONS).interact(strings[intConstants[7]]);
                Time.sleepTicks(intConstants[0]);
                "".length();
            }
            if (isTrue(Inventory.contains(intConstants[15]) ? intConstants[0] : intConstants[1]) && isNegative(isCompareResult(TaskHelper.getHitpointsPercent(), 50.0)))
            {
                Inventory.getFirst(intConstants[15]).interact(strings[intConstants[18]]);
                Time.sleepTicks(intConstants[3]);
                "".length();
            }
            if (isTrue(hasRequiredItems() ? intConstants[0] : intConstants[1]) && isZero(TaskHelper.getVarpValue(progressVarId)))
            {
                if (!isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(homePoint), intConstants[7]) || isNotEqual(Players.getLocal().getWorldLocation().getPlane(), intConstants[3]))
                {
                    AccBuilderEasyClues.status = strings[intConstants[19]];
                    if (isTrue(Dialog.isOpen() ? intConstants[0] : intConstants[1])) Dialog.close();
                    Movement.walkTo(homePoint);
                    "".length();
                    Time.sleepTicks(intConstants[0]);
                    "".length();
                }
                if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(homePoint), intConstants[7]))
                {
                    NpcDialogHelper.talkToNpc(strings[intConstants[20]], dialogOptions);
                }
            }
            if (isEqual(TaskHelper.getVarpValue(progressVarId), intConstants[0]))
            {
                phase = intConstants[1];
                WorldArea piratesTreasureEntrance = new WorldArea(intConstants[21], intConstants[22], intConstants[18], intConstants[3], intConstants[1]);
                WorldArea areaPiratesHouseBasement = new WorldArea(intConstants[23], intConstants[24], intConstants[25], intConstants[26], intConstants[0]);
                WorldArea areaPiratesHouseTrapdoor = new WorldArea(intConstants[23], intConstants[27], intConstants[28], intConstants[29], intConstants[3]);
                WorldArea areaPiratesTreasureTrapdoor = new WorldArea(intConstants[30], intConstants[22], intConstants[31], intConstants[18], intConstants[1]);
                WorldArea grandTreeDoor = new WorldArea(intConstants[32], intConstants[33], intConstants[34], intConstants[35], intConstants[1]);
                WorldArea piratesTreasureCabinet = new WorldArea(intConstants[36], intConstants[37], intConstants[38], intConstants[34], intConstants[1]);
                if (isZero(piratesTreasureEntrance.contains(Players.getLocal().getWorldLocation()) ? intConstants[0] : intConstants[1]) && isZero(areaPiratesHouseBasement.contains(Players.getLocal().getWorldLocation()) ? intConstants[0] : intConstants[1]) && isZero(areaPiratesHouseTrapdoor.contains(Players.getLocal().getWorldLocation()) ? intConstants[0] : intConstants[1]) && isZero(areaPiratesTreasureTrapdoor.contains(Players.getLocal().getWorldLocation()) ? intConstants[0] : intConstants[1]) && isZero(grandTreeDoor.contains(Players.getLocal().getWorldLocation()) ? intConstants[0] : intConstants[1]) && isZero(piratesTreasureCabinet.contains(Players.getLocal().getWorldLocation()) ? intConstants[0] : intConstants[1]))
                {
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(targetPoint), intConstants[3]))
                    {
                        AccBuilderEasyClues.status = strings[intConstants[34]];
                        TaskHelper.toggleAutoRetaliateOff();
                        Movement.walkTo(targetPoint);
                        "".length();
                        Time.sleepTicks(intConstants[0]);
                        "".length();
                    }
                    if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(targetPoint), intConstants[3]))
                    {
                        if ((isTrue(Equipment.contains(strings[intConstants[13]]) ? intConstants[0] : intConstants[1]) && !isZero(Equipment.contains(strings[intConstants[38]]) ? intConstants[0] : intConstants[1])))
                        {
                        }
                        else
                        {
                            if (isTrue(Inventory.contains(strings[intConstants[2]]) ? intConstants[0] : intConstants[1]))
                            {
                                Inventory.getFirst(strings[intConstants[35]]).interact(strings[intConstants[39]]);
                            }
                            if (isTrue(Inventory.contains(strings[intConstants[16]]) ? intConstants[0] : intConstants[1]))
                            {
                                Inventory.getFirst(strings[intConstants[40]]).interact(strings[intConstants[41]]);
                            }
                        }
                        if (isTrue(Inventory.contains(ItemIds.STAMINA_POTIONS) ? intConstants[0] : intConstants[1]))
                        {
                            Inventory.getFirst(ItemIds.STAMINA_POTIONS).interact(strings[intConstants[42]]);
                        }
                        if (isTrue(Equipment.contains(strings[intConstants[29]]) ? intConstants[0] : intConstants[1]) && isTrue(Equipment.contains(strings[intConstants[26]]) ? intConstants[0] : intConstants[1]))
                        {
                            TileObjects.getNearest(strings[intConstants[43]]).interact(strings[intConstants[44]]);
                            Time.sleepTicks(intConstants[6]);
                            "".length();
                        }
                    }
                }
                if (isTrue(piratesTreasureEntrance.contains(Players.getLocal().getWorldLocation()) ? intConstants[0] : intConstants[1]))
                {
                    AccBuilderEasyClues.status = strings[intConstants[45]];
                    TileObjects.getNearest(strings[intConstants[31]]).interact(strings[intConstants[46]]);
                    Time.sleepTicks(intConstants[3]);
                    "".length();
                }
                WorldArea minotaursLabyrinthDoorLower = new WorldArea(intConstants[47], intConstants[48], intConstants[6], intConstants[5], intConstants[1]);
                WorldArea minotaursLabyrinthDoorUpper = new WorldArea(intConstants[47], intConstants[48], intConstants[6], intConstants[5], intConstants[0]);
                if (isTrue(minotaursLabyrinthDoorLower.contains(Players.getLocal().getWorldLocation()) ? intConstants[0] : intConstants[1]))
                {
                    AccBuilderEasyClues.status = strings[intConstants[49]];
                    TileObjects.getNearest(gameObject -> gameObject.getName().equalsIgnoreCase(strings[intConstants[152]]) && gameObject.hasAction(strings[intConstants[153]])).interact(strings[intConstants[50]]);
                    Time.sleepTicks(intConstants[3]);
                    "".length();
                }
                if (isTrue(minotaursLabyrinthDoorUpper.contains(Players.getLocal().getWorldLocation()) ? intConstants[0] : intConstants[1]))
                {
                    AccBuilderEasyClues.status = strings[intConstants[51]];
                    TileObjects.getNearest(gameObject -> gameObject.getName().equalsIgnoreCase(strings[intConstants[150]]) && gameObject.hasAction(strings[intConstants[151]])).interact(strings[intConstants[28]]);
                    Time.sleepTicks(intConstants[3]);
                    "".length();
                }
                WorldArea pirateHouseBasement = new WorldArea(intConstants[21], intConstants[52], intConstants[18], intConstants[18], intConstants[3]);
                WorldPoint ladderSpot = new WorldPoint(intConstants[53], intConstants[22], intConstants[3]);
                if (isTrue(pirateHouseBasement.contains(Players.getLocal().getWorldLocation()) ? intConstants[0] : intConstants[1]))
                {
                    AccBuilderEasyClues.status = strings[intConstants[25]];
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(ladderSpot), intConstants[0]))
                    {
                        Movement.walkTo(ladderSpot);
                        "".length();
                        Time.sleepTicks(intConstants[0]);
                        "".length();
                    }
                    if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(ladderSpot), intConstants[0]))
                    {
                        TileObjects.getNearest(gameObject -> gameObject.getName().equalsIgnoreCase(strings[intConstants[148]]) && gameObject.hasAction(strings[intConstants[149]])).interact(strings[intConstants[54]]);
                        Time.sleepTicks(intConstants[3]);
                        "".length();
                    }
                }
                if (isTrue(new WorldArea(intConstants[55], intConstants[56], intConstants[13], intConstants[7], intConstants[0]).contains(Players.getLocal().getWorldLocation()) ? intConstants[0] : intConstants[1]))
                {
                    AccBuilderEasyClues.status = strings[intConstants[57]];
                    if (isTrue(TileObjects.getNearest(strings[intConstants[58]]).hasAction(strings[intConstants[59]]) ? intConstants[0] : intConstants[1])) {
                        TileObjects.getNearest(strings[intConstants[60]]).interact(strings[intConstants[61]]);
                        Time.sleepTicks(intConstants[5]);
                        "".length();
                    }
                    if (isZero(TileObjects.getNearest(strings[intConstants[62]]).hasAction(strings[intConstants[63]]) ? intConstants[0] : intConstants[1]))
                    {
                        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(intConstants[64], intConstants[52], intConstants[0])), intConstants[3]))
                        {
                            Movement.walkTo(new WorldPoint(intConstants[64], intConstants[52], intConstants[0]));
                            "".length();
                            Time.sleepTicks(intConstants[0]);
                            "".length();
                        }
                        if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(intConstants[64], intConstants[52], intConstants[0])), intConstants[3]))
                        {
                            TileObjects.getNearest(strings[intConstants[65]]).interact(strings[intConstants[66]]);
                            Time.sleepTicks(intConstants[3]);
                            "".length();
                        }
                    }
                }
                if (isTrue(new WorldArea(intConstants[36], intConstants[67], intConstants[19], intConstants[18], intConstants[3]).contains(Players.getLocal().getWorldLocation()) ? intConstants[0] : intConstants[1]))
                {
                    AccBuilderEasyClues.status = strings[intConstants[68]];
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(intConstants[32], intConstants[52], intConstants[3])), intConstants[0]))
                    {
                        Movement.walkTo(new WorldPoint(intConstants[32], intConstants[52], intConstants[3]));
                        "".length();
                        Time.sleepTicks(intConstants[0]);
                        "".length();
                    }
                    if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(intConstants[32], intConstants[52], intConstants[3])), intConstants[0]))
                    {
                        TileObjects.getNearest(strings[intConstants[69]]).interact(strings[intConstants[70]]);
                        Time.sleepTicks(intConstants[5]);
                        "".length();
                    }
                }
                WorldArea pirateTreasureBasement = new WorldArea(intConstants[32], intConstants[37], intConstants[7], intConstants[19], intConstants[0]);
                WorldArea minotaursCaveEntrance = new WorldArea(intConstants[71], intConstants[72], intConstants[19], intConstants[6], intConstants[0]);
                WorldArea minotaursLairEntrance = new WorldArea(intConstants[71], intConstants[33], intConstants[18], intConstants[19], intConstants[0]);
                if (isTrue(Players.getLocal().getWorldLocation().equals(new WorldPoint(intConstants[32], intConstants[52], intConstants[0])) ? intConstants[0] : intConstants[1]))
                {
                    if (isTrue(TileObjects.getNearest(strings[intConstants[73]]).hasAction(strings[intConstants[74]]) ? intConstants[0] : intConstants[1]))
                    {
                        TileObjects.getNearest(strings[intConstants[75]]).interact(strings[intConstants[76]]);
                        Time.sleepTicks(intConstants[5]);
                        "".length();
                    }
                }
                if (!isZero(minotaursCaveEntrance.contains(Players.getLocal().getWorldLocation()) ? intConstants[0] : intConstants[1]) || isTrue(pirateTreasureBasement.contains(Players.getLocal().getWorldLocation()) ? intConstants[0] : intConstants[1]))
                {
                    if (isTrue(minotaursCaveEntrance.contains(Players.getLocal().getWorldLocation()) ? intConstants[0] : intConstants[1]))
                    {
                        if (isTrue(TileObjects.getNearest(strings[intConstants[77]]).hasAction(strings[intConstants[78]]) ? intConstants[0] : intConstants[1]))
                        {
                            TileObjects.getNearest(strings[intConstants[17]]).interact(strings[intConstants[79]]);
                            Time.sleepTicks(intConstants[5]);
                            "".length();
                        }
                    }
                    if (isTrue(minotaursLairEntrance.contains(Players.getLocal().getWorldLocation()) ? intConstants[0] : intConstants[1]))
                    {
                        TileObjects.getNearest(gameObject -> gameObject.getName().equalsIgnoreCase(strings[intConstants[146]]) && gameObject.hasAction(strings[intConstants[147]])).interact(strings[intConstants[80]]);
                        Time.sleepTicks(intConstants[5]);
                        "".length();
                    }
                }
                WorldArea minotaursLabyrinthStairs = new WorldArea(intConstants[71], intConstants[37], intConstants[19], intConstants[0], intConstants[1]);
                WorldArea minotaursLairDropdown = new WorldArea(intConstants[32], intConstants[33], intConstants[3], intConstants[7], intConstants[1]);
                if (!isZero(minotaursLabyrinthStairs.contains(Players.getLocal().getWorldLocation()) ? intConstants[0] : intConstants[1]) || isTrue(minotaursLairDropdown.contains(Players.getLocal().getWorldLocation()) ? intConstants[0] : intConstants[1]))
                {
                    if (isZero(Dialog.isOpen() ? intConstants[0] : intConstants[1]))
                    {
                        TileObjects.getNearest(strings[intConstants[81]]).interact(strings[intConstants[82]]);
                        Time.sleepTicks(intConstants[5]);
                        "".length();
                    }
                    NpcDialogHelper.advanceDialog(dialogOptions);
                }
            }
            if (isEqual(TaskHelper.getVarpValue(progressVarId), intConstants[3]))
            {
                if (isTrue(Players.getLocal().getWorldLocation().equals(new WorldPoint(intConstants[83], intConstants[84], intConstants[1])) ? intConstants[0] : intConstants[1]))
                {
                    AccBuilderEasyClues.status = strings[intConstants[85]];
                    TileObjects.getNearest(strings[intConstants[86]]).interact(strings[intConstants[87]]);
                    Time.sleepTicks(intConstants[3]);
                    "".length();
                }
                WorldArea minotaursLabyrinthDoor = new WorldArea(intConstants[88], intConstants[72], intConstants[18], intConstants[6], intConstants[0]);
                WorldPoint minotaur2ndSpot = new WorldPoint(intConstants[32], intConstants[67], intConstants[0]);
                WorldPoint minotaur3rdSpot = new WorldPoint(intConstants[32], intConstants[37], intConstants[0]);
                WorldPoint minotaur4thSpot = new WorldPoint(intConstants[32], intConstants[56], intConstants[0]);
                if (!isZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(intConstants[89], intConstants[37], intConstants[0])) ? intConstants[0] : intConstants[1]) || !isZero(minotaursLabyrinthDoor.contains(Players.getLocal().getWorldLocation()) ? intConstants[0] : intConstants[1]) || !isZero(Players.getLocal().getWorldLocation().equals(minotaur2ndSpot) ? intConstants[0] : intConstants[1]) || !isZero(Players.getLocal().getWorldLocation().equals(minotaur3rdSpot) ? intConstants[0] : intConstants[1]) || isTrue(Players.getLocal().getWorldLocation().equals(minotaur4thSpot) ? intConstants[0] : intConstants[1]))
                {
                    AccBuilderEasyClues.status = strings[intConstants[90]];
                    TileObjects.getNearest(strings[intConstants[91]]).interact(strings[intConstants[92]]);
                    Time.sleepTicks(intConstants[3]);
                    "".length();
                }
                if (isTrue(Players.getLocal().getWorldLocation().equals(new WorldPoint(intConstants[83], intConstants[67], intConstants[0])) ? intConstants[0] : intConstants[1]))
                {
                    AccBuilderEasyClues.status = strings[intConstants[93]];
                    Time.sleepTicks(intConstants[5]);
                    "".length();
                    TileObjects.getNearest(strings[intConstants[94]]).interact(strings[intConstants[95]]);
                    Time.sleepTicks(intConstants[3]);
                    "".length();
                }
                if (isTrue(Players.getLocal().getWorldLocation().equals(new WorldPoint(intConstants[32], intConstants[52], intConstants[3])) ? intConstants[0] : intConstants[1]))
                {
                    AccBuilderEasyClues.status = strings[intConstants[96]];
                    Movement.walkTo(new WorldPoint(intConstants[64], intConstants[52], intConstants[3]));
                    "".length();
                    Time.sleepTicks(intConstants[3]);
                    "".length();
                }
                if (isTrue(Players.getLocal().getWorldLocation().equals(new WorldPoint(intConstants[64], intConstants[52], intConstants[3])) ? intConstants[0] : intConstants[1]))
                {
                    AccBuilderEasyClues.status = strings[intConstants[97]];
                    TileObjects.getNearest(strings[intConstants[98]]).interact(strings[intConstants[99]]);
                    Time.sleepTicks(intConstants[3]);
                    "".length();
                }
                if (isTrue(new WorldArea(intConstants[55], intConstants[56], intConstants[13], intConstants[7], intConstants[0]).contains(Players.getLocal().getWorldLocation()) ? intConstants[0] : intConstants[1]))
                {
                    if (isTrue(TileObjects.getNearest(strings[intConstants[100]]).hasAction(strings[intConstants[101]]) ? intConstants[0] : intConstants[1])) {
                        TileObjects.getNearest(strings[intConstants[102]]).interact(strings[intConstants[103]]);
                        Time.sleepTicks(intConstants[3]);
                        "".length();
                    }
                    if (isZero(TileObjects.getNearest(strings[intConstants[104]]).hasAction(strings[intConstants[105]]) ? intConstants[0] : intConstants[1]))
                    {
                        if (isZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(intConstants[53], intConstants[22], intConstants[0])) ? intConstants[0] : intConstants[1]))
                        {
                            Movement.walkTo(new WorldPoint(intConstants[53], intConstants[22], intConstants[0]));
                            "".length();
                            Time.sleepTicks(intConstants[0]);
                            "".length();
                        }
                        if (isTrue(Players.getLocal().getWorldLocation().equals(new WorldPoint(intConstants[53], intConstants[22], intConstants[0])) ? intConstants[0] : intConstants[1]))
                        {
                            TileObjects.getNearest(strings[intConstants[106]]).interact(strings[intConstants[107]]);
                            Time.sleepTicks(intConstants[3]);
                            "".length();
                        }
                    }
                }
                if (isTrue(Players.getLocal().getWorldLocation().equals(new WorldPoint(intConstants[53], intConstants[22], intConstants[3])) ? intConstants[0] : intConstants[1]))
                {
                    Movement.walkTo(intConstants[108], intConstants[109], intConstants[3]);
                    "".length();
                    Time.sleepTicks(intConstants[3]);
                    "".length();
                }
                if (isTrue(Players.getLocal().getWorldLocation().equals(new WorldPoint(intConstants[108], intConstants[109], intConstants[3])) ? intConstants[0] : intConstants[1]))
                {
                    TileObjects.getNearest(strings[intConstants[110]]).interact(strings[intConstants[111]]);
                    Time.sleepTicks(intConstants[3]);
                    "".length();
                }
                if (isTrue(Players.getLocal().getWorldLocation().equals(new WorldPoint(intConstants[108], intConstants[109], intConstants[0])) ? intConstants[0] : intConstants[1]))
                {
                    Time.sleepTicks(intConstants[3]);
                    "".length();
                    TileObjects.getNearest(gameObject -> gameObject.getName().equalsIgnoreCase(strings[intConstants[144]]) && gameObject.hasAction(strings[intConstants[145]])).interact(strings[intConstants[112]]);
                    Time.sleepTicks(intConstants[3]);
                    "".length();
                }
                if (isTrue(Players.getLocal().getWorldLocation().equals(new WorldPoint(intConstants[55], intConstants[109], intConstants[1])) ? intConstants[0] : intConstants[1]))
                {
                    Time.sleepTicks(intConstants[3]);
                    "".length();
                    TileObjects.getNearest(strings[intConstants[113]]).interact(strings[intConstants[114]]);
                    Time.sleepTicks(intConstants[3]);
                    "".length();
                }
                if (isTrue(Players.getLocal().getWorldLocation().equals(new WorldPoint(intConstants[108], intConstants[115], intConstants[1])) ? intConstants[0] : intConstants[1]))
                {
                    Time.sleepTicks(intConstants[3]);
                    "".length();
                    TileObjects.getNearest(strings[intConstants[116]]).interact(strings[intConstants[117]]);
                    Time.sleepTicks(intConstants[3]);
                    "".length();
                }
                WorldArea darkWizardsTower = new WorldArea(intConstants[30], intConstants[22], intConstants[35], intConstants[3], intConstants[1]);
                NPC darkWizard = NPCs.getNearest(npc -> npc.getName().contains(strings[intConstants[140]]) && isLessOrEqual(npc.getWorldLocation().distanceTo(new WorldPoint(intConstants[88], intConstants[22], intConstants[1])), intConstants[0]) && isSameRef(npc.getInteracting(), Players.getLocal()));
                if (isTrue(darkWizardsTower.contains(Players.getLocal().getWorldLocation()) ? intConstants[0] : intConstants[1]) && isNotNull(darkWizard))
                {
                    AccBuilderEasyClues.status = strings[intConstants[118]];
                    TaskHelper.clickWalkTo(new WorldPoint(intConstants[119], intConstants[22], intConstants[1]));
                    Time.sleepTicks(intConstants[34]);
                    "".length();
                }
                if (!isZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(intConstants[88], intConstants[22], intConstants[1])) ? intConstants[0] : intConstants[1]) || isTrue(darkWizardsTower.contains(Players.getLocal().getWorldLocation()) ? intConstants[0] : intConstants[1]))
                {
                    NPC darkWizardGroup = NPCs.getNearest(npc -> npc.getName().contains(strings[intConstants[143]]) && isLessOrEqual(npc.getWorldLocation().distanceTo(new WorldPoint(intConstants[88], intConstants[22], intConstants[1])), intConstants[3]) && isSameRef(npc.getInteracting(), Players.getLocal()));
                    if (isZero(Dialog.isOpen() ? intConstants[0] : intConstants[1]) && isNull(darkWizardGroup))
                    {
                        TileObjects.getNearest(strings[intConstants[120]]).interact(strings[intConstants[121]]);
                        Time.sleepTicks(intConstants[0]);
                        "".length();
                    }
                    while (isTrue(Dialog.isOpen() ? intConstants[0] : intConstants[1]))
                    {
                        NpcDialogHelper.advanceDialog(dialogOptions);
                        Time.sleep(50);
                        "".length();
                        if (((0x23 ^ 0x7a) & ~(0x4e ^ 0x17)) != 0)
                        {
                            return;
                        }
                    }
                }
                if (isTrue(Players.getLocal().getWorldLocation().equals(new WorldPoint(intConstants[71], intConstants[22], intConstants[1])) ? intConstants[0] : intConstants[1]))
                {
                    Time.sleepTicks(intConstants[3]);
                    "".length();
                    TileObjects.getNearest(strings[intConstants[122]]).interact(strings[intConstants[123]]);
                    Time.sleepTicks(intConstants[3]);
                    "".length();
                }
                WorldArea pirateTrapdoor = new WorldArea(intConstants[89], intConstants[48], intConstants[38], intConstants[5], intConstants[0]);
                WorldArea minotaursCave = new WorldArea(intConstants[124], intConstants[67], intConstants[6], intConstants[34], intConstants[0]);
                if (!isZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(intConstants[89], intConstants[48], intConstants[0])) ? intConstants[0] : intConstants[1]) || !isZero(pirateTrapdoor.contains(Players.getLocal().getWorldLocation()) ? intConstants[0] : intConstants[1]) || isTrue(minotaursCave.contains(Players.getLocal().getWorldLocation()) ? intConstants[0] : intConstants[1]))
                {
                    if (isTrue(Inventory.contains(ItemIds.STAMINA_POTIONS) ? intConstants[0] : intConstants[1]) && isLess(Movement.getRunEnergy(), intConstants[97]))
                    {
                        Inventory.getFirst(ItemIds.STAMINA_POTIONS).interact(strings[intConstants[125]]);
                        Time.sleepTicks(intConstants[3]);
                        "".length();
                    }
                    Time.sleepTicks(intConstants[3]);
                    "".length();
                    TileObjects.getNearest(strings[intConstants[126]]).interact(strings[intConstants[127]]);
                    Time.sleepTicks(intConstants[3]);
                    "".length();
                }
                if (isTrue(new WorldArea(intConstants[32], intConstants[27], intConstants[34], intConstants[19], intConstants[0]).contains(Players.getLocal().getWorldLocation()) ? intConstants[0] : intConstants[1]) && isZero(Dialog.isOpen() ? intConstants[0] : intConstants[1]) && (isTrue(Inventory.contains(strings[intConstants[128]]) ? intConstants[0] : intConstants[1]) && isZero(Players.getLocal().isMoving() ? intConstants[0] : intConstants[1])))
                {
                    Inventory.getFirst(strings[intConstants[129]]).useOn(TileObjects.getNearest(strings[intConstants[130]]));
                    Time.sleepTicks(intConstants[3]);
                    "".length();
                }
                NpcDialogHelper.advanceDialog(dialogOptions);
            }
            if (isEqual(TaskHelper.getVarpValue(progressVarId), intConstants[5]))
            {
                WorldArea mimicRoom = new WorldArea(intConstants[32], intConstants[27], intConstants[34], intConstants[19], intConstants[0]);
                if (isTrue(mimicRoom.contains(Players.getLocal().getWorldLocation()) ? intConstants[0] : intConstants[1]))
                {
                    Inventory.getFirst(intConstants[9]).interact(strings[intConstants[131]]);
                    Time.sleepTicks(intConstants[7]);
                    "".length();
                }
                if (isZero(mimicRoom.contains(Players.getLocal().getWorldLocation()) ? intConstants[0] : intConstants[1]))
                {
                    if (!isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(homePoint), intConstants[7]) || isNotEqual(Players.getLocal().getWorldLocation().getPlane(), intConstants[3]))
                    {
                        AccBuilderEasyClues.status = strings[intConstants[132]];
                        if (isTrue(Dialog.isOpen() ? intConstants[0] : intConstants[1])) Dialog.close();
                        TaskHelper.toggleAutoRetaliateOn();
                        Movement.walkTo(homePoint);
                        "".length();
                        Time.sleepTicks(intConstants[0]);
                        "".length();
                    }
                    if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(homePoint), intConstants[7]))
                    {
                        if (isLess(phase, intConstants[0]))
                        {
                            UsageReporter.reportSlot080 += intConstants[0];
                            UsageReporter.report(AccBuilderEasyClues.discordId);
                            phase += intConstants[0];
                            UsageReporter.reportSlot080 = intConstants[1];
                            resetFlag = (intConstants[1] != 0);
                        }
                        NpcDialogHelper.talkToNpc(strings[intConstants[133]], dialogOptions);
                    }
                }
            }
            NpcDialogHelper.advanceDialog(new String[intConstants[1]]);
        }
    }

    private static int isCompareResult(double a, double b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    // Decrypts Base64 ciphertext with a key taken from the digest of the seed.
    private static String decryptDesDigestKey(String cipherText, String keySeed) {
        try {
            SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(keySeed.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intConstants[3], key);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(cipherText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static boolean isSameRef(Object a, Object b) {
        return a == b;
    }

    static {
        initIntConstants();
        initStrings();
        bankEntries = new ArrayList<>();
        progressVarId = intConstants[154];
        homePoint = new WorldPoint(intConstants[155], intConstants[156], intConstants[3]);
        targetPoint = new WorldPoint(intConstants[108], intConstants[157], intConstants[1]);
        dialogOptions = new String[intConstants[6]];
        dialogOptions[intConstants[1]] = strings[intConstants[158]];
        dialogOptions[intConstants[0]] = strings[intConstants[159]];
        dialogOptions[intConstants[3]] = strings[intConstants[160]];
        dialogOptions[intConstants[5]] = strings[intConstants[161]];
    }

    // Decrypts Base64 DES ciphertext; the key is the first 8 bytes of the seed's digest.
    private static String decryptDesTruncatedKey(String cipherText, String keySeed) {
        try {
            MessageDigest digester = MessageDigest.getInstance("");
            byte[] digest = digester.digest(keySeed.getBytes(StandardCharsets.UTF_8));
            digest = Arrays.copyOf(digest, intConstants[20]);
            SecretKeySpec key = new SecretKeySpec(digest, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[3], key);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(cipherText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
