package accountbuilder.porcine.quest;

import gg.normetro.account.AccBuilderEasyClues;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Client;
import net.runelite.api.MenuAction;
import net.runelite.api.NPC;
import net.runelite.api.Perspective;
import net.runelite.api.Point;
import net.runelite.api.Skill;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.runelite.client.util.WorldUtil;
import net.runelite.http.api.worlds.World;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.GameThread;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.game.Worlds;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Tab;
import net.unethicalite.api.widgets.Tabs;
import net.unethicalite.api.widgets.Widgets;
import net.unethicalite.client.Static;

public class TaskHelper {

    static final WorldArea southArea;
    static final WorldArea northArea;
    public static WorldPoint homePoint;
    static WorldArea restrictedArea;
    static WorldPoint anchorPoint;
    private static final Map<Integer, Integer> cache = new HashMap<>();
    public static int[] itemIds;
    private static final long start = System.currentTimeMillis();
    private static final long startNano = System.nanoTime();
    public static final String name;
    public static final ThreadLocalRandom random = ThreadLocalRandom.current();

    private static String[] strings;

    private static int[] constants;

    static {
        initConstants();
        initStrings();
        name = strings[constants[91]];
        northArea = new WorldArea(constants[92], constants[93], constants[71], constants[77], constants[2]);
        southArea = new WorldArea(constants[94], constants[95], constants[26], constants[54], constants[0]);
        homePoint = new WorldPoint(constants[96], constants[97], constants[2]);
        int[] ids = new int[constants[98]];
        ids[constants[2]] = constants[99];
        ids[constants[0]] = constants[100];
        ids[constants[3]] = constants[101];
        ids[constants[1]] = constants[102];
        ids[constants[4]] = constants[103];
        ids[constants[5]] = constants[104];
        ids[constants[6]] = constants[105];
        ids[constants[7]] = constants[106];
        ids[constants[8]] = constants[107];
        ids[constants[9]] = constants[108];
        ids[constants[10]] = constants[109];
        ids[constants[11]] = constants[110];
        ids[constants[12]] = constants[111];
        ids[constants[13]] = constants[112];
        ids[constants[16]] = constants[113];
        ids[constants[17]] = constants[114];
        ids[constants[23]] = constants[115];
        ids[constants[24]] = constants[116];
        ids[constants[27]] = constants[117];
        ids[constants[29]] = constants[118];
        ids[constants[30]] = constants[119];
        ids[constants[33]] = constants[120];
        ids[constants[36]] = constants[121];
        ids[constants[26]] = constants[122];
        ids[constants[37]] = constants[123];
        ids[constants[38]] = constants[124];
        ids[constants[39]] = constants[125];
        ids[constants[40]] = constants[126];
        ids[constants[41]] = constants[127];
        ids[constants[15]] = constants[128];
        ids[constants[54]] = constants[129];
        ids[constants[55]] = constants[130];
        ids[constants[35]] = constants[131];
        ids[constants[56]] = constants[132];
        ids[constants[57]] = constants[133];
        ids[constants[47]] = constants[134];
        ids[constants[60]] = constants[135];
        ids[constants[61]] = constants[136];
        ids[constants[65]] = constants[137];
        ids[constants[66]] = constants[138];
        ids[constants[21]] = constants[139];
        ids[constants[32]] = constants[140];
        ids[constants[67]] = constants[141];
        ids[constants[68]] = constants[142];
        ids[constants[69]] = constants[143];
        ids[constants[70]] = constants[144];
        ids[constants[74]] = constants[145];
        ids[constants[76]] = constants[146];
        ids[constants[77]] = constants[147];
        ids[constants[78]] = constants[148];
        ids[constants[71]] = constants[149];
        ids[constants[81]] = constants[150];
        ids[constants[82]] = constants[151];
        ids[constants[83]] = constants[152];
        ids[constants[84]] = constants[153];
        ids[constants[85]] = constants[154];
        ids[constants[86]] = constants[155];
        ids[constants[87]] = constants[156];
        ids[constants[88]] = constants[157];
        ids[constants[90]] = constants[158];
        ids[constants[91]] = constants[159];
        ids[constants[20]] = constants[160];
        ids[constants[161]] = constants[162];
        ids[constants[163]] = constants[164];
        ids[constants[165]] = constants[166];
        ids[constants[167]] = constants[168];
        ids[constants[169]] = constants[170];
        ids[constants[171]] = constants[172];
        ids[constants[173]] = constants[174];
        ids[constants[175]] = constants[176];
        ids[constants[177]] = constants[178];
        ids[constants[50]] = constants[179];
        ids[constants[180]] = constants[181];
        ids[constants[182]] = constants[183];
        ids[constants[184]] = constants[185];
        ids[constants[186]] = constants[187];
        ids[constants[188]] = constants[189];
        ids[constants[190]] = constants[191];
        ids[constants[192]] = constants[193];
        ids[constants[194]] = constants[195];
        ids[constants[196]] = constants[197];
        ids[constants[198]] = constants[199];
        ids[constants[200]] = constants[201];
        ids[constants[202]] = constants[203];
        ids[constants[204]] = constants[205];
        ids[constants[206]] = constants[207];
        ids[constants[208]] = constants[209];
        ids[constants[210]] = constants[211];
        ids[constants[212]] = constants[213];
        ids[constants[214]] = constants[215];
        ids[constants[216]] = constants[217];
        ids[constants[218]] = constants[219];
        ids[constants[220]] = constants[221];
        ids[constants[222]] = constants[223];
        ids[constants[224]] = constants[225];
        ids[constants[226]] = constants[227];
        ids[constants[228]] = constants[229];
        ids[constants[230]] = constants[231];
        ids[constants[232]] = constants[233];
        ids[constants[234]] = constants[235];
        ids[constants[89]] = constants[236];
        ids[constants[73]] = constants[237];
        ids[constants[238]] = constants[239];
        ids[constants[240]] = constants[241];
        ids[constants[242]] = constants[243];
        ids[constants[244]] = constants[245];
        ids[constants[246]] = constants[247];
        itemIds = ids;
        anchorPoint = new WorldPoint(constants[248], constants[249], constants[3]);
        restrictedArea = new WorldArea(constants[250], constants[251], constants[56], constants[36], constants[2]);
    }

