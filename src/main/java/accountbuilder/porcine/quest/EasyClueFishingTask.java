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
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class EasyClueFishingTask implements ScriptTask {
    private static int[] dropItemIds;
    private static WorldPoint higherLevelFishingSpot;
    public static boolean buying;
    private static WorldPoint fishingSpot;
    public static List<ItemTally> pendingItems;
    public static WorldArea fishingArea;
    private static int[] intConstants;
    private static String[] strings;

    static {
        initIntConstants();
        initStrings();

        fishingArea = new WorldArea(
                intConstants[83],
                intConstants[84],
                intConstants[29],  // Width
                intConstants[39],   // Height
                intConstants[0]  // Plane
        );
        pendingItems = new ArrayList<>();
        fishingSpot = new WorldPoint(
                intConstants[85],  // x
                intConstants[86],  // y
                intConstants[0]  // plane
        );
        higherLevelFishingSpot = new WorldPoint(
                intConstants[87],  // x position
                intConstants[88],  // y position
                intConstants[0]  // plane
        );
        dropItemIds = new int[intConstants[17]];
        dropItemIds[intConstants[0]] = intConstants[89];
        dropItemIds[intConstants[1]] = intConstants[90];
        dropItemIds[intConstants[2]] = intConstants[91];
        dropItemIds[intConstants[3]] = intConstants[92];
        dropItemIds[intConstants[5]] = intConstants[93];
        dropItemIds[intConstants[7]] = intConstants[94];
        dropItemIds[intConstants[9]] = intConstants[95];
        dropItemIds[intConstants[11]] = intConstants[96];
        dropItemIds[intConstants[13]] = intConstants[97];
        dropItemIds[intConstants[15]] = intConstants[98];
        dropItemIds[intConstants[16]] = intConstants[99];
    }

    private static boolean isPositive(int a) {
        return a > intConstants[0];
    }

    @Override
    public int getPriority() {
        execute();
        return intConstants[72];
    }

    @Override
    public String getLabel() {
        return strings[intConstants[73]];
    }

    public static void execute() {
        if (isEnabledBoolean(buying)) {
            AccBuilderEasyClues.status = strings[intConstants[0]];
            GrandExchangeSeller.runOffers(pendingItems);
            if (isLessThan(pendingItems.size(), intConstants[1])) {
                System.out.println(strings[intConstants[1]]);
                buying = false;
            }
        }

        if (!buying) {
            // Need to re-stock on fishing supplies
            if (!hasFishingSupplies()) {
                BankLocation nearestBank = BankLocation.getNearest();
                // not close enough to bank yet..
                if (isNotNull(nearestBank) && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = strings[intConstants[2]];
                    BankRoutines.walkToBank(nearestBank);
                }

                // close enough to bank.
                if (isNotNull(nearestBank) && nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    // open bank
                    if (isEnabledBoolean(!Bank.isOpen())) {
                        AccBuilderEasyClues.status = strings[intConstants[3]];
                        BankRoutines.openBank();
                        Time.sleepUntil(Bank::isOpen, intConstants[4]);
                    }


                    // bank is open
                    if (Bank.isOpen()) {
                        AccBuilderEasyClues.status = strings[intConstants[5]];
                        // deposit all
                        if (intConstants[0] < Inventory.getAll().size()) {
                            Bank.depositInventory();
                            Time.sleepTicks(intConstants[5]);
                        }
                        if (intConstants[0] < Equipment.getAll().size()) {
                            Bank.depositEquipment();
                            Time.sleepTicks(intConstants[2]);
                        }

                        // we need to add our required items to our bank request array
                        if (!Bank.contains(intConstants[6]) && isLessThan(Inventory.getCount(strings[intConstants[7]]), intConstants[1])) {
                            addBankItems();
                            System.out.println(strings[intConstants[16]]);
                            buying = true;
                            return;
                        }
                        if (!Bank.contains(intConstants[8]) && isLessThan(Inventory.getCount(strings[intConstants[9]]), intConstants[1])) {
                            addBankItems();
                            System.out.println(strings[intConstants[16]]);
                            buying = true;
                            return;
                        }
                        if (!Bank.contains(intConstants[10]) && isLessThan(Inventory.getCount(strings[intConstants[11]]), intConstants[1])) {
                            addBankItems();
                            System.out.println(strings[intConstants[16]]);
                            buying = true;
                            return;
                        }
                        if (!Bank.contains(intConstants[12]) && isLessThan(Inventory.getCount(strings[intConstants[13]]), intConstants[1])) {
                            addBankItems();
                            System.out.println(strings[intConstants[16]]);
                            buying = true;
                            return;
                        }
                        if (!Bank.contains(intConstants[14]) && isLessThan(Inventory.getCount(strings[intConstants[15]]), intConstants[1])) {
                            addBankItems();
                            System.out.println(strings[intConstants[16]]);
                            buying = true;
                            return;
                        }
                        if ((!Bank.contains(ItemIds.GAMES_NECKLACES) && isLessThan(Inventory.getCount(ItemIds.GAMES_NECKLACES), intConstants[1])) || isEnabledBoolean(Equipment.contains(ItemIds.GAMES_NECKLACES))) {
                            addBankItems();
                            System.out.println(strings[intConstants[16]]);
                            buying = true;
                            return;
                        }

                        // Withdraw items
                        if (isEnabledBoolean(Bank.contains(intConstants[6]))) {
                            Bank.withdraw(strings[intConstants[17]], intConstants[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(intConstants[2]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(strings[intConstants[82]])), intConstants[4]);
                        }
                        if (isEnabledBoolean(Bank.contains(intConstants[8]))) {
                            Bank.withdraw(strings[intConstants[18]], intConstants[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(intConstants[2]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(strings[intConstants[81]])), intConstants[4]);
                        }
                        if (isEnabledBoolean(Bank.contains(intConstants[10]))) {
                            Bank.withdraw(strings[intConstants[19]], intConstants[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(intConstants[2]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(strings[intConstants[80]])), intConstants[4]);
                        }
                        if (isEnabledBoolean(Bank.contains(intConstants[12]))) {
                            Bank.withdraw(strings[intConstants[20]], intConstants[21], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(intConstants[2]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(strings[intConstants[79]])), intConstants[4]);
                        }
                        if (isEnabledBoolean(Bank.contains(intConstants[14]))) {
                            Bank.withdraw(strings[intConstants[22]], intConstants[23], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(intConstants[2]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(strings[intConstants[78]])), intConstants[4]);
                        }
                        if (isEnabledBoolean(Bank.contains(ItemIds.GAMES_NECKLACES))) {
                            BankRoutines.withdrawUntilStocked(ItemIds.GAMES_NECKLACES, intConstants[1]);
                        }
                        if (isEnabledBoolean(Bank.contains(intConstants[24]))) {
                            BankRoutines.withdrawItem(intConstants[24], intConstants[1]);
                        }
                    }
                }
            }

            if (isEnabledBoolean(hasFishingSupplies())) {
                if (isEnabledBoolean(Dialog.isOpen())) {
                    Dialog.close();
                }
                // inventory is full
                if (isEnabledBoolean(Inventory.isFull())) {
                    AccBuilderEasyClues.status = strings[intConstants[25]];
                    System.out.println(strings[intConstants[26]]);
                    Inventory.getAll(dropItemIds).stream()
                            .forEach(Item::drop);
                }

                // Go fishing
                if (!Inventory.isFull()) {
                    if (isLessThan(Skills.getLevel(Skill.FISHING), intConstants[27])) {
                        if (Skills.getLevel(Skill.FISHING) < intConstants[7]) {
                            if (isEnabledBoolean(!fishingArea.contains(Players.getLocal().getWorldLocation()))
                                    && Players.getLocal().getWorldLocation().distanceTo(fishingSpot) > intConstants[7]) {
                                AccBuilderEasyClues.status = strings[intConstants[28]];
                                if (isEnabledBoolean(Inventory.contains(ItemIds.GAMES_NECKLACES))) {
                                    Inventory.getFirst(ItemIds.GAMES_NECKLACES).interact(strings[intConstants[29]]);
                                }
                                Movement.walkTo(fishingSpot);
                                Time.sleepTicks(intConstants[1]);
                            }

                            if (fishingArea.contains(Players.getLocal().getWorldLocation())) {
                                AccBuilderEasyClues.status = strings[intConstants[27]];
                                if (Players.getLocal().getAnimation() == intConstants[30]) {
                                    NPC fishingSpotNPC = NPCs.getNearest(intConstants[31]);
                                    if (isNotNull(fishingSpotNPC) && fishingArea.contains(fishingSpotNPC)) {
                                        NPCs.getNearest(intConstants[31]).interact(intConstants[0]);
                                        Time.sleepTicks(intConstants[2]);
                                    }
                                }
                            }
                        }

                        if (Skills.getLevel(Skill.FISHING) >= intConstants[7] && Skills.getLevel(Skill.FISHING) < intConstants[27]) {
                            if (isEnabledBoolean(!fishingArea.contains(Players.getLocal().getWorldLocation()))) {
                                AccBuilderEasyClues.status = strings[intConstants[32]];
                                Movement.walkTo(fishingSpot);
                                Time.sleepTicks(intConstants[1]);
                            }

                            if (isEnabledBoolean(fishingArea.contains(Players.getLocal().getWorldLocation()))) {
                                AccBuilderEasyClues.status = strings[intConstants[33]];
                                if (Players.getLocal().getAnimation() == intConstants[30]) {
                                    NPC fishingSpotNPC = NPCs.getNearest(intConstants[31]);
                                    if (isNotNull(fishingSpotNPC) && fishingArea.contains(fishingSpotNPC)) {
                                        NPCs.getNearest(intConstants[31]).interact(strings[intConstants[34]]);
                                        Time.sleepTicks(intConstants[2]);
                                    }
                                }
                            }
                        }
                    }

                    if (isGreaterThanEqual(Skills.getLevel(Skill.FISHING), intConstants[27])) {
                        if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(higherLevelFishingSpot), intConstants[22])) {
                            AccBuilderEasyClues.status = strings[intConstants[35]];
                            Movement.walkTo(higherLevelFishingSpot);
                            Time.sleepTicks(intConstants[1]);
                        }

                        if (isLessThanEqual(Players.getLocal().getWorldLocation().distanceTo(higherLevelFishingSpot), intConstants[22])) {
                            AccBuilderEasyClues.status = strings[intConstants[36]];
                            if (Players.getLocal().getAnimation() == intConstants[30]
                                    && isNotNull(NPCs.getNearest(npc -> npc.getId() == intConstants[77] && npc.getWorldLocation().distanceTo(higherLevelFishingSpot) <= intConstants[22]))) {
                                NPCs.getNearest(npc -> npc.getId() == intConstants[77] && npc.getWorldLocation().distanceTo(higherLevelFishingSpot) <= intConstants[22]).interact(strings[intConstants[37]]);
                                Time.sleepTicks(intConstants[2]);
                            }
                        }
                    }
                }

            }
        }
    }

    @Override
    public boolean isEnabled() {
        return intConstants[0] != 0;
    }

    public static boolean hasFishingSupplies() {
        return (Inventory.contains(strings[intConstants[58]]) &&
                Inventory.contains(strings[intConstants[59]]) &&
                Inventory.contains(strings[intConstants[60]]) &&
                Inventory.contains(strings[intConstants[61]]) &&
                Inventory.contains(strings[intConstants[62]])
                && (isEnabledBoolean(Inventory.contains(ItemIds.GAMES_NECKLACES)) || isEnabledBoolean(Equipment.contains(ItemIds.GAMES_NECKLACES))));
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isGreaterThanEqual(int a, int b) {
        return a >= b;
    }

    @Override
    public boolean isValid() {
        return isEnabledBoolean(isGreaterThanEqual(Skills.getLevel(Skill.FISHING), intConstants[74]));
    }

    private static boolean isGreaterThan(int a, int b) {
        return a > b;
    }

    public static void addBankItems() {
        if (!Bank.contains(intConstants[6])) {
            pendingItems.add(new ItemTally(intConstants[6], intConstants[1], intConstants[4]));
        }
        if (!Bank.contains(intConstants[8])) {
            pendingItems.add(new ItemTally(intConstants[8], intConstants[1], intConstants[4]));
        }
        if (!Bank.contains(intConstants[10])) {
            pendingItems.add(new ItemTally(intConstants[10], intConstants[1], intConstants[63]));
        }
        if (!Bank.contains(intConstants[14])) {
            pendingItems.add(new ItemTally(intConstants[14], intConstants[64], intConstants[65]));
        }
        if (!Bank.contains(intConstants[12])) {
            pendingItems.add(new ItemTally(intConstants[12], intConstants[66], intConstants[7]));
        }
        if (!Bank.contains(intConstants[67])) {
            pendingItems.add(new ItemTally(intConstants[67], intConstants[1], intConstants[4]));
        }
        if (!Bank.contains(intConstants[24])) {
            pendingItems.add(new ItemTally(intConstants[24], intConstants[16], intConstants[4]));
        }

        // teleport item
        if (!Bank.contains(item -> item.getName()
                .toLowerCase()
                .contains(strings[intConstants[75]]))) {
            pendingItems.add(new ItemTally(intConstants[68], intConstants[7], intConstants[69]));
        }

        if (!Bank.contains(intConstants[70])) {
            pendingItems.add(new ItemTally(intConstants[70], intConstants[54], intConstants[71]));
        }
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    private static boolean isEnabledBoolean(boolean condition) {
        return condition;
    }

    public static void handleFullInventory() {
        if (isEnabledBoolean(Inventory.isFull())) {
            AccBuilderEasyClues.status = strings[intConstants[38]];
            System.out.println(strings[intConstants[39]]);
            Inventory.getAll(dropItemIds).stream()
                    .forEach(Item::drop);
        }
        if (!Inventory.isFull()) {
            if (Players.getLocal().getAnimation() == intConstants[30]) {
                NPCs.getNearest(strings[intConstants[40]]).interact(strings[intConstants[41]]);
                Time.sleepTicks(intConstants[2]);
            }
        }
    }

    // Item ids, coordinates, amounts and string table indices, looked up by index
    private static void initIntConstants() {
        intConstants = new int[101];
        intConstants[0] = 0;
        intConstants[1] = 1;
        intConstants[2] = 2;
        intConstants[3] = 3;
        intConstants[4] = 5000;
        intConstants[5] = 4;
        intConstants[6] = 303;
        intConstants[7] = 5;
        intConstants[8] = 307;
        intConstants[9] = 6;
        intConstants[10] = 309;
        intConstants[11] = 7;
        intConstants[12] = 314;
        intConstants[13] = 8;
        intConstants[14] = 313;
        intConstants[15] = 9;
        intConstants[16] = 10;
        intConstants[17] = 11;
        intConstants[18] = 12;
        intConstants[19] = 13;
        intConstants[20] = 14;
        intConstants[21] = 100000;
        intConstants[22] = 15;
        intConstants[23] = 1000;
        intConstants[24] = 8008;
        intConstants[25] = 16;
        intConstants[26] = 17;
        intConstants[27] = 20;
        intConstants[28] = 18;
        intConstants[29] = 19;
        intConstants[30] = -1;
        intConstants[31] = 1544;
        intConstants[32] = 21;
        intConstants[33] = 22;
        intConstants[34] = 23;
        intConstants[35] = 24;
        intConstants[36] = 25;
        intConstants[37] = 26;
        intConstants[38] = 27;
        intConstants[39] = 28;
        intConstants[40] = 29;
        intConstants[41] = 30;
        intConstants[42] = 31;
        intConstants[43] = 32;
        intConstants[44] = 33;
        intConstants[45] = 34;
        intConstants[46] = 35;
        intConstants[47] = 36;
        intConstants[48] = 37;
        intConstants[49] = 38;
        intConstants[50] = 321;
        intConstants[51] = 2535;
        intConstants[52] = 3573;
        intConstants[53] = 39;
        intConstants[54] = 40;
        intConstants[55] = 41;
        intConstants[56] = 42;
        intConstants[57] = 43;
        intConstants[58] = 44;
        intConstants[59] = 45;
        intConstants[60] = 46;
        intConstants[61] = 47;
        intConstants[62] = 48;
        intConstants[63] = 9000;
        intConstants[64] = 300;
        intConstants[65] = 500;
        intConstants[66] = 13000;
        intConstants[67] = 3853;
        intConstants[68] = 11980;
        intConstants[69] = 25000;
        intConstants[70] = 8007;
        intConstants[71] = 900;
        intConstants[72] = 100;
        intConstants[73] = 49;
        intConstants[74] = 99;
        intConstants[75] = 50;
        intConstants[76] = 51;
        intConstants[77] = 1508;
        intConstants[78] = 52;
        intConstants[79] = 53;
        intConstants[80] = 54;
        intConstants[81] = 55;
        intConstants[82] = 56;
        intConstants[83] = 2506;
        intConstants[84] = 3556;
        intConstants[85] = 2517;
        intConstants[86] = 3572;
        intConstants[87] = 2532;
        intConstants[88] = 3412;
        intConstants[89] = 1511;
        intConstants[90] = 1521;
        intConstants[91] = 1519;
        intConstants[92] = 317;
        intConstants[93] = 327;
        intConstants[94] = 331;
        intConstants[95] = 345;
        intConstants[96] = 335;
        intConstants[97] = 11330;
        intConstants[98] = 11332;
        intConstants[99] = 11328;
        intConstants[100] = 57;
    }

    private static void initStrings() {
        strings = new String[intConstants[100]];
        strings[intConstants[0]] = decodeXor("", "");
        strings[intConstants[1]] = decodeXor("",
                "");
        strings[intConstants[2]] = decodeXor("", "");
        strings[intConstants[3]] = decryptDes("", "");
        strings[intConstants[5]] = decodeXor("", "");
        strings[intConstants[7]] = decodeXor("", "");
        strings[intConstants[9]] = decryptCipher("", "");
        strings[intConstants[11]] = decodeXor("", "");
        strings[intConstants[13]] = decryptDes("", "");
        strings[intConstants[15]] = decryptDes("", "");
        strings[intConstants[16]] = decryptCipher("",
                "");
        strings[intConstants[17]] = decodeXor("", "");
        strings[intConstants[18]] = decryptCipher("", "");
        strings[intConstants[19]] = decodeXor("", "");
        strings[intConstants[20]] = decryptDes("", "");
        strings[intConstants[22]] = decryptDes("", "");
        strings[intConstants[25]] = decryptCipher("", "");
        strings[intConstants[26]] = decryptDes("", "");
        strings[intConstants[28]] = decryptDes("", "");
        strings[intConstants[29]] = decryptDes("", "");
        strings[intConstants[27]] = decodeXor("", "");
        strings[intConstants[32]] = decryptDes("", "");
        strings[intConstants[33]] = decryptCipher("", "");
        strings[intConstants[34]] = decodeXor("", "");
        strings[intConstants[35]] = decryptCipher("", "");
        strings[intConstants[36]] = decodeXor("", "");
        strings[intConstants[37]] = decryptDes("", "");
        strings[intConstants[38]] = decodeXor("", "");
        strings[intConstants[39]] = decodeXor("", "");
        strings[intConstants[40]] = decryptCipher("", "");
        strings[intConstants[41]] = decryptCipher("", "");
        strings[intConstants[42]] = decryptDes("", "");
        strings[intConstants[43]] = decryptCipher("",
                "");
        strings[intConstants[44]] = decryptCipher("", "");
        strings[intConstants[45]] = decryptCipher("", "");
        strings[intConstants[46]] = decryptCipher("", "");
        strings[intConstants[47]] = decodeXor("", "");
        strings[intConstants[48]] = decryptCipher("",
                "");
        strings[intConstants[49]] = decryptDes("", "");
        strings[intConstants[53]] = decryptDes("", "");
        strings[intConstants[54]] = decodeXor("", "");
        strings[intConstants[55]] = decodeXor("", "");
        strings[intConstants[56]] = decryptCipher("", "");
        strings[intConstants[57]] = decryptDes("", "");
        strings[intConstants[58]] = decryptCipher("", "");
        strings[intConstants[59]] = decryptDes("", "");
        strings[intConstants[60]] = decryptCipher("", "");
        strings[intConstants[61]] = decryptDes("", "");
        strings[intConstants[62]] = decryptDes("", "");
        strings[intConstants[73]] = decodeXor("", "");
        strings[intConstants[75]] = decryptCipher("", "");
        strings[intConstants[76]] = decodeXor("", "");
        strings[intConstants[78]] = decodeXor("", "");
        strings[intConstants[79]] = decodeXor("", "");
        strings[intConstants[80]] = decryptDes("", "");
        strings[intConstants[81]] = decryptCipher("", "");
        strings[intConstants[82]] = decodeXor("", "");
    }

    private static String decryptDes(String input, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(
                    Arrays.copyOf(MessageDigest.getInstance("")
                            .digest(key.getBytes(StandardCharsets.UTF_8)), EasyClueFishingTask.intConstants[13]),
                    "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptCipher(String input, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Base64-decodes the input, then XORs each char with the repeating key
    private static String decodeXor(String encoded, String key) {
        encoded = new String(
                Base64.getDecoder()
                        .decode(encoded.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] keys = key.toCharArray();
        int keyIndex = intConstants[0];
        for (final char aChar : encoded.toCharArray()) {
            builder.append((char) (aChar ^ keys[keyIndex % keys.length]));
            keyIndex++;
        }
        return String.valueOf(builder);
    }

    public static void executeAltTask() {
        if (isEnabledBoolean(buying)) {
            AccBuilderEasyClues.status = strings[intConstants[42]];
            GrandExchangeSeller.runOffers(pendingItems);
            if (isLessThan(pendingItems.size(), intConstants[1])) {
                System.out.println(strings[intConstants[43]]);
                buying = false;
            }
        }
        if (!buying) {
            // Need to re-stock on fishing supplies
            if (!hasSupplyItem()) {
                BankLocation nearestBank = BankLocation.getNearest();
                // not close enough to bank yet..
                if (isNotNull(nearestBank) && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = strings[intConstants[44]];
                    BankRoutines.walkToBank(nearestBank);
                }

                // close enough to bank.
                if (isNotNull(nearestBank) && nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    // open bank
                    if (isEnabledBoolean(!Bank.isOpen())) {
                        AccBuilderEasyClues.status = strings[intConstants[45]];
                        BankRoutines.openBank();
                        Time.sleepUntil(Bank::isOpen, intConstants[4]);
                    }

                    // bank is open
                    if (isEnabledBoolean(Bank.isOpen())) {
                        AccBuilderEasyClues.status = strings[intConstants[46]];
                        // deposit all
                        if (intConstants[0] < Inventory.getAll().size()) {
                            Bank.depositInventory();
                            Time.sleepTicks(intConstants[5]);
                        }


                        // we need to add our required items to our bank request array
                        if (!Bank.contains(intConstants[6]) && isLessThan(Inventory.getCount(strings[intConstants[47]]), intConstants[1])) {
                            addBankItems();
                            System.out.println(strings[intConstants[48]]);
                            buying = true;
                            return;
                        }

                        if (!Bank.contains(ItemIds.GAMES_NECKLACES) && !Inventory.contains(ItemIds.GAMES_NECKLACES)
                                && !Equipment.contains(ItemIds.GAMES_NECKLACES)) {
                            addBankItems();
                            System.out.println(strings[intConstants[48]]);
                            buying = true;
                            return;
                        }

                        // Withdraw items
                        if (isEnabledBoolean(Bank.contains(intConstants[6]))) {
                            Bank.withdraw(strings[intConstants[49]], intConstants[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(intConstants[2]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(strings[intConstants[76]])), intConstants[4]);
                        }

                        if (isEnabledBoolean(Bank.contains(ItemIds.GAMES_NECKLACES))) {
                            BankRoutines.withdrawUntilStocked(ItemIds.GAMES_NECKLACES, intConstants[1]);
                        }
                    }
                }
            }

            if (isEnabledBoolean(hasSupplyItem())) {
                if (isEnabledBoolean(Dialog.isOpen())) {
                    Dialog.close();
                }

                // inventory is full.
                if (isEnabledBoolean(Inventory.isFull())) {
                    if (isEnabledBoolean(!Inventory.contains(intConstants[50]))) {
                        WorldPoint movePoint = new WorldPoint(intConstants[51], intConstants[52], intConstants[0]);
                        if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(movePoint), intConstants[9])) {
                            AccBuilderEasyClues.status = strings[intConstants[53]];
                            Movement.walkTo(movePoint);
                            Time.sleepTicks(intConstants[1]);
                        }

                        if (isLessThanEqual(Players.getLocal().getWorldLocation().distanceTo(movePoint), intConstants[13])) {
                            if (isEnabledBoolean(!Bank.isOpen())) {
                                BankRoutines.openBank();
                            }
                            if (isEnabledBoolean(Bank.isOpen())) {
                                Time.sleepTicks(intConstants[2]);
                                Bank.depositInventory();
                                Time.sleepTicks(intConstants[2]);
                                BankRoutines.withdrawItem(intConstants[6], intConstants[1]);
                            }
                        }
                    }
                }

                // Go fishing
                if (isEnabledBoolean(!Inventory.isFull())) {
                    if (isEnabledBoolean(!fishingArea.contains(Players.getLocal().getWorldLocation()))
                            && Players.getLocal().getWorldLocation().distanceTo(fishingSpot) > intConstants[7]) {
                        AccBuilderEasyClues.status = strings[intConstants[54]];
                        if (isEnabledBoolean(Inventory.contains(ItemIds.GAMES_NECKLACES))) {
                            Inventory.getFirst(ItemIds.GAMES_NECKLACES).interact(strings[intConstants[55]]);
                        }
                        Movement.walkTo(fishingSpot);
                        Time.sleepTicks(intConstants[1]);
                    }

                    if (isEnabledBoolean(fishingArea.contains(Players.getLocal().getWorldLocation()))) {
                        AccBuilderEasyClues.status = strings[intConstants[56]];

                        if (Players.getLocal().getAnimation() == intConstants[30]) {
                            NPC fishingSpotNPC = NPCs.getNearest(intConstants[31]);
                            if (isNotNull(fishingSpotNPC)) {
                                NPCs.getNearest(intConstants[31]).interact(intConstants[0]);
                                Time.sleepTicks(intConstants[7]);
                            }
                        }
                    }

                }

                // handle if inventory is full again
                if (isEnabledBoolean(Inventory.isFull())) {
                    if (isEnabledBoolean(Inventory.contains(intConstants[50]))) {
                        Inventory.getAll(intConstants[50]).stream()
                                .forEach(Item::drop);
                    }
                }
            }
        }
    }

    public static boolean hasSupplyItem() {
        return (isEnabledBoolean(Inventory.contains(strings[intConstants[57]])) &&
                (isEnabledBoolean(Inventory.contains(ItemIds.GAMES_NECKLACES)) ||
                        isEnabledBoolean(Equipment.contains(ItemIds.GAMES_NECKLACES))));
    }

    private static boolean isLessThanEqual(int a, int b) {
        return a <= b;
    }
}
