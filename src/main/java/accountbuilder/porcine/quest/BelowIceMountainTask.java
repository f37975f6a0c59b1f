package accountbuilder.porcine.quest;

import gg.normetro.account.AccBuilderEasyClues;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.function.Predicate;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.runelite.api.Prayer;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.Walker;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Prayers;
import net.unethicalite.api.widgets.Widgets;

public class BelowIceMountainTask implements ScriptTask {

    public static List<ItemTally> bankItems = new ArrayList<>();
    private static String[] strings;
    private static int[] constants;
    WorldArea extraArea;
    WorldArea westArea = new WorldArea(constants[0], constants[1], constants[2], constants[3], constants[4]);
    WorldArea southArea = new WorldArea(constants[0], constants[1], constants[2], constants[3], constants[5]);
    public static WorldArea mainArea;

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isGreater(int value1, int value2) {
        return value1 > value2;
    }

    static {
        initConstants();
        initStrings();
        mainArea = new WorldArea(constants[98], constants[99], constants[100], constants[101], constants[4]);

        startPoint = new WorldPoint(constants[102], constants[56], constants[4]);
        entrancePoint = new WorldPoint(constants[103], constants[104], constants[4]);
        exitPoint = new WorldPoint(constants[105], constants[106], constants[4]);
        northPoint = new WorldPoint(constants[107], constants[108], constants[4]);
        eastPoint = new WorldPoint(constants[109], constants[110], constants[4]);
        southPoint = new WorldPoint(constants[111], constants[112], constants[4]);
        westPoint = new WorldPoint(constants[113], constants[114], constants[4]);

        String[] options = new String[constants[11]];
        options[constants[4]] = strings[constants[115]];
        options[constants[5]] = strings[constants[116]];
        options[constants[6]] = strings[constants[117]];
        dialogOptions = options;

    }