    private static boolean lessOrEqual(int i, int i2) {
        return i <= i2;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    public static void writeLine(String line) throws IOException {
        FileWriter writer = new FileWriter(strings[constants[12]]);
        BufferedWriter outputfile = new BufferedWriter(writer);

        outputfile.write(line + System.getProperty(strings[constants[13]]));
        outputfile.newLine();

        outputfile.close();
    }

    public static boolean isPanelOpen() {
        int i = isNonNull(Widgets.get(constants[25], constants[0])) ? constants[0] : constants[2];
        return (i
                & 1) != 0;
    }

    public static boolean inSafeZone() {
        int i = isZero(northArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                && isZero(southArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                && greaterThan(Players.getLocal().getWorldLocation().distanceTo(anchorPoint), constants[71])
                && !isNonZero(restrictedArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                ? constants[2] : constants[0];
        return (i
                & 1) != 0;
    }

    private static String decryptDesString(String encryptedString, String key) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] derivedKey = sha.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(derivedKey, constants[8]), "DES");

            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);

            byte[] decodedBytes = Base64.getDecoder().decode(encryptedString.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);

            String decryptedString = new String(decryptedBytes, StandardCharsets.UTF_8);
            return decryptedString;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void useItemById(int itemId) {
        if (isNonZero(Inventory.contains(new int[]{itemId}) ? 1 : 0) && isZero(Equipment.contains(new int[]{itemId}) ? 1 : 0)) {
            if (isNonZero(Inventory.getFirst(new int[]{itemId}).hasAction(new String[]{strings[constants[26]]}) ? 1 : 0)) {
                Inventory.getFirst(itemId).interact(strings[constants[37]]);
            }
            if (isNonZero(Inventory.getFirst(itemId).hasAction(new String[]{strings[constants[38]]}) ? 1 : 0)) {
                Inventory.getFirst(itemId).interact(strings[constants[39]]);
            }
            if (isNonZero(Inventory.getFirst(itemId).hasAction(new String[]{strings[constants[40]]}) ? 1 : 0)) {
                Inventory.getFirst(itemId).interact(strings[constants[41]]);
            }
            if (equalsInt(itemId, constants[42])) {
                Time.sleepTicks(constants[1]);
                NpcDialogHelper.advanceDialog(new String[]{strings[constants[15]]});
                Time.sleepTicks(constants[0]);
            }
        }
    }

    public static void dismissPrompts() {
        if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
            Dialog.close();
        }
        if (isNonZero(isAltModeEnabled() ? 1 : 0)) {
            if (isZero(isPanelOpen() ? 1 : 0)) {
                clickTabButtonOnce();
            }
            if (isNonZero(isPanelOpen() ? 1 : 0)) {
                Widget advancedDialogWidget = Widgets.get(constants[25], constants[26], constants[7]);
                if (isNonNull(advancedDialogWidget)) {
                    advancedDialogWidget.interact(strings[constants[27]]);
                    Time.sleepTicks(constants[0]);
                }
                if (isZero(Vars.getBit(constants[28]))) {
                    Widget cinematicWidget = Widgets.get(constants[25], constants[29], constants[21]);
                    if (isNonNull(cinematicWidget)) {
                        if (isZero(cinematicWidget.isVisible() ? 1 : 0)) {
                            Widget lsWidget = Widgets.get(constants[25], constants[30], constants[5]);
                            Mouse.click(lsWidget.getClickPoint().getX(), lsWidget.getClickPoint().getY(), constants[0] != 0);
                            Time.sleepTicks(constants[0]);
                        }
                        if (isNonZero(cinematicWidget.isVisible() ? 1 : 0)) {
                            cinematicWidget.interact(strings[constants[29]]);
                            Time.sleepTicks(constants[0]);
                        }
                    }
                }
                if (isZero(Vars.getBit(constants[31]))) {
                    Widget autoWidget = Widgets.get(constants[25], constants[29], constants[32]);
                    if (isNonNull(autoWidget)) {
                        if (isZero(autoWidget.isVisible() ? 1 : 0)) {
                            Widget lsWidget = Widgets.get(constants[25], constants[30], constants[5]);
                            Mouse.click(lsWidget.getClickPoint().getX(), lsWidget.getClickPoint().getY(), constants[0] != 0);
                            Time.sleepTicks(constants[0]);
                        }
                        if (isNonZero(autoWidget.isVisible() ? 1 : 0)) {
                            autoWidget.interact(strings[constants[30]]);
                            Time.sleepTicks(constants[3]);
                        }
                    }
                }
            }
        }
        Widget confirmWidget = Widgets.get(constants[25], constants[4]);
        if (isNonNull(confirmWidget)) {
            confirmWidget.interact(strings[constants[33]]);
            Time.sleepTicks(constants[0]);
        }
    }

    public static String formatDuration(long duration) {
        // zero-padded two-digit pattern built from the stored format
        String format = String.format(strings[constants[11]], constants[3]);
        long totalSeconds = duration / 1000L;
        String seconds = String.format(format, totalSeconds % 60L);
        String minutes = String.format(format, totalSeconds % 3600L / 60L);
        return String.format(format, totalSeconds / 3600L) + "" + minutes + "" + seconds;
    }

    public static String formatNumber(int number) {
        return NumberFormat.getNumberInstance(Locale.US).format(number);
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    public static void postRequest(String url, String urlParameters) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod(strings[constants[47]]);
            conn.setRequestProperty(strings[constants[60]], strings[constants[61]]);
            conn.setDoOutput(constants[0] != 0);

            DataOutputStream outputStream = new DataOutputStream(conn.getOutputStream());
            outputStream.writeBytes("" + urlParameters + "");
            outputStream.flush();
            outputStream.close();

            int status = conn.getResponseCode();
            System.out.println("" + status);

            conn.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int getVarpValue(int key) {
        return (Integer) GameThread.invokeLater(() -> Static.getClient().getVarpValue(key));
    }

    private static boolean equalsInt(int i, int i2) {
        return i == i2;
    }

    public static void closeInterfaces() {
        if (isNonZero(Bank.isOpen() ? 1 : 0)) {
            Bank.close();
            Time.sleepTicks(constants[4]);
        }
        if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
            Dialog.close();
        }
        if (isZero(Bank.isOpen() ? 1 : 0)) {
            hopToRandomWorld();
        }
    }

    public static void clickWalkTo(WorldPoint walkPoint) {
        Client client = Static.getClient();
        if (isNull(client.getLocalPlayer())) {
            return;
        }

        int x = walkPoint.getX() - client.getBaseX();
        int y = walkPoint.getY() - client.getBaseY();
        Point point = Perspective.localToCanvas(client, LocalPoint.fromScene(x, y), client.getPlane());
        int canvasX = isNonNull(point) ? point.getX() : constants[62];
        int canvasY = isNonNull(point) ? point.getY() : constants[62];
        client.interact(constants[2], MenuAction.WALK.getId(), x, y, canvasX, canvasY);
    }

