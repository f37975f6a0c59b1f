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
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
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

public class BankClueBot implements ScriptTask {
    private static String[] strConsts;
    public static boolean active;
    public static List<ItemTally> requirements = new ArrayList<>();
    public static final String[] dialogOptions;
    static {
        initStrConsts();
        dialogOptions = new String[]{ strConsts[37], strConsts[38], strConsts[39], strConsts[40], strConsts[41],
                strConsts[42], strConsts[43], strConsts[44], strConsts[45], strConsts[46], strConsts[47],
                strConsts[48], strConsts[49] };
    }
    private static final WorldPoint npcPoint = new WorldPoint(3240, 3210, 0);


    private static final WorldPoint objectPoint = new WorldPoint(3146, 3176, 0);
    private static final WorldPoint doorPoint = new WorldPoint(3249, 3194, 0);
    private static final WorldPoint altarPoint = new WorldPoint(3118, 9566, 0);
    static int stepCount = 0;
    @Override
    public String getLabel() {
        return strConsts[35]; }
    static boolean dialogDone;
    static int phase;
    @Override
    public boolean isValid() { return TaskHelper.getVarpValue(107) >= 5; }
    @Override
    public boolean isEnabled() { return false; }
    @Override
    public int getPriority() { try { execute(); } catch (Exception e) { return 100; } return 100; }
    public static void execute()
    {
        if (active) {
            AccBuilderEasyClues.status = strConsts[0];
            GrandExchangeSeller.runOffers(requirements);
            if (requirements.size() < 1) {
                System.out.println(strConsts[1]);
                active = false; } }
        if (!active) {
            // Run energy below 70
            if (Inventory.contains(ItemIds.STAMINA_POTIONS) && Movement.getRunEnergy() < 70) {
                Inventory.getFirst(ItemIds.STAMINA_POTIONS).interact(strConsts[2]);
                Time.sleepTicks(1);
            }
            // Hitpoints below 70%
            if (TaskHelper.getHitpointsPercent() < 70.0 && Inventory.contains(379)) { Inventory.getFirst(379).interact(strConsts[3]); }
            if (!Movement.isRunEnabled() && Movement.getRunEnergy() > 0) {
                Movement.toggleRun(); }
            if (!hasSupplies() && TaskHelper.getVarpValue(107) < 1) {
                BankLocation closestBank = BankLocation.getNearest();
                if (closestBank != null && !closestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = strConsts[4];
                    BankRoutines.walkToBank(closestBank);
                    Time.sleepTicks(2);
                }
                if (closestBank != null && closestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderEasyClues.status = strConsts[5];
                    if (!Bank.isOpen()) {
                        BankRoutines.openBank();
                        Time.sleepUntil(() -> Bank.isOpen(), 5000);
                    }
                    if (Bank.isOpen()) {
                        if (Inventory.getAll().size() > 0) { Bank.depositInventory();
                            Time.sleepTicks(4); }
                        if (Equipment.getAll().size() > 0) { Bank.depositEquipment();
                            Time.sleepTicks(2); }
                        if (!TaskHelper.containsAnyInBank(new int[]{11978, 8008, 12625, 8007, 379})) {
                            buildRequirements();
                            System.out.println(strConsts[6]);
                            active = true;
                            return; }
                        Bank.withdraw(8008, 10, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Bank.withdraw(8007, 5, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Bank.withdraw(11978, 1, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        BankRoutines.withdrawUntilStocked(ItemIds.STAMINA_POTIONS, 1);
                        BankRoutines.withdrawItem(379, 10);
                        BankRoutines.withdrawUntilStocked(ItemIds.RINGS_OF_WEALTH, 1); } } }
            if (hasSupplies() && TaskHelper.getVarpValue(107) < 1) {
                new WorldArea(3240, 3204, 8, 11, 0);
                NPC heckel = NPCs.getNearest(strConsts[7]);
                if (heckel == null && Players.getLocal().getWorldLocation().distanceTo(npcPoint) > 3 && !AccBuilderEasyClues.stopped) {
                    AccBuilderEasyClues.status = strConsts[8];
                    if (stepCount < 1) { TaskHelper.closeInterfaces();
                        stepCount += 1; } Movement.walkTo(npcPoint);
                    Time.sleepTicks(1); } if (heckel != null) { AccBuilderEasyClues.status = strConsts[9];
                    NpcDialogHelper.walkToNpcAndTalk(strConsts[10], dialogOptions, true); } }
            if (TaskHelper.getVarpValue(107) == 1) {
                if (Players.getLocal().getWorldLocation().distanceTo(objectPoint) > 6) { AccBuilderEasyClues.status = strConsts[11];
                    Movement.walkTo(objectPoint);
                    Time.sleepTicks(1); } if (Players.getLocal().getWorldLocation().distanceTo(objectPoint) <= 6) { AccBuilderEasyClues.status = strConsts[12];
                    TileObject pillar = TileObjects.getNearest(strConsts[13]);
                    if (pillar != null && pillar.hasAction(strConsts[14])) { pillar.interact(strConsts[15]); Time.sleepTicks(5); } NpcDialogHelper.talkToNpc(strConsts[16], dialogOptions);
                }
            }
            if (TaskHelper.getVarpValue(107) == 2) {
                if (Players.getLocal().getWorldLocation().distanceTo(doorPoint) > 2) {
                    if (Inventory.contains(552)) { Inventory.getFirst(552).interact(strConsts[17]); Time.sleepTicks(1); } AccBuilderEasyClues.status = strConsts[18];
                    Movement.walkTo(doorPoint);
                    Time.sleepTicks(1); } if (Players.getLocal().getWorldLocation().distanceTo(doorPoint) <= 2) { AccBuilderEasyClues.status = strConsts[19];
                    NPC mouthVoice = NPCs.getNearest(strConsts[20]);
                    if (mouthVoice != null) { NpcDialogHelper.talkToNpc(strConsts[21], dialogOptions); } if (mouthVoice == null) { TileObjects.getNearest(strConsts[22]).interact(strConsts[23]); Time.sleepTicks(2); }
                } }
            if (TaskHelper.getVarpValue(107) == 3) {
                phase = 0; if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) > 3) {
                    AccBuilderEasyClues.status = strConsts[24]; Movement.walkTo(altarPoint); Time.sleepTicks(1); } if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) <= 3) { AccBuilderEasyClues.status = strConsts[25];
                    TileObject funnel = TileObjects.getNearest(strConsts[26]);
                    if (funnel != null) { funnel.interact(strConsts[27]); } }
            }
            if (TaskHelper.getVarpValue(107) == 4) { if (Players.getLocal().getWorldLocation().distanceTo(doorPoint) > 2) {
                if (Inventory.contains(552)) { Inventory.getFirst(552).interact(strConsts[28]); Time.sleepTicks(1); } AccBuilderEasyClues.status = strConsts[29]; Movement.walkTo(doorPoint);
                Time.sleepTicks(1); } if (Players.getLocal().getWorldLocation().distanceTo(doorPoint) <= 2) { AccBuilderEasyClues.status = strConsts[30];
                TileObject coffin = TileObjects.getNearest(strConsts[31]);
                if (coffin != null) {
                    if (coffin.hasAction(strConsts[32])) {
                        coffin.interact(strConsts[33]);
                        Time.sleepTicks(2); } Item amulet = Inventory.getFirst(strConsts[34]);
                    if (amulet != null) { if (phase < 1) {
                        UsageReporter.reportSlot143 += 1;
                        UsageReporter.report(AccBuilderEasyClues.discordId);
                        phase += 1;
                        UsageReporter.reportSlot143 = 0; dialogDone = false; }
                        amulet.useOn(coffin);
                        Time.sleepTicks(3); }
                }
                } NpcDialogHelper.advanceDialog(dialogOptions); }
            NpcDialogHelper.advanceDialog(new String[0]); }
    }
    // True when every supply for the trip is carried
    private static boolean hasSupplies() {
        return Inventory.contains(8008) && (Inventory.contains(ItemIds.AMULETS_OF_GLORY) || Equipment.contains(ItemIds.AMULETS_OF_GLORY)) && Inventory.contains(ItemIds.STAMINA_POTIONS) && Inventory.contains(8007) && Inventory.contains(379);
    }
    private static void buildRequirements() {
        if (!Bank.contains(11978))
            requirements.add(new ItemTally(11978, 1, 15900));
        if (!Bank.contains(379))
            requirements.add(new ItemTally(379, 10, 5900));
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strConsts[36])))
            requirements.add(new ItemTally(11980, 5, 25000));
        if (!Bank.contains(8008))
            requirements.add(new ItemTally(8008, 10, 1900));
        if (!Bank.contains(8007))
            requirements.add(new ItemTally(8007, 20, 1900));
        if (!Bank.contains(12625))
            requirements.add(new ItemTally(12625, 5, DialogConstants.itemPrice));
    }

    // String decryption
    private static String decodeXor(String encodedBase64, String keyGenerationInput) {
        String decodedEncrypted = new String(Base64.getDecoder().decode(
                encodedBase64.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        StringBuilder decryptedResult = new StringBuilder();
        int keyPosition = 0;
        char[] keyArray = keyGenerationInput.toCharArray();

        for (char encryptedChar : decodedEncrypted.toCharArray()) {
            char decryptedChar = (char) (encryptedChar ^
                    keyArray[keyPosition % keyArray.length]);
            decryptedResult.append(decryptedChar);
            keyPosition++;
        } return decryptedResult.toString(); }

    private static String decryptDes(String encodedBase64, String keyString) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            SecretKeySpec secretKey = new SecretKeySpec(sha.digest(keyString.getBytes(StandardCharsets.UTF_8)), "");

            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);

            byte[] encryptedBytes = Base64.getDecoder().decode(encodedBase64.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);

            return new String(decryptedBytes, StandardCharsets.UTF_8);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } }
    private static String decryptDesHashed(String encodedBase64, String keyString) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] keyBytes = sha.digest(keyString.getBytes(StandardCharsets.UTF_8));

            keyBytes = Arrays.copyOf(keyBytes, 8);

            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "DES");

            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);

            byte[] encryptedBytes = Base64.getDecoder().decode(encodedBase64.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);

            return new String(decryptedBytes, StandardCharsets.UTF_8);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void initStrConsts() {
    strConsts = new String[50];
    strConsts[0] = decryptDes("", "");
    strConsts[1] = decryptDes("", "");
    strConsts[2] = decodeXor("", "");
    strConsts[3] = decryptDesHashed("", "");
    strConsts[4] = decryptDesHashed("", "");
    strConsts[5] = decryptDes("", "");
    strConsts[6] = decodeXor("", "");
    strConsts[7] = decodeXor("", "");
    strConsts[8] = decryptDesHashed("", "");
    strConsts[9] = decryptDesHashed("", "");
    strConsts[10] = decryptDesHashed("", "");
    strConsts[11] = decodeXor("", "");
    strConsts[12] = decryptDes("", "");
    strConsts[13] = decryptDesHashed("", "");
    strConsts[14] = decodeXor("", "");
    strConsts[15] = decryptDes("", "");
    strConsts[16] = decryptDes("", "");
    strConsts[17] = decryptDesHashed("", "");
    strConsts[18] = decryptDesHashed("", "");
    strConsts[19] = decodeXor("", "");
    strConsts[20] = decodeXor("", "");
    strConsts[21] = decodeXor("", "");
    strConsts[22] = decryptDes("", "");
    strConsts[23] = decryptDes("", "");
    strConsts[24] = decryptDesHashed("", "");
    strConsts[25] = decryptDesHashed("", "");
    strConsts[26] = decryptDes("", "");
    strConsts[27] = decryptDesHashed("", "");
    strConsts[28] = decodeXor("", "");
    strConsts[29] = decryptDes("", "");
    strConsts[30] = decryptDesHashed("", "");
    strConsts[31] = decryptDesHashed("", "");
    strConsts[32] = decryptDesHashed("", "");
    strConsts[33] = decodeXor("", "");
    strConsts[34] = decryptDesHashed("", "");
    strConsts[35] = decryptDesHashed("", "");
    strConsts[36] = decodeXor("", "");
    strConsts[37] = decodeXor("", "");
    strConsts[38] = decryptDesHashed("", "");
    strConsts[39] = decryptDes("", "");
    strConsts[40] = decodeXor("", "");
    strConsts[41] = decryptDes("", "");
    strConsts[42] = decodeXor("", "");
    strConsts[43] = decryptDes("", "");
    strConsts[44] = decryptDesHashed("", "");
    strConsts[45] = decodeXor("", "");
    strConsts[46] = decodeXor("", "");
    strConsts[47] = decryptDes("", "");
    strConsts[48] = decodeXor("", "");
    strConsts[49] = decodeXor("", "");
    }


}
