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

import net.runelite.api.Item;
import net.runelite.api.ItemID;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.magic.Magic;
import net.unethicalite.api.magic.SpellBook;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class PrayerSwitcher implements ScriptTask {
    public static boolean setupDone = false;

    static WorldArea bankArea = new WorldArea(3022, 3299, 20, 14, 0);
    static WorldPoint bankPoint = new WorldPoint(3031, 3305, 0);

    static WorldPoint alchemyPoint = new WorldPoint(3162 + TaskHelper.randomBetween(1,4), 3487, 0);

    public static List<ItemTally> requiredItems = new ArrayList();

    public static boolean alchemyEnabled = false;

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public int getPriority() {
        try {
            runTask();
        } catch (Exception e) {
            return 100;
        }
        return 100;
    }


    @Override
    public boolean isValid() {
        return Skills.getLevel(Skill.MAGIC) >= 99;
    }

    @Override
    public String getLabel() {
        return decodedStrings[constants[72]];
    }

    public static void selectAutocastSpell()
    {
        if (Widgets.get(593, 26) != null)
        {
            AccBuilderEasyClues.status = decodedStrings[constants[51]];
            Widgets.get(593, 26).interact(decodedStrings[constants[52]]);
            Time.sleepTicks(4);
        }

        if (Widgets.get(593, 26) == null && !Widgets.get(201).isEmpty())
        {
            Time.sleepTicks(1);
            if (Skills.getLevel(Skill.MAGIC) < 5) Widgets.get(201,1).getChild(1).interact(decodedStrings[constants[54]]);
            if (Skills.getLevel(Skill.MAGIC) < 9 && Skills.getLevel(Skill.MAGIC) >= 5)
            {
                Widgets.get(201,1).getChild(2).interact(decodedStrings[constants[55]]);
            }
            if (Skills.getLevel(Skill.MAGIC) >= 9 && Skills.getLevel(Skill.MAGIC) < 13)
            {
                Widgets.get(201,1).getChild(3).interact(decodedStrings[constants[19]]);
            }
            if (Skills.getLevel(Skill.MAGIC) >= 9 && !Inventory.contains(ItemID.FIRE_RUNE))
            {
                Widgets.get(201,1).getChild(3).interact(decodedStrings[constants[50]]);
            }

            if (Skills.getLevel(Skill.MAGIC) >= 13 && Inventory.contains(ItemID.FIRE_RUNE))
            {
                Widgets.get(201,1).getChild(4).interact(decodedStrings[constants[56]]);
            }
            Time.sleepTicks(1);
        }
    }

    public static void runTask()
    {
        if (setupDone)
        {
            AccBuilderEasyClues.status = decodedStrings[constants[0]];
            GrandExchangeSeller.runOffers(requiredItems);
            if (requiredItems.size() < 1)
            {
                System.out.println(decodedStrings[constants[1]]);
                setupDone = false;
            }
        }

        if (!setupDone)
        {
            if (!hasRequiredItems())
            {
                BankLocation nearest = BankLocation.getNearest();

                if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation()))
                {
                    AccBuilderEasyClues.status = decodedStrings[constants[2]];
                    BankRoutines.walkToBank(nearest);
                }

                if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation()))
                {
                    AccBuilderEasyClues.status = decodedStrings[constants[3]];
                    if (!Bank.isOpen())
                    {
                        BankRoutines.openBank();
                        Time.sleepUntil(Bank::isOpen,5000);
                    }
                    if (Bank.isOpen())
                    {
                        if (Inventory.getAll().size() > 0)
                        {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }

                        while (Skills.getLevel(Skill.MAGIC) < 55 && !MenuHelper.isKitEquipped())
                        {
                            MenuHelper.tick();
                            Time.sleepTicks(1);
                        }
                        if (!hasBankItems())
                        {
                            planRequiredItems();
                            System.out.println(decodedStrings[constants[5]]);
                            setupDone = true;
                            return;
                        }

                        if (Skills.getLevel(Skill.MAGIC) < 55)
                        {
                            if (Bank.contains(ItemID.MIND_RUNE))
                            {
                                if (Inventory.getCount(ItemID.MIND_RUNE) < 1)
                                {
                                    Bank.withdraw(ItemID.MIND_RUNE, 1500, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(ItemID.MIND_RUNE) > 0,5000);
                                }
                            }
                            if (Bank.contains(ItemID.WATER_RUNE))
                            {
                                if (Inventory.getCount(ItemID.WATER_RUNE) < 1)
                                {
                                    Bank.withdraw(ItemID.WATER_RUNE, 2500, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(ItemID.WATER_RUNE) > 0,5000);
                                }
                            }
                            if (Bank.contains(ItemID.EARTH_RUNE))
                            {
                                if (Inventory.getCount(ItemID.EARTH_RUNE) < 1)
                                {
                                    Bank.withdraw(ItemID.EARTH_RUNE, 2500, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(ItemID.EARTH_RUNE) > 0,5000);
                                }
                            }
                            if (Bank.contains(ItemID.FIRE_RUNE))
                            {
                                if (Inventory.getCount(ItemID.FIRE_RUNE) < 1)
                                {
                                    Bank.withdraw(ItemID.FIRE_RUNE, 4500, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(ItemID.FIRE_RUNE) > 0,5000);
                                }
                            }
                            if (Bank.contains(ItemID.LAW_RUNE))
                            {
                                if (Inventory.getCount(ItemID.LAW_RUNE) < 1)
                                {
                                    Bank.withdraw(ItemID.LAW_RUNE, 1500, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.getCount(ItemID.LAW_RUNE) > 0,5000);
                                }
                            }

                            if (Bank.contains(12625))
                            {
                                if (!Inventory.contains(12625))
                                {
                                    Bank.withdraw(12625, 1, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.contains(12625),5000);
                                }
                            }

                            Bank.withdraw(8009, 5, Bank.WithdrawMode.DEFAULT);

                            if (Bank.contains(ItemID.LOBSTER) && Inventory.getCount(ItemID.LOBSTER) < 1 && Skills.getLevel(Skill.MAGIC) < 25)
                            {
                                Bank.withdrawAll(ItemID.LOBSTER, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.getCount(ItemID.LOBSTER) > 0,5000);
                            }
                        }

                        if (Skills.getLevel(Skill.MAGIC) >= 55)
                        {
                            if (!Equipment.contains(ItemID.STAFF_OF_FIRE)) { Bank.withdraw(ItemID.STAFF_OF_FIRE,1, Bank.WithdrawMode.ITEM); Time.sleepTicks(1); }
                            if (alchemyEnabled) { Bank.withdrawAll(ItemID.AIR_RUNE,Bank.WithdrawMode.ITEM); Time.sleepTicks(1); Bank.withdrawAll(ItemID.LAW_RUNE,Bank.WithdrawMode.ITEM); Time.sleepTicks(1); }
                            Bank.withdrawAll(ItemID.NATURE_RUNE,Bank.WithdrawMode.ITEM); Time.sleepTicks(1);
                            Bank.withdrawAll(62,Bank.WithdrawMode.NOTED); Time.sleepTicks(1);
                        }
                    }
                }

            }
            if (hasRequiredItems())
            {
                if (Dialog.isOpen()) Dialog.close();

                if (Skills.getLevel(Skill.MAGIC) < 25) {
                    if (!bankArea.contains(Players.getLocal().getWorldLocation()))
                    {
                        AccBuilderEasyClues.status = decodedStrings[constants[17]];
                        Movement.walkTo(bankPoint); Time.sleepTicks(1);
                    }

                    if (bankArea.contains(Players.getLocal().getWorldLocation()))
                    {
                        AccBuilderEasyClues.status = decodedStrings[constants[24]];
                        fightOrEat();
                    }
                }

                if (Skills.getLevel(Skill.MAGIC) >= 25 && Skills.getLevel(Skill.MAGIC) < 31)
                {
                    AccBuilderEasyClues.status = decodedStrings[constants[26]];
                    if (Players.getLocal().getAnimation() == -1)
                    {
                        Magic.cast(SpellBook.Standard.VARROCK_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }

                if (Skills.getLevel(Skill.MAGIC) >= 31 && Skills.getLevel(Skill.MAGIC) < 37)
                {
                    AccBuilderEasyClues.status = decodedStrings[constants[29]];
                    if (Players.getLocal().getAnimation() == -1)
                    {
                        Magic.cast(SpellBook.Standard.LUMBRIDGE_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }

                if (Skills.getLevel(Skill.MAGIC) >= 37 && Skills.getLevel(Skill.MAGIC) < 45)
                {
                    AccBuilderEasyClues.status = decodedStrings[constants[31]];
                    if (Players.getLocal().getAnimation() == -1)
                    {
                        Magic.cast(SpellBook.Standard.FALADOR_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }

                if (Skills.getLevel(Skill.MAGIC) >= 45 && Skills.getLevel(Skill.MAGIC) < 55)
                {
                    AccBuilderEasyClues.status = decodedStrings[constants[32]];
                    if (Players.getLocal().getAnimation() == -1)
                    {
                        Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }

                if (Skills.getLevel(Skill.MAGIC) >= 55)
                {
                    AccBuilderEasyClues.status = decodedStrings[constants[33]];
                    if (Inventory.contains(ItemID.STAFF_OF_FIRE) && !Equipment.contains(ItemID.STAFF_OF_FIRE))
                    {
                        Inventory.getFirst(ItemID.STAFF_OF_FIRE).interact(decodedStrings[constants[34]]);
                        Time.sleepTicks(1);
                    }

                    if (GrandExchange.isOpen())
                    {
                        GrandExchangeSeller.interactWidget();
                    }

                    Item natureRune = Inventory.getFirst(ItemID.NATURE_RUNE);
                    // alchemy target, withdrawn noted from the bank
                    Item alchItem = Inventory.getFirst(63);

                    if (!alchemyEnabled)
                    {
                        if (!Players.getLocal().getWorldLocation().equals(alchemyPoint))
                        {
                            AccBuilderEasyClues.status = decodedStrings[constants[36]];
                            Movement.walkTo(alchemyPoint); Time.sleepTicks(1);
                        }

                        if (Players.getLocal().getWorldLocation().equals(alchemyPoint) && natureRune != null && alchItem != null)
                        {
                            int start = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, alchItem);
                            Time.sleepUntil(() -> Skills.getExperience(Skill.MAGIC) > start, 1500);
                            Time.sleep(TaskHelper.randomBetween(320,530));
                        }
                    }

                    if (alchemyEnabled)
                    {
                        if (natureRune != null && alchItem != null && Players.getLocal().getAnimation() == -1)
                        {
                            int start = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, alchItem);
                            Time.sleepUntil(() -> Skills.getExperience(Skill.MAGIC) > start, 1500);
                        }
                        Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
                        Time.sleepUntil(() -> Players.getLocal().getAnimation() == -1,3500);
                    }
                }
            }
        }
    }

    public static void walkToBank() {
        if (Dialog.isOpen()) Dialog.close();

        if (!bankArea.contains(Players.getLocal().getWorldLocation()))
        {
            AccBuilderEasyClues.status = decodedStrings[constants[40]];
            Movement.walkTo(bankPoint); Time.sleepTicks(1);
        }


        if (bankArea.contains(Players.getLocal().getWorldLocation()))
        {
            fightOrEat();
        }
    }


    private static void fightOrEat()
    {
        if (TaskHelper.getHitpointsPercent() < 30)
        {
            if (Inventory.contains(ItemID.LOBSTER))
            {
                Inventory.getFirst(ItemID.LOBSTER).interact(decodedStrings[constants[41]]);
                Time.sleepTicks(1);
            }
        }

        if (Players.getLocal().getInteracting() == null)
        {
            NPC target = NPCs.getNearest(npc -> npc.getName().contains(decodedStrings[constants[75]]) && !npc.isDead());
            List<NPC> attackers = NPCs.getAll(decodedStrings[constants[42]], decodedStrings[constants[43]]).stream()
                    .filter(x -> x.getInteracting() == Players.getLocal())
                    .collect(Collectors.toList());

            if (Equipment.contains(ItemID.STAFF_OF_AIR) && !isAutocastReady())
            {
                selectAutocastSpell();
            }

            if (target != null && !Players.getLocal().isMoving())
            {
                AccBuilderEasyClues.status = decodedStrings[constants[45]];
                target.interact(decodedStrings[constants[46]]);
                Time.sleepTicks(3);
            }
        }

        if (Players.getLocal().getInteracting() != null)
        {
            AccBuilderEasyClues.status = decodedStrings[constants[47]];
            Time.sleepTicks(1);
        }
    }

    public static boolean isAutocastReady()
    {
        if (Vars.getBit(276) == 1 && Skills.getLevel(Skill.MAGIC) < 5)
        {
            return true;
        }

        if (Vars.getBit(276) == 2 && Skills.getLevel(Skill.MAGIC) < 9 && Skills.getLevel(Skill.MAGIC) >= 5)
        {
            return true;
        }

        if (Vars.getBit(276) == 3 && Skills.getLevel(Skill.MAGIC) >= 9 && Skills.getLevel(Skill.MAGIC) < 13)
        {
            return true;
        }

        if (Vars.getBit(276) == 3 && Skills.getLevel(Skill.MAGIC) >= 9 && !Inventory.contains(ItemID.FIRE_RUNE))
        {
            return true;
        }

        if (Vars.getBit(276) == 4 && Skills.getLevel(Skill.MAGIC) >= 13 && Inventory.contains(ItemID.FIRE_RUNE))
        {
            return true;
        }

        return false;
    }

    private static boolean hasRequiredItems()
    {
        if (Skills.getLevel(Skill.MAGIC) < 25)
        {
            return Inventory.contains(ItemID.MIND_RUNE) &&
                    Inventory.contains(ItemID.EARTH_RUNE) &&
                    Inventory.contains(ItemID.WATER_RUNE) &&
                    Inventory.contains(ItemID.FIRE_RUNE) &&
                    Inventory.contains(ItemID.LOBSTER) &&
                    (Inventory.contains(ItemID.STAFF_OF_AIR) ||
                            Equipment.contains(ItemID.STAFF_OF_AIR));
        }

        if (Skills.getLevel(Skill.MAGIC) >= 25 && Skills.getLevel(Skill.MAGIC) < 55)
        {
            return Inventory.contains(ItemID.EARTH_RUNE) &&
                    Inventory.contains(ItemID.WATER_RUNE) &&
                    Inventory.contains(ItemID.FIRE_RUNE) &&
                    Inventory.contains(ItemID.LAW_RUNE) &&
                    (Inventory.contains(ItemID.STAFF_OF_AIR) ||
                            Equipment.contains(ItemID.STAFF_OF_AIR));
        }

        if (Skills.getLevel(Skill.MAGIC) >= 55 && !alchemyEnabled)
        {
            return (Inventory.contains(ItemID.STAFF_OF_FIRE) ||
                            Equipment.contains(ItemID.STAFF_OF_FIRE)) &&
                    Inventory.contains(ItemID.NATURE_RUNE) &&
                    Inventory.contains(63);
        }

        if (Skills.getLevel(Skill.MAGIC) >= 55 && alchemyEnabled)
        {
            return (Inventory.contains(ItemID.STAFF_OF_FIRE) ||
                            Equipment.contains(ItemID.STAFF_OF_FIRE)) &&
                    Inventory.contains(ItemID.LAW_RUNE) &&
                    Inventory.contains(ItemID.AIR_RUNE) &&
                    Inventory.getFirst(ItemID.AIR_RUNE).getQuantity() >= 5 &&
                    Inventory.contains(ItemID.NATURE_RUNE) &&
                    Inventory.contains(63);
        }

        return false;
    }

    private static boolean hasBankItems()
    {
        if (Skills.getLevel(Skill.MAGIC) < 25)
        {
            return Bank.contains(ItemID.MIND_RUNE) &&
                    Bank.contains(ItemID.EARTH_RUNE) &&
                    Bank.contains(ItemID.WATER_RUNE) &&
                    Bank.contains(ItemID.FIRE_RUNE) &&
                    Bank.contains(ItemID.LOBSTER) &&
                    (Bank.contains(ItemID.STAFF_OF_AIR) ||
                            Equipment.contains(ItemID.STAFF_OF_AIR));
        }

        if (Skills.getLevel(Skill.MAGIC) >= 25 && Skills.getLevel(Skill.MAGIC) < 55)
        {
            return Bank.contains(ItemID.EARTH_RUNE) &&
                    Bank.contains(ItemID.WATER_RUNE) &&
                    Bank.contains(ItemID.FIRE_RUNE) &&
                    Bank.contains(ItemID.LAW_RUNE) &&
                    (Bank.contains(ItemID.STAFF_OF_AIR) ||
                            Equipment.contains(ItemID.STAFF_OF_AIR));
        }

        if (Skills.getLevel(Skill.MAGIC) >= 55 && !alchemyEnabled)
        {
            return (Bank.contains(ItemID.STAFF_OF_FIRE) ||
                            Equipment.contains(ItemID.STAFF_OF_FIRE)) &&
                    Bank.contains(ItemID.NATURE_RUNE) &&
                    Bank.contains(62);
        }

        if (Skills.getLevel(Skill.MAGIC) >= 55 && alchemyEnabled)
        {
            return (Bank.contains(ItemID.STAFF_OF_FIRE) ||
                            Equipment.contains(ItemID.STAFF_OF_FIRE)) &&
                    Bank.contains(ItemID.LAW_RUNE) &&
                    Bank.contains(ItemID.AIR_RUNE) &&
                    Bank.getFirst(ItemID.AIR_RUNE).getQuantity() >= 5 &&
                    Bank.contains(ItemID.NATURE_RUNE) &&
                    Bank.contains(62);
        }

        return false;
    }

    private static void planRequiredItems()
    {
        if (Skills.getLevel(Skill.MAGIC) < 55)
        {
            if (!Bank.contains(ItemID.LAW_RUNE)) requiredItems.add(new ItemTally(ItemID.LAW_RUNE, 1000, 170));

            if (!Bank.contains(ItemID.MIND_RUNE)) requiredItems.add(new ItemTally(ItemID.MIND_RUNE, 4000, 6));

            if (!Bank.contains(ItemID.WATER_RUNE)) requiredItems.add(new ItemTally(ItemID.WATER_RUNE, 2000, 6));

            if (!Bank.contains(ItemID.EARTH_RUNE)) requiredItems.add(new ItemTally(ItemID.EARTH_RUNE, 3000, 6));

            if (!Bank.contains(ItemID.FIRE_RUNE)) requiredItems.add(new ItemTally(ItemID.FIRE_RUNE, 5000, 6));

            if (!Bank.contains(ItemID.STAFF_OF_AIR)) requiredItems.add(new ItemTally(ItemID.STAFF_OF_AIR, 1, TaskHelper.randomBetween(12500,15500)));
        }

        if (Skills.getLevel(Skill.MAGIC) >= 55)
        {
            if (Bank.contains(ItemID.NATURE_RUNE) && Bank.getFirst(ItemID.NATURE_RUNE).getQuantity() < 3000) requiredItems.add(new ItemTally(ItemID.NATURE_RUNE, 3000 - Bank.getFirst(ItemID.NATURE_RUNE).getQuantity(), 120));
            if (!Bank.contains(ItemID.NATURE_RUNE)) requiredItems.add(new ItemTally(ItemID.NATURE_RUNE, 3000, 120));

            if (Bank.contains(62) && Bank.getFirst(62).getQuantity() < 3000) requiredItems.add(new ItemTally(62, 3000 - Bank.getFirst(62).getQuantity(), 150));
            if (!Bank.contains(62)) requiredItems.add(new ItemTally(62, 3000, 150));

            if (!Bank.contains(ItemID.STAFF_OF_FIRE) && !Equipment.contains(ItemID.STAFF_OF_FIRE)) requiredItems.add(new ItemTally(ItemID.STAFF_OF_FIRE, 1, 15000));

            if (alchemyEnabled)
            {
                if (Bank.contains(ItemID.LAW_RUNE) && Bank.getFirst(ItemID.LAW_RUNE).getQuantity() < 3000) requiredItems.add(new ItemTally(ItemID.LAW_RUNE, 3000 - Bank.getFirst(ItemID.LAW_RUNE).getQuantity(), 170));
                if (!Bank.contains(ItemID.LAW_RUNE)) requiredItems.add(new ItemTally(ItemID.LAW_RUNE, 3000, 170));

                if (Bank.contains(ItemID.AIR_RUNE) && Bank.getFirst(ItemID.AIR_RUNE).getQuantity() < 15000) requiredItems.add(new ItemTally(ItemID.AIR_RUNE, 15000 - Bank.getFirst(ItemID.AIR_RUNE).getQuantity(), 6));
                if (!Bank.contains(ItemID.AIR_RUNE)) requiredItems.add(new ItemTally(ItemID.AIR_RUNE, 15000, 6));
            }


        }

        if (!Bank.contains(ItemID.LOBSTER)) requiredItems.add(new ItemTally(ItemID.LOBSTER, 100, 320));

        if (!Bank.contains(item -> item.getName().toLowerCase().contains(decodedStrings[constants[74]]))) requiredItems.add(new ItemTally(11980, 5, 25000));

        if (!Bank.contains(8007)) requiredItems.add(new ItemTally(8007, 10, 900));

        if (!Bank.contains(8009)) requiredItems.add(new ItemTally(8009, 10, 900));
    }

    private static int[] constants;

    private static String desDecrypt(String encryptedText, String encryptionKey) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("");
            byte[] keyBytes = Arrays.copyOf(messageDigest.digest(encryptionKey.getBytes(StandardCharsets.UTF_8)), 8);
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            byte[] encryptedBytes = Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    private static String decryptWithKeyDigest(String encryptedText, String encryptionKey) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("");
            byte[] keyBytes = messageDigest.digest(encryptionKey.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);

            byte[] encryptedBytes = Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);

            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
    private static void initStrings(){
        decodedStrings = new String[constants[25]];
        decodedStrings[constants[0]] = xorDecode("","");
        decodedStrings[constants[1]] = xorDecode("","");
        decodedStrings[constants[2]] = desDecrypt("","");
        decodedStrings[constants[3]] = desDecrypt("","");
        decodedStrings[constants[5]] = desDecrypt("","");
        decodedStrings[constants[17]] = xorDecode("","");
        decodedStrings[constants[24]] = decryptWithKeyDigest("","");
        decodedStrings[constants[26]] = desDecrypt("","");
        decodedStrings[constants[29]] = xorDecode("","");
        decodedStrings[constants[31]] = decryptWithKeyDigest("","");
        decodedStrings[constants[32]] = decryptWithKeyDigest("","");
        decodedStrings[constants[33]] = decryptWithKeyDigest("","");
        decodedStrings[constants[34]] = xorDecode("","");
        decodedStrings[constants[36]] = xorDecode("","");
        decodedStrings[constants[40]] = desDecrypt("","");
        decodedStrings[constants[41]] = decryptWithKeyDigest("","");
        decodedStrings[constants[42]] = decryptWithKeyDigest("","");
        decodedStrings[constants[43]] = xorDecode("","");
        decodedStrings[constants[45]] = decryptWithKeyDigest("","");
        decodedStrings[constants[46]] = desDecrypt("","");
        decodedStrings[constants[47]] = desDecrypt("","");
        decodedStrings[constants[51]] = xorDecode("","");
        decodedStrings[constants[52]] = decryptWithKeyDigest("","");
        decodedStrings[constants[54]] = xorDecode("","");
        decodedStrings[constants[55]] = desDecrypt("","");
        decodedStrings[constants[19]] = decryptWithKeyDigest("","");
        decodedStrings[constants[50]] = decryptWithKeyDigest("","");
        decodedStrings[constants[56]] = desDecrypt("","");
        decodedStrings[constants[72]] = desDecrypt("","");
        decodedStrings[constants[74]] = desDecrypt("","");
        decodedStrings[constants[75]] = desDecrypt("","");
    }

    private static void initConstants(){
        constants = new int[82];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 1 << 1;
        constants[3] = (1 << 1 | 1) << 0;
        constants[4] = 5000;
        constants[5] = 4;
        constants[6] = 55;
        constants[7] = 558;
        constants[8] = 1500;
        constants[9] = 555;
        constants[10] = 2500;
        constants[11] = 557;
        constants[12] = 554;
        constants[13] = 4500;
        constants[14] = 563;
        constants[15] = 12625;
        constants[16] = 8009;
        constants[17] = 5;
        constants[18] = 379;
        constants[19] = 25;
        constants[20] = 1387;
        constants[21] = 556;
        constants[22] = 561;
        constants[23] = 62;
        constants[24] = 22 ^ 16;
        constants[25] = 31;
        constants[26] = 7;
        constants[27] = -1;
        constants[28] = 37;
        constants[29] = 8;
        constants[30] = 45;
        constants[31] = 9;
        constants[32] = 10;
        constants[33] = 11;
        constants[34] = 12;
        constants[35] = 63;
        constants[36] = 13;
        constants[37] = 320;
        constants[38] = 530;
        constants[39] = 3500;
        constants[40] = 14;
        constants[41] = 15;
        constants[42] = 16;
        constants[43] = 17;
        constants[44] = 1381;
        constants[45] = 18;
        constants[46] = 19;
        constants[47] = 20;
        constants[48] = 276;
        constants[49] = 593;
        constants[50] = 26;
        constants[51] = 21;
        constants[52] = 22;
        constants[53] = 201;
        constants[54] = 23;
        constants[55] = 24;
        constants[56] = 27;
        constants[57] = 1000;
        constants[58] = 170;
        constants[59] = 4000;
        constants[60] = 2000;
        constants[61] = 3000;
        constants[62] = 12500;
        constants[63] = 15500;
        constants[64] = 120;
        constants[65] = 150;
        constants[66] = 15000;
        constants[67] = 100;
        constants[68] = 11980;
        constants[69] = 25000;
        constants[70] = 8007;
        constants[71] = 900;
        constants[72] = 28;
        constants[73] = 99;
        constants[74] = 29;
        constants[75] = 30;
        constants[76] = 3022;
        constants[77] = 3299;
        constants[78] = 3031;
        constants[79] = 3305;
        constants[80] = 3162;
        constants[81] = 3487;
    }

    private static String[] decodedStrings;

    static {
        initConstants();
        initStrings();
    }

    private static String xorDecode(String string, String string2) {
        string = new String(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder string3 = new StringBuilder();
        char[] string4 = string2.toCharArray();
        int n = constants[0];
        for (char c : string.toCharArray()) {
            string3.append((char)(c ^ string4[n++ % string4.length]));
        }

        return String.valueOf(string3);
    }
}
