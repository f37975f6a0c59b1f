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

import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class ClueScrollTask implements ScriptTask {
    private static final WorldPoint CLUE_START = new WorldPoint(1825, 3690, 0);
    private static final WorldPoint DIG_SPOT_1 = new WorldPoint(1807, 3726, 0);
    private static final WorldPoint DIG_SPOT_2 = new WorldPoint(1719, 3725, 0);
    private static final WorldPoint DIG_SPOT_3 = new WorldPoint(1551, 3749, 0);
    private static final WorldPoint DIG_SPOT_4 = new WorldPoint(1520, 3591, 0);
    private static final WorldPoint DIG_SPOT_5 = new WorldPoint(1774, 3588, 0);
    private static final WorldPoint DIG_SPOT_6 = new WorldPoint(1712, 3883, 0);
    private static final String[] ANSWER_OPTIONS;
    public static List<ItemTally> bankItems = new ArrayList<>();
    public static boolean active;
    static int stepCounter;
    static int dialogCooldown = 0;
    static boolean pendingReset;
    public static boolean stage1Done;
    public static boolean stage2Done;
    public static boolean stage3Done;
    public static boolean stage4Done;
    public static boolean stage5Done;

    // Runtime-decoded string table and constant pool
    private static String[] stringTable;
    private static int[] intTable;

    static {
        initIntTable();
        initStringTable();
        ANSWER_OPTIONS = new String[]{
                stringTable[74], stringTable[75], stringTable[76], stringTable[77], stringTable[78],
                stringTable[79], stringTable[80], stringTable[81], stringTable[82], stringTable[83],
                stringTable[84], stringTable[85], stringTable[86], stringTable[87], stringTable[88],
                stringTable[89], stringTable[90], stringTable[91], stringTable[92], stringTable[93]
        };
    }

    public static void runScript() {
        if (active) {
            GrandExchangeSeller.runOffers(bankItems);
            if (bankItems.size() < 1) {
                System.out.println(stringTable[0]);
                active = false;
            }
        }
        if (!active) {
            // XMARKS FIRST
            if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) >= 8) {
                if (Inventory.contains(new int[]{23072})) {
                    XMarksSpotTask.runTask();
                }
            } else {
                XMarksSpotTask.runTask();
            }

            if (!hasRequiredItems() && !(Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) >= 1) && Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == 8 && !Inventory.contains(new int[]{23072})) {
                BankLocation bankLocation = BankLocation.getNearest();
                if (bankLocation != null && !bankLocation.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = stringTable[1];
                    BankRoutines.walkToBank(bankLocation);
                }

                if (bankLocation != null && bankLocation.getArea().contains(Players.getLocal().getWorldLocation())) {
                    if (!Bank.isOpen()) {
                        BankRoutines.openBank();
                        Time.sleepUntil(() -> Bank.isOpen(), 5000);
                    }

                    if (Bank.isOpen()) {
                        AccBuilderEasyClues.status = stringTable[2];
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }

                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }

                        if (!TaskHelper.containsAnyInBank(new int[]{8007, 8009, 314, 12625})) {
                            collectBankItems();
                            System.out.println(stringTable[3]);
                            active = true;
                            return;
                        }

                        if (TaskHelper.containsAnyInBank(new int[]{8007, 8009, 314, 12625})) {
                            BankRoutines.withdrawItem(8007, 10);
                            BankRoutines.withdrawItem(8009, 10);
                            BankRoutines.withdrawItem(314, 1);
                            BankRoutines.withdrawItem(12625, 5);
                            BankRoutines.withdrawItem(379, 5);
                        }
                    }
                }
            }

            if (Inventory.contains(new int[]{379}) && Combat.getMissingHealth() >= 12) {
                Inventory.getFirst(new int[]{379}).interact(stringTable[4]);
                Time.sleepTicks(2);
            }

            if (Inventory.contains(ItemIds.STAMINA_POTIONS) && Movement.getRunEnergy() < 65) {
                Inventory.getFirst(ItemIds.STAMINA_POTIONS).interact(stringTable[5]);
                Time.sleepTicks(1);
            }

            if (Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) < 1 && hasRequiredItems() && Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == 8) {
                if (!Inventory.contains(new int[]{23072})) {
                    if (!Players.getLocal().getWorldLocation().equals(CLUE_START)) {
                        AccBuilderEasyClues.status = stringTable[6];
                        if (Dialog.isOpen() && dialogCooldown < 2) {
                            Dialog.close();
                            dialogCooldown += 1;
                        }

                        TaskHelper.handleNpcInteraction(CLUE_START);
                    }

                    if (Players.getLocal().getWorldLocation().equals(CLUE_START)) {
                        AccBuilderEasyClues.status = stringTable[7];
                        NpcDialogHelper.talkToNpc(stringTable[8], ANSWER_OPTIONS);
                    }
                }
            }

            // Progress flags for the five locations
            System.out.println("" + Vars.getBit(5620));
            System.out.println("" + Vars.getBit(5621));
            System.out.println("" + Vars.getBit(5622));
            System.out.println("" + Vars.getBit(5623));
            System.out.println("" + Vars.getBit(5624));
            if (Vars.getBit(5620) == 1) {
                stage1Done = true;
            }

            if (Vars.getBit(5621) == 1) {
                stage2Done = true;
            }

            if (Vars.getBit(5622) == 1) {
                stage3Done = true;
            }

            if (Vars.getBit(5623) == 1) {
                stage4Done = true;
            }

            if (Vars.getBit(5624) == 1) {
                stage5Done = true;
            }

            if (Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == 1) {
                stepCounter = 0;
                if (!stage1Done) {
                    if (Inventory.contains(new String[]{stringTable[9]}) && Inventory.contains(new String[]{stringTable[10]}) && !Inventory.contains(new String[]{stringTable[11]})) {
                        Inventory.getFirst(new String[]{stringTable[12]}).useOn(Inventory.getFirst(new String[]{stringTable[13]}));
                        Time.sleepTicks(2);
                    }

                    if (Inventory.contains(new String[]{stringTable[14]})) {
                        if (Players.getLocal().getWorldLocation().distanceTo(DIG_SPOT_1) > 8) {
                            AccBuilderEasyClues.status = stringTable[15];
                            Movement.walkTo(DIG_SPOT_1);
                            Time.sleepTicks(1);
                        }

                        if (Players.getLocal().getWorldLocation().distanceTo(DIG_SPOT_1) <= 8) {
                            AccBuilderEasyClues.status = stringTable[16];
                            NpcDialogHelper.walkToNpcAndTalk(stringTable[17], ANSWER_OPTIONS, true);
                            Time.sleepTicks(1);
                            List<Widget> widgets = Dialog.getOptions();
                            List<String> options = new ArrayList<>();
                            if (!widgets.isEmpty()) {
                                for (int i = 0; i < widgets.size(); i++) {
                                    options.add(widgets.get(i).getText());
                                }

                                boolean option1 = options.stream().anyMatch((s) -> s.equalsIgnoreCase(stringTable[73]));
                                boolean option2 = options.stream().noneMatch((s) -> s.equalsIgnoreCase(stringTable[72]));
                                if (option1 && option2) {
                                    System.out.println(stringTable[18]);
                                }
                            }
                        }
                    }
                }

                if (!stage2Done && stage1Done) {
                    if (Players.getLocal().getWorldLocation().distanceTo(DIG_SPOT_2) > 7) {
                        AccBuilderEasyClues.status = stringTable[19];
                        Movement.walkTo(DIG_SPOT_2);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(DIG_SPOT_2) <= 7) {
                        AccBuilderEasyClues.status = stringTable[20];
                        NpcDialogHelper.walkToNpcAndTalk(stringTable[21], ANSWER_OPTIONS, true);
                        Time.sleepTicks(1);
                        List<Widget> widgets = Dialog.getOptions();
                        List<String> options = new ArrayList<>();
                        if (!widgets.isEmpty()) {
                            for (int i = 0; i < widgets.size(); i++) {
                                options.add(widgets.get(i).getText());
                            }

                            boolean option1 = options.stream().anyMatch((s) -> s.equalsIgnoreCase(stringTable[71]));
                            boolean option2 = options.stream().noneMatch((s) -> s.equalsIgnoreCase(stringTable[70]));
                            if (option1 && option2) {
                                System.out.println(stringTable[22]);
                            }
                        }
                    }
                }

                if (!stage3Done && stage2Done && stage1Done) {
                    if (Players.getLocal().getWorldLocation().distanceTo(DIG_SPOT_3) > 7) {
                        AccBuilderEasyClues.status = stringTable[23];
                        Movement.walkTo(DIG_SPOT_3);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(DIG_SPOT_3) <= 7) {
                        AccBuilderEasyClues.status = stringTable[24];
                        NpcDialogHelper.walkToNpcAndTalk(stringTable[25], ANSWER_OPTIONS, true);
                        Time.sleepTicks(1);
                        List<Widget> widgets = Dialog.getOptions();
                        List<String> options = new ArrayList<>();
                        if (!widgets.isEmpty()) {
                            for (int i = 0; i < widgets.size(); i++) {
                                options.add(widgets.get(i).getText());
                            }

                            boolean option1 = options.stream().anyMatch((s) -> s.equalsIgnoreCase(stringTable[69]));
                            boolean option2 = options.stream().noneMatch((s) -> s.equalsIgnoreCase(stringTable[68]));
                            if (option1 && option2) {
                                System.out.println(stringTable[26]);
                            }
                        }
                    }
                }

                if (!stage4Done && stage3Done && stage2Done && stage1Done) {
                    if (Players.getLocal().getWorldLocation().distanceTo(DIG_SPOT_4) > 7) {
                        AccBuilderEasyClues.status = stringTable[27];
                        Movement.walkTo(DIG_SPOT_4);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(DIG_SPOT_4) <= 7) {
                        AccBuilderEasyClues.status = stringTable[28];
                        NpcDialogHelper.walkToNpcAndTalk(stringTable[29], ANSWER_OPTIONS, true);
                        Time.sleepTicks(1);
                        List<Widget> widgets = Dialog.getOptions();
                        List<String> options = new ArrayList<>();
                        if (!widgets.isEmpty()) {
                            for (int i = 0; i < widgets.size(); i++) {
                                options.add(widgets.get(i).getText());
                            }

                            boolean option1 = options.stream().anyMatch((s) -> s.equalsIgnoreCase(stringTable[67]));
                            boolean option2 = options.stream().noneMatch((s) -> s.equalsIgnoreCase(stringTable[66]));
                            if (option1 && option2) {
                                System.out.println(stringTable[30]);
                            }
                        }
                    }
                }

                if (!stage5Done && stage4Done && stage3Done && stage2Done && stage1Done) {
                    if (Players.getLocal().getWorldLocation().distanceTo(DIG_SPOT_5) > 7) {
                        AccBuilderEasyClues.status = stringTable[31];
                        Movement.walkTo(DIG_SPOT_5);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(DIG_SPOT_5) <= 7) {
                        AccBuilderEasyClues.status = stringTable[32];
                        NpcDialogHelper.walkToNpcAndTalk(stringTable[33], ANSWER_OPTIONS, true);
                        Time.sleepTicks(1);
                        List<Widget> widgets = Dialog.getOptions();
                        List<String> options = new ArrayList<>();
                        if (!widgets.isEmpty()) {
                            for (int i = 0; i < widgets.size(); i++) {
                                options.add(widgets.get(i).getText());
                            }

                            boolean option1 = options.stream().anyMatch((s) -> s.equalsIgnoreCase(stringTable[65]));
                            boolean option2 = options.stream().anyMatch((s) -> s.contains(stringTable[64]));
                            boolean option3 = options.stream().noneMatch((s) -> s.equalsIgnoreCase(stringTable[63]));
                            if ((option1 || option2) && option3) {
                                System.out.println(stringTable[34]);
                            }
                        }
                    }
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == 2) {
                if (Players.getLocal().getWorldLocation().distanceTo(CLUE_START) > 2) {
                    AccBuilderEasyClues.status = stringTable[35];
                    if (Dialog.isOpen()) {
                        Dialog.close();
                    }

                    TaskHelper.handleNpcInteraction(CLUE_START);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(CLUE_START) <= 2) {
                    AccBuilderEasyClues.status = stringTable[36];
                    NpcDialogHelper.talkToNpc(stringTable[37], ANSWER_OPTIONS);
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == 3 || Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == 6) {
                NpcDialogHelper.advanceDialog(ANSWER_OPTIONS);
            }

            if (Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == 4) {
                if (Players.getLocal().getWorldLocation().distanceTo(DIG_SPOT_6) > 4) {
                    AccBuilderEasyClues.status = stringTable[38];
                    Movement.walkTo(DIG_SPOT_6);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(DIG_SPOT_6) <= 4 && Inventory.contains(new String[]{stringTable[39]})) {
                    Inventory.getFirst(new String[]{stringTable[40]}).interact(stringTable[41]);
                    Time.sleepTicks(3);
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == 5) {
                if (Players.getLocal().getWorldLocation().distanceTo(CLUE_START) > 2) {
                    AccBuilderEasyClues.status = stringTable[42];
                    TaskHelper.handleNpcInteraction(CLUE_START);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(CLUE_START) <= 2) {
                    AccBuilderEasyClues.status = stringTable[43];
                    NpcDialogHelper.talkToNpc(stringTable[44], ANSWER_OPTIONS);
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == 7 || Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == 8) {
                if (stepCounter < 1) {
                    UsageReporter.reportCount += 1;
                    UsageReporter.report(AccBuilderEasyClues.discordId);
                    stepCounter += 1;
                    UsageReporter.reportCount = 0;
                    pendingReset = false;
                }

                if (Inventory.contains(new String[]{stringTable[45]})) {
                    if (Widgets.get(240) != null) {
                        AccBuilderEasyClues.status = stringTable[46];
                        Inventory.getFirst(new String[]{stringTable[47]}).interact(stringTable[48]);
                        Time.sleepTicks(4);
                        AccBuilderEasyClues.status = stringTable[49];
                        Widget PUZZLE_GRID = Widgets.get(240, 14);
                        if (PUZZLE_GRID != null) {
                            PUZZLE_GRID.interact(stringTable[50]);
                            Time.sleepTicks(1);
                        }

                        Widget PUZZLE_CHECK = Widgets.get(240, 26);
                        if (PUZZLE_CHECK != null) {
                            PUZZLE_CHECK.interact(stringTable[51]);
                            Time.sleepTicks(2);
                        }
                    }

                    Time.sleepTicks(1);
                }
            }

        }
    }

    private static boolean hasRequiredItems() {
        return Inventory.getCount(new String[]{stringTable[59]}) > 0 && Inventory.getCount(new int[]{8007}) > 0 && Inventory.getCount(ItemIds.STAMINA_POTIONS) > 0 && Inventory.getCount(new int[]{8009}) > 0;
    }

    private static void collectBankItems() {
        if (!Bank.contains(new int[]{314})) {
            ItemTally itemTally = new ItemTally(314, 10, 900);
            bankItems.add(itemTally);
        }

        if (!Bank.contains(new int[]{12625})) {
            ItemTally itemTally = new ItemTally(12625, 5, DialogConstants.itemPrice);
            bankItems.add(itemTally);
        }

        if (!Bank.contains((item) -> item.getName().toLowerCase().contains(stringTable[62]))) {
            ItemTally itemTally = new ItemTally(11980, 5, 25000);
            bankItems.add(itemTally);
        }

        if (!Bank.contains(new int[]{8007})) {
            ItemTally itemTally = new ItemTally(8007, 40, 900);
            bankItems.add(itemTally);
        }

        if (!Bank.contains(new int[]{8009})) {
            ItemTally itemTally = new ItemTally(8009, 10, 900);
            bankItems.add(itemTally);
        }

    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public int getPriority() {
        try {
            runScript();
            return 100;
        } catch (Exception e) {
            return 100;
        }
    }

    @Override
    public boolean isValid() {
        return Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) >= 9 && !Inventory.contains(new String[]{stringTable[61]});
    }

    @Override
    public String getLabel() {
        return stringTable[60];
    }

    public static void handlePuzzleWidget() {
        if (Inventory.contains(new String[]{stringTable[52]})) {
            if (Widgets.get(240) != null) {
                AccBuilderEasyClues.status = stringTable[53];
                Inventory.getFirst(new String[]{stringTable[54]}).interact(stringTable[55]);
                Time.sleepTicks(4);
                AccBuilderEasyClues.status = stringTable[56];
                Widget PUZZLE_GRID = Widgets.get(240, 14);
                if (PUZZLE_GRID != null) {
                    PUZZLE_GRID.interact(stringTable[57]);
                    Time.sleepTicks(1);
                }

                Widget PUZZLE_CHECK = Widgets.get(240, 26);
                if (PUZZLE_CHECK != null) {
                    PUZZLE_CHECK.interact(stringTable[58]);
                    Time.sleepTicks(2);
                }
            }

            Time.sleepTicks(1);
        }
    }

    private static void initStringTable() {
        stringTable = new String[94];
        stringTable[0] = decodeXorBase64("", "");
        stringTable[1] = decryptDigestKeyBase64("", "");
        stringTable[2] = decryptDigestKeyBase64("", "");
        stringTable[3] = decryptDesBase64("", "");
        stringTable[4] = decryptDigestKeyBase64("", "");
        stringTable[5] = decryptDesBase64("", "");
        stringTable[6] = decryptDigestKeyBase64("", "");
        stringTable[7] = decryptDigestKeyBase64("", "");
        stringTable[8] = decodeXorBase64("", "");
        stringTable[9] = decryptDesBase64("", "");
        stringTable[10] = decodeXorBase64("", "");
        stringTable[11] = decryptDigestKeyBase64("", "");
        stringTable[12] = decodeXorBase64("", "");
        stringTable[13] = decodeXorBase64("", "");
        stringTable[14] = decryptDesBase64("", "");
        stringTable[15] = decryptDesBase64("", "");
        stringTable[16] = decryptDesBase64("", "");
        stringTable[17] = decryptDigestKeyBase64("", "");
        stringTable[18] = decodeXorBase64("", "");
        stringTable[19] = decryptDigestKeyBase64("", "");
        stringTable[20] = decryptDigestKeyBase64("", "");
        stringTable[21] = decryptDesBase64("", "");
        stringTable[22] = decryptDesBase64("", "");
        stringTable[23] = decodeXorBase64("", "");
        stringTable[24] = decryptDigestKeyBase64("", "");
        stringTable[25] = decryptDigestKeyBase64("", "");
        stringTable[26] = decryptDesBase64("", "");
        stringTable[27] = decryptDigestKeyBase64("", "");
        stringTable[28] = decryptDesBase64("", "");
        stringTable[29] = decryptDesBase64("", "");
        stringTable[30] = decryptDigestKeyBase64("", "");
        stringTable[31] = decryptDigestKeyBase64("", "");
        stringTable[32] = decryptDesBase64("", "");
        stringTable[33] = decryptDigestKeyBase64("", "");
        stringTable[34] = decryptDigestKeyBase64("", "");
        stringTable[35] = decryptDesBase64("", "");
        stringTable[36] = decodeXorBase64("", "");
        stringTable[37] = decryptDesBase64("", "");
        stringTable[38] = decryptDesBase64("", "");
        stringTable[39] = decryptDesBase64("", "");
        stringTable[40] = decodeXorBase64("", "");
        stringTable[41] = decodeXorBase64("", "");
        stringTable[42] = decryptDesBase64("", "");
        stringTable[43] = decryptDigestKeyBase64("", "");
        stringTable[44] = decryptDigestKeyBase64("", "");
        stringTable[45] = decodeXorBase64("", "");
        stringTable[46] = decryptDigestKeyBase64("", "");
        stringTable[47] = decryptDigestKeyBase64("", "");
        stringTable[48] = decryptDesBase64("", "");
        stringTable[49] = decodeXorBase64("", "");
        stringTable[50] = decryptDesBase64("", "");
        stringTable[51] = decodeXorBase64("", "");
        stringTable[52] = decryptDesBase64("", "");
        stringTable[53] = decodeXorBase64("", "");
        stringTable[54] = decodeXorBase64("", "");
        stringTable[55] = decryptDesBase64("", "");
        stringTable[56] = decryptDesBase64("", "");
        stringTable[57] = decryptDesBase64("", "");
        stringTable[58] = decodeXorBase64("", "");
        stringTable[59] = decodeXorBase64("", "");
        stringTable[60] = decryptDigestKeyBase64("", "");
        stringTable[61] = decryptDesBase64("", "");
        stringTable[62] = decodeXorBase64("", "");
        stringTable[63] = decodeXorBase64("", "");
        stringTable[64] = decryptDigestKeyBase64("", "");
        stringTable[65] = decryptDesBase64("", "");
        stringTable[66] = decryptDigestKeyBase64("", "");
        stringTable[67] = decryptDesBase64("", "");
        stringTable[68] = decodeXorBase64("", "");
        stringTable[69] = decryptDesBase64("", "");
        stringTable[70] = decryptDesBase64("", "");
        stringTable[71] = decryptDigestKeyBase64("", "");
        stringTable[72] = decryptDesBase64("", "");
        stringTable[73] = decryptDesBase64("", "");
        stringTable[74] = decryptDigestKeyBase64("", "");
        stringTable[75] = decryptDigestKeyBase64("", "");
        stringTable[76] = decryptDigestKeyBase64("", "");
        stringTable[77] = decodeXorBase64("", "");
        stringTable[78] = decryptDesBase64("", "");
        stringTable[79] = decryptDigestKeyBase64("", "");
        stringTable[80] = decryptDesBase64("", "");
        stringTable[81] = decryptDesBase64("", "");
        stringTable[82] = decryptDesBase64("", "");
        stringTable[83] = decodeXorBase64("", "");
        stringTable[84] = decodeXorBase64("", "");
        stringTable[85] = decryptDigestKeyBase64("", "");
        stringTable[86] = decodeXorBase64("", "");
        stringTable[87] = decryptDigestKeyBase64("", "");
        stringTable[88] = decryptDigestKeyBase64("", "");
        stringTable[89] = decryptDigestKeyBase64("", "");
        stringTable[90] = decryptDesBase64("", "");
        stringTable[91] = decodeXorBase64("", "");
        stringTable[92] = decryptDigestKeyBase64("", "");
        stringTable[93] = decodeXorBase64("", "");
    }

    private static void initIntTable() {
        intTable = new int[126];
        intTable[0] = 1;
        intTable[1] = 0;
        intTable[2] = 8;
        intTable[3] = 23072;
        intTable[4] = 5000;
        intTable[5] = 2;
        intTable[6] = 4;
        intTable[7] = 8007;
        intTable[8] = 8009;
        intTable[9] = 314;
        intTable[10] = 3;
        intTable[11] = 12625;
        intTable[12] = 10;
        intTable[13] = 5;
        intTable[14] = 379;
        intTable[15] = 12;
        intTable[16] = 65;
        intTable[17] = 6;
        intTable[18] = 7;
        intTable[19] = 5620;
        intTable[20] = 5621;
        intTable[21] = 5622;
        intTable[22] = 5623;
        intTable[23] = 5624;
        intTable[24] = 9;
        intTable[25] = 11;
        intTable[26] = 13;
        intTable[27] = 14;
        intTable[28] = 15;
        intTable[29] = 16;
        intTable[30] = 17;
        intTable[31] = 18;
        intTable[32] = 19;
        intTable[33] = 20;
        intTable[34] = 21;
        intTable[35] = 22;
        intTable[36] = 23;
        intTable[37] = 24;
        intTable[38] = 25;
        intTable[39] = 26;
        intTable[40] = 27;
        intTable[41] = 28;
        intTable[42] = 29;
        intTable[43] = 30;
        intTable[44] = 31;
        intTable[45] = 32;
        intTable[46] = 33;
        intTable[47] = 34;
        intTable[48] = 35;
        intTable[49] = 36;
        intTable[50] = 37;
        intTable[51] = 38;
        intTable[52] = 39;
        intTable[53] = 40;
        intTable[54] = 41;
        intTable[55] = 42;
        intTable[56] = 43;
        intTable[57] = 44;
        intTable[58] = 45;
        intTable[59] = 240;
        intTable[60] = 46;
        intTable[61] = 47;
        intTable[62] = 48;
        intTable[63] = 49;
        intTable[64] = 50;
        intTable[65] = 51;
        intTable[66] = 52;
        intTable[67] = 53;
        intTable[68] = 54;
        intTable[69] = 55;
        intTable[70] = 56;
        intTable[71] = 57;
        intTable[72] = 58;
        intTable[73] = 59;
        intTable[74] = 900;
        intTable[75] = 11980;
        intTable[76] = 25000;
        intTable[77] = 100;
        intTable[78] = 60;
        intTable[79] = 61;
        intTable[80] = 62;
        intTable[81] = 63;
        intTable[82] = 64;
        intTable[83] = 66;
        intTable[84] = 67;
        intTable[85] = 68;
        intTable[86] = 69;
        intTable[87] = 70;
        intTable[88] = 71;
        intTable[89] = 72;
        intTable[90] = 73;
        intTable[91] = 1825;
        intTable[92] = 3690;
        intTable[93] = 1807;
        intTable[94] = 3726;
        intTable[95] = 1719;
        intTable[96] = 3725;
        intTable[97] = 1551;
        intTable[98] = 3749;
        intTable[99] = 1520;
        intTable[100] = 3591;
        intTable[101] = 1774;
        intTable[102] = 3588;
        intTable[103] = 1712;
        intTable[104] = 3883;
        intTable[105] = 74;
        intTable[106] = 75;
        intTable[107] = 76;
        intTable[108] = 77;
        intTable[109] = 78;
        intTable[110] = 79;
        intTable[111] = 80;
        intTable[112] = 81;
        intTable[113] = 82;
        intTable[114] = 83;
        intTable[115] = 84;
        intTable[116] = 85;
        intTable[117] = 86;
        intTable[118] = 87;
        intTable[119] = 88;
        intTable[120] = 89;
        intTable[121] = 90;
        intTable[122] = 91;
        intTable[123] = 92;
        intTable[124] = 93;
        intTable[125] = 94;
    }

    // Decryption helper methods
    private static String decryptDigestKeyBase64(String encrypted, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intTable[5], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDesBase64(String encrypted, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), intTable[2]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intTable[5], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decodeXorBase64(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder out = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char c : encoded.toCharArray()) {
            out.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(out);
    }
}
