package accountbuilder.porcine.quest;

import gg.normetro.account.AccBuilderEasyClues;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.client.Static;

/**
 * Handles fully completing Demon Slayer from start to finish.
 *
 */
public class DemonSlayerScript implements ScriptTask {
    private final int labelId = 0;
    private static String[] strings;
    private static final String tagText;

    static boolean pendingDialog;
    static int dialogStep = 0;
    public static boolean ready = false;
    public static boolean running = false;
    public static List<ItemTally> bankRequests = new ArrayList<>();
    @Override
    public boolean isEnabled() {
        return false;
    }
    public DemonSlayerScript() {

    }
    @Override
    public String getLabel() {
        return strings[61];
    }
    static WorldPoint startPoint = new WorldPoint(3203, 3424, 0);
    static WorldPoint gatePoint = new WorldPoint(3204, 3472, 0);
    static WorldPoint bridgePoint = new WorldPoint(3204, 3497, 2);
    static WorldPoint wellPoint = new WorldPoint(3226, 3496, 0);
    static WorldPoint altarPoint = new WorldPoint(3226, 9897, 0);
    static WorldPoint ladderPoint = new WorldPoint(3113, 3162, 1);
    static WorldPoint guardPoint = new WorldPoint(3227, 3371, 0);

    private static String[] dialogOptions;
    private static final HashMap<Integer, String> varbitNames = new StringTable();

    private static void buildDialogOptions() {
        if (dialogOptions == null && (Vars.getBit(2562) != 0 || Vars.getBit(2563) != 0)) {
            dialogOptions = new String[]{
                    varbitNames.get(Vars.getBit(2562)),
                    varbitNames.get(Vars.getBit(2563)),
                    varbitNames.get(Vars.getBit(2564)),
                    varbitNames.get(Vars.getBit(2565)),
                    varbitNames.get(Vars.getBit(2566))
            };
            System.out.println("" + String.join(strings[57], dialogOptions));
        }
    }

    static String[] actionNames;
    @Override
    public int getPriority() {
        try {
            execute();
        } catch (Exception e) {
            return 100;
        }
        return 100;
    }