    public static void toggleAutoRetaliateOn() {
        if (equalsInt(getVarpValue(constants[63]), constants[0])) {
            if (isZero(Tabs.isOpen(Tab.COMBAT) ? 1 : 0)) {
                Tabs.open(Tab.COMBAT);
                Time.sleepTicks(constants[0]);
            }
            if (isNonZero(Tabs.isOpen(Tab.COMBAT) ? 1 : 0)) {
                Widget autoRetaliateWidget = Widgets.get(constants[64], constants[54]);
                if (isNonNull(autoRetaliateWidget)) {
                    autoRetaliateWidget.interact(strings[constants[66]]);
                    Time.sleepTicks(constants[0]);
                }
            }
        }
    }

    public static int getSpecialEnergy() {
        return getVarpValue(constants[73]);
    }

    public static int pickRandomItemId() {
        int randomIndex = TaskHelper.randomBetween(constants[2], itemIds.length - constants[0]);
        return itemIds[randomIndex];
    }

    private static boolean isNonNull(Object obj) {
        return obj != null;
    }

    public static int randomBetween(int pMin, int pMax) {
        final int diff = pMax - pMin;
        if (isZero(diff)) return pMin;
        else if (equalsInt(Math.abs(diff), constants[0]))
            return isNonZero(random.nextBoolean() ? 1 : 0) ? pMin : pMax;
        else {
            if (isNegative(diff)) {
                int tMin = pMin;
                pMin = pMax;
                pMax = tMin;
            }
            return pMin + random.nextInt(pMax - pMin + constants[0]);
        }
    }

    public static void toggleAutoRetaliateOff() {
        if (isZero(getVarpValue(constants[63]))) {
            if (isZero(Tabs.isOpen(Tab.COMBAT) ? 1 : 0)) {
                Tabs.open(Tab.COMBAT);
                Time.sleepTicks(constants[0]);
            }
            if (isNonZero(Tabs.isOpen(Tab.COMBAT) ? 1 : 0)) {
                Widget autoRetaliateWidget = Widgets.get(constants[64], constants[54]);
                if (isNonNull(autoRetaliateWidget)) {
                    autoRetaliateWidget.interact(strings[constants[65]]);
                    Time.sleepTicks(constants[0]);
                }
            }
        }
    }

    public static long elapsedSince(long t) {
        return currentMillis() - t;
    }

    private static boolean lessThan(int i, int i2) {
        return i < i2;
    }

    public static double getHitpointsPercent() {
        int currentHp = Skills.getBoostedLevel(Skill.HITPOINTS);
        int maxHp = Skills.getLevel(Skill.HITPOINTS);
        return (double) currentHp / maxHp * 100.0;
    }

