package accountbuilder.porcine.quest;

import gg.normetro.account.AccBuilderEasyClues;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Locatable;
import net.runelite.api.NPC;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class NpcDialogHelper {

    private static int[] intConstants;
    private static String[] decodedStrings;
    private static final int[] widgetIds;
    private static final int firstWidgetId;
    private static final int secondWidgetId;
    private static final int thirdWidgetId;
    private static final int fourthWidgetId;
    private static final int fifthWidgetId;

    static {
        initConstants();
        initStrings();
        fifthWidgetId = intConstants[11];
        fourthWidgetId = intConstants[12];
        firstWidgetId = intConstants[13];
        secondWidgetId = intConstants[14];
        thirdWidgetId = intConstants[15];

        int[] ids = new int[intConstants[4]];
        ids[intConstants[3]] = intConstants[13];
        ids[intConstants[2]] = intConstants[14];
        ids[intConstants[6]] = intConstants[15];
        ids[intConstants[7]] = intConstants[12];
        ids[intConstants[8]] = intConstants[11];
        widgetIds = ids;
    }

    private static boolean isZero(int val) {
        return val == 0;
    }

    private static boolean isNonZero(int val) {
        return val != 0;
    }

    private static boolean isLessThan(int left, int right) {
        return left < right;
    }

    private static boolean isPositive(int val) {
        return val > 0;
    }

    private static void initStrings() {
        decodedStrings = new String[intConstants[16]];
        decodedStrings[intConstants[3]] = decryptDes("", "");
        decodedStrings[intConstants[2]] = decryptCipher("", "");
        decodedStrings[intConstants[6]] = decryptDes("", "");
        decodedStrings[intConstants[7]] = decryptCipher("", "");
        decodedStrings[intConstants[8]] = xorDecode("", "");
        decodedStrings[intConstants[4]] = xorDecode("", "");
        decodedStrings[intConstants[9]] = decryptDes("", "");
        decodedStrings[intConstants[10]] = decryptCipher("", "");
    }

    private static String decryptCipher(String cipherText, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] keyBytes = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intConstants[6], secretKeySpec);
            byte[] decodedBytes = cipher.doFinal(Base64.getDecoder()
                    .decode(cipherText.getBytes(StandardCharsets.UTF_8)));
            return new String(decodedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String cipherText, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] keyBytes = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            keyBytes = Arrays.copyOf(keyBytes, intConstants[16]);
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[6], secretKeySpec);
            byte[] decodedBytes = cipher.doFinal(Base64.getDecoder()
                    .decode(cipherText.getBytes(StandardCharsets.UTF_8)));
            return new String(decodedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Base64-decodes the text, then XORs each char with the repeating key
    private static String xorDecode(String base64Text, String key) {
        base64Text = new String(Base64.getDecoder().decode(base64Text.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = intConstants[3];
        for (char c : base64Text.toCharArray()) {
            result.append((char) (c ^ keyChars[keyIndex++ % keyChars.length]));
        }
        return String.valueOf(result);
    }

    public static void talkToNpc(String npcName, String[] options) {
        if (isLessThan(TaskHelper.getVarpValue(intConstants[0]), intConstants[1])
                && isZero(Dialog.canContinue() ? 1 : 0)
                && isZero(Dialog.isViewingOptions() ? 1 : 0)) {
            List targets = NPCs.getAll(npcName);
            if (isPositive(targets.size())) {
                ((NPC) targets.get(intConstants[3])).interact(decodedStrings[intConstants[3]]);
                Time.sleepTicks(intConstants[4]);
            }
        }

        if (isZero(Dialog.isOpen() ? 1 : 0)) {
            List targets = NPCs.getAll(npcName);
            if (isPositive(targets.size())) {
                ((NPC) targets.get(intConstants[3])).interact(decodedStrings[intConstants[2]]);
                Time.sleepUntil(() -> Dialog.isOpen(), intConstants[5]);
            }
        }

        if (!isZero(Dialog.isOpen() ? 1 : 0)
                || !isZero(Dialog.canContinue() ? 1 : 0)
                || !isZero(Dialog.canContinueNPC() ? 1 : 0)
                || isNonZero(Dialog.isViewingOptions() ? 1 : 0)) {
            AccBuilderEasyClues.status = decodedStrings[intConstants[6]];
            if (isNonZero(Dialog.isEnterInputOpen() ? 1 : 0)) {
                Dialog.close();
            }

            if (isZero(Dialog.canContinueNPC() ? 1 : 0) && isZero(Dialog.canContinue() ? 1 : 0)) {
                Dialog.chooseOption(options);
            }

            if (!isZero(Dialog.canContinueNPC() ? 1 : 0) || isNonZero(Dialog.canContinue() ? 1 : 0)) {
                Dialog.continueSpace();
            }
        }
    }

    // Like talkToNpc, but walks to the NPC first when it cannot be interacted with; flag is not read
    public static void walkToNpcAndTalk(String npcName, String[] options, boolean flag) {
        if (isLessThan(TaskHelper.getVarpValue(intConstants[0]), intConstants[1])
                && isZero(Dialog.canContinue() ? 1 : 0)
                && isZero(Dialog.isViewingOptions() ? 1 : 0)) {
            List targets = NPCs.getAll(npcName);
            if (isPositive(targets.size())) {
                ((NPC) targets.get(intConstants[3])).interact(decodedStrings[intConstants[7]]);
                Time.sleepTicks(intConstants[4]);
            }
        }

        if (isZero(Dialog.isOpen() ? 1 : 0)) {
            List targets = NPCs.getAll(npcName);
            if (isPositive(targets.size())) {
                if (isZero(Reachable.isInteractable((Locatable) targets.get(intConstants[3])) ? 1 : 0)) {
                    Movement.walkTo(((NPC) targets.get(intConstants[3])).getWorldLocation());
                    Time.sleepTicks(intConstants[2]);
                }
                if (isNonZero(Reachable.isInteractable((Locatable) targets.get(intConstants[3])) ? 1 : 0)) {
                    ((NPC) targets.get(intConstants[3])).interact(decodedStrings[intConstants[8]]);
                    Time.sleepUntil(() -> Dialog.isOpen(), intConstants[5]);
                }
            }
        }

        if (!isZero(Dialog.isOpen() ? 1 : 0)
                || !isZero(Dialog.canContinue() ? 1 : 0)
                || !isZero(Dialog.canContinueNPC() ? 1 : 0)
                || isNonZero(Dialog.isViewingOptions() ? 1 : 0)) {
            AccBuilderEasyClues.status = decodedStrings[intConstants[4]];
            if (isNonZero(Dialog.isEnterInputOpen() ? 1 : 0)) {
                Dialog.close();
            }

            if (isZero(Dialog.canContinueNPC() ? 1 : 0) && isZero(Dialog.canContinue() ? 1 : 0)) {
                Dialog.chooseOption(options);
            }

            if (!isZero(Dialog.canContinueNPC() ? 1 : 0) || isNonZero(Dialog.canContinue() ? 1 : 0)) {
                Dialog.continueSpace();
            }
        }
    }

    public static void advanceDialog(String... options) {
        if (isZero(Dialog.canContinueNPC() ? 1 : 0) && isZero(Dialog.canContinue() ? 1 : 0)) {
            Dialog.chooseOption(options);
        }

        if (!isZero(Dialog.canContinueNPC() ? 1 : 0) || isNonZero(Dialog.canContinue() ? 1 : 0)) {
            Dialog.continueSpace();
        }
    }

    public static void continueDialogueWith(String npcName, String[] options) {
        List targets;
        if (isZero(Dialog.isOpen() ? 1 : 0)) {
            targets = NPCs.getAll(npcName);
            if (isPositive(targets.size())) {
                ((NPC) targets.get(intConstants[3])).interact(decodedStrings[intConstants[9]]);
                Time.sleepUntil(() -> Dialog.isOpen(), intConstants[5]);
            }
        }

        // Keeps stepping through the dialog until it is fully closed
        while (!(isZero(Dialog.isOpen() ? 1 : 0)
                && isZero(Dialog.canContinue() ? 1 : 0)
                && isZero(Dialog.canContinueNPC() ? 1 : 0)
                && !isNonZero(Dialog.isViewingOptions() ? 1 : 0))) {
            try {
                AccBuilderEasyClues.status = decodedStrings[intConstants[10]];
                if (isNonZero(Dialog.isEnterInputOpen() ? 1 : 0)) {
                    Dialog.close();
                }

                // choices that match none of the options would keep the dialog open: the caller tries again
                if (isNonZero(Dialog.isViewingOptions() ? 1 : 0) && Dialog.getOptions().stream()
                        .noneMatch(w -> Arrays.stream(options).anyMatch(o -> o != null && w.getText().contains(o)))) {
                    return;
                }

                if (isZero(Dialog.canContinueNPC() ? 1 : 0) && isZero(Dialog.canContinue() ? 1 : 0)) {
                    Dialog.chooseOption(options);
                }

                if (!isZero(Dialog.canContinueNPC() ? 1 : 0) || isNonZero(Dialog.canContinue() ? 1 : 0)) {
                    Dialog.continueSpace();
                }

                Time.sleepTicks(intConstants[2]);
            } catch (Exception ignored) {
                // errors are skipped; the loop waits and tries again
            }
            Time.sleepTicks(intConstants[2]);
        }
    }

    public static boolean anyWidgetVisible() {
        for (int i = intConstants[3]; isLessThan(i, widgetIds.length); ++i) {
            List widgets = Widgets.get(widgetIds[i]);
            if (isZero(widgets.isEmpty() ? 1 : 0)
                    && isNonZero(((Widget) widgets.get(intConstants[3])).isVisible() ? 1 : 0)) {
                System.out.println("" + widgetIds[i]);
                return intConstants[2] != 0;
            }
        }
        return intConstants[3] != 0;
    }

    private static void initConstants() {
        intConstants = new int[17];
        intConstants[0] = -(~0x1ac & 0x7fad) & (~0x84 & 0x7f9d);
        intConstants[1] = ~0x3c03 & 0x3feb;
        intConstants[2] = " ".length();
        intConstants[3] = (0xa6 ^ 0xa9) & ~(0x29 ^ 0x26);
        intConstants[4] = 0x58 ^ 0x5d;
        intConstants[5] = ~0x7040 & 0x7bf8;
        intConstants[6] = "  ".length();
        intConstants[7] = "   ".length();
        intConstants[8] = 0xc4 ^ 0xc0;
        intConstants[9] = 0xcf ^ 0xb3 ^ (0x41 ^ 0x3b);
        intConstants[10] = 0x40 ^ 0x3b ^ (0x25 ^ 0x59);
        intConstants[11] = 168 + 54 - 171 + 178;
        intConstants[12] = 125 + 156 - 154 + 47 + (39 + 54 - 49 + 134) - (55 + 131 - 4 + 70) + (0xec ^ 0x9b);
        intConstants[13] = 70 + 49 - 116 + 172 + (0xdf ^ 0x82) - (0 ^ 0x59) + (0xb ^ 5);
        intConstants[14] = (0xcc ^ 0x96) + (0xa8 ^ 0x9b) - -(0xe2 ^ 0xae) + (0x22 ^ 0x2c);
        intConstants[15] = 165 + 141 - 181 + 67 + (98 + 99 - 138 + 70) - (~0x660 & 0x77b) + (123 + 34 - 82 + 104);
        intConstants[16] = 0x4a ^ 0x42;
    }
}
