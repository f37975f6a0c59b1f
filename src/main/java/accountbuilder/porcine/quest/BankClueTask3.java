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

public class BankClueTask3 implements ScriptTask
{
    public static final WorldPoint ladderPoint;
    public static final WorldPoint wellPoint;
    public static final WorldPoint doorPoint;
    public static final WorldPoint bankPoint;

    public static final String[] dialogOptions;

    public static List<ItemTally> bankEntries;
    public static boolean running;
    static int stepCount;
    static int phase;
    static boolean dialogDone;

    private static String[] _stringTable;

    static
    {
        // Decode the string table before anything that depends on it
        _stringTable = new String[43];
        _stringTable[0] = decryptDes("", "");
        _stringTable[1] = decryptWithKey("",
                "");
        _stringTable[2] = decryptWithKey("", "");
        _stringTable[3] = decryptWithKey("", "");
        _stringTable[4] = decryptDes("", "");
        _stringTable[5] = xorDecode("", "");
        _stringTable[6] = decryptDes("",
                "");
        _stringTable[7] = decryptDes("", "");
        _stringTable[8] = decryptDes("", "");
        _stringTable[9] = decryptWithKey("", "");
        _stringTable[10] = decryptWithKey("", "");
        _stringTable[11] = xorDecode("", "");
        _stringTable[12] = xorDecode("", "");
        _stringTable[13] = xorDecode("", "");
        _stringTable[14] = xorDecode("", "");
        _stringTable[15] = decryptDes("", "");
        _stringTable[16] = xorDecode("", "");
        _stringTable[17] = xorDecode("", "");
        _stringTable[18] = xorDecode("", "");
        _stringTable[19] = decryptWithKey("", "");
        _stringTable[20] = xorDecode("", "");
        _stringTable[21] = decryptDes("", "");
        _stringTable[22] = decryptWithKey("", "");
        _stringTable[23] = decryptDes("", "");
        _stringTable[24] = decryptDes("", "");
        _stringTable[25] = xorDecode("", "");
        _stringTable[26] = xorDecode("", "");
        _stringTable[27] = decryptWithKey("", "");
        _stringTable[28] = decryptDes("", "");
        _stringTable[29] = decryptDes("", "");
        _stringTable[30] = xorDecode("", "");
        _stringTable[31] = xorDecode("", "");
        _stringTable[32] = decryptWithKey("", "");
        _stringTable[33] = decryptWithKey("", "");
        _stringTable[34] = decryptWithKey("", "");
        _stringTable[35] = decryptDes("", "");
        _stringTable[36] = xorDecode("", "");
        _stringTable[37] = xorDecode("", "");
        _stringTable[38] = xorDecode("", "");
        _stringTable[39] = decryptDes("", "");
        _stringTable[40] = decryptDes("", "");
        _stringTable[41] = xorDecode("", "");
        _stringTable[42] = decryptDes("", "");

        ladderPoint = new WorldPoint(3098, 3268, 0);
        wellPoint = new WorldPoint(3223, 3395, 0);
        doorPoint = new WorldPoint(3116, 3356, 0);
        bankPoint = new WorldPoint(3077, 9771, 0);
        dialogOptions = new String[]{ _stringTable[39], _stringTable[40], _stringTable[41], _stringTable[42] };
        bankEntries = new ArrayList<>();
        stepCount = 0;
    }

