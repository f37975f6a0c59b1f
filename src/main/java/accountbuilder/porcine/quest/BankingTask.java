package accountbuilder.porcine.quest;

import gg.normetro.account.AccBuilderEasyClues;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Prayers;
import net.unethicalite.api.widgets.Tab;
import net.unethicalite.api.widgets.Tabs;
import net.unethicalite.api.widgets.Widgets;

public class BankingTask implements ScriptTask {

    // Text table, decoded once when the class loads
    private static String[] strings = loadStrings();

    public static List<ItemTally> bankRequests = new ArrayList<>();
    public static boolean active = false;

    static WorldPoint startPoint = new WorldPoint(0, 0, 0);
    static int counter = 0;
    static int tabSwitches = 0;  // Track the number of tab switches

    public static boolean ready = false;

    private static String[] names = {strings[25]};
    private static int storedValue = 901389;
    private static int textColor = 0xFF0000;
    static String labelText = strings[26];
    static String name = "" + labelText;

    public static void doBankingStep() {
        if (active) {
            GrandExchangeSeller.runOffers(bankRequests);
            if (bankRequests.size() < 1) {
                System.out.println(strings[0]);
                active = false;
            }
        }

        if (!active) {
            if (!hasTargetItemInInventory()) {
                BankLocation nearestBank = BankLocation.getNearest();
                // Walk to nearest bank if outside its area
                if (nearestBank != null && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = strings[1];
                    BankRoutines.walkToBank(nearestBank);
                }
                // If inside the bank, open it
                if (nearestBank != null && nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    if (!Bank.isOpen()) {
                        BankRoutines.openBank();
                        Time.sleepUntil(() -> Bank.isOpen(), 5000);
                    }
                    // Once the bank is open, interact using the bank's logic
                    if (Bank.isOpen()) {
                        AccBuilderEasyClues.status = strings[2];

                        // Deposit inventory and equipment if necessary
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }
                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }

                        // Queue bank requests if necessary
                        if (!TaskHelper.containsAnyInBank(new int[]{8007, 8010, 8009, 8008, 12625})) {
                            queueBankRequests();
                            System.out.println(strings[3]);
                            active = true;
                            return;  // Wait for the GrandExchangeSeller to execute the offers
                        }

                        // Withdraw required items if available in the bank
                        if (TaskHelper.containsAnyInBank(new int[]{8007, 8010, 8009, 8008, 12625})) {
                            BankRoutines.withdrawItem(8007, 10);
                            BankRoutines.withdrawItem(8010, 10);
                            BankRoutines.withdrawItem(8009, 10);
                            BankRoutines.withdrawItem(8008, 10);
                            BankRoutines.withdrawItem(12625, 5);
                        }
                    }
                }
            }
            // Handling potion logic

            if (Inventory.contains(ItemIds.STAMINA_POTIONS) && Movement.getRunEnergy() < 50) {
                Inventory.getFirst(ItemIds.STAMINA_POTIONS).interact(strings[4]);
                Time.sleepTicks(1);
            }
            if (Inventory.contains(ItemIds.PRAYER_POTIONS) && Prayers.getPoints() < 24) {
                Inventory.getFirst(ItemIds.PRAYER_POTIONS).interact(strings[5]);
            }

            if (TaskHelper.getHitpointsPercent() < 60.0) {
                if (Inventory.contains(strings[6])) {
                    Inventory.getFirst(strings[7]).interact(strings[8]);
                    Time.sleepTicks(2);
                }
            }

