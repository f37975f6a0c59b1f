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

import net.runelite.api.Item;
import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.Quests;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class BankTask implements ScriptTask {

    private static String[] stringPool;

    private static void initStringPool() {
        stringPool = new String[intPool[73]];
        stringPool[intPool[0]] = decodeXor("", "");
        stringPool[intPool[1]] = decryptDes("", "");
        stringPool[intPool[3]] = decryptDes("", "");
        stringPool[intPool[5]] = decodeXor("", "");
        stringPool[intPool[6]] = decodeXor("", "");
        stringPool[intPool[8]] = decodeXor("", "");
        stringPool[intPool[10]] = decryptAes("", "");
        stringPool[intPool[15]] = decryptDes("", "");
        stringPool[intPool[16]] = decryptAes("", "");
        stringPool[intPool[17]] = decryptAes("", "");
        stringPool[intPool[18]] = decodeXor("", "");
        stringPool[intPool[19]] = decodeXor("", "");
        stringPool[intPool[20]] = decryptDes("", "");
        stringPool[intPool[21]] = decryptDes("", "");
        stringPool[intPool[25]] = decryptAes("", "");
        stringPool[intPool[26]] = decryptAes("", "");
        stringPool[intPool[27]] = decodeXor("", "");
        stringPool[intPool[28]] = decodeXor("", "");
        stringPool[intPool[29]] = decodeXor("", "");
        stringPool[intPool[30]] = decodeXor("", "");
        stringPool[intPool[31]] = decryptAes("", "");
        stringPool[intPool[32]] = decryptDes("", "");
        stringPool[intPool[33]] = decryptDes("", "");
        stringPool[intPool[34]] = decryptDes("", "");
        stringPool[intPool[36]] = decryptAes("", "");
        stringPool[intPool[37]] = decryptAes("", "");
        stringPool[intPool[38]] = decodeXor("", "");
        stringPool[intPool[39]] = decryptAes("", "");
        stringPool[intPool[40]] = decryptAes("", "");
        stringPool[intPool[42]] = decodeXor("", "");
        stringPool[intPool[43]] = decryptDes("", "");
        stringPool[intPool[44]] = decryptDes("", "");
        stringPool[intPool[46]] = decodeXor("", "");
        stringPool[intPool[47]] = decryptDes("", "");
        stringPool[intPool[48]] = decodeXor("", "");
        stringPool[intPool[49]] = decodeXor("", "");
        stringPool[intPool[50]] = decryptDes("", "");
        stringPool[intPool[51]] = decryptAes("", "");
        stringPool[intPool[52]] = decodeXor("", "");
        stringPool[intPool[53]] = decryptDes("", "");
        stringPool[intPool[54]] = decodeXor("", "");
        stringPool[intPool[55]] = decryptDes("", "");
        stringPool[intPool[62]] = decodeXor("", "");
        stringPool[intPool[63]] = decryptDes("", "");
        stringPool[intPool[64]] = decryptDes("", "");
        stringPool[intPool[65]] = decryptDes("", "");
        stringPool[intPool[66]] = decryptAes("", "");
        stringPool[intPool[67]] = decryptDes("", "");
        stringPool[intPool[68]] = decryptDes("", "");
        stringPool[intPool[69]] = decryptAes("", "");
        stringPool[intPool[70]] = decryptAes("", "");
    }

    private static final String[] actions;

    private static int[] intPool;

    private static void initIntPool() {
        intPool = new int[74];
        intPool[0] = (0xc8 ^ 0x92 ^ (0x81 ^ 0x99)) & (145 + 82 - 143 + 127 ^ 81 + 57 - 114 + 121 ^ -" ".length());
        intPool[1] = " ".length();
        intPool[2] = 0xce ^ 0x85;
        intPool[3] = "  ".length();
        intPool[4] = 0x2a ^ 0x40 ^ (0x2e ^ 0x7a);
        intPool[5] = "   ".length();
        intPool[6] = 0x4e ^ 0x37 ^ (0x49 ^ 0x34);
        intPool[7] = ~0x6c34 & 0x7fbc;
        intPool[8] = 0xfa ^ 0xaa ^ (0x22 ^ 0x77);
        intPool[9] = ~0x5841 & 0x5961;
        intPool[10] = 0x4c ^ 0x4b ^ " ".length();
        intPool[11] = ~0x6110 & 0x67f7;
        intPool[12] = ~0x2800 & 0x2ee9;
        intPool[13] = ~0x488c & 0x79dd;
        intPool[14] = ~0x2094 & 0x3fdd;
        intPool[15] = 0xb9 ^ 0xbd ^ "   ".length();
        intPool[16] = 0x28 ^ 0x16 ^ (0x27 ^ 0x11);
        intPool[17] = 0x32 ^ 0x3b;
        intPool[18] = 0x80 ^ 0x8a;
        intPool[19] = 0xfe ^ 0xac ^ (0xcf ^ 0x96);
        intPool[20] = 0x1b ^ 0x17;
        intPool[21] = 0x90 ^ 0x9d;
        intPool[22] = -(~0x890 & 0x7dd6) & (~0x808 & 0x7fed);
        intPool[23] = -(~0x9e0 & 0x2dff) & (~0x5100 & 0x77bf);
        intPool[24] = -(~0x234 & 0x6e35) & (~0x1040 & 0x7edf);
        intPool[25] = 0x70 ^ 0x7e;
        intPool[26] = 0x90 ^ 0x9f;
        intPool[27] = 0x28 ^ 0x34 ^ (0x3b ^ 0x37);
        intPool[28] = 0x51 ^ 0x40;
        intPool[29] = 120 + 41 - 75 + 52 ^ 44 + 63 - -44 + 1;
        intPool[30] = 0x39 ^ 0x13 ^ (2 ^ 0x3b);
        intPool[31] = 127 + 118 - 183 + 73 ^ 60 + 72 - 11 + 26;
        intPool[32] = 0x1d ^ 8;
        intPool[33] = 0x82 ^ 0xae ^ (0x83 ^ 0xb9);
        intPool[34] = 0x14 ^ 9 ^ (0x7d ^ 0x77);
        intPool[35] = -(~0x3881 & 0x399b) & (~0x1ce2 & 0x1fff);
        intPool[36] = 0x9e ^ 0x86;
        intPool[37] = 0x59 ^ 0x40;
        intPool[38] = 138 + 79 - 103 + 29 ^ 96 + 141 - 204 + 116;
        intPool[39] = 0x31 ^ 0x2a;
        intPool[40] = 0x11 ^ 0xd;
        intPool[41] = ~0x53e2 & 0x57e7;
        intPool[42] = 99 + 157 - 232 + 142 ^ 85 + 112 - 87 + 77;
        intPool[43] = "   ".length() ^ (0x7d ^ 0x60);
        intPool[44] = 0x87 ^ 0x98;
        intPool[45] = ~0x32e2 & 0x33f7;
        intPool[46] = 66 + 91 - 117 + 105 ^ 157 + 154 - 286 + 152;
        intPool[47] = 0x46 ^ 0x67;
        intPool[48] = 0xaf ^ 0x8d;
        intPool[49] = 0x89 ^ 0xaa;
        intPool[50] = 179 + 132 - 220 + 95 ^ 67 + 35 - 16 + 72;
        intPool[51] = 0xaf ^ 0x8a;
        intPool[52] = 0x2b ^ 0xc ^ " ".length();
        intPool[53] = 0x77 ^ 0x24 ^ (0x7d ^ 9);
        intPool[54] = 0x1e ^ 0x36;
        intPool[55] = 77 + 225 - 94 + 28 ^ 164 + 178 - 167 + 22;
        intPool[56] = ~0x5cd7 & 0x7fff;
        intPool[57] = ~0x5021 & 0x7eed;
        intPool[58] = ~0xe04 & 0x6fac;
        intPool[59] = -(~0x1846 & 0x3877) & (~0x4008 & 0x7f7f);
        intPool[60] = -(~0x6d8 & 0x7edb) & (~0x91 & 0x7fff);
        intPool[61] = 0x39 ^ 0xc ^ (0x10 ^ 0x41);
        intPool[62] = 117 + 113 - 109 + 10 ^ 115 + 25 - 37 + 66;
        intPool[63] = 0x79 ^ 0x52;
        intPool[64] = 110 + 41 - 85 + 110 ^ 42 + 4 - -27 + 83;
        intPool[65] = 97 + 61 - 117 + 192 ^ 29 + 119 - 91 + 139;
        intPool[66] = 0x41 ^ 0x77 ^ (0x4d ^ 0x55);
        intPool[67] = 0x37 ^ 0x18;
        intPool[68] = 0x24 ^ 0x14;
        intPool[69] = 0x7b ^ 0x4a;
        intPool[70] = 0x15 ^ 0x30 ^ (0x13 ^ 4);
        intPool[71] = ~0x420 & 0xfad;
        intPool[72] = -(0xe ^ 0xa) & (~0x7000 & 0x7dbb);
        intPool[73] = 0x22 ^ 0x10 ^ " ".length();
    }

    static {
        initIntPool();
        initStringPool();
        actions = new String[]{
                stringPool[intPool[64]], stringPool[intPool[65]], stringPool[intPool[66]], stringPool[intPool[67]],
                stringPool[intPool[68]], stringPool[intPool[69]], stringPool[intPool[70]]
        };
    }

    @Override
    public int getPriority() {
        try {
            execute();
        } catch (Exception ignored) {
        }
        return intPool[61];
    }

    @Override
    public boolean isValid() {
        return (isAtLeast(TaskHelper.getVarpValue(intPool[4]),
                intPool[10]) && !isAtLeast(TaskHelper.getVarpValue(intPool[4]), intPool[18]))
                || isSame(Quests.getState(Quest.GOBLIN_DIPLOMACY), QuestState.FINISHED);
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public String getLabel() {
        return stringPool[intPool[62]];
    }

    static int walkCount = intPool[0];
    static int attempts = intPool[0];
    static boolean pending;

    /**
     * Items to buy when the bank lacks them.
     */
    public static List<ItemTally> requirements = new ArrayList<>();

    public static boolean buying = false;

    public static WorldPoint destination = new WorldPoint(intPool[71], intPool[72], intPool[0]);

    public static void execute() {
        if (isNonZero(buying ? 1 : 0)) {
            AccBuilderEasyClues.status = stringPool[0];
            GrandExchangeSeller.runOffers(requirements);
            if (isLessThan(requirements.size(), intPool[1])) {
                System.out.println(stringPool[1]);
                buying = intPool[0] != 0;
            }
        }
        if (isZero(buying ? 1 : 0)) {
            if (isNonZero(Inventory.contains(ItemIds.STAMINA_POTIONS) ? 1 : 0) && isLessThan(Movement.getRunEnergy(),
                    intPool[2]) && isZero(Dialog.isOpen() ? 1 : 0)) {
                Inventory.getFirst(ItemIds.STAMINA_POTIONS).interact(stringPool[intPool[3]]);
                Time.sleepTicks(intPool[1]);
                "".length();
            }
            if (isZero(hasIngredients() ? 1 : 0) && isLessThan(TaskHelper.getVarpValue(
                    intPool[4]), intPool[1])) {
                BankLocation bankLocation = BankLocation.getNearest();
                if (isNotNull(bankLocation) && isZero(bankLocation.getArea().contains(
                        Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderEasyClues.status = stringPool[intPool[5]];
                    BankRoutines.walkToBank(bankLocation);
                }
                if (isNotNull(bankLocation) && isNonZero(bankLocation.getArea().contains(
                        Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderEasyClues.status = stringPool[intPool[6]];
                        BankRoutines.openBank();
                        Time.sleepUntil(() -> Bank.isOpen(), intPool[7]);
                        "".length();
                    }
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderEasyClues.status = stringPool[intPool[8]];
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(intPool[6]);
                            "".length();
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(intPool[3]);
                            "".length();
                        }
                        if (isNonZero(Bank.contains(intPool[9]) ? 1 : 0) && isLessThan(Bank.getFirst(
                                intPool[9]).getQuantity(), intPool[5])) {
                            addRequirements();
                            System.out.println(stringPool[intPool[10]]);
                            buying = intPool[1] != 0;
                            return;
                        }
                        if (isZero(TaskHelper.containsAnyInBank(intPool[11],
                                intPool[12], intPool[9], intPool[13],
                                intPool[14]) ? 1 : 0)) {
                            addRequirements();
                            System.out.println(stringPool[intPool[15]]);
                            buying = intPool[1] != 0;
                            return;
                        }
                    }
                    if (isNonZero(TaskHelper.containsAnyInBank(intPool[11],
                            intPool[12], intPool[9], intPool[13],
                            intPool[14]) ? 1 : 0)) {
                        Bank.withdraw(intPool[11], intPool[1],
                                Bank.WithdrawMode.DEFAULT
                        );
                        Time.sleepTicks(intPool[1]);
                        "".length();
                        Bank.withdraw(intPool[12], intPool[1],
                                Bank.WithdrawMode.DEFAULT
                        );
                        Time.sleepTicks(intPool[1]);
                        "".length();
                        Bank.withdraw(intPool[9], intPool[5],
                                Bank.WithdrawMode.DEFAULT
                        );
                        Time.sleepTicks(intPool[1]);
                        "".length();
                        Bank.withdraw(intPool[13], intPool[1],
                                Bank.WithdrawMode.DEFAULT
                        );
                        Time.sleepTicks(intPool[1]);
                        "".length();
                        Bank.withdraw(intPool[14], intPool[5],
                                Bank.WithdrawMode.DEFAULT
                        );
                        Time.sleepTicks(intPool[1]);
                        "".length();
                        BankRoutines.withdrawUntilStocked(ItemIds.RINGS_OF_WEALTH, intPool[1]);
                        Time.sleepTicks(intPool[5]);
                        "".length();
                    }
                }
            }
            if (isNonZero(hasIngredients() ? 1 : 0) && isLessThan(TaskHelper.getVarpValue(
                    intPool[4]), intPool[1])) {
                if (isLessThan(walkCount, intPool[1])) {
                    TaskHelper.closeInterfaces();
                    walkCount += intPool[1];
                }
                if (isPositive(walkCount)) {
                    if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(destination), intPool[8])) {
                        AccBuilderEasyClues.status = stringPool[intPool[16]];
                        Movement.walkTo(destination);
                        "".length();
                        Time.sleepTicks(intPool[1]);
                        "".length();
                    }
                    if (isAtMost(
                            Players.getLocal().getWorldLocation().distanceTo(destination), intPool[8])) {
                        AccBuilderEasyClues.status = stringPool[intPool[17]];
                        TileObject gate = TileObjects.getNearest(stringPool[intPool[18]]);
                        if (isNotNull(gate) && isNonZero(gate.hasAction(stringPool[intPool[19]]) ? 1 : 0)) {
                            gate.interact(stringPool[intPool[20]]);
                            Time.sleepTicks(intPool[5]);
                            "".length();
                        }
                        NpcDialogHelper.talkToNpc(stringPool[intPool[21]], actions);
                    }
                }
            }
            if (isNotNull(NPCs.getNearest(intPool[22]))) {
                if (isNotNull(NPCs.getNearest(intPool[23]))) {
                    if (isNull(NPCs.getNearest(intPool[24]))) {
                        NpcDialogHelper.advanceDialog(actions);
                    }
                } else {
                    NpcDialogHelper.advanceDialog(actions);
                }
            } else {
                NpcDialogHelper.advanceDialog(actions);
            }
            if (isEqual(TaskHelper.getVarpValue(intPool[4]), intPool[5])) {
                if (isNonZero(Inventory.contains(stringPool[intPool[25]]) ? 1 : 0) || isNonZero(
                        Inventory.contains(stringPool[intPool[26]]) ? 1 : 0)) {
                    if (isNonZero(Inventory.contains(intPool[9]) ? 1 : 0)) {
                        AccBuilderEasyClues.status = stringPool[intPool[27]];
                        Item needle = Inventory.getFirst(stringPool[intPool[28]]);
                        Item thread = Inventory.getFirst(stringPool[intPool[29]]);
                        Item noted = Inventory.getFirst(intPool[9]);
                        if (isNotNull(needle) && isNotNull(noted)) {
                            needle.useOn(noted);
                            Time.sleepTicks(intPool[1]);
                            "".length();
                        }
                        Item notedAgain = Inventory.getFirst(intPool[9]);
                        if (isNotNull(thread) && isNotNull(notedAgain)) {
                            thread.useOn(notedAgain);
                        }
                    }
                }
            }
            if (isEqual(TaskHelper.getVarpValue(intPool[4]), intPool[5])) {
                if (isZero(Inventory.contains(intPool[9]) ? 1 : 0) && isZero(Inventory.contains(stringPool[intPool[30]]) ? 1 : 0)) {
                    bankItems();
                }
            }
            if (isEqual(TaskHelper.getVarpValue(intPool[4]), intPool[5])) {
                if (isNonZero(Inventory.contains(intPool[9]) ? 1 : 0) && isNonZero(Inventory.contains(stringPool[intPool[31]]) ? 1 : 0)) {
                    attempts = intPool[0];
                    if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(destination), intPool[8])) {
                        AccBuilderEasyClues.status = stringPool[intPool[32]];
                        Movement.walkTo(destination);
                        "".length();
                        Time.sleepTicks(intPool[1]);
                        "".length();
                    }
                    AccBuilderEasyClues.status = stringPool[intPool[33]];
                    NpcDialogHelper.walkToNpcAndTalk(stringPool[intPool[34]], actions, intPool[1] != 0);
                }
            }
            if (isEqual(TaskHelper.getVarpValue(intPool[4]), intPool[35])) {
                if (isZero(Inventory.contains(stringPool[intPool[36]]) ? 1 : 0)) {
                    bankItems();
                }
            }
            if (isEqual(TaskHelper.getVarpValue(intPool[4]), intPool[35])) {
                if (isNonZero(Inventory.contains(stringPool[intPool[37]]) ? 1 : 0)) {
                    if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(destination), intPool[8])) {
                        AccBuilderEasyClues.status = stringPool[intPool[38]];
                        Movement.walkTo(destination);
                        "".length();
                        Time.sleepTicks(intPool[1]);
                        "".length();
                    }
                    AccBuilderEasyClues.status = stringPool[intPool[39]];
                    NpcDialogHelper.walkToNpcAndTalk(stringPool[intPool[40]], actions, intPool[1] != 0);
                }
            }
            if (isEqual(TaskHelper.getVarpValue(intPool[4]), intPool[41])) {
                if (isZero(Inventory.contains(intPool[9]) ? 1 : 0)) {
                    bankItems();
                }
            }
            if (isEqual(TaskHelper.getVarpValue(intPool[4]), intPool[41])) {
                if (isNonZero(Inventory.contains(intPool[9]) ? 1 : 0)) {
                    AccBuilderEasyClues.status = stringPool[intPool[42]];
                    if (isLessThan(attempts, intPool[1])) {
                        UsageReporter.reportSlot155 += intPool[1];
                        UsageReporter.report(AccBuilderEasyClues.discordId);
                        attempts += intPool[1];
                        UsageReporter.reportSlot155 = intPool[0];
                        pending = intPool[0] != 0;
                    }
                    if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(destination), intPool[8])) {
                        AccBuilderEasyClues.status = stringPool[intPool[43]];
                        Movement.walkTo(destination);
                        "".length();
                        Time.sleepTicks(intPool[1]);
                        "".length();
                    }
                    NpcDialogHelper.walkToNpcAndTalk(stringPool[intPool[44]], actions, intPool[1] != 0);
                }
            }
            Widget sorcs = Widgets.get(intPool[45], intPool[26]);
            if (isNotNull(sorcs)) {
                sorcs.interact(intPool[0]);
            }
            NpcDialogHelper.advanceDialog(new String[intPool[0]]);
        }
    }

    private static void combineIngredients() {
        if (isNonZero(Inventory.contains(stringPool[intPool[51]]) ? 1 : 0) || isNonZero(Inventory.contains(stringPool[intPool[52]]) ? 1 : 0)) {
            if (isNonZero(Inventory.contains(intPool[9]) ? 1 : 0)) {
                if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                    Bank.close();
                    Time.sleepTicks(TaskHelper.randomBetween(intPool[3],
                            intPool[5]));
                    "".length();
                }
                AccBuilderEasyClues.status = stringPool[intPool[53]];
                Item needle = Inventory.getFirst(stringPool[intPool[54]]);
                Item thread = Inventory.getFirst(stringPool[intPool[55]]);
                Item noted = Inventory.getFirst(intPool[9]);
                if (isNotNull(needle) && isNotNull(noted)) {
                    needle.useOn(noted);
                    Time.sleepTicks(intPool[1]);
                    "".length();
                }
                Item notedAgain = Inventory.getFirst(intPool[9]);
                if (isNotNull(thread) && isNotNull(notedAgain)) {
                    thread.useOn(notedAgain);
                }
            }
        }
    }

    private static void bankItems() {
        BankLocation bankLocation = BankLocation.getNearest();
        if (isNotNull(bankLocation) && isZero(bankLocation.getArea().contains(
                Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            AccBuilderEasyClues.status = stringPool[intPool[46]];
            BankRoutines.walkToBank(bankLocation);
        }
        if (isNotNull(bankLocation) && isNonZero(bankLocation.getArea().contains(
                Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            if (isZero(Bank.isOpen() ? 1 : 0)) {
                AccBuilderEasyClues.status = stringPool[intPool[47]];
                BankRoutines.openBank();
                Time.sleepUntil(() -> Bank.isOpen(), intPool[7]);
                "".length();
            }
            if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                AccBuilderEasyClues.status = stringPool[intPool[48]];
                if (isPositive(Inventory.getAll().size())) {
                    Bank.depositInventory();
                    Time.sleepTicks(intPool[6]);
                    "".length();
                }
                if (isPositive(Equipment.getAll().size())) {
                    Bank.depositEquipment();
                    Time.sleepTicks(intPool[3]);
                    "".length();
                }
                if (isNonZero(Bank.contains(intPool[9]) ? 1 : 0) && isLessThan(Bank.getFirst(
                        intPool[9]).getQuantity(), intPool[5])) {
                    addRequirements();
                    System.out.println(stringPool[intPool[49]]);
                    buying = intPool[1] != 0;
                    return;
                }
                if (isZero(TaskHelper.containsAnyInBank(intPool[11],
                        intPool[12], intPool[9], intPool[13],
                        intPool[14]) ? 1 : 0)) {
                    addRequirements();
                    System.out.println(stringPool[intPool[50]]);
                    buying = intPool[1] != 0;
                    return;
                }
            }
            if (isNonZero(TaskHelper.containsAnyInBank(intPool[11],
                    intPool[12], intPool[9], intPool[13],
                    intPool[14]) ? 1 : 0)) {
                Bank.withdraw(intPool[11], intPool[1], Bank.WithdrawMode.DEFAULT);
                Time.sleepTicks(intPool[1]);
                "".length();
                Bank.withdraw(intPool[12], intPool[1], Bank.WithdrawMode.DEFAULT);
                Time.sleepTicks(intPool[1]);
                "".length();
                Bank.withdraw(intPool[9], intPool[5],
                        Bank.WithdrawMode.DEFAULT
                );
                Time.sleepTicks(intPool[1]);
                "".length();
                Bank.withdraw(intPool[13], intPool[1], Bank.WithdrawMode.DEFAULT);
                Time.sleepTicks(intPool[1]);
                "".length();
                Bank.withdraw(intPool[14], intPool[5],
                        Bank.WithdrawMode.DEFAULT
                );
                Time.sleepTicks(intPool[1]);
                "".length();
                BankRoutines.withdrawUntilStocked(ItemIds.RINGS_OF_WEALTH, intPool[1]);
                Time.sleepTicks(intPool[5]);
                "".length();
                Bank.close();
                combineIngredients();
            }
        }
    }

    private static void addRequirements() {
        if (isZero(Bank.contains(intPool[11]) ? 1 : 0)) {
            ItemTally itemTally = new ItemTally(
                    intPool[11], intPool[1],
                    intPool[56]
            );
            requirements.add(itemTally);
            "".length();
        }
        if (isZero(Bank.contains(intPool[12]) ? 1 : 0)) {
            ItemTally itemTally = new ItemTally(
                    intPool[12], intPool[1],
                    intPool[56]
            );
            requirements.add(itemTally);
            "".length();
        }
        if (!isNonZero(Bank.contains(intPool[9]) ? 1 : 0) || (isNonZero(Bank.contains(intPool[9]) ? 1 : 0) && isLessThan(
                Bank.getFirst(intPool[9]).getQuantity(), intPool[5]))) {
            ItemTally itemTally = new ItemTally(
                    intPool[9], intPool[5],
                    intPool[56]
            );
            requirements.add(itemTally);
            "".length();
        }
        if (isZero(Bank.contains(intPool[14]) ? 1 : 0)) {
            ItemTally itemTally = new ItemTally(
                    intPool[14], intPool[8],
                    intPool[56]
            );
            requirements.add(itemTally);
            "".length();
        }
        if (isZero(Bank.contains(
                item -> item.getName().toLowerCase().contains(stringPool[intPool[63]])) ? 1 : 0)) {
            ItemTally itemTally = new ItemTally(
                    intPool[57], intPool[8],
                    intPool[58]
            );
            requirements.add(itemTally);
            "".length();
        }
        if (isZero(Bank.contains(intPool[59]) ? 1 : 0)) {
            ItemTally itemTally = new ItemTally(
                    intPool[59],
                    intPool[54], intPool[60]
            );
            requirements.add(itemTally);
            "".length();
        }
        if (isZero(Bank.contains(intPool[13]) ? 1 : 0)) {
            ItemTally itemTally = new ItemTally(
                    intPool[13], intPool[8], DialogConstants.itemPrice);
            requirements.add(itemTally);
            "".length();
        }
    }

    private static boolean hasIngredients() {
        return isNonZero(Inventory.contains(intPool[11]) ? 1 : 0) && isNonZero(Inventory.contains(intPool[12]) ? 1 : 0) && isNonZero(
                Inventory.contains(intPool[9]) ? 1 : 0);
    }

    /**
     * Decodes a Base64 string, then XORs each character with the key.
     */
    private static String decodeXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = intPool[0];
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        int index = intPool[0];
        while (isLessThan(index, length)) {
            char c = chars[index];
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            "".length();
            keyIndex++;
            index++;
        }
        return String.valueOf(result);
    }

    /**
     * Decrypts a Base64 string with a key derived from the digest of the given key.
     */
    private static String decryptAes(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intPool[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * Decrypts a Base64 string with DES, keyed by the first eight digest bytes of the given key.
     */
    private static String decryptDes(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), intPool[16]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intPool[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isAtLeast(int first, int second) {
        return first >= second;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isAtMost(int first, int second) {
        return first <= second;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isLessThan(int first, int second) {
        return first < second;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    private static boolean isSame(Object first, Object second) {
        return first == second;
    }

    private static boolean isGreaterThan(int first, int second) {
        return first > second;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }
}