    static boolean resetFlag;
    static int stepCount;
    public static WorldPoint startPoint;
    public static WorldPoint entrancePoint;
    public static WorldPoint exitPoint;
    public static WorldPoint northPoint;
    public static WorldPoint eastPoint;
    public static WorldPoint southPoint;
    public static WorldPoint westPoint;
    public static boolean isRunning;
    static String[] dialogOptions;

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isAtLeast(int value1, int value2) {
        return value1 >= value2;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean notEquals(int value1, int value2) {
        return value1 != value2;
    }

    private static boolean isAtMost(int value1, int value2) {
        return value1 <= value2;
    }

    private static boolean isLessThan(int value1, int value2) {
        return value1 < value2;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isEqual(int value1, int value2) {
        return value1 == value2;
    }

    private static int compareDoubles(double value1, double value2) {
        return value1 < value2 ? -1 : (value1 == value2 ? 0 : 1);
    }

    private static void initStrings() {
        strings = new String[constants[118]];
        strings[constants[4]] = decryptDigestKey("", "");
        strings[constants[5]] = decryptDes("", "");
        strings[constants[6]] = decryptDes("", "");
        strings[constants[11]] = decodeXorBase64("", "");
        strings[constants[12]] = decodeXorBase64("", "");
        strings[constants[19]] = decryptDes("", "");
        strings[constants[21]] = decryptDigestKey("", "");
        strings[constants[23]] = decryptDigestKey("", "");
        strings[constants[13]] = decryptDigestKey("", "");
        strings[constants[32]] = decryptDes("", "");
        strings[constants[25]] = decryptDes("", "");
        strings[constants[35]] = decryptDigestKey("", "");
        strings[constants[36]] = decryptDes("", "");
        strings[constants[37]] = decodeXorBase64("", "");
        strings[constants[38]] = decryptDes("", "");
        strings[constants[34]] = decryptDes("", "");
        strings[constants[9]] = decodeXorBase64("", "");
        strings[constants[51]] = decryptDes("", "");
        strings[constants[52]] = decodeXorBase64("", "");
        strings[constants[53]] = decryptDigestKey("", "");
        strings[constants[55]] = decodeXorBase64("", "");
        strings[constants[57]] = decryptDigestKey("", "");
        strings[constants[58]] = decryptDes("", "");
        strings[constants[31]] = decodeXorBase64("", "");
        strings[constants[59]] = decryptDes("", "");
        strings[constants[60]] = decryptDes("", "");
        strings[constants[61]] = decodeXorBase64("", "");
        strings[constants[62]] = decryptDes("", "");
        strings[constants[63]] = decodeXorBase64("", "");
        strings[constants[64]] = decryptDes("", "");
        strings[constants[66]] = decodeXorBase64("", "");
        strings[constants[7]] = decryptDes("", "");
        strings[constants[67]] = decryptDigestKey("", "");
        strings[constants[68]] = decodeXorBase64("", "");
        strings[constants[69]] = decodeXorBase64("", "");
        strings[constants[70]] = decryptDes("", "");
        strings[constants[71]] = decodeXorBase64("", "");
        strings[constants[72]] = decodeXorBase64("", "");
        strings[constants[73]] = decodeXorBase64("", "");
        strings[constants[74]] = decryptDigestKey("", "");
        strings[constants[50]] = decryptDes("", "");
        strings[constants[75]] = decryptDes("", "");
        strings[constants[76]] = decodeXorBase64("", "");
        strings[constants[77]] = decodeXorBase64("", "");
        strings[constants[78]] = decryptDigestKey("", "");
        strings[constants[79]] = decryptDigestKey("", "");
        strings[constants[80]] = decryptDes("", "");
        strings[constants[81]] = decryptDes("", "");
        strings[constants[82]] = decryptDigestKey("", "");
        strings[constants[83]] = decryptDigestKey("", "");
        strings[constants[30]] = decodeXorBase64("", "");
        strings[constants[84]] = decryptDigestKey("", "");
        strings[constants[86]] = decodeXorBase64("", "");
        strings[constants[87]] = decryptDigestKey("", "");
        strings[constants[94]] = decryptDes("", "");
        strings[constants[95]] = decryptDes("", "");
        strings[constants[96]] = decryptDes("", "");
        strings[constants[97]] = decryptDes("", "");
        strings[constants[115]] = decodeXorBase64("", "");
        strings[constants[116]] = decryptDigestKey("", "");
        strings[constants[117]] = decodeXorBase64("", "");
    }

    private static void initConstants() {
        constants = new int[119];
        constants[0] = ~0x6b80 & 0x6fa7;
        constants[1] = ~0x1400 & 0x1dd3;
        constants[2] = -(~0xa04 & 0x7e8f) & (~4 & 0x7fbf);
        constants[3] = ~0x6900 & 0x6f2f;
        constants[4] = (0xe1 ^ 0xa3) & ~(0x55 ^ 0x17);
        constants[5] = " ".length();
        constants[6] = "  ".length();
        constants[7] = 0x24 ^ 0x46 ^ (0x19 ^ 0x64);
        constants[8] = 0x1c ^ 0x19 ^ (0xec ^ 0x8d);
        constants[9] = 138 + 65 - 133 + 84 ^ 93 + 131 - 181 + 95;
        constants[10] = -(~0x85 & 0x6cbd) & (~0 & 0x7fbf);
        constants[11] = "   ".length();
        constants[12] = 0x6f ^ 7 ^ (0xfb ^ 0x97);
        constants[13] = 0x6b ^ 0x63;
        constants[14] = -(~0x340 & 0x23f9) & (~0x4000 & 0x7fff);
        constants[15] = -(~0x5440 & 0x5ce5) & (~0xa & 0x39ff);
        constants[16] = ~0x1405 & 0x17b7;
        constants[17] = ~0x72f0 & 0x7bf5;
        constants[18] = -(~0x4bc8 & 0x7bcb) & (~0x4880 & 0x7fff);
        constants[19] = 0x46 ^ 0x43;
        constants[20] = ~0x4020 & 0x487e;
        constants[21] = 0xaf ^ 0x81 ^ (0x99 ^ 0xb1);
        constants[22] = -(~0x4dc8 & 0x6ded) & (~0x4000 & 0x7f6d);
        constants[23] = 0xb1 ^ 0xb6;
        constants[24] = ~0x6208 & 0x66f9;
        constants[25] = 0xac ^ 0xa6;
        constants[26] = -(~0x1c86 & 0x7eff) & (~0x1001 & 0x7bfb);
        constants[27] = ~0x3042 & 0x3577;
        constants[28] = -(~0x268 & 0x1eed) & (~0x200 & 0x1fff);
        constants[29] = ~0xac & 0x31ff;
        constants[30] = 0x64 ^ 0x56;
        constants[31] = 0xb ^ 0 ^ (0xf ^ 0x13);
        constants[32] = 0x8b ^ 0xac ^ (0x19 ^ 0x37);
        constants[33] = ~0xda & 0x2ffb;
        constants[34] = 0x64 ^ 0x6b;
        constants[35] = 0x7f ^ 0x74;
        constants[36] = 0x78 ^ 0x3a ^ (0x7e ^ 0x30);
        constants[37] = 0x19 ^ 0x10 ^ (0x40 ^ 0x44);
        constants[38] = 0xbb ^ 0xb5;
        constants[39] = ~0x1122 & 0x1d27;
        constants[40] = ~0x5283 & 0x5fef;
        constants[41] = ~0x30c8 & 0x3cce;
        constants[42] = -(~0x4c0a & 0x5c9b) & (~0x6200 & 0x7ff9);
        constants[43] = ~0x1e8 & 0xdef;
        constants[44] = ~0x628c & 0x6fef;
        constants[45] = -(~0x2e8a & 0x7fcf) & (~0x30 & 0x5d7f);
        constants[46] = ~0x221 & 0xf7f;
        constants[47] = -(~0x844 & 0x38f7) & (~0x4140 & 0x7dff);
        constants[48] = -(~0xe39 & 0x6ebf) & (~0x1202 & 0x7fdf);
        constants[49] = 44 + 212 - 169 + 129;
        constants[50] = 0xf9 ^ 0xa7 ^ (0x15 ^ 0x63);
        constants[51] = 0xd2 ^ 0xc3;
        constants[52] = 0x62 ^ 0x6c ^ (0xa0 ^ 0xbc);
        constants[53] = 5 ^ 0x22 ^ (0xb7 ^ 0x83);
        constants[54] = ~0x33ed & 0x3fef;
        constants[55] = 0x20 ^ 0x34;
        constants[56] = ~0x6294 & 0x6ffe;
        constants[57] = 0x2e ^ 0x3c ^ (0xc1 ^ 0xc6);
        constants[58] = 0x30 ^ 0x26;
        constants[59] = 0x2d ^ 0xf ^ (0x75 ^ 0x4f);
        constants[60] = 0xcb ^ 0xbb ^ (0x16 ^ 0x7f);
        constants[61] = 0x6c ^ 0x76;
        constants[62] = 27 + 28 - -43 + 64 ^ 13 + 180 - 20 + 12;
        constants[63] = 0xe9 ^ 0xb7 ^ (0x23 ^ 0x61);
        constants[64] = 0x58 ^ 0x2f ^ (0x32 ^ 0x58);
        constants[65] = -(~0x6822 & 0x78af) & (~0x4040 & 0x7fec);
        constants[66] = 0x66 ^ 0xb ^ (0xcb ^ 0xb8);
        constants[67] = 0x8d ^ 0xad ^ (0xa ^ 0x58) & ~(0x44 ^ 0x16);
        constants[68] = 0x95 ^ 0xb4;
        constants[69] = 0x69 ^ 0x4b;
        constants[70] = 0xb2 ^ 0x91;
        constants[71] = 0xe7 ^ 0xc3;
        constants[72] = 0xb3 ^ 0x93 ^ (0xb7 ^ 0xb2);
        constants[73] = 0x14 ^ 0x32;
        constants[74] = 0x29 ^ 0xe;
        constants[75] = 0x5e ^ 0x77;
        constants[76] = 0x2a ^ 0x47 ^ (0x71 ^ 0x36);
        constants[77] = 0xf ^ 0x18 ^ (0x1c ^ 0x20);
        constants[78] = 0x63 ^ 0x4c ^ "   ".length();
        constants[79] = 0x90 ^ 0x9d ^ (0x40 ^ 0x60);
        constants[80] = 0x7e ^ 0x5c ^ (0x4e ^ 0x42);
        constants[81] = 0x27 ^ 0x69 ^ (0x1f ^ 0x7e);
        constants[82] = 0x51 ^ 0x61;
        constants[83] = 8 ^ 0x31 ^ (0x2d ^ 0x25);
        constants[84] = 0xaf ^ 0x8f ^ (0x8b ^ 0x98);
        constants[85] = (0xd9 ^ 0x9c) & ~(0x10 ^ 0x55) ^ (0xdb ^ 0xa3);
        constants[86] = 0xfd ^ 0xb5 ^ (0x7b ^ 7);
        constants[87] = 0xac ^ 0xc1 ^ (0x19 ^ 0x41);
        constants[88] = -(~0x2b38 & 0x3f3e) & (~0x4082 & 0x5fef);
        constants[89] = -(~0x640 & 0x5f6c) & (~0 & 0x7feb);
        constants[90] = ~0x6842 & 0x6efa;
        constants[91] = ~0x4103 & 0x6fcf;
        constants[92] = -(0x70 ^ 0x33) & (~0x1404 & 0x75ee);
        constants[93] = -(~0x4c46 & 0x5cce) & (~0 & 0x15ff);
        constants[94] = 0x2b ^ 0x1a ^ (0xb8 ^ 0xbf);
        constants[95] = 0x1e ^ 0x29;
        constants[96] = 0x8f ^ 0xb7;
        constants[97] = 0x25 ^ 0x1c;
        constants[98] = ~0x1084 & 0x1cdd;
        constants[99] = ~0x6048 & 0x6d6a;
        constants[100] = 7 + 93 - 38 + 66;
        constants[101] = 0x1f ^ 0x78;
        constants[102] = ~0x7000 & 0x7bbb;
        constants[103] = ~0x6230 & 0x6e3e;
        constants[104] = ~0x7280 & 0x7fd7;
        constants[105] = -(~0x1821 & 0x5afb) & (~0x120 & 0x4ffd);
        constants[106] = ~0x5280 & 0x5fee;
        constants[107] = -(~0x288c & 0x79af) & (~0x2048 & 0x7d7a);
        constants[108] = ~5 & 0xd95;
        constants[109] = ~0x1221 & 0x1ebf;
        constants[110] = ~0x7218 & 0x7f5f;
        constants[111] = ~0x1002 & 0x1b8f;
        constants[112] = ~0x7212 & 0x7f3b;
        constants[113] = -(~0x44d2 & 0x74df) & (~0x440 & 0x3fff);
        constants[114] = ~0x3250 & 0x3ff6;
        constants[115] = 0x5b ^ 0x61;
        constants[116] = 0x8c ^ 0xb7;
        constants[117] = 0xfa ^ 0xbb ^ (0xf2 ^ 0x8f);
        constants[118] = 0xf8 ^ 0xc5;
    }

    @Override
    public boolean isValid() {
        return Vars.getBit(QuestVarbits.QUEST_BELOW_ICE_MOUNTAIN.getId()) >= constants[85]
                && (mainArea.contains(Players.getLocal().getWorldLocation())
                || westArea.contains(Players.getLocal().getWorldLocation())
                || southArea.contains(Players.getLocal().getWorldLocation())
                || extraArea.contains(Players.getLocal().getWorldLocation()));
    }

    @Override
    public int getPriority() {

        try {
            runTask();
        }
        catch (Exception e) {
            return constants[8];
        }
        return constants[8];
    }

    @Override
    public boolean isEnabled() {
        return constants[4] != 0 ? true : false;
    }

    @Override
    public String getLabel() {
        return strings[constants[94]];
    }

    private static String decodeXorBase64(String str, String pass) {
        str = new String(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder temp = new StringBuilder();
        char[] passCh = pass.toCharArray();
        char[] chars;
        int length = (chars = str.toCharArray()).length;

        char ch;
        for(int index = constants[4]; index < length; index++) {
            ch = chars[index];
            temp.append((char) (ch ^ passCh[index % passCh.length]));
        }

        return String.valueOf(temp);
    }
    private static String decryptDigestKey(String data, String pass) {
        try {
            byte[] keyBytes = MessageDigest.getInstance("").digest(pass.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[6], secretKey);
            byte[] decryptedData = cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)));
            return new String(decryptedData, StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String data, String pass) {
        try {
            byte[] passBytes = MessageDigest.getInstance("").digest(pass.getBytes(StandardCharsets.UTF_8));
            byte[] desBytes = Arrays.copyOf(passBytes, constants[13]);
            SecretKeySpec keySpec = new SecretKeySpec(desBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[6], keySpec);
            byte[] dec = cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)));
            return new String(dec, StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public BelowIceMountainTask() {
        this.extraArea = new WorldArea(constants[0], constants[1], constants[2], constants[3], constants[6]);
    }

    public static void runTask() {
        if (isNonZero(isRunning ? 1 : 0)) {
            GrandExchangeSeller.runOffers(bankItems);
            if (isLessThan(bankItems.size(), constants[5])) {
                System.out.println(strings[constants[4]]);
                isRunning = constants[4] != 0;
            }
        }

        if (isZero(isRunning ? 1 : 0)) {

            if (isLessThan(TaskHelper.getVarpValue(constants[7]), constants[8])) {
                EasyClueBankTask.execute();
            }
            if (isEqual(TaskHelper.getVarpValue(constants[7]), constants[8]) && isLessThan(TaskHelper.getSpecialEnergy(), constants[9])) {
                System.out.println(strings[constants[5]]);
                AccBuilderEasyClues.stopped = constants[5] != 0;
                return;
            }

            if (isZero(hasAllItems() ? 1 : 0) && isZero(Vars.getBit(QuestVarbits.QUEST_BELOW_ICE_MOUNTAIN.getId()))) {

                if (isEqual(TaskHelper.getVarpValue(constants[7]), constants[8]) && isAtLeast(TaskHelper.getSpecialEnergy(), constants[9])) {
                    BankLocation bank = BankLocation.getNearest();

                    if (isNotNull(bank) && isZero(bank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderEasyClues.status = strings[constants[6]];
                        BankRoutines.walkToBank(bank);
                    }

                    if (isNotNull(bank) && isNonZero(bank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {

                        if (isZero(Bank.isOpen() ? 1 : 0)) {
                            BankRoutines.openBank();
                            Time.sleepUntil(() -> {
                                return Bank.isOpen();
                            }, constants[10]);
                        }
                        if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                            AccBuilderEasyClues.status = strings[constants[11]];

                            if (isPositive(Inventory.getAll().size())) {
                                Bank.depositInventory();
                                Time.sleepTicks(constants[12]);

                            }

                            if (isPositive(Equipment.getAll().size())) {
                                Bank.depositEquipment();
                                Time.sleepTicks(constants[6]);

                            }

                            int[] itemIDs = new int[constants[13]];
                            itemIDs[constants[4]] = constants[14];
                            itemIDs[constants[5]] = constants[15];
                            itemIDs[constants[6]] = constants[16];
                            itemIDs[constants[11]] = constants[17];
                            itemIDs[constants[12]] = constants[18];
                            itemIDs[constants[19]] = constants[20];
                            itemIDs[constants[21]] = constants[22];
                            itemIDs[constants[23]] = constants[24];

                            if (isZero(TaskHelper.containsAnyInBank(itemIDs) ? 1 : 0)) {
                                addBankItems();
                                System.out.println(strings[constants[12]]);
                                isRunning = constants[5] != 0;
                                return;
                            }
                            int[] itemIDs1 = new int[constants[13]];
                            itemIDs1[constants[4]] = constants[14];
                            itemIDs1[constants[5]] = constants[15];
                            itemIDs1[constants[6]] = constants[16];
                            itemIDs1[constants[11]] = constants[17];
                            itemIDs1[constants[12]] = constants[18];
                            itemIDs1[constants[19]] = constants[20];
                            itemIDs1[constants[21]] = constants[22];
                            itemIDs1[constants[23]] = constants[24];

                            if (isNonZero(TaskHelper.containsAnyInBank(itemIDs1) ? 1 : 0)) {
                                BankRoutines.withdrawItem(constants[14], constants[25]);
                                BankRoutines.withdrawItem(constants[22], constants[25]);
                                BankRoutines.withdrawItem(constants[15], constants[6]);
                                BankRoutines.withdrawItem(constants[16], constants[5]);
                                BankRoutines.withdrawItem(constants[17], constants[5]);
                                BankRoutines.withdrawItem(constants[18], constants[5]);
                                BankRoutines.withdrawItem(constants[24], constants[5]);
                                BankRoutines.withdrawItem(constants[20], constants[5]);
                                BankRoutines.withdrawItem(constants[26], constants[6]);
                                BankRoutines.withdrawItem(constants[27], constants[5]);
                                BankRoutines.withdrawItem(constants[28], constants[19]);


                                int[] itemIDs2 = new int[constants[5]];
                                itemIDs2[constants[4]] = constants[15];
                                if (isEqual(Inventory.getAll(itemIDs2).size(), constants[5])) {
                                    BankRoutines.withdrawItem(constants[29], constants[6]);
                                }


                            }
                        }
                    }
                }
            }

            if (isNonZero(Inventory.contains(ItemIds.STAMINA_POTIONS) ? 1 : 0) && isLessThan(Movement.getRunEnergy(), constants[30])) {
                Inventory.getFirst(ItemIds.STAMINA_POTIONS).interact(strings[constants[19]]);
                Time.sleepTicks(constants[5]);
            }

            if (isLessThan(Prayers.getPoints(), constants[31]) && isNonZero(Inventory.contains(ItemIds.PRAYER_POTIONS) ? 1 : 0)) {
                Inventory.getFirst(ItemIds.PRAYER_POTIONS).interact(strings[constants[21]]);
                Time.sleepTicks(constants[6]);
            }

            if (isNonZero(hasAllItems() ? 1 : 0) && isZero(Vars.getBit(QuestVarbits.QUEST_BELOW_ICE_MOUNTAIN.getId()))) {
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(startPoint), constants[19])) {
                    AccBuilderEasyClues.status = strings[constants[23]];
                    if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                        Dialog.close();
                    }
                    Movement.walkTo(startPoint);
                    Time.sleepTicks(constants[5]);
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(startPoint), constants[19]))
                {
                    AccBuilderEasyClues.status = strings[constants[13]];
                    NpcDialogHelper.talkToNpc(strings[constants[32]], dialogOptions);
                }
            }

            if (!notEquals(Vars.getBit(QuestVarbits.QUEST_BELOW_ICE_MOUNTAIN.getId()), constants[19]) || isEqual(Vars.getBit(QuestVarbits.QUEST_BELOW_ICE_MOUNTAIN.getId()), constants[23])) {
                NpcDialogHelper.advanceDialog(dialogOptions);
            }
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_BELOW_ICE_MOUNTAIN.getId()), constants[25])) {
                if (!isAtLeast(Vars.getBit(constants[33]), constants[19]) || isEqual(Vars.getBit(constants[33]), constants[34])) {
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(entrancePoint), constants[5])) {
                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(exitPoint), constants[21])) {
                            TileObject nearestObject = TileObjects.getNearest(strings[constants[25]]);
                            if (isNonZero(nearestObject.hasAction(strings[constants[35]]) ? 1 : 0)) {
                                TileObjects.getNearest(strings[constants[36]]).interact(strings[constants[37]]);
                                Time.sleepTicks(constants[6]);
                            }

                            TileObject otherObject = TileObjects.getNearest(strings[constants[38]]);
                            if (isZero(otherObject.hasAction(strings[constants[34]]) ? 1 : 0)) {
                                WorldPoint[] movePoints = new WorldPoint[constants[19]];
                                movePoints[constants[4]] = new WorldPoint(constants[39], constants[40], constants[4]);
                                movePoints[constants[5]] = new WorldPoint(constants[41], constants[42], constants[4]);
                                movePoints[constants[6]] = new WorldPoint(constants[43], constants[44], constants[4]);
                                movePoints[constants[11]] = new WorldPoint(constants[45], constants[46], constants[4]);
                                movePoints[constants[12]] = new WorldPoint(constants[47], constants[48], constants[4]);
                                Walker.walkAlong(Arrays.asList(movePoints), new HashMap<>());
                                Time.sleepTicks(constants[5]);
                            }
                        }
                        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(exitPoint), constants[21])) {
                            AccBuilderEasyClues.status = strings[constants[9]];
                            Movement.walkTo(entrancePoint);
                            Time.sleepTicks(constants[5]);
                        }
                    }

                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(entrancePoint), constants[5])) {
                        if (isEqual(Vars.getBit(constants[33]), constants[34]) && isNotNull(Widgets.get(constants[49], constants[6])) && isZero(Players.getLocal().isAnimating() ? 1 : 0)) {
                            Widgets.get(constants[49], constants[6]).getChild(constants[50]).interact(strings[constants[51]]);
                            Time.sleepTicks(constants[6]);
                        }
                        if (isLessThan(Vars.getBit(constants[33]), constants[19])) {
                            AccBuilderEasyClues.status = strings[constants[52]];
                            NpcDialogHelper.talkToNpc(strings[constants[53]], dialogOptions);
                        }
                    }
                }

                if (isEqual(Vars.getBit(constants[33]), constants[19])) {
                    WorldArea area = new WorldArea(constants[54], constants[40], constants[32], constants[25], constants[4]);
                    if (isZero(area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderEasyClues.status = strings[constants[55]];
                        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(exitPoint), constants[21])) {
                            Movement.walkTo(new WorldPoint(constants[41], constants[56], constants[4]));
                            Time.sleepTicks(constants[5]);
                        }

                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(exitPoint), constants[21])) {
                            TileObject nearestObject = TileObjects.getNearest(strings[constants[57]]);
                            if (isNonZero(nearestObject.hasAction(strings[constants[58]]) ? 1 : 0)) {
                                TileObjects.getNearest(strings[constants[31]]).interact(strings[constants[59]]);
                                Time.sleepTicks(constants[6]);
                            }

                            TileObject otherObject = TileObjects.getNearest(strings[constants[60]]);
                            if (isZero(otherObject.hasAction(strings[constants[61]]) ? 1 : 0)) {
                                NpcDialogHelper.talkToNpc(strings[constants[62]], dialogOptions);
                            }
                        }

                    }
                    if (isNonZero(area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderEasyClues.status = strings[constants[63]];
                        NpcDialogHelper.talkToNpc(strings[constants[64]], dialogOptions);
                    }
                }
                if (isEqual(Vars.getBit(constants[33]), constants[25])) {
                    NpcDialogHelper.advanceDialog(dialogOptions);
                }
            }

            if (isEqual(Vars.getBit(QuestVarbits.QUEST_BELOW_ICE_MOUNTAIN.getId()), constants[34])) {

                stepCount = constants[4];
                if (isZero(Vars.getBit(constants[65]))) {
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(northPoint), constants[19])) {
                        AccBuilderEasyClues.status = strings[constants[66]];
                        Movement.walkTo(northPoint);
                        Time.sleepTicks(constants[5]);
                    }
                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(northPoint), constants[19])) {
                        AccBuilderEasyClues.status = strings[constants[7]];
                        NpcDialogHelper.talkToNpc(strings[constants[67]], dialogOptions);
                    }
                }
                if (isEqual(Vars.getBit(constants[65]), constants[19])) {
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(eastPoint), constants[21])) {
                        AccBuilderEasyClues.status = strings[constants[68]];
                        Movement.walkTo(eastPoint);
                        Time.sleepTicks(constants[5]);
                    }
                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(eastPoint), constants[21])) {
                        AccBuilderEasyClues.status = strings[constants[69]];
                        NpcDialogHelper.talkToNpc(strings[constants[70]], dialogOptions);
                    }
                }
                if (isEqual(Vars.getBit(constants[65]), constants[25])) {
                    if (isZero(Inventory.contains(strings[constants[71]]) ? 1 : 0)) {
                        Inventory.getFirst(strings[constants[72]])
                                .useOn(Inventory.getFirst(strings[constants[73]]));
                        Time.sleepTicks(constants[5]);
                    }
                    if (isNonZero(Inventory.contains(strings[constants[74]]) ? 1 : 0)) {
                        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(northPoint), constants[19])) {
                            AccBuilderEasyClues.status = strings[constants[50]];
                            Movement.walkTo(northPoint);
                            Time.sleepTicks(constants[5]);
                        }

                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(northPoint), constants[19])) {
                            AccBuilderEasyClues.status = strings[constants[75]];
                            NpcDialogHelper.talkToNpc(strings[constants[76]], dialogOptions);
                        }
                    }
                }
                if (isEqual(Vars.getBit(constants[65]), constants[70])) {
                    NpcDialogHelper.advanceDialog(dialogOptions);
                }
                if (isEqual(Vars.getBit(constants[65]), constants[50])) {
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(southPoint), constants[13])) {
                        AccBuilderEasyClues.status = strings[constants[77]];
                        Movement.walkTo(southPoint);
                        Time.sleepTicks(constants[5]);
                    }
                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(southPoint), constants[13])) {
                        NpcDialogHelper.talkToNpc(strings[constants[78]], dialogOptions);
                    }

                }

                NpcDialogHelper.advanceDialog(dialogOptions);
            }

            if (isEqual(Vars.getBit(QuestVarbits.QUEST_BELOW_ICE_MOUNTAIN.getId()), constants[55])) {

                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(westPoint), constants[19])) {
                    AccBuilderEasyClues.status = strings[constants[79]];
                    if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                        Dialog.close();
                    }
                    Movement.walkTo(westPoint);
                    Time.sleepTicks(constants[5]);
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(westPoint), constants[19])) {
                    AccBuilderEasyClues.status = strings[constants[80]];
                    NpcDialogHelper.talkToNpc(strings[constants[81]], dialogOptions);
                }
            }

            if (!notEquals(Vars.getBit(QuestVarbits.QUEST_BELOW_ICE_MOUNTAIN.getId()), constants[60]) || !notEquals(Vars.getBit(QuestVarbits.QUEST_BELOW_ICE_MOUNTAIN.getId()), constants[66]) || isEqual(Vars.getBit(QuestVarbits.QUEST_BELOW_ICE_MOUNTAIN.getId()), constants[50])) {
                NpcDialogHelper.advanceDialog(dialogOptions);
            }

            if (isEqual(Vars.getBit(QuestVarbits.QUEST_BELOW_ICE_MOUNTAIN.getId()), constants[70])) {
                NpcDialogHelper.advanceDialog(dialogOptions);

                int[] itemIDs2 = new int[constants[5]];
                itemIDs2[constants[4]] = constants[27];
                if (isZero(Equipment.contains(itemIDs2) ? 1 : 0)) {
                    int[] itemIDs3 = new int[constants[5]];
                    itemIDs3[constants[4]] = constants[27];
                    if (isNonZero(Inventory.contains(itemIDs3) ? 1 : 0)) {
                        int[] itemIDs4 = new int[constants[5]];
                        itemIDs4[constants[4]] = constants[27];
                        Inventory.getFirst(itemIDs4).interact(strings[constants[82]]);
                        Time.sleepTicks(constants[5]);
                    }
                }
                if (isZero(Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE) ? 1 : 0) && isAtLeast(Skills.getLevel(Skill.PRAYER), constants[77]) && isPositive(Prayers.getPoints())) {
                    Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
                }
                TileObject target = TileObjects.getNearest(obj -> {
                    return isNonZero(obj.getName().contains(strings[constants[96]]) ? 1 : 0) && isNonZero(obj.hasAction(strings[constants[97]]) ? 1 : 0);
                });
                if (isNotNull(target)) {
                    AccBuilderEasyClues.status = strings[constants[83]];
                    target.interact(strings[constants[30]]);
                    Time.sleepTicks(constants[12]);
                }
                if (isNegative(compareDoubles(TaskHelper.getHitpointsPercent(), 50.0))) {
                    int[] itemIDs3 = new int[constants[5]];
                    itemIDs3[constants[4]] = constants[28];
                    if (isNonZero(Inventory.contains(itemIDs3) ? 1 : 0)) {
                        int[] itemIDs4 = new int[constants[5]];
                        itemIDs4[constants[4]] = constants[28];
                        Inventory.getFirst(itemIDs4).interact(strings[constants[84]]);
                        Time.sleepTicks(constants[5]);
                    }
                }

            }
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_BELOW_ICE_MOUNTAIN.getId()), constants[85]) && isZero(mainArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                AccBuilderEasyClues.status = strings[constants[86]];
                if (isLessThan(stepCount, constants[5])) {
                    UsageReporter.reportSlot060 += constants[5];
                    UsageReporter.report(AccBuilderEasyClues.discordId);
                    stepCount += constants[5];
                    UsageReporter.reportSlot060 = constants[4];
                    resetFlag = constants[4] != 0;

                }
                int[] itemID = new int[constants[5]];
                itemID[constants[4]] = constants[14];
                if (isNonZero(Inventory.contains(itemID) ? 1 : 0) && isZero(Players.getLocal().isAnimating() ? 1 : 0)) {
                    int[] itemIDs0 = new int[constants[5]];
                    itemIDs0[constants[4]] = constants[14];
                    Inventory.getFirst(itemIDs0).interact(strings[constants[87]]);
                    Time.sleepTicks(constants[12]);
                }
            }
            NpcDialogHelper.advanceDialog(new String[constants[4]]);
        }
    }

    private static boolean hasAllItems() {
        int[] items = new int[constants[13]];
        items[constants[4]] = constants[14];
        items[constants[5]] = constants[15];
        items[constants[6]] = constants[16];
        items[constants[11]] = constants[17];
        items[constants[12]] = constants[18];
        items[constants[19]] = constants[20];
        items[constants[21]] = constants[22];
        items[constants[23]] = constants[24];
        int i = constants[4];

        while (isLessThan(i, items.length)) {
            int itemId = items[i];
            int[] itemIDs5 = new int[constants[5]];
            itemIDs5[constants[4]] = itemId;
            if (isZero(Inventory.contains(itemIDs5) ? 1 : 0)) {
                return constants[4] != 0;
            }
            i++;
        }

        return constants[5] != 0;
    }

    private static void addBankItems() {
        int[] itemIDs1 = new int[constants[5]];
        itemIDs1[constants[4]] = constants[18];
        if (isZero(Bank.contains(itemIDs1) ? 1 : 0)) {
            ItemTally tally = new ItemTally(constants[18], constants[5], constants[88]);
            bankItems.add(tally);
        }

        int[] itemIDs2 = new int[constants[5]];
        itemIDs2[constants[4]] = constants[24];
        if (isZero(Bank.contains(itemIDs2) ? 1 : 0)) {
            ItemTally tally = new ItemTally(constants[24], constants[5], constants[88]);
            bankItems.add(tally);
        }

        int[] itemIDs3 = new int[constants[5]];
        itemIDs3[constants[4]] = constants[16];
        if (isZero(Bank.contains(itemIDs3) ? 1 : 0)) {
            ItemTally tally = new ItemTally(constants[16], constants[5], constants[88]);
            bankItems.add(tally);
        }

        int[] itemIDs4 = new int[constants[5]];
        itemIDs4[constants[4]] = constants[20];
        if (isZero(Bank.contains(itemIDs4) ? 1 : 0)) {
            ItemTally tally = new ItemTally(constants[20], constants[5], constants[89]);
            bankItems.add(tally);
        }

        int[] itemIDs5 = new int[constants[5]];
        itemIDs5[constants[4]] = constants[17];
        if (isZero(Bank.contains(itemIDs5) ? 1 : 0)) {
            ItemTally tally = new ItemTally(constants[17], constants[5], constants[89]);
            bankItems.add(tally);
        }

        int[] itemIDs6 = new int[constants[5]];
        itemIDs6[constants[4]] = constants[22];
        if (isZero(Bank.contains(itemIDs6) ? 1 : 0)) {
            ItemTally tally = new ItemTally(constants[22], constants[25], constants[90]);
            bankItems.add(tally);
        }

        Predicate<Item> nameFilter = item -> item.getName().toLowerCase().contains(strings[constants[95]]);
            if (isZero(Bank.contains(nameFilter) ? 1 : 0)) {
                ItemTally tally = new ItemTally(constants[91], constants[19], constants[92]);
                bankItems.add(tally);
            }


        int[] itemIDs7 = new int[constants[5]];
        itemIDs7[constants[4]] = constants[15];
        if (isZero(Bank.contains(itemIDs7) ? 1 : 0)) {
            ItemTally tally = new ItemTally(constants[15], constants[12], DialogConstants.itemPrice);
            bankItems.add(tally);
        }

        int[] itemIDs = new int[constants[5]];
        itemIDs[constants[4]] = constants[14];
        if (isNonZero(Bank.contains(itemIDs) ? 1 : 0))  {
            int[] itemIDs8 = new int[constants[5]];
            itemIDs8[constants[4]] = constants[14];
            if (!isNonZero(Bank.contains(itemIDs8) ? 1 : 0)) {
                return;
            }
            int[] itemIDs9 = new int[constants[5]];
            itemIDs9[constants[4]] = constants[14];
            if (!isLessThan(Bank.getFirst(itemIDs9).getQuantity(), constants[34])) {
                return;
            }
        }
        ItemTally tally = new ItemTally(constants[14], constants[50], constants[93]);
        bankItems.add(tally);

    }
}
