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
import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Game;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.Walker;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class BankingScript implements ScriptTask {

    static final WorldPoint originPoint = new WorldPoint(0, 0, 0);
    static final WorldPoint startPoint = new WorldPoint(0, 0, 0);
    public static final WorldPoint bankCenter = new WorldPoint(2950, 3821, 0);
    static final WorldPoint altarPoint = new WorldPoint(3094, 3491, 0);
    public static final WorldPoint eastBankPoint = new WorldPoint(3029, 3844, 0);
    public static final WorldPoint northBankPoint = new WorldPoint(2994, 3817, 0);
    public static final WorldPoint wildyPoint = new WorldPoint(2948, 3820, 0);
    private final int priority = 536;

    public static List<ItemTally> buyList;

    public static boolean running;

    private static String[] stringConstants;

    /**
     * Queues purchase requests for supplies that are missing from the bank.
     */
    private static void queueMissingSupplies() {
        if (!Bank.contains(12625)) {
            buyList.add(new ItemTally(12625, 5, DialogConstants.itemPrice));
        }
        if (!Bank.contains(536)) {
            buyList.add(new ItemTally(536, getPrayerRemaining(), 2800));
        }
        if (!Bank.contains(21166)) {
            buyList.add(new ItemTally(21166, 2, 5000));
        }
        if (!Bank.contains(i -> i.getName().toLowerCase().contains(stringConstants[32]))) {
            buyList.add(new ItemTally(11980, 5, 25000));
        }
        if (!Bank.contains(8007)) {
            buyList.add(new ItemTally(8007, 40, 900));
        }
    }

    public static void execute() {
        if (running) {
            AccBuilderEasyClues.status = stringConstants[0];
            GrandExchangeSeller.runOffers(buyList);
            if (buyList.size() < 1) {
                System.out.println(stringConstants[1]);
                running = false;
            }
        }
        if (!running) {
            if (!hasSupplies()) {
                if (Game.getWildyLevel() < 1) {
                    BankLocation location = BankLocation.getNearest();
                    if (location != null && !location.getArea().contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderEasyClues.status = stringConstants[2];
                        BankRoutines.walkToBank(location);
                    }
                    if (location != null && location.getArea().contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderEasyClues.status = stringConstants[3];

                        if(!Bank.isOpen()){
                            BankRoutines.openBank();
                            Time.sleepUntil(Bank::isOpen, 5000);
                        }
                        if(Bank.isOpen()){
                            if (Inventory.getAll().size() > 0) {
                                Bank.depositInventory();
                                Time.sleepTicks(4);
                            }
                            if (Equipment.getAll().size() > 0) {
                                Bank.depositEquipment();
                                Time.sleepTicks(2);
                            }
                            if (!TaskHelper.containsAnyInBank(new int[]{21166, 536, 12625})) {
                                queueMissingSupplies();
                                System.out.println(stringConstants[4]);
                                running = true;
                                return;
                            } // Withdraw supplies
                            if (TaskHelper.containsAnyInBank(new int[]{21166, 536, 12625}))
                            {
                                if(!Equipment.contains(ItemIds.BURNING_AMULETS)){
                                    BankRoutines.withdrawUntilStocked(ItemIds.BURNING_AMULETS, 1);
                                }
                                BankRoutines.withdrawUntilStocked(ItemIds.STAMINA_POTIONS, 1);
                                BankRoutines.withdrawItem(995, 10500);
                                BankRoutines.withdrawNoted(536, 200);
                            }
                        }
                    }
                }
            }

            if (hasSupplies()) {
                // Restore run energy and keep running enabled
                if (Inventory.contains(ItemIds.STAMINA_POTIONS) && Movement.getRunEnergy() < 50) {
                    Inventory.getFirst(ItemIds.STAMINA_POTIONS).interact(stringConstants[5]);
                    Time.sleepTicks(1);
                }
                if (!Movement.isRunEnabled() && Movement.getRunEnergy() > 20) {
                    Movement.toggleRun();
                    Time.sleepTicks(5);
                }

                if (Game.getWildyLevel() < 1) {
                    AccBuilderEasyClues.status = stringConstants[6];

                    if (Dialog.isOpen()) {
                        Dialog.close();
                    }

                    if (!Dialog.isOpen()){
                        if(Inventory.contains(ItemIds.BURNING_AMULETS)){
                            if(Players.getLocal().getAnimation() == -1){
                                Inventory.getFirst(ItemIds.BURNING_AMULETS).interact(stringConstants[7]);
                                Time.sleepTicks(2);
                            }
                        }
                    }

                    NpcDialogHelper.advanceDialog(new String[]{stringConstants[8], stringConstants[9]});
                }

                if (Game.getWildyLevel() > 0) {
                    if (Inventory.contains(536)) {
                        if (Players.getLocal().getWorldLocation().distanceTo(bankCenter) > 13) {
                            AccBuilderEasyClues.status = stringConstants[10];

                            List<WorldPoint> path = Arrays.asList(
                                new WorldPoint(3028, 3842, 0),
                                new WorldPoint(3026, 3835, 0),
                                new WorldPoint(3019, 3832, 0),
                                new WorldPoint(3015, 3829, 0),
                                new WorldPoint(3010, 3825, 0),
                                new WorldPoint(3005, 3822, 0),
                                new WorldPoint(2999, 3818, 0),
                                new WorldPoint(2991, 3819, 0),
                                new WorldPoint(2983, 3819, 0),
                                new WorldPoint(2976, 3819, 0),
                                new WorldPoint(2970, 3819, 0),
                                new WorldPoint(2963, 3820, 0),
                                new WorldPoint(2959, 3820, 0)
                            );
                            Walker.walkAlong(path, new HashMap<>());

                            Time.sleepTicks(1);
                        }

                        if (Players.getLocal().getWorldLocation().distanceTo(bankCenter) <= 13) {
                            AccBuilderEasyClues.status = stringConstants[11];
                            TileObject fountain = TileObjects.getNearest(stringConstants[12]);
                            TileObject chest = TileObjects.getNearest(stringConstants[13]);
                            if(chest.hasAction(stringConstants[14])) chest.interact(stringConstants[15]);

                            if(fountain != null && !chest.hasAction(stringConstants[16])) {
                                int exp = Skills.getExperience(Skill.PRAYER);
                                Inventory.getFirst(536).useOn(TileObjects.getNearest(stringConstants[17]));
                                Time.sleepTicks(1);
                            }
                        }
                    }

                    if (!Inventory.contains(536)) {
                        if (Inventory.contains(537)) {
                            if (Players.getLocal().getWorldLocation().distanceTo(bankCenter) > 13) {
                                AccBuilderEasyClues.status = stringConstants[18];
                                List<WorldPoint> path = Arrays.asList(
                                    new WorldPoint(3028, 3842, 0),
                                    new WorldPoint(3026, 3835, 0),
                                    new WorldPoint(3019, 3832, 0),
                                    new WorldPoint(3015, 3829, 0),
                                    new WorldPoint(3010, 3825, 0),
                                    new WorldPoint(3005, 3822, 0),
                                    new WorldPoint(2999, 3818, 0),
                                    new WorldPoint(2991, 3819, 0),
                                    new WorldPoint(2983, 3819, 0),
                                    new WorldPoint(2976, 3819, 0),
                                    new WorldPoint(2970, 3819, 0),
                                    new WorldPoint(2963, 3820, 0),
                                    new WorldPoint(2959, 3820, 0)
                                );
                                Walker.walkAlong(path, new HashMap<>());

                                Time.sleepTicks(1);
                            }

                            if (Players.getLocal().getWorldLocation().distanceTo(bankCenter) <= 13) {
                                AccBuilderEasyClues.status = stringConstants[19];
                                if (Dialog.canLevelUpContinue() || Dialog.isOpen()) {
                                    Dialog.close();
                                }

                                NPC banker = NPCs.getNearest(stringConstants[20]);
                                TileObject chest = TileObjects.getNearest(stringConstants[21]);

                                if(chest.hasAction(stringConstants[22])) chest.interact(stringConstants[23]);
                                if(banker != null && !chest.hasAction(stringConstants[24])){
                                    if(!Dialog.isOpen()){
                                        Inventory.getFirst(537).useOn(banker);
                                        Time.sleepTicks(2);
                                    }

                                    if(Dialog.isOpen()){
                                        List<Widget> options = Dialog.getOptions();
                                        if(!options.isEmpty()) {
                                            for (int i = 0; i < options.size(); i++) {
                                                if(Inventory.getAll(537).get(0).getQuantity() == 1) {
                                                    if (options.get(i).getText().contains(stringConstants[25])) {
                                                        Mouse.click(options.get(i).getClickPoint().getX(), options.get(i).getClickPoint().getY(), true);
                                                        Time.sleepTicks(2);
                                                    }
                                                }
                                                if(Inventory.getAll(537).get(0).getQuantity() == 5) {
                                                    if (options.get(i).getText().contains(stringConstants[26])) {
                                                        Mouse.click(options.get(i).getClickPoint().getX(), options.get(i).getClickPoint().getY(), true);
                                                        Time.sleepTicks(2);
                                                    }
                                                }
                                                if (options.get(i).getText().contains(stringConstants[27])) {
                                                    Mouse.click(options.get(i).getClickPoint().getX(), options.get(i).getClickPoint().getY(), true);
                                                    Time.sleepTicks(2);
                                                }
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            }

            if (Inventory.contains(995))
            {
                if (Inventory.contains(536) ||
                    Inventory.contains(537)) {
                    return;
                }
            }

            // Pick up the nearby ground item
            if (Players.getLocal().getWorldLocation().distanceTo(bankCenter) <= 13) {
                AccBuilderEasyClues.status = stringConstants[28];
                TileItem glory = TileItems.getNearest(stringConstants[29]);
                if (glory != null) {
                    glory.interact(stringConstants[30]);
                }
            }
        }
    }

    private static boolean hasSupplies() {
        if (Inventory.contains(995) && Inventory.getFirst(995).getQuantity() >= 50) {
            return Inventory.contains(ItemIds.BURNING_AMULETS) || (Equipment.contains(ItemIds.BURNING_AMULETS) &&
                                                         (Inventory.contains(536) ||
                                                         Inventory.contains(537)));
        }
        return false;
    }

    @Override
    public int getPriority() {

        try {
            execute();
        } catch (Exception e) {
            return 100;
        }
        return 100;
    }

    @Override
    public boolean isValid() {
        return Skills.getLevel(Skill.PRAYER) >= 99;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public String getLabel() {
        return stringConstants[31];
    }

    private static int getPrayerRemaining() {
        int xpCap = 273742;
        if (Skills.getLevel(Skill.PRAYER) < 60 && Skills.getLevel(Skill.PRAYER) >= 45) {
            return (xpCap - Skills.getExperience(Skill.PRAYER)) / 450 + 10;
        }
        return (61512 - Skills.getExperience(Skill.PRAYER)) / 450 + 30;
    }

    private static void initStringConstants() {
        stringConstants = new String[33];
        stringConstants[0] = aesDecrypt("", "");
        stringConstants[1] = desDecrypt("", "");
        stringConstants[2] = desDecrypt("", "");
        stringConstants[3] = xorDecode("", "");
        stringConstants[4] = xorDecode("", "");
        stringConstants[5] = xorDecode("", "");
        stringConstants[6] = aesDecrypt("", "");
        stringConstants[7] = xorDecode("", "");
        stringConstants[8] = desDecrypt("", "");
        stringConstants[9] = aesDecrypt("", "");
        stringConstants[10] = desDecrypt("", "");
        stringConstants[11] = xorDecode("", "");
        stringConstants[12] = desDecrypt("", "");
        stringConstants[13] = xorDecode("", "");
        stringConstants[14] = xorDecode("", "");
        stringConstants[15] = xorDecode("", "");
        stringConstants[16] = desDecrypt("", "");
        stringConstants[17] = aesDecrypt("", "");
        stringConstants[18] = xorDecode("", "");
        stringConstants[19] = xorDecode("", "");
        stringConstants[20] = xorDecode("", "");
        stringConstants[21] = desDecrypt("", "");
        stringConstants[22] = xorDecode("", "");
        stringConstants[23] = desDecrypt("", "");
        stringConstants[24] = desDecrypt("", "");
        stringConstants[25] = xorDecode("", "");
        stringConstants[26] = aesDecrypt("", "");
        stringConstants[27] = desDecrypt("", "");
        stringConstants[28] = xorDecode("", "");
        stringConstants[29] = xorDecode("", "");
        stringConstants[30] = aesDecrypt("", "");
        stringConstants[31] = desDecrypt("", "");
        stringConstants[32] = aesDecrypt("", "");
    }

    private static String aesDecrypt(String encryptedData, String key) {
        try {
            SecretKeySpec keyDecrypt = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher aesCipher = Cipher.getInstance("");
            aesCipher.init(2, keyDecrypt);
            byte[] decodedBytes = Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8));
            return new String(aesCipher.doFinal(decodedBytes), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String desDecrypt(String encryptedData, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(2, secretKey);
            byte[] decodedBytes = Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(decodedBytes), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String xorDecode(String data, String mask) {
        data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();

        char[] maskChars = mask.toCharArray();
        int maskIndex = 0;
        for (char c : data.toCharArray()) {
            char decoded = (char) (c ^ maskChars[maskIndex % maskChars.length]);
            sb.append(decoded);
            maskIndex++;
        }

        return String.valueOf(sb);
    }

    static {
        initStringConstants();
        buyList = new ArrayList<>();
    }
}