            if (hasTargetItemInInventory()) {
                // Switch to the inventory and music tabs once
                if (tabSwitches < 1) {
                    Tabs.open(Tab.INVENTORY);
                    Time.sleepTicks(1);
                    Tabs.open(Tab.MUSIC);
                    Time.sleepTicks(1);
                    tabSwitches += 1;  // Count the switches
                }

                // Find the correct parent widget (239, 6)
                Widget parentWidget = Widgets.get(239, 6);

                // Get all child widgets
                Widget[] children = parentWidget.getChildren();

                // Children with matching text that are drawn in the text color
                List<Widget> stepThreeMatches = Arrays.stream(children).filter(widget ->
                        widget.getText().contains(strings[24]) && widget.getTextColor() == textColor
                ).collect(Collectors.toList());

                List<Widget> stepFourMatches = Arrays.stream(children).filter(widget ->
                        widget.getText().contains(strings[23]) && widget.getTextColor() == textColor
                ).collect(Collectors.toList());

                List<Widget> stepTwoMatches = Arrays.stream(children).filter(widget ->
                        widget.getText().contains(strings[22]) && widget.getTextColor() == textColor
                ).collect(Collectors.toList());

                List<Widget> stepOneMatches = Arrays.stream(children).filter(widget ->
                        widget.getText().contains(strings[21]) && widget.getTextColor() == textColor
                ).collect(Collectors.toList());

                // Step one: reach the second point through the object next to the first
                if (!stepOneMatches.isEmpty()) {
                    WorldPoint coord1 = new WorldPoint(3116, 3356, 0);
                    WorldPoint coord2 = new WorldPoint(3077, 9771, 0);

                    if (Players.getLocal().getWorldLocation().distanceTo(coord2) > 5) {
                        AccBuilderEasyClues.status = strings[9];

                        if (Players.getLocal().getWorldLocation().distanceTo(coord1) > 4) {

                            Movement.walkTo(coord1);
                            Time.sleepTicks(1);
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(coord1) <= 4) {
                            AccBuilderEasyClues.status = strings[10];

                            TileObjects.getNearest(strings[11]).interact(strings[12]);
                            Time.sleepTicks(3);
                        }
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(coord2) <= 5) {
                        Tabs.open(Tab.INVENTORY);
                        Time.sleepTicks(1);
                        Tabs.open(Tab.MUSIC);
                        Time.sleepTicks(1);
                    }
                }

                // Step two: walk to its point
                if (stepOneMatches.isEmpty() && !stepTwoMatches.isEmpty()) {
                    WorldPoint coordListen = new WorldPoint(3113, 3185, 0);

                    if (Players.getLocal().getWorldLocation().distanceTo(coordListen) > 5) {
                        AccBuilderEasyClues.status = strings[13];
                        Movement.walkTo(coordListen);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(coordListen) <= 5) {
                        Tabs.open(Tab.INVENTORY);
                        Time.sleepTicks(1);
                        Tabs.open(Tab.MUSIC);
                        Time.sleepTicks(1);
                    }
                }

                // Step three
                if (stepOneMatches.isEmpty() && stepTwoMatches.isEmpty() && !stepThreeMatches.isEmpty()) {
                    WorldPoint stepThreePoint = new WorldPoint(1570, 3676, 0);

                    if (Players.getLocal().getWorldLocation().distanceTo(stepThreePoint) > 5) {
                        AccBuilderEasyClues.status = strings[14];
                        TaskHelper.handleNpcInteraction(stepThreePoint);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(stepThreePoint) <= 5) {
                        Tabs.open(Tab.INVENTORY);
                        Time.sleepTicks(1);
                        Tabs.open(Tab.MUSIC);
                        Time.sleepTicks(1);
                    }
                }

                // Step four
                if (stepOneMatches.isEmpty() && stepTwoMatches.isEmpty() && stepThreeMatches.isEmpty() && !stepFourMatches.isEmpty()) {
                    WorldPoint goblinLocation = new WorldPoint(1830, 3526, 0);
                    if (Players.getLocal().getWorldLocation().distanceTo(goblinLocation) > 5) {
                        AccBuilderEasyClues.status = strings[15];
                        TaskHelper.handleNpcInteraction(goblinLocation);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(goblinLocation) <= 5) {
                        Tabs.open(Tab.INVENTORY);
                        Time.sleepTicks(1);
                        Tabs.open(Tab.MUSIC);
                        Time.sleepTicks(1);
                    }
                }
            }
        }
    }

    @Override
    public boolean isValid() {
        // Find the correct parent widget (239, 6)
        Widget parentWidget = Widgets.get(239, 6);

        // Get all child widgets
        Widget[] children = parentWidget.getChildren();

        List<Widget> firstMatches = Arrays.stream(children).filter(widget ->
                widget.getText().contains(strings[19]) && widget.getTextColor() == textColor
        ).collect(Collectors.toList());

        List<Widget> secondMatches = Arrays.stream(children).filter(widget ->
                widget.getText().contains(strings[18]) && widget.getTextColor() == textColor
        ).collect(Collectors.toList());

        List<Widget> thirdMatches = Arrays.stream(children).filter(widget ->
                widget.getText().contains(strings[17]) && widget.getTextColor() == textColor
        ).collect(Collectors.toList());

        List<Widget> fourthMatches = Arrays.stream(children).filter(widget ->
                widget.getText().contains(strings[16]) && widget.getTextColor() == textColor
        ).collect(Collectors.toList());

        // Valid only when none of the four entries is found
        if (firstMatches.isEmpty() && secondMatches.isEmpty()
                && thirdMatches.isEmpty() && fourthMatches.isEmpty()) {
            return true;
        }

        return false;
    }


    // Check if all required items are in the inventory
    private static boolean hasTargetItemInInventory() {
        for (int itemId : new int[]{8007, 8010, 8009, 8008, 12625}) {
            if (!Inventory.contains(itemId)) {
                return false;
            }
        }
        return true;
    }

    // Queue requests for items missing from the bank
    private static void queueBankRequests() {
        // Check and add requests for each item
        if (!Bank.contains(8010) || Bank.getFirst(8010).getQuantity() < 10) {
            bankRequests.add(new ItemTally(8010, 10, 1020));
        }
        if (!Bank.contains(8008) || Bank.getFirst(8008).getQuantity() < 10) {
            bankRequests.add(new ItemTally(8008, 10, 1020));
        }
        if (!Bank.contains(8009) || Bank.getFirst(8009).getQuantity() < 10) {
            bankRequests.add(new ItemTally(8009, 10, 1020));
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[20]))) {
            bankRequests.add(new ItemTally(11980, 5, 25000));
        }
        if (!Bank.contains(12625) || Bank.getFirst(12625).getQuantity() < 4) {
            bankRequests.add(new ItemTally(12625, 4, DialogConstants.itemPrice));
        }
        if (!Bank.contains(385) || Bank.getFirst(385).getQuantity() < 20) {
            bankRequests.add(new ItemTally(385, 20, 1020));
        }
        if (!Bank.contains(8007) || Bank.getFirst(8007).getQuantity() < 15) {
            bankRequests.add(new ItemTally(8007, 40, 900));
        }
    }

    @Override
    public int getPriority() {
        int priority = 100;

        try {
            doBankingStep();
        } catch (Exception e) {
            return priority;
        }

        return priority;
    }

    @Override
    public String getLabel() {
        return name;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    private static String[] loadStrings() {
        String[] values = new String[27];
        values[0] = decodeXor("", "");
        values[1] = decryptDes("", "");
        values[2] = decryptCipher("", "");
        values[3] = decodeXor("", "");
        values[4] = decryptDes("", "");
        values[5] = decodeXor("", "");
        values[6] = decryptDes("", "");
        values[7] = decryptCipher("", "");
        values[8] = decryptDes("", "");
        values[9] = decodeXor("", "");
        values[10] = decodeXor("", "");
        values[11] = decodeXor("", "");
        values[12] = decryptCipher("", "");
        values[13] = decodeXor("", "");
        values[14] = decryptCipher("", "");
        values[15] = decryptDes("", "");
        values[16] = decryptDes("", "");
        values[17] = decryptDes("", "");
        values[18] = decryptDes("", "");
        values[19] = decryptCipher("", "");
        values[20] = decodeXor("", "");
        values[21] = decryptDes("", "");
        values[22] = decodeXor("", "");
        values[23] = decryptCipher("", "");
        values[24] = decryptDes("", "");
        values[25] = decryptDes("", "");
        values[26] = decryptDes("", "");
        return values;
    }

    // Base64-decodes the data and XORs it with the repeated key
    private static String decodeXor(String data, String key) {
        data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char c : data.toCharArray()) {
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(result);
    }

    private static String decryptCipher(String data, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String data, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