    private static void buildBankRequests() {
        if (!Bank.contains(526) || (Bank.contains(526) && Bank.getFirst(526).getQuantity() < 25)) {
            bankRequests.add(new ItemTally(526, 25, 660));
        }
        if (!Bank.contains(1929)) {
            bankRequests.add(new ItemTally(1929, 1, 1920));
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[62]))) {
            bankRequests.add(new ItemTally(11980, 5, 25000));
        }
        if (!Bank.contains(379) || (Bank.contains(379) && Bank.getFirst(379).getQuantity() < 5)) {
            bankRequests.add(new ItemTally(379, 10, 300));
        }
        if (!Bank.contains(12625)) {
            bankRequests.add(new ItemTally(12625, 4, DialogConstants.itemPrice));
        }
        if (!Bank.contains(8007) || (Bank.contains(8007) && Bank.getFirst(8007).getQuantity() < 15)) {
            bankRequests.add(new ItemTally(8007, 40, 1900));
        }
    }

    public static void execute() {
        if (running) {
            GrandExchangeSeller.runOffers(bankRequests);
            if (bankRequests.size() < 1) {
                System.out.println(strings[0]);
                running = false;
            }
        }
        if (!running) {
            if (!hasAllItems() && Vars.getBit(QuestVarbits.QUEST_DEMON_SLAYER.getId()) == 0) {
                final BankLocation nearest = BankLocation.getNearest();
                if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = strings[1];
                    BankRoutines.walkToBank(nearest);
                }
                if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    if (!Bank.isOpen()) {
                        BankRoutines.openBank();
                        Time.sleepUntil(Bank::isOpen, 5000);
                    }
                    if (Bank.isOpen()) {
                        AccBuilderEasyClues.status = strings[2];
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }
                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }
                        if (!TaskHelper.containsAnyInBank(8007, 526, 1929)) {
                            buildBankRequests();
                            System.out.println(strings[3]);
                            running = true;
                            return;
                        }
                        if (Bank.contains(526) && Bank.getFirst(526).getQuantity() < 25) {
                            buildBankRequests();
                            System.out.println(strings[4]);
                            running = true;
                            return;
                        }
                        if (TaskHelper.containsAnyInBank(8007, 526, 1929)) {
                            if (!Equipment.contains(ItemIds.AMULETS_OF_GLORY) && !Inventory.contains(ItemIds.AMULETS_OF_GLORY)) {
                                BankRoutines.withdrawUntilStocked(ItemIds.AMULETS_OF_GLORY, 1);
                            }
                            if (Inventory.contains(ItemIds.AMULETS_OF_GLORY)) {
                                Inventory.getFirst(ItemIds.AMULETS_OF_GLORY).interact(strings[5]);
                                Time.sleepTicks(3);
                            }
                            if (!Bank.isOpen()) {
                                BankRoutines.openBank();
                                Time.sleepTicks(3);
                            }
                            BankRoutines.withdrawItem(12625, 1);
                            BankRoutines.withdrawItem(1929, 1);
                            BankRoutines.withdrawItem(8007, 10);
                            BankRoutines.withdrawItem(995, 1000);
                        }
                    }
                }
            }
            if (Inventory.contains(ItemIds.STAMINA_POTIONS) && Movement.getRunEnergy() < 50) {
                Inventory.getFirst(ItemIds.STAMINA_POTIONS).interact(strings[6]);
                Time.sleepTicks(1);
            }
            if (Inventory.contains(379) && TaskHelper.getHitpointsPercent() < 55) {
                Inventory.getFirst(379).interact(strings[7]);
            }
            if (hasAllItems() && Vars.getBit(QuestVarbits.QUEST_DEMON_SLAYER.getId()) == 0) {
                if (Players.getLocal().getWorldLocation().distanceTo(startPoint) > 4 && !Static.getClient().isInInstancedRegion()) {
                    AccBuilderEasyClues.status = strings[8];
                    Movement.walkTo(startPoint);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(startPoint) <= 4) {
                    NpcDialogHelper.talkToNpc(strings[9], actionNames);
                }
            }
            if (Vars.getBit(QuestVarbits.QUEST_DEMON_SLAYER.getId()) == 1) {
                WorldArea gateArea = new WorldArea(3199, 3469, 8, 7, 0);
                if (!gateArea.contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = strings[10];
                    Movement.walkTo(gatePoint);
                    Time.sleepTicks(1);
                }
                if (gateArea.contains(Players.getLocal().getWorldLocation())) {
                    NpcDialogHelper.talkToNpc(strings[11], actionNames);
                }
            }
            if (Vars.getBit(QuestVarbits.QUEST_DEMON_SLAYER.getId()) == 2) {
                dialogStep = 0;
                if (!Inventory.contains(2400) && !Equipment.contains(strings[12]) && !ready) {
                    if (Players.getLocal().getWorldLocation().distanceTo(bridgePoint) > 4 || Players.getLocal().getWorldLocation().getPlane() != 2) {
                        AccBuilderEasyClues.status = strings[13];
                        Movement.walkTo(bridgePoint);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(bridgePoint) <= 4) {
                        NpcDialogHelper.talkToNpc(strings[14], actionNames);
                    }
                }
                if (Inventory.contains(2400) && !ready) {
                    if (Inventory.contains(strings[15])) {
                        if (Players.getLocal().getWorldLocation().distanceTo(wellPoint) > 4) {
                            AccBuilderEasyClues.status = strings[16];
                            Movement.walkTo(wellPoint);
                            Time.sleepTicks(1);
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(wellPoint) <= 4) {
                            Inventory.getFirst(strings[17]).useOn(TileObjects.getNearest(strings[18]));
                            Time.sleepTicks(5);
                        }
                    }
                    if (!Inventory.contains(strings[19])) {
                        if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) > 4) {
                            AccBuilderEasyClues.status = strings[20];
                            if (TileObjects.getNearest(strings[21]) != null) {
                                if (TileObjects.getNearest(strings[22]).hasAction(strings[23])) {
                                    TileObjects.getNearest(strings[24]).interact(strings[25]);
                                    Time.sleepTicks(2);
                                }
                            }
                            if (TileObjects.getNearest(strings[26]) != null) {
                                if (TileObjects.getNearest(strings[27]).hasAction(strings[28])) {
                                    TileObjects.getNearest(strings[29]).interact(strings[30]);
                                    Time.sleepTicks(2);
                                }
                            }
                            Movement.walkTo(altarPoint);
                            Time.sleepTicks(1);
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) <= 4) {
                            if (TileObjects.getNearest(strings[31]) != null) {
                                TileObjects.getNearest(strings[32]).interact(strings[33]);
                                Time.sleepTicks(4);
                            }
                        }
                    }
                }
                if (Inventory.contains(2400) && Inventory.contains(2401)) {
                    ready = true;
                }
                if (ready && !Equipment.contains(strings[34])) {
                    if (!Inventory.contains(2399)) {
                        if (!Inventory.contains(strings[35])) {
                            depositAndWithdraw();
                        }
                        if (Inventory.contains(strings[36])) {
                            if (Players.getLocal().getWorldLocation().distanceTo(ladderPoint) > 2) {
                                AccBuilderEasyClues.status = strings[37];
                                Movement.walkTo(ladderPoint);
                                Time.sleepTicks(1);
                            }
                            if (Players.getLocal().getWorldLocation().distanceTo(ladderPoint) <= 2) {
                                NpcDialogHelper.talkToNpc(strings[38], actionNames);
                            }
                        }
                    }
                }
                if (ready && Inventory.contains(2399)) {
                    if (!Equipment.contains(strings[39])) {
                        if (!Inventory.contains(2400)) {
                            depositAndWithdraw();
                        }
                        if (Inventory.contains(2400)) {
                            WorldArea gateArea = new WorldArea(3199, 3469, 8, 7, 0);
                            if (!gateArea.contains(Players.getLocal().getWorldLocation())) {
                                AccBuilderEasyClues.status = strings[40];
                                Movement.walkTo(gatePoint);
                                Time.sleepTicks(1);
                            }
                            if (gateArea.contains(Players.getLocal().getWorldLocation())) {
                                NpcDialogHelper.talkToNpc(strings[41], actionNames);
                            }
                        }
                    }
                }
                if (Equipment.contains(strings[42])) {
                    if (NPCs.getNearest(strings[43]) == null && NPCs.getNearest(strings[44]) == null) {
                        AccBuilderEasyClues.status = strings[45];
                        Movement.walkTo(guardPoint);
                        Time.sleepTicks(1);
                    }
                    if (NPCs.getNearest(strings[46]) != null || NPCs.getNearest(strings[47]) != null) {
                        if (dialogOptions == null) {
                            buildDialogOptions();
                        }
                        NPC attacker = NPCs.getNearest(npc -> npc.getName().contains(strings[63]) && npc.getInteracting() == Players.getLocal());
                        if (attacker != null && Players.getLocal().getInteracting() == null) {
                            attacker.interact(strings[48]);
                            Time.sleepTicks(2);
                        }
                        if (attacker == null && Players.getLocal().getInteracting() == null && NPCs.getNearest(strings[49]) != null && !NPCs.getNearest(strings[50]).isDead() && !Dialog.isOpen()) {
                            NPCs.getNearest(strings[51]).interact(strings[52]);
                        }
                        if (Dialog.isOpen()) {
                            AccBuilderEasyClues.status = strings[53];
                            List<Widget> options = Dialog.getOptions();
                            if (!options.isEmpty()) {
                                for (int i = 0; i < options.size(); i++) {
                                    if (options.get(i).getText().contains(strings[54])) {
                                        Dialog.chooseOption(options.get(i).getText());
                                        Time.sleepTicks(2);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    if (NPCs.getNearest(strings[55]) != null) {
                        if (dialogStep < 1 && !pendingDialog) {
                            UsageReporter.dialogStep += 1;
                            UsageReporter.report(AccBuilderEasyClues.discordId);
                            dialogStep += 1;
                            UsageReporter.dialogStep = 0;
                            pendingDialog = true;
                        }
                        if (dialogOptions == null) {
                            buildDialogOptions();
                        }
                        if (Dialog.isOpen() && dialogOptions != null) {
                            AccBuilderEasyClues.status = strings[56];
                            List<Widget> options = Dialog.getOptions();
                            if (!options.isEmpty()) {
                                for (int i = 0; i < options.size(); i++) {
                                    String currentString = dialogOptions[i];
                                    for (int v = 0; v < options.size(); v++) {
                                        if (options.get(v).getText().contains(currentString)) {
                                            System.out.println("" + options.get(v).getText());
                                            Time.sleepTicks(2);
                                            Dialog.chooseOption(options.get(v).getText());
                                            Time.sleepTicks(10);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            NpcDialogHelper.advanceDialog(actionNames);
        }
    }

    private static boolean hasAllItems() {
        for (int item : new int[]{8007, 1929}) {
            if (!Inventory.contains(item)) {
                return false;
            }
        }
        return true;
    }

    private static void depositAndWithdraw() {
        final BankLocation nearest = BankLocation.getNearest();
        if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
            AccBuilderEasyClues.status = strings[58];
            BankRoutines.walkToBank(nearest);
        }
        if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
            if (!Bank.isOpen()) {
                BankRoutines.openBank();
                Time.sleepUntil(Bank::isOpen, 5000);
                Time.sleepTicks(3);
            }
            if (Bank.isOpen()) {
                AccBuilderEasyClues.status = strings[59];
                if (ready) {
                    if (!Inventory.contains(2399) && Inventory.getAll().size() > 0) {
                        Bank.depositInventory();
                        Time.sleepTicks(4);
                    }
                }
                if (Equipment.getAll().size() > 0) {
                    Bank.depositEquipment();
                    Time.sleepTicks(2);
                }
                if (ready) {
                    if (Inventory.contains(2399)) {
                        BankRoutines.withdrawItem(12625, 1);
                        BankRoutines.withdrawItem(8007, 10);
                        BankRoutines.withdrawItem(2399, 1);
                        BankRoutines.withdrawItem(2400, 1);
                        BankRoutines.withdrawItem(2401, 1);
                        Time.sleepTicks(1);
                        if (!Inventory.contains(12625)) {
                            BankRoutines.withdrawItem(12627, 1);
                        }
                        BankRoutines.withdrawItem(379, Inventory.getFreeSlots() - 1);
                    }
                }
                if (ready) {
                    if (!Inventory.contains(2399)) {
                        if (!Equipment.contains(ItemIds.AMULETS_OF_GLORY) && !Inventory.contains(ItemIds.AMULETS_OF_GLORY)) {
                            BankRoutines.withdrawUntilStocked(ItemIds.AMULETS_OF_GLORY, 1);
                        }
                        if (Inventory.contains(ItemIds.AMULETS_OF_GLORY)) {
                            Inventory.getFirst(ItemIds.AMULETS_OF_GLORY).interact(strings[60]);
                            Time.sleepTicks(3);
                        }
                        if (!Bank.isOpen()) {
                            BankRoutines.openBank();
                            Time.sleepTicks(5);
                        }
                        if (Bank.isOpen()) {
                            BankRoutines.withdrawItem(12625, 1);
                            BankRoutines.withdrawItem(8007, 10);
                            BankRoutines.withdrawItem(526, 25);
                        }
                    }
                }
            }
        }
    }


    static {
        loadStrings();
        tagText = strings[64];
        actionNames = new String[]{
                strings[65], strings[66], strings[67], strings[68], strings[69], strings[70],
                strings[71], strings[72], strings[73], strings[74], strings[75], strings[76],
                strings[77], strings[78], strings[79], strings[80], strings[81], strings[82]
        };
    }

    @Override
    public boolean isValid() {
        return Vars.getBit(QuestVarbits.QUEST_DEMON_SLAYER.getId()) >= 3;
    }

    // Decodes the text table used throughout this class
    private static void loadStrings() {
        strings = new String[83];
        strings[0] = decodeXorString("", "");
        strings[1] = decodeXorString("", "");
        strings[2] = decodeXorString("", "");
        strings[3] = decryptAes("", "");
        strings[4] = decodeXorString("", "");
        strings[5] = decryptAes("", "");
        strings[6] = decryptDes("", "");
        strings[7] = decryptDes("", "");
        strings[8] = decryptAes("", "");
        strings[9] = decodeXorString("", "");
        strings[10] = decryptDes("", "");
        strings[11] = decryptAes("", "");
        strings[12] = decryptAes("", "");
        strings[13] = decryptDes("", "");
        strings[14] = decryptDes("", "");
        strings[15] = decryptDes("", "");
        strings[16] = decryptAes("", "");
        strings[17] = decryptAes("", "");
        strings[18] = decryptDes("", "");
        strings[19] = decryptDes("", "");
        strings[20] = decodeXorString("", "");
        strings[21] = decryptDes("", "");
        strings[22] = decryptDes("", "");
        strings[23] = decryptAes("", "");
        strings[24] = decodeXorString("", "");
        strings[25] = decryptDes("", "");
        strings[26] = decryptDes("", "");
        strings[27] = decryptDes("", "");
        strings[28] = decryptAes("", "");
        strings[29] = decryptAes("", "");
        strings[30] = decodeXorString("", "");
        strings[31] = decodeXorString("", "");
        strings[32] = decryptAes("", "");
        strings[33] = decodeXorString("", "");
        strings[34] = decodeXorString("", "");
        strings[35] = decryptDes("", "");
        strings[36] = decryptAes("", "");
        strings[37] = decryptDes("", "");
        strings[38] = decryptAes("", "");
        strings[39] = decodeXorString("", "");
        strings[40] = decodeXorString("", "");
        strings[41] = decryptDes("", "");
        strings[42] = decodeXorString("", "");
        strings[43] = decryptAes("", "");
        strings[44] = decodeXorString("", "");
        strings[45] = decryptAes("", "");
        strings[46] = decodeXorString("", "");
        strings[47] = decryptDes("", "");
        strings[48] = decryptDes("", "");
        strings[49] = decryptAes("", "");
        strings[50] = decryptDes("", "");
        strings[51] = decryptAes("", "");
        strings[52] = decodeXorString("", "");
        strings[53] = decryptDes("", "");
        strings[54] = decodeXorString("", "");
        strings[55] = decryptDes("", "");
        strings[56] = decryptAes("", "");
        strings[57] = decryptAes("", "");
        strings[58] = decryptDes("", "");
        strings[59] = decryptAes("", "");
        strings[60] = decryptAes("", "");
        strings[61] = decryptDes("", "");
        strings[62] = decodeXorString("", "");
        strings[63] = decryptDes("", "");
        strings[64] = decryptAes("", "");
        strings[65] = decryptAes("", "");
        strings[66] = decryptDes("", "");
        strings[67] = decryptAes("", "");
        strings[68] = decryptAes("", "");
        strings[69] = decryptDes("", "");
        strings[70] = decodeXorString("", "");
        strings[71] = decryptAes("", "");
        strings[72] = decryptDes("", "");
        strings[73] = decodeXorString("", "");
        strings[74] = decryptDes("", "");
        strings[75] = decryptDes("", "");
        strings[76] = decryptAes("", "");
        strings[77] = decryptDes("", "");
        strings[78] = decryptAes("", "");
        strings[79] = decodeXorString("", "");
        strings[80] = decodeXorString("", "");
        strings[81] = decryptAes("", "");
        strings[82] = decryptAes("", "");
    }

    private static String decryptAes(String v_data, String v_key) {
        String str = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] decodedKey = digest.digest(v_key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec privateKey = new SecretKeySpec(decodedKey, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            byte[] bytes = Base64.getDecoder().decode(v_data.getBytes(StandardCharsets.UTF_8));
            byte[] decrypted = cipher.doFinal(bytes);
            str = new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception f_ex) {
            f_ex.printStackTrace();
        }
        return str;
    }

    private static String decryptDes(String v_data, String v_key) {
        String str = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] decodedKey = digest.digest(v_key.getBytes(StandardCharsets.UTF_8));
            decodedKey = Arrays.copyOf(decodedKey, 8);
            SecretKeySpec privateKey = new SecretKeySpec(decodedKey, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            byte[] bytes = Base64.getDecoder().decode(v_data.getBytes(StandardCharsets.UTF_8));
            byte[] decrypted = cipher.doFinal(bytes);
            str = new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception f_ex) {
            f_ex.printStackTrace();
        }
        return str;
    }

    private static String decodeXorString(String v_data, String v_key) {
        v_data = new String(Base64.getDecoder().decode(v_data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder builder = new StringBuilder();
        final char[] keyChars = v_key.toCharArray();
        int n2 = 0;
        final char[] charArray2 = v_data.toCharArray();

        for  (final char c : charArray2) {
            builder.append((char)(c ^ keyChars[n2 % keyChars.length]));
            n2++;
        }
        return String.valueOf(builder);
    }

}
