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

import net.runelite.api.Quest;
import net.runelite.api.QuestState;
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
import net.unethicalite.api.quests.Quests;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class CookingBankTask implements ScriptTask {
    public static final WorldPoint startPoint = new WorldPoint(3207, 3214, 0);
    public static final WorldPoint targetPoint = new WorldPoint(3382, 3267, 0);
    public static List<ItemTally> tasks = new ArrayList<>();
    private static String[] strings;
    private static String[] optionStrings = new String[8];
    static {initStrings();
        optionStrings[0] = strings[42];
        optionStrings[1] = strings[43];
        optionStrings[2] = strings[44];
        optionStrings[3] = strings[45];
        optionStrings[4] = strings[46];
        optionStrings[5] = strings[47];
        optionStrings[6] = strings[48];
        optionStrings[7] = strings[49];
    }

    // Fills the string table; entries are decoded when the class loads
    private static void initStrings() {
        strings = new String[50];
        strings[0] = xorDecode("", "");
        strings[1] = xorDecode("", "");
        strings[2] = desDecode("", "");
        strings[3] = digestDecode("", "");
        strings[4] = digestDecode("", "");
        strings[5] = xorDecode("", "");
        strings[6] = digestDecode("", "");
        strings[7] = xorDecode("", "");
        strings[8] = digestDecode("", "");
        strings[9] = xorDecode("", "");
        strings[10] = digestDecode("", "");
        strings[11] = xorDecode("", "");
        strings[12] = desDecode("", "");
        strings[13] = xorDecode("", "");
        strings[14] = xorDecode("", "");
        strings[15] = digestDecode("", "");
        strings[16] = desDecode("", "");
        strings[17] = xorDecode("", "");
        strings[18] = digestDecode("", "");
        strings[19] = xorDecode("", "");
        strings[20] = xorDecode("", "");
        strings[21] = xorDecode("", "");
        strings[22] = desDecode("", "");
        strings[23] = desDecode("", "");
        strings[24] = xorDecode("", "");
        strings[25] = desDecode("", "");
        strings[26] = desDecode("", "");
        strings[27] = desDecode("", "");
        strings[28] = digestDecode("", "");
        strings[29] = xorDecode("", "");
        strings[30] = digestDecode("", "");
        strings[31] = xorDecode("", "");
        strings[32] = xorDecode("", "");
        strings[33] = xorDecode("", "");
        strings[34] = digestDecode("", "");
        strings[35] = xorDecode("", "");
        strings[36] = desDecode("", "");
        strings[37] = digestDecode("", "");
        strings[38] = xorDecode("", "");
        strings[39] = xorDecode("", "");
        strings[40] = desDecode("", "");
        strings[41] = xorDecode("", "");
        strings[42] = xorDecode("", "");
        strings[43] = desDecode("", "");
        strings[44] = digestDecode("", "");
        strings[45] = digestDecode("", "");
        strings[46] = desDecode("", "");
        strings[47] = xorDecode("", "");
        strings[48] = xorDecode("", "");
        strings[49] = digestDecode("", "");
    }

    private static String desDecode(String encoded, String key) {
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

    private static String xorDecode(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char c : encoded.toCharArray()) {
            builder.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(builder);
    }

    private static String digestDecode(String encoded, String key) {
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

    @Override
    public String getLabel() {
        return strings[32];
    }

    @Override
    public boolean isValid() {
        return Quests.getState(Quest.RECIPE_FOR_DISASTER__ANOTHER_COOKS_QUEST) == QuestState.FINISHED;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    public static void approachStart() {
        if (NPCs.getNearest(strings[26]) == null) {
            if (Players.getLocal().getWorldLocation().distanceTo(startPoint) > 3) {
                if (Dialog.isOpen()) {Dialog.close();}
                Movement.walkTo(startPoint);
                Time.sleepTicks(1);
            }
            if (Players.getLocal().getWorldLocation().distanceTo(startPoint) <= 3) {
                AccBuilderEasyClues.status = strings[27];
                TileObjects.getNearest(strings[28]).interact(strings[29]);
                Time.sleepTicks(2);
            }
        }
    }
    // Queues purchases for supplies that are missing from the bank
    private static void addBankTasks() {
        if (!Bank.contains(12625)){ tasks.add(new ItemTally(12625, 10, DialogConstants.itemPrice)); }
        if (!Bank.contains(2552)){ tasks.add(new ItemTally(2552, 1, 9000)); }
        if (!Bank.contains(1909)){ tasks.add(new ItemTally(1909, 1, 9000)); }
        if (!Bank.contains(592)){ tasks.add(new ItemTally(592, 1, 9000)); }
        if (!Bank.contains(2084)){ tasks.add(new ItemTally(2084, 1, 9000)); }
        if (!Bank.contains(221)){ tasks.add(new ItemTally(221, 1, 900)); }
        if (!Bank.contains(8008) || Bank.getFirst(8008).getQuantity() < 10){ tasks.add(new ItemTally(8008, 10, 1900)); }
        if (!Bank.contains(i -> i.getName().toLowerCase().contains(strings[33]))){ tasks.add(new ItemTally(11980, 5, 25000)); }
        if (!Bank.contains(8007) || Bank.getFirst(8007).getQuantity() < 10){ tasks.add(new ItemTally(8007, 40, 900)); }
    }
    private static boolean hasRequiredItems() {
        return Inventory.getCount(strings[30]) > 0 && Inventory.getCount(1909) > 0 && Inventory.contains(strings[31]) && Inventory.contains(592) && Inventory.contains(2552);
    }
    public static boolean running = false;
    static boolean pending = false;
    static int loopCount = 0;
    @Override
    public int getPriority() {
        try {
            System.out.println(""+TaskHelper.getVarpValue(678));
            runTask();
        } catch (Exception ignored) {
            return 100;
        }
        return 100;
    }
    public static void runTask() {
        if (TaskHelper.getVarpValue(29) < 2) {
            BankRestockTask.execute();
        }
        if (Skills.getLevel(Skill.COOKING) < 10 && TaskHelper.getVarpValue(29) == 2) {
            CookingBankScript.process();
        }
        if (Skills.getLevel(Skill.COOKING) >= 10 && TaskHelper.getVarpValue(29) == 2) {
            // Pending purchases are handled before anything else
            if (running) {
                GrandExchangeSeller.runOffers(tasks);
                if (tasks.size() < 1) {
                    System.out.println(strings[0]);
                    running = false;
                }
            }
            if (!running) {
                if (!hasRequiredItems() && TaskHelper.getVarpValue(678) == 0) {
                    BankLocation bank = BankLocation.getNearest();
                    if (bank != null && !bank.getArea().contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderEasyClues.status = strings[1];
                        BankRoutines.walkToBank(bank);
                    }
                    if (bank != null && bank.getArea().contains(Players.getLocal().getWorldLocation())) {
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
                            if (!TaskHelper.containsAnyInBank(new int[]{8007, 8008, 2552, 221, 1909, 2084, 592})) {
                                addBankTasks();
                                System.out.println(strings[3]);
                                running = true;
                                return;
                            }
                            if (TaskHelper.containsAnyInBank(new int[]{8007, 8008, 2552, 221, 1909, 2084, 592})) {
                                BankRoutines.withdrawItem(8007, 10);
                                BankRoutines.withdrawItem(8008, 10);
                                BankRoutines.withdrawItem(2552, 1);
                                BankRoutines.withdrawItem(221, 1);
                                BankRoutines.withdrawItem(1909, 1);
                                BankRoutines.withdrawItem(2084, 1);
                                BankRoutines.withdrawItem(592, 1);
                                BankRoutines.withdrawItem(12625, 2);
                                BankRoutines.withdrawItem(995, 5000);
                            }
                        }
                    }
                }
                if (Inventory.contains(ItemIds.STAMINA_POTIONS) && Movement.getRunEnergy() < 50) {
                    Inventory.getFirst(ItemIds.STAMINA_POTIONS).interact(strings[4]);
                    Time.sleepTicks(1);
                }
                if (TaskHelper.getVarpValue(678) == 0 && hasRequiredItems()) {
                    AccBuilderEasyClues.status = strings[5];
                    if (Players.getLocal().getWorldLocation().distanceTo(startPoint) > 3) {
                        if (Dialog.isOpen()) {Dialog.close();}
                        Movement.walkTo(startPoint);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(startPoint) <= 3) {
                        AccBuilderEasyClues.status = strings[6];
                        NpcDialogHelper.talkToNpc(strings[7], optionStrings);
                    }
                }
                if (TaskHelper.getVarpValue(678) == 1) {
                    if (!Inventory.contains(2518) && !Inventory.contains(strings[8])) {
                        loopCount = 0;
                        if (Players.getLocal().getWorldLocation().distanceTo(targetPoint) > 4) {
                            AccBuilderEasyClues.status = strings[9];
                            WorldArea area = new WorldArea(3293, 3190, 118, 137, 0);
                            if (!area.contains(Players.getLocal().getWorldLocation())) {
                                if (Inventory.contains(i -> i.getName().contains(strings[41])) && !Equipment.contains(i -> i.getName().contains(strings[40]))) {
                                    Inventory.getFirst(i -> i.getName().contains(strings[39])).interact(strings[10]);
                                }
                                if (Equipment.contains(i -> i.getName().contains(strings[38])) && Players.getLocal().getAnimation() == -1) {
                                    Equipment.getFirst(i -> i.getName().contains(strings[37])).interact(strings[11]);
                                    Time.sleepTicks(4);
                                }

                            }
                            if (area.contains(Players.getLocal().getWorldLocation())) {
                                Movement.walkTo(targetPoint);
                                Time.sleepTicks(1);
                            }
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(targetPoint) <= 4) {
                            AccBuilderEasyClues.status = strings[12];
                            if (Widgets.get(300).isEmpty()) {
                                NPCs.getNearest(strings[13]).interact(strings[14]);
                                Time.sleepTicks(3);
                            }
                            if (!Widgets.get(300).isEmpty()) {
                                Widgets.get(300, 16, 1).interact(strings[15]);
                                Time.sleepTicks(2);
                            }
                            if (Inventory.contains(2518) && !Widgets.get(300).isEmpty()) {
                                Widgets.get(300, 1, 11).interact(strings[16]);
                                Time.sleepTicks(1);
                            }
                        }
                    }
                    if (Inventory.contains(2518) && !Inventory.contains(strings[17])) {
                        if (Inventory.contains(2518) && !Widgets.get(300).isEmpty()) {
                            Widgets.get(300, 1, 11).interact(strings[18]);
                            Time.sleepTicks(1);
                        }
                        Inventory.getFirst(592).useOn(Inventory.getFirst(strings[19]));
                        Time.sleepTicks(2);
                    }
                    if (Inventory.contains(strings[20])) {
                        if (Players.getLocal().getWorldLocation().distanceTo(startPoint) > 3) {
                            if (Dialog.isOpen()) {Dialog.close();}
                            if (Inventory.contains(i -> i.getName().contains(strings[36])) && !Equipment.contains(i -> i.getName().contains(strings[35]))) {
                                Inventory.getFirst(i -> i.getName().contains(strings[34])).interact(strings[21]);
                                Time.sleepTicks(2);
                            }
                            Movement.walkTo(startPoint);
                            Time.sleepTicks(1);
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(startPoint) <= 3) {
                            AccBuilderEasyClues.status = strings[22];
                            // Report progress only once per pass
                            if (loopCount < 1) {
                                UsageReporter.pendingCount += 1;
                                UsageReporter.report(AccBuilderEasyClues.discordId);
                                loopCount += 1;
                                UsageReporter.pendingCount = 0;
                                pending = false;
                            }
                            NpcDialogHelper.talkToNpc(strings[23], optionStrings);
                        }
                    }
                }
                if (TaskHelper.getVarpValue(678) == 2) {
                    TileObjects.getNearest(strings[24]).interact(strings[25]);
                    Time.sleepTicks(2);
                }
            }
        }
    }
}