    @Override
    public String getLabel() {
        return _stringTable[37];
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public int getPriority() {
        try
        {
            execute();
        }
        catch (Exception e)
        {
            return 100;
        }

        return 100;
    }

    @Override
    public boolean isValid() {
        return TaskHelper.getVarpValue(178) >= 3
            && Players.getLocal().getWorldLocation().distanceTo(bankPoint) > 30;
    }

    public static void execute()
    {
        if (running)
        {
            AccBuilderEasyClues.status = _stringTable[0];
            GrandExchangeSeller.runOffers(bankEntries);

            if (bankEntries.size() < 1)
            {
                System.out.println(_stringTable[1]);
                running = false;
            }
        }

        if (!running && TaskHelper.getVarpValue(65) < 10)
        {
            OpeningQuestTask.runTick();
        }

        if (!running && TaskHelper.getVarpValue(65) == 10)
        {
            if (Inventory.contains(ItemIds.STAMINA_POTIONS) && Movement.getRunEnergy() < 70)
            {
                Inventory.getFirst(ItemIds.STAMINA_POTIONS).interact(_stringTable[2]);
                Time.sleepTicks(1);
            }

            if (TaskHelper.getHitpointsPercent() < 70.0)
            {
                if (Inventory.contains(379))
                {
                    Inventory.getFirst(379).interact(_stringTable[3]);
                }
            }

            if (!Movement.isRunEnabled() && Movement.getRunEnergy() > 0)
            {
                Movement.toggleRun();
            }

            if (!hasSupplies() || Inventory.getCount(995) > 0)
            {
                if (TaskHelper.getVarpValue(178) < 1)
                {
                    BankLocation nearestBank = BankLocation.getNearest();

                    if (nearestBank != null && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation()))
                    {
                        AccBuilderEasyClues.status = _stringTable[4];
                        BankRoutines.walkToBank(nearestBank);
                        Time.sleepTicks(2);
                    }

                    if (nearestBank != null && nearestBank.getArea().contains(Players.getLocal().getWorldLocation()))
                    {
                        AccBuilderEasyClues.status = _stringTable[5];

                        if (!Bank.isOpen())
                        {
                            BankRoutines.openBank();
                            Time.sleepUntil(() -> Bank.isOpen(), 5000);
                        }

                        if (Bank.isOpen())
                        {
                            if (Inventory.getAll().size() > 0)
                            {
                                Bank.depositInventory();
                                Time.sleepTicks(4);
                            }

                            if (Equipment.getAll().size() > 0)
                            {
                                Bank.depositEquipment();
                                Time.sleepTicks(2);
                            }

                            if (!TaskHelper.containsAnyInBank(new int[]{ 1917, 1550, 2347, 8007, 1333 }))
                            {
                                buildBankEntries();
                                System.out.println(_stringTable[6]);
                                running = true;
                                return;
                            }

                            Bank.withdraw(1917, 1, Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(1);
                            Bank.withdraw(1550, 1, Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(1);
                            Bank.withdraw(2347, 1, Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(1);
                            Bank.withdraw(8007, 5, Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(1);
                            Bank.withdraw(11978, 1, Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(1);
                            Bank.withdraw(1333, 1, Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(1);
                            BankRoutines.withdrawUntilStocked(ItemIds.STAMINA_POTIONS, 1);
                            BankRoutines.withdrawItem(379, 10);
                            BankRoutines.withdrawUntilStocked(ItemIds.RINGS_OF_WEALTH, 1);
                        }
                    }
                }
            }

            if (hasSupplies() && TaskHelper.getVarpValue(178) < 1)
            {
                if (Players.getLocal().getWorldLocation().distanceTo(ladderPoint) > 2)
                {
                    AccBuilderEasyClues.status = _stringTable[7];

                    if (!Equipment.contains(ItemIds.AMULETS_OF_GLORY) && Inventory.contains(ItemIds.AMULETS_OF_GLORY))
                    {
                        Inventory.getFirst(ItemIds.AMULETS_OF_GLORY).interact(_stringTable[8]);
                        Time.sleepTicks(1);
                    }

                    if (stepCount < 1)
                    {
                        TaskHelper.closeInterfaces();
                        stepCount += 1;
                    }

                    Movement.walkTo(ladderPoint);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(ladderPoint) <= 3)
                {
                    AccBuilderEasyClues.status = _stringTable[9];
                    NpcDialogHelper.talkToNpc(_stringTable[10], dialogOptions);
                }
            }

            if (TaskHelper.getVarpValue(178) == 1)
            {
                phase = 0;

                if (Players.getLocal().getWorldLocation().distanceTo(wellPoint) > 8)
                {
                    AccBuilderEasyClues.status = _stringTable[11];
                    Movement.walkTo(wellPoint);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(wellPoint) <= 8)
                {
                    AccBuilderEasyClues.status = _stringTable[12];
                    NpcDialogHelper.talkToNpc(_stringTable[13], dialogOptions);
                }
            }

            if (TaskHelper.getVarpValue(178) == 2)
            {
                if (!Inventory.contains(_stringTable[14]))
                {
                    if (!Inventory.contains(_stringTable[15]))
                    {
                        AccBuilderEasyClues.status = _stringTable[16];
                        NpcDialogHelper.talkToNpc(_stringTable[17], dialogOptions);
                        NpcDialogHelper.advanceDialog(dialogOptions);
                    }
                }
                else
                {
                    AccBuilderEasyClues.status = _stringTable[16];
                    NpcDialogHelper.talkToNpc(_stringTable[17], dialogOptions);
                    NpcDialogHelper.advanceDialog(dialogOptions);
                }
            }

            if (TaskHelper.getVarpValue(178) == 2)
            {
                if (!Inventory.contains(_stringTable[18]) && Inventory.contains(_stringTable[19]))
                {
                    if (Players.getLocal().getWorldLocation().distanceTo(doorPoint) > 2
                        && Players.getLocal().getWorldLocation().distanceTo(bankPoint) > 10)
                    {
                        AccBuilderEasyClues.status = _stringTable[20];

                        if (Players.getLocal().getWorldLocation().distanceTo(wellPoint) <= 10
                            && Equipment.contains(ItemIds.AMULETS_OF_GLORY)
                            && Players.getLocal().getAnimation() != 714)
                        {
                            Equipment.getFirst(ItemIds.AMULETS_OF_GLORY).interact(_stringTable[21]);
                            Time.sleepTicks(3);
                        }

                        Movement.walkTo(doorPoint);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(doorPoint) <= 4)
                    {
                        AccBuilderEasyClues.status = _stringTable[22];
                        TileObjects.getNearest(_stringTable[23]).interact(_stringTable[24]);
                        Time.sleepTicks(3);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(bankPoint) <= 10)
                    {
                        if (NPCs.getNearest(_stringTable[25]) == null)
                        {
                            AccBuilderEasyClues.status = _stringTable[26];

                            if (phase < 1)
                            {
                                UsageReporter.reportSlot107 += 1;
                                UsageReporter.report(AccBuilderEasyClues.discordId);
                                phase += 1;
                                UsageReporter.reportSlot107 = 0;
                                dialogDone = false;
                            }

                            TileObjects.getNearest(_stringTable[27]).interact(_stringTable[28]);
                            Time.sleepTicks(4);
                        }

                        NPC targetNpc = NPCs.getNearest(_stringTable[29]);

                        if (targetNpc != null)
                        {
                            AccBuilderEasyClues.status = _stringTable[30];

                            if (!Equipment.contains(1333) && Inventory.contains(1333))
                            {
                                Inventory.getFirst(1333).interact(_stringTable[31]);
                                Time.sleepTicks(1);
                            }

                            if (Players.getLocal().getInteracting() == null && !targetNpc.isDead())
                            {
                                targetNpc.interact(_stringTable[32]);
                                Time.sleepTicks(2);
                            }
                        }
                    }
                }
            }

            if (TaskHelper.getVarpValue(178) == 3
                && Players.getLocal().getWorldLocation().distanceTo(bankPoint) <= 10)
            {
                if (Inventory.contains(8007))
                {
                    Inventory.getFirst(8007).interact(_stringTable[33]);
                    Time.sleepTicks(2);
                }
            }

            NpcDialogHelper.advanceDialog(new String[0]);
        }
    }

    private static void buildBankEntries()
    {
        if (!Bank.contains(1917))
        {
            bankEntries.add(new ItemTally(1917, 1, 5900));
        }

        if (!Bank.contains(2347))
        {
            bankEntries.add(new ItemTally(2347, 1, 5900));
        }

        if (!Bank.contains(1333))
        {
            bankEntries.add(new ItemTally(1333, 1, 25900));
        }

        if (!Bank.contains(1550))
        {
            bankEntries.add(new ItemTally(1550, 1, 5900));
        }

        if (!Bank.contains(11978))
        {
            bankEntries.add(new ItemTally(11978, 1, 15900));
        }

        if (!Bank.contains(379))
        {
            bankEntries.add(new ItemTally(379, 10, 5900));
        }

        if (Bank.contains(379) && Bank.getFirst(379).getQuantity() < 20)
        {
            bankEntries.add(new ItemTally(379, 40, 400));
        }

        if (!Bank.contains(item -> item.getName().toLowerCase().contains(_stringTable[38])))
        {
            bankEntries.add(new ItemTally(11980, 5, 25000));
        }

        if (!Bank.contains(8007))
        {
            bankEntries.add(new ItemTally(8007, 40, 1900));
        }

        if (!Bank.contains(12625))
        {
            bankEntries.add(new ItemTally(12625, 5, DialogConstants.itemPrice));
        }
    }

    private static boolean hasSupplies()
    {
        return Inventory.contains(_stringTable[34]) && Inventory.contains(_stringTable[35]) && Inventory.contains(_stringTable[36]);
    }

    private static String xorDecode(String encoded, String key) {
            String string = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        StringBuilder decoded = new StringBuilder();

        int j = 0;
        for (char c : string.toCharArray())
        {
            decoded.append((char) (c ^ key.toCharArray()[j++ % key.toCharArray().length]));
        }

        return String.valueOf(decoded);
    }

    private static String decryptDes(final String encrypted, final String key)
    {
        try
        {
            final SecretKeySpec secret = new SecretKeySpec(Arrays.copyOf(
                    MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(2, secret);

            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }

    private static String decryptWithKey(final String encrypted, final String key)
    {
        try
        {
            final SecretKeySpec secret = new SecretKeySpec(
                    MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");

            final Cipher cipher = Cipher.getInstance("");
            cipher.init(2, secret);

            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }
}