    private static String decryptAesString(String encryptedString, String key) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] derivedKey = sha.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(derivedKey, "");

            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);

            byte[] decodedBytes = Base64.getDecoder().decode(encryptedString.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);

            String decryptedString = new String(decryptedBytes, StandardCharsets.UTF_8);
            return decryptedString;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean isAltModeEnabled() {
        int i = isNonZero((Integer) GameThread.invokeLater(() -> Static.getClient().getVarbitValue(constants[28])))
                && !isZero((Integer) GameThread.invokeLater(() -> Static.getClient().getVarbitValue(constants[31])))
                ? constants[2] : constants[0];
        return (i
                & 1) != 0;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean notEqualsInt(int i, int i2) {
        return i != i2;
    }

    public static void depositAndWithdraw(HashMap<Integer, Integer> toWithdraw, boolean deposit, boolean everything) {
        if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(homePoint), constants[4])) {
            AccBuilderEasyClues.status = strings[constants[17]];
            WorldArea home = new WorldArea(constants[18], constants[19], constants[20], constants[21], constants[2]);

            int hasItem = Inventory.contains(new int[]{constants[22]}) ? 1 : 0;
            int outsideHome = isZero(home.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) ? constants[0] : constants[2];
            if (isNonZero(hasItem & outsideHome)) {
                Inventory.getFirst(constants[22]).interact(strings[constants[23]]);
                Time.sleepTicks(constants[8]);
            }

            Movement.walkTo(homePoint);
            Time.sleepTicks(constants[0]);
        }
        if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(homePoint), constants[4])) {
            if (isZero(Bank.isOpen() ? 1 : 0)) {
                BankRoutines.openBank();
            }
            AccBuilderEasyClues.status = strings[constants[24]];
            if (isNonZero(deposit ? 1 : 0) && isPositive(Inventory.getAll().size())) {
                Bank.depositInventory();
                Time.sleepTicks(constants[4]);
            }
            if (isNonZero(everything ? 1 : 0) && isPositive(Equipment.getAll().size())) {
                Bank.depositEquipment();
                Time.sleepTicks(constants[3]);
            }
            for (Map.Entry<Integer, Integer> entry : toWithdraw.entrySet()) {
                int itemId = entry.getKey();
                int quantity = entry.getValue();
                System.out.println("" + itemId + "" + quantity);
                BankRoutines.withdrawItem(itemId, quantity);
                Time.sleepTicks(constants[0]);
            }
        }
    }

    public static long currentMillis() {
        // start time advanced by the monotonic clock
        return start + (System.nanoTime() - startNano) / 1000000L;
    }

    public static void clickConfirm() {
        Widget confirmWidget = Widgets.get(constants[14], constants[15], constants[2]);
        if (isNonNull(confirmWidget)) {
            confirmWidget.interact(strings[constants[16]]);
            Time.sleepTicks(constants[1]);
        }
    }

    public static void clickSidePanel() {
        if (isZero(Widgets.get(constants[72]).isEmpty() ? 1 : 0)) {
            Widget autoWidget = Widgets.get(constants[72], constants[23]);
            Mouse.click(autoWidget.getClickPoint().getX(), autoWidget.getClickPoint().getY(), constants[0] != 0);
            Time.sleepTicks(constants[1]);
        }
    }

    public static void handleNpcInteraction(WorldPoint walkPoint) {
        if (isZero(BankNpcTask.bankArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(BankNpcTask.npcSearchPoint), constants[1])) {
                AccBuilderEasyClues.status = strings[constants[2]];
                Movement.walkTo(BankNpcTask.npcSearchPoint);
                Time.sleepTicks(constants[0]);
            }
            if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(BankNpcTask.npcSearchPoint), constants[1])) {
                AccBuilderEasyClues.status = strings[constants[0]];
                if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                    Dialog.close();
                }
                NPC talkNPC = NPCs.getNearest(npc -> npc.hasAction(new String[]{strings[constants[90]]}));
                if (isNonNull(talkNPC)) {
                    if (isNonZero(talkNPC.hasAction(new String[]{strings[constants[3]]}) ? 1 : 0)) {
                        talkNPC.interact(strings[constants[1]]);
                        Time.sleepTicks(constants[1]);
                    }
                    if (isZero(talkNPC.hasAction(new String[]{strings[constants[4]]}) ? 1 : 0)) {
                        NpcDialogHelper.continueDialogueWith(strings[constants[5]], BankNpcTask.dialogOptions);
                        Time.sleepTicks(constants[0]);
                    }
                }

                talkNPC = NPCs.getNearest(new String[]{strings[constants[6]]});
                if (isNonNull(talkNPC)) {
                    if (isNonZero(talkNPC.hasAction(new String[]{strings[constants[7]]}) ? 1 : 0)) {
                        talkNPC.interact(strings[constants[8]]);
                        Time.sleepTicks(constants[1]);
                    }
                    if (isZero(talkNPC.hasAction(new String[]{strings[constants[9]]}) ? 1 : 0)) {
                        NpcDialogHelper.continueDialogueWith(strings[constants[10]], BankNpcTask.dialogOptions);
                        Time.sleepTicks(constants[0]);
                    }
                }
            }
        }
        if (isNonZero(BankNpcTask.bankArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            Movement.walkTo(walkPoint);
            Time.sleepTicks(constants[0]);
        }
    }

    public static void hopWorld(int worldID) {
        if (notEqualsInt(Static.getClient().getWorld(), worldID)) {
            World world = Static.getWorldService().getWorlds().findWorld(worldID);
            if (isNull(world)) {
                return;
            }
            if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                Dialog.close();
            }
            net.runelite.api.World rsWorld = Static.getClient().createWorld();
            rsWorld.setActivity(world.getActivity());
            rsWorld.setAddress(world.getAddress());
            rsWorld.setId(world.getId());
            rsWorld.setPlayerCount(world.getPlayers());
            rsWorld.setLocation(world.getLocation());
            rsWorld.setTypes(WorldUtil.toWorldTypes(world.getTypes()));

            Worlds.hopTo(rsWorld);
        }
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    public static boolean bankContains(int itemId) {
        return Bank.contains(new int[]{itemId});
    }

    private static void initConstants() {
        constants = new int[252];
        constants[0] = " ".length();
        constants[1] = "   ".length();
        constants[2] = (0x3c ^ 0x63) & ~(0x2e ^ 0x71);
        constants[3] = "  ".length();
        constants[4] = 6 ^ 2;
        constants[5] = 0xaf ^ 0xaa;
        constants[6] = 0xb ^ 0xd;
        constants[7] = 85 + 90 - 54 + 15 ^ 131 + 83 - 177 + 106;
        constants[8] = 0xdd ^ 0xa4 ^ (0xe9 ^ 0x98);
        constants[9] = 0x92 ^ 0x9b;
        constants[10] = 0x2a ^ 0x20;
        constants[11] = 0x33 ^ 0x38;
        constants[12] = 0x43 ^ 0x4f;
        constants[13] = 0x2a ^ 0x27;
        constants[14] = -(~0xe0c & 0x7f0e) & (~0x60 & 0x73f9);
        constants[15] = 0x98 ^ 0x85;
        constants[16] = 0x40 ^ 0x4e;
        constants[17] = 0x4a ^ 0x45;
        constants[18] = ~0x5018 & 0x5c78;
        constants[19] = ~0x42a0 & 0x4ff6;
        constants[20] = 0 ^ 0x6d ^ (0xd3 ^ 0x83);
        constants[21] = 0x82 ^ 0xaa;
        constants[22] = -(~0xe84 & 0x4e9d) & (~0x2020 & 0x7f7f);
        constants[23] = 0x63 ^ 0x45 ^ (0x38 ^ 0xe);
        constants[24] = 0x5d ^ 0x4c;
        constants[25] = 115 + 19 - 64 + 64;
        constants[26] = 0x8e ^ 0x9f ^ (0xb ^ 0xd);
        constants[27] = 57 + 122 - 126 + 83 ^ 113 + 110 - 199 + 130;
        constants[28] = -(~0x185e & 0x5adf) & (~0x10 & 0x7bfc);
        constants[29] = 0x17 ^ 0x34 ^ (0xa1 ^ 0x91);
        constants[30] = 0x51 ^ 0x45;
        constants[31] = ~0x4612 & 0x7f7f;
        constants[32] = 0xa2 ^ 0x8b;
        constants[33] = 0x10 ^ 0x4c ^ (0xf3 ^ 0xba);
        constants[34] = 0x53 ^ 0x27;
        constants[35] = 0xa1 ^ 0x81;
        constants[36] = 0x33 ^ 0x25;
        constants[37] = 0x7b ^ 0x63;
        constants[38] = 0x10 ^ 9;
        constants[39] = 0x2f ^ 0x35;
        constants[40] = 0x3a ^ 0x2d ^ (0xab ^ 0xa7);
        constants[41] = 0xfc ^ 0xb2 ^ (0x33 ^ 0x61);
        constants[42] = ~0x21c2 & 0x79df;
        constants[43] = ~0x2442 & 0x2ddf;
        constants[44] = -(~0x1836 & 0x78ff) & (~0x1200 & 0x7fff);
        constants[45] = ~0x1426 & 0x1dbf;
        constants[46] = ~0x200 & 0xf38;
        constants[47] = 0x1d ^ 0x41 ^ 87 + 118 - 139 + 61;
        constants[48] = ~0x88 & 0x9ff;
        constants[49] = ~0x3040 & 0x3d7f;
        constants[50] = 0xf4 ^ 0xb3;
        constants[51] = (0x6f ^ 0x18) + (4 ^ 0x4a) - (0x67 ^ 9) + (0xfe ^ 0xc6);
        constants[52] = -(~0x98c & 0x3fee) & (~0 & 0x3ffd);
        constants[53] = -(~0x440 & 0x76e7) & (~0 & 0x7fff);
        constants[54] = 0x5f ^ 0x1d ^ (0x76 ^ 0x2a);
        constants[55] = 0x70 ^ 0x6f;
        constants[56] = 77 + 148 - 135 + 61 ^ 173 + 167 - 265 + 107;
        constants[57] = 0xe0 ^ 0xc2;
        constants[58] = -(~0x5020 & 0x72a7) & (~0x4000 & 0x6fbf);
        constants[59] = -(~0x2a52 & 0x7adb) & (~0 & 0x5dcd);
        constants[60] = 0x4a ^ 0x6e;
        constants[61] = 0xad ^ 0x88;
        constants[62] = -" ".length();
        constants[63] = 138 + 73 - 64 + 25;
        constants[64] = -(~0xad2 & 0x1aff) & (~0x2400 & 0x367d);
        constants[65] = 0xab ^ 0xc0 ^ (0x12 ^ 0x5f);
        constants[66] = 0xb5 ^ 0x92;
        constants[67] = 0x69 ^ 0x77 ^ (0x3b ^ 0xf);
        constants[68] = 0x6b ^ 0x6c ^ (0x5a ^ 0x76);
        constants[69] = 0x65 ^ 0x49;
        constants[70] = 0x69 ^ 0x3c ^ (0xce ^ 0xb6);
        constants[71] = 0x7a ^ 0x73 ^ (0x1d ^ 0x26);
        constants[72] = (0x49 ^ 0x7e) + (0x30 ^ 0x6b) - (0x61 ^ 0x58) + (0xe0 ^ 0xa0);
        constants[73] = 186 + 61 - 71 + 69 ^ 135 + 48 - 85 + 46;
        constants[74] = 0x97 ^ 0xba ^ "   ".length();
        constants[75] = ~0x5060 & 0x57fe;
        constants[76] = 0x1a ^ 0x35;
        constants[77] = 58 + 36 - -74 + 15 ^ 0 + 120 - 65 + 80;
        constants[78] = 0x1f ^ 0x7b ^ (0xde ^ 0x8b);
        constants[79] = -(~0x435c & 0x7f5d) & (~0x4221 & 0x7ffb);
        constants[80] = ~0x190a & 0x1b1f;
        constants[81] = 0x8b ^ 0xb8;
        constants[82] = 0x79 ^ 0x38 ^ (0xef ^ 0x9a);
        constants[83] = 0x69 ^ 0x42 ^ (0xa5 ^ 0xbb);
        constants[84] = 6 ^ 0x30;
        constants[85] = 4 ^ 0x21 ^ (0xb3 ^ 0xa1);
        constants[86] = 0x78 ^ 0x18 ^ (0x9b ^ 0xc3);
        constants[87] = 0x3d ^ 0x64 ^ (0x44 ^ 0x24);
        constants[88] = 0x7c ^ 0x3a ^ (0x75 ^ 9);
        constants[89] = 29 + 65 - -75 + 29 ^ 7 + 80 - -58 + 17;
        constants[90] = 0x12 ^ 0x29 ^ (0x72 ^ 0x28) & ~(0x4f ^ 0x15);
        constants[91] = 44 + 114 - 25 + 118 ^ 115 + 134 - 172 + 122;
        constants[92] = -(~0xc36 & 0x7cbf) & (~0x201 & 0x7eff);
        constants[93] = -(~0x60 & 0x7363) & (~0x80 & 0x7fff);
        constants[94] = ~0x3281 & 0x3eff;
        constants[95] = -(~0x30aa & 0x70bb) & (~0x302b & 0x7cbf);
        constants[96] = ~0x6189 & 0x6df9;
        constants[97] = ~0x6210 & 0x6f7d;
        constants[98] = 0x37 ^ 0x2a ^ (0x1a ^ 0x6c);
        constants[99] = -(~0x3141 & 0x7d67) & (~0x2200 & 0x6f7f);
        constants[100] = ~0x16cd & 0x17ff;
        constants[101] = ~0x7400 & 0x7536;
        constants[102] = -(~0x2b28 & 0x3faf) & (~0x4201 & 0x57e7);
        constants[103] = ~0x3a90 & 0x3bf3;
        constants[104] = -(~0x6570 & 0x6ff3) & (~0x7018 & 0x7bfe);
        constants[105] = -(~0x22 & 0x763b) & (~0x802 & 0x7f7f);
        constants[106] = ~0x7808 & 0x796e;
        constants[107] = -(~0 & 0x6862) & (~0x218 & 0x6bfb);
        constants[108] = -(~0x100 & 0x7b11) & (~0x440 & 0x7fdb);
        constants[109] = -(~0xad4 & 0x5add) & (~0x200 & 0x53da);
        constants[110] = ~0x1a00 & 0x1bee;
        constants[111] = ~0xa10 & 0xbff;
        constants[112] = ~0x7c0c & 0x7dfc;
        constants[113] = ~0x1066 & 0x127e;
        constants[114] = -(~0xc85 & 0x6cbf) & (~0xd40 & 0x6f7d);
        constants[115] = -(~0x3039 & 0x7abb) & (~0x44 & 0x4bff);
        constants[116] = -(~0x430a & 0x5f1b) & (~0x6000 & 0x7dfb);
        constants[117] = ~0x5890 & 0x59de;
        constants[118] = ~0x1e9d & 0x1fff;
        constants[119] = ~0x7602 & 0x77df;
        constants[120] = ~0x2881 & 0x29c3;
        constants[121] = -(~0xe14 & 0x7e1f) & (~0x240 & 0x737b);
        constants[122] = -(~0x79a & 0x2fdf) & (~0x600 & 0x2f7f);
        constants[123] = ~0x400d & 0x417f;
        constants[124] = ~0x6c93 & 0x6dd7;
        constants[125] = -(~0x4870 & 0x78fb) & (~0x400 & 0x35cf);
        constants[126] = -(~0x4208 & 0x7ebf) & (~0x201 & 0x3fff);
        constants[127] = -(~0x13b4 & 0x3ff7) & (~0x5000 & 0x7dff);
        constants[128] = ~0x6602 & 0x67d2;
        constants[129] = -(~0x26d & 0x4e6f) & (~0x20 & 0x4dff);
        constants[130] = ~0x6c04 & 0x6dee;
        constants[131] = ~0x4210 & 0x43fc;
        constants[132] = -(~0x4828 & 0x6e29) & (~0x4004 & 0x67ff);
        constants[133] = -(~0x720 & 0x3f36) & (~0x180 & 0x3b9f);
        constants[134] = ~0x414 & 0x55e;
        constants[135] = -(~0x780 & 0x5789) & (~0x2c06 & 0x7ddf);
        constants[136] = ~0xc83 & 0xe83;
        constants[137] = -(~0x4a06 & 0x5f57) & (~0x6000 & 0x777f);
        constants[138] = ~0x4486 & 0x45ff;
        constants[139] = -(~0x1343 & 0x3f67) & (~0x5210 & 0x7f7f);
        constants[140] = -(~0x1102 & 0x3f07) & (~0x1002 & 0x3fff);
        constants[141] = -(~0x3114 & 0x73bd) & (~0x2404 & 0x67fd);
        constants[142] = ~0x59b8 & 0x5bba;
        constants[143] = -(~0x40d2 & 0x7ad3) & (~0x4098 & 0x7bdf);
        constants[144] = -(~0x2e29 & 0x6e2b) & (~0x2016 & 0x61f7);
        constants[145] = ~0x2e87 & 0x2fdf;
        constants[146] = -(~0x480a & 0x7e0b) & (~0x820 & 0x3fff);
        constants[147] = ~0x5002 & 0x51ef;
        constants[148] = -(~0x6880 & 0x7ea1) & (~0x4000 & 0x5776);
        constants[149] = -(~0x6931 & 0x7b33) & (~0x4000 & 0x53bf);
        constants[150] = -(~0x30a & 0x47ca) & (~0x200 & 0x47ff);
        constants[151] = ~0x4e21 & 0x4f7f;
        constants[152] = ~0x5690 & 0x57d1;
        constants[153] = -(~0xd0 & 0x5af9) & (~0x2402 & 0x7f7f);
        constants[154] = ~0x4c48 & 0x4dee;
        constants[155] = -(~0x4120 & 0x5f31) & (~0 & 0x1fdf);
        constants[156] = -(~0x12b4 & 0x7ab6) & (~0x208 & 0x6b7f);
        constants[157] = ~0x5207 & 0x537f;
        constants[158] = ~0x32ad & 0x33fd;
        constants[159] = -(~0x2000 & 0x6021) & (~0x3002 & 0x716b);
        constants[160] = ~0x6b4 & 0x7ff;
        constants[161] = 49 + 70 - 40 + 53 ^ 163 + 105 - 129 + 47;
        constants[162] = -(~0x59f2 & 0x7df3) & (~0x280 & 0x27cd);
        constants[163] = 0x49 ^ 0x61 ^ (0x50 ^ 0x47);
        constants[164] = -(~0x330 & 0x7bf6) & (~2 & 0x79f7);
        constants[165] = 0x64 ^ 0x24;
        constants[166] = -(~0xc1 & 0x3ad7) & (~0x4480 & 0x7fff);
        constants[167] = 0xf0 ^ 0xb1;
        constants[168] = -(~0x4210 & 0x7a15) & (~0x98 & 0x39df);
        constants[169] = 0x50 ^ 0x12;
        constants[170] = ~0x480c & 0x493f;
        constants[171] = 126 + 144 - 94 + 69 ^ 172 + 150 - 204 + 64;
        constants[172] = ~0x7c42 & 0x7d77;
        constants[173] = 7 ^ 0x48 ^ (0xa3 ^ 0xa8);
        constants[174] = -(~0x42 & 0x50cb) & (~0xe40 & 0x5fff);
        constants[175] = 0x7b ^ 0x61 ^ (0xf1 ^ 0xae);
        constants[176] = -(~0x16 & 0x1e1f) & (~0x6080 & 0x7fff);
        constants[177] = 0x7e ^ 0x25 ^ (0x9d ^ 0x80);
        constants[178] = ~0x4485 & 0x45ff;
        constants[179] = -(~0x4060 & 0x6173) & (~0x1c04 & 0x3f17);
        constants[180] = 0x3f ^ 0x18 ^ (0x2e ^ 0x41);
        constants[181] = ~0x1c50 & 0x1d7f;
        constants[182] = 0xcd ^ 0xa5 ^ (0x37 ^ 0x16);
        constants[183] = -(~0x38 & 0x76bf) & (~0x40 & 0x77fe);
        constants[184] = 17 + 89 - 79 + 165 ^ 104 + 55 - 96 + 75;
        constants[185] = -(~0x14 & 0x24d5) & (~0x4a00 & 0x6ff9);
        constants[186] = 0xa8 ^ 0xb6 ^ (0x47 ^ 0x12);
        constants[187] = ~0x6ec0 & 0x6ffd;
        constants[188] = 0x4d ^ 1;
        constants[189] = -(~0x28c4 & 0x6eed) & (~0x2000 & 0x677b);
        constants[190] = 0xeb ^ 0xa6;
        constants[191] = -(~0x2380 & 0x6ba2) & (~0x240a & 0x6d7f);
        constants[192] = 0xe ^ 1 ^ (0x3c ^ 0x7d);
        constants[193] = ~0x408 & 0x55f;
        constants[194] = 0xe4 ^ 0xab;
        constants[195] = ~0x3e00 & 0x3f5b;
        constants[196] = 0x70 ^ 0x2f ^ (0x83 ^ 0x8c);
        constants[197] = ~0x22a1 & 0x23fd;
        constants[198] = 0x4e ^ 0x1f;
        constants[199] = ~0xa00 & 0xb5f;
        constants[200] = 0x77 ^ 0x54 ^ (1 ^ 0x70);
        constants[201] = ~0x3a88 & 0x3bef;
        constants[202] = 154 + 89 - 177 + 180 ^ 43 + 58 - -21 + 43;
        constants[203] = ~0x3c05 & 0x3d6d;
        constants[204] = 0x5e ^ 0xa;
        constants[205] = ~0x1890 & 0x19ff;
        constants[206] = 203 + 67 - 61 + 5 ^ 16 + 30 - -40 + 45;
        constants[207] = ~0x6e8e & 0x6ffe;
        constants[208] = 100 + 218 - 282 + 197 ^ 158 + 53 - 132 + 112;
        constants[209] = ~0x621a & 0x63fb;
        constants[210] = 72 + 195 - 222 + 180 ^ 60 + 46 - -5 + 71;
        constants[211] = -(~0x7c2 & 0x5fd7) & (~0x2009 & 0x79ff);
        constants[212] = 0x57 ^ 0xf;
        constants[213] = -(~0x721 & 0x573b) & (~0xa02 & 0x5bff);
        constants[214] = 136 + 214 - 325 + 201 ^ 77 + 1 - -38 + 71;
        constants[215] = -(~0x2274 & 0x6a7f) & (~0x1200 & 0x5bef);
        constants[216] = 0x5a ^ 0x72 ^ (0x30 ^ 0x42);
        constants[217] = -(~0x6d40 & 0x7d51) & (~0x4809 & 0x59ff);
        constants[218] = 0x29 ^ 0x72;
        constants[219] = ~0x1218 & 0x13ff;
        constants[220] = 0x90 ^ 0x9f ^ (0x1e ^ 0x4d);
        constants[221] = ~0x6e13 & 0x6ffb;
        constants[222] = 0xd1 ^ 0x8c;
        constants[223] = -(~0x7320 & 0x7f33) & (~0x6004 & 0x6dff);
        constants[224] = 0x72 ^ 0x7d ^ (0x41 ^ 0x10);
        constants[225] = ~0xc00 & 0xdfa;
        constants[226] = 108 + 200 - 139 + 35 ^ 51 + 56 - 54 + 94;
        constants[227] = -(~0x2140 & 0x7d43) & (~0x2001 & 0x7dff);
        constants[228] = 0x38 ^ 0x58;
        constants[229] = ~0x3800 & 0x39fd;
        constants[230] = 0x7d ^ 0x2b ^ (0x50 ^ 0x67);
        constants[231] = -(~0x128 & 0x4d29) & (~0x3200 & 0x7ffe);
        constants[232] = 0x39 ^ 0x5b ^ (0xf5 ^ 0xaa) & ~(0x9d ^ 0xc2);
        constants[233] = ~0x7c00 & 0x7dff;
        constants[234] = 0xe ^ 0x6d;
        constants[235] = ~0x8a0 & 0xaa5;
        constants[236] = -(~0xe84 & 0x5ebe) & (~0x25c0 & 0x77ff);
        constants[237] = -(~0x5112 & 0x7d33) & (~0x40c8 & 0x6eef);
        constants[238] = 0x34 ^ 0x52;
        constants[239] = ~0x1496 & 0x169e;
        constants[240] = 64 + 151 - -1 + 29 ^ 76 + 98 - 120 + 92;
        constants[241] = -(~0x460c & 0x77ff) & (~0x4c04 & 0x7fff);
        constants[242] = 184 + 189 - 218 + 99 ^ 3 + 1 - -92 + 54;
        constants[243] = -(~0xc0c & 0x4dfd) & (~0x2c00 & 0x6ffb);
        constants[244] = 0xde ^ 0xb7;
        constants[245] = -(~0x6a4e & 0x7fff) & (~0x6840 & 0x7ffc);
        constants[246] = 0x8d ^ 0xc2 ^ (0xae ^ 0x8b);
        constants[247] = ~0x68f0 & 0x6afd;
        constants[248] = ~0x1364 & 0x1fec;
        constants[249] = -(~0x884 & 0x68cd) & (~0x1124 & 0x7dff);
        constants[250] = ~0x3022 & 0x3baf;
        constants[251] = ~0x4083 & 0x4d87;
    }

    public static boolean containsAnyInBank(int... items) {
        for (int i = constants[2]; lessThan(i, items.length); ++i) {
            if (isZero(bankContains(items[i]) ? 1 : 0)) {
                System.out.println("" + items[i]);
                return constants[2] != 0;
            }
        }
        return constants[0] != 0;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    public static void navigateTo(WorldPoint walkPoint) {
        WorldPoint portalPoint = new WorldPoint(constants[43], constants[44], constants[2]);
        WorldArea gnomeOut = new WorldArea(constants[45], constants[46], constants[9], constants[47], constants[2]);
        WorldArea gnomeInside = new WorldArea(constants[48], constants[49], constants[50], constants[51], constants[2]);

        if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(portalPoint), constants[6])
                && isZero(gnomeOut.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                && isZero(gnomeInside.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                && greaterThan(Players.getLocal().getWorldLocation()
                .distanceTo(new WorldPoint(constants[52], constants[53], constants[0])), constants[30])) {
            AccBuilderEasyClues.status = strings[constants[54]];
            if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                Dialog.close();
            }

            Movement.walkTo(portalPoint);
            Time.sleepTicks(constants[0]);
        }

        if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(portalPoint), constants[6]) && lessOrEqual(Players.getLocal().getWorldLocation().getY(), constants[44])) {
            if (isZero(Dialog.isOpen() ? 1 : 0)) {
                TileObjects.getNearest(new String[]{strings[constants[55]]}).interact(strings[constants[35]]);
                Time.sleepTicks(constants[3]);
            }
            if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                NpcDialogHelper.advanceDialog(new String[]{strings[constants[56]]});
            }
        }

        if (greaterThan(Players.getLocal().getWorldLocation().getY(), constants[44])
                && (!isZero(gnomeOut.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                || !isZero(gnomeInside.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                || lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(constants[52], constants[53], constants[0])), constants[30]))) {
            AccBuilderEasyClues.status = strings[constants[57]];
            if (isNonZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(constants[43], constants[58], constants[2])) ? 1 : 0)) {
                clickWalkTo(new WorldPoint(constants[43], constants[59], constants[2]));
                Time.sleepTicks(constants[6]);
            }
            Movement.walkTo(walkPoint);
            Time.sleepTicks(constants[0]);
        }
    }

    public static void handleQuestDialog() {
        boolean talkedTodriftnetmerchant = false;
        while (isNonNull(TileObjects.getNearest(new String[]{strings[constants[21]]})) && isZero(AccBuilderEasyClues.stopped ? 1 : 0)) {
            AccBuilderEasyClues.status = strings[constants[32]];
            NPC talkNPC = NPCs.getNearest(new String[]{strings[constants[67]]});
            if (isZero(talkedTodriftnetmerchant ? 1 : 0)) {
                if (isZero(Dialog.isOpen() ? 1 : 0) && isNonNull(talkNPC)) {
                    talkNPC.interact(strings[constants[68]]);
                }
                if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                    if (isZero(Dialog.canContinueNPC() ? 1 : 0) && isZero(Dialog.canContinue() ? 1 : 0)) {
                        List<Widget> widgetList = Dialog.getOptions();
                        if (isZero(widgetList.isEmpty() ? 1 : 0)) {
                            List<Widget> fishingTrawlerWidget = widgetList.stream()
                                    .filter(w -> isNonZero(w.getText().contains(strings[constants[74]]) ? 1 : 0))
                                    .collect(Collectors.toList());

                            if (isZero(fishingTrawlerWidget.isEmpty() ? 1 : 0)) {
                                Mouse.click(fishingTrawlerWidget.get(constants[2]).getClickPoint().getX(), fishingTrawlerWidget.get(constants[2]).getClickPoint().getY(), constants[0] != 0);
                                Time.sleepTicks(constants[1]);
                            }
                            if (equalsInt(fishingTrawlerWidget.size(), constants[0])) {
                                talkedTodriftnetmerchant = true;
                            }
                        }
                    }

                    if (!isZero(Dialog.canContinueNPC() ? 1 : 0) || isNonZero(Dialog.canContinue() ? 1 : 0)) {
                        Dialog.continueSpace();
                    }
                }
            }

            if (isNonZero(talkedTodriftnetmerchant ? 1 : 0)) {
                TileObjects.getNearest(new String[]{strings[constants[69]]}).interact(strings[constants[70]]);
                Time.sleepTicks(constants[5]);
            }
            Time.sleepTicks(constants[0]);
        }
    }

    public static void clickTabButtonOnce() {
        Widget autoRetaliateWidget = Widgets.get(constants[34], constants[35]);
        if (isNonNull(autoRetaliateWidget)) {
            autoRetaliateWidget.interact(strings[constants[36]]);
            Time.sleepTicks(constants[0]);
        }
    }

    private static boolean greaterThan(int i, int i2) {
        return i > i2;
    }

    private static void initStrings() {
        strings = new String[constants[20]];
        strings[constants[2]] = decryptAesString("", "");
        strings[constants[0]] = decodeXorString("", "");
        strings[constants[3]] = decodeXorString("", "");
        strings[constants[1]] = decodeXorString("", "");
        strings[constants[4]] = decodeXorString("", "");
        strings[constants[5]] = decryptDesString("", "");
        strings[constants[6]] = decryptAesString("", "");
        strings[constants[7]] = decodeXorString("", "");
        strings[constants[8]] = decodeXorString("", "");
        strings[constants[9]] = decryptAesString("", "");
        strings[constants[10]] = decryptDesString("", "");
        strings[constants[11]] = decryptAesString("", "");
        strings[constants[12]] = decodeXorString("",
                "");
        strings[constants[13]] = decryptDesString("", "");
        strings[constants[16]] = decryptAesString("", "");
        strings[constants[17]] = decryptAesString("", "");
        strings[constants[23]] = decryptAesString("", "");
        strings[constants[24]] = decryptDesString("", "");
        strings[constants[27]] = decodeXorString("", "");
        strings[constants[29]] = decryptDesString("", "");
        strings[constants[30]] = decodeXorString("", "");
        strings[constants[33]] = decryptDesString("", "");
        strings[constants[36]] = decryptAesString("", "");
        strings[constants[26]] = decodeXorString("", "");
        strings[constants[37]] = decodeXorString("", "");
        strings[constants[38]] = decryptAesString("", "");
        strings[constants[39]] = decodeXorString("", "");
        strings[constants[40]] = decodeXorString("", "");
        strings[constants[41]] = decryptDesString("", "");
        strings[constants[15]] = decryptDesString("", "");
        strings[constants[54]] = decodeXorString("", "");
        strings[constants[55]] = decodeXorString("", "");
        strings[constants[35]] = decodeXorString("", "");
        strings[constants[56]] = decodeXorString("", "");
        strings[constants[57]] = decodeXorString("", "");
        strings[constants[47]] = decryptDesString("", "");
        strings[constants[60]] = decryptDesString("", "");
        strings[constants[61]] = decryptAesString("", "");
        strings[constants[65]] = decodeXorString("", "");
        strings[constants[66]] = decodeXorString("", "");
        strings[constants[21]] = decryptDesString("", "");
        strings[constants[32]] = decryptDesString("", "");
        strings[constants[67]] = decryptDesString("", "");
        strings[constants[68]] = decryptAesString("", "");
        strings[constants[69]] = decryptDesString("", "");
        strings[constants[70]] = decryptDesString("", "");
        strings[constants[74]] = decryptAesString("", "");
        strings[constants[76]] = decryptAesString("", "");
        strings[constants[77]] = decryptDesString("", "");
        strings[constants[78]] = decryptAesString("", "");
        strings[constants[71]] = decryptAesString("", "");
        strings[constants[81]] = decodeXorString("", "");
        strings[constants[82]] = decryptDesString("", "");
        strings[constants[83]] = decryptAesString("", "");
        strings[constants[84]] = decodeXorString("", "");
        strings[constants[85]] = decodeXorString("", "");
        strings[constants[86]] = decodeXorString("", "");
        strings[constants[87]] = decodeXorString("", "");
        strings[constants[88]] = decryptAesString("", "");
        strings[constants[90]] = decodeXorString("", "");
        strings[constants[91]] = decryptDesString("",
                "");
    }

    public static void hopToRandomWorld() {
        Worlds.hopTo(Worlds.getRandom(world -> isNonZero(world.isMembers() ? 1 : 0) && lessOrEqual(world.getPlayerCount(), constants[75])
                && notEqualsInt(world.getId(), Worlds.getCurrentId())
                && isZero(world.getActivity().endsWith(strings[constants[76]]) ? 1 : 0)
                && isZero(world.getActivity().endsWith(strings[constants[77]]) ? 1 : 0)
                && isZero(world.getActivity().startsWith(strings[constants[78]]) ? 1 : 0)
                && isZero(world.getActivity().startsWith(strings[constants[71]]) ? 1 : 0)
                && notEqualsInt(world.getId(), constants[79])
                && notEqualsInt(world.getId(), constants[80])
                && notEqualsInt(world.getId(), constants[80])
                && isZero(world.getActivity().contains(strings[constants[81]]) ? 1 : 0)
                && isZero(world.getActivity().contains(strings[constants[82]]) ? 1 : 0)
                && isZero(world.getActivity().contains(strings[constants[83]]) ? 1 : 0)
                && isZero(world.getActivity().startsWith(strings[constants[84]]) ? 1 : 0)
                && isZero(world.getActivity().endsWith(strings[constants[85]]) ? 1 : 0)
                && isZero(world.getActivity().endsWith(strings[constants[86]]) ? 1 : 0)
                && isZero(world.getActivity().endsWith(strings[constants[87]]) ? 1 : 0)
                && isZero(world.getActivity().startsWith(strings[constants[88]]) ? 1 : 0)
                && greaterThan(world.getPlayerCount(), constants[89])));
    }

    private static String decodeXorString(String encodedString, String key) {
        encodedString = new String(Base64.getDecoder().decode(encodedString.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decodedString = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constants[2];
        for (char encodedChar : encodedString.toCharArray()) {
            char decodedChar = (char) (encodedChar ^ keyChars[keyIndex % keyChars.length]);
            decodedString.append(decodedChar);
            keyIndex++;
        }
        return String.valueOf(decodedString);
    }
}
