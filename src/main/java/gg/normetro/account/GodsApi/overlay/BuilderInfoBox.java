/*
 * Draws a bottom-left overlay panel with a title and five label/value rows: a fixed progress
 * figure, the time since AccBuilderEasyClues.startTime, and the status, last message and match
 * count read from AccBuilderEasyClues's static fields. The row labels come from a static string
 * table built once when the class loads. A static initializer first fills an int table of indices
 * and sizes, then decodes each label from Base64 input with XOR, AES or DES. Every string-table
 * index goes through the int table, so that table must exist before any label is decoded.
 */
package gg.normetro.account.GodsApi.overlay;

import com.google.inject.Inject;

import gg.normetro.account.AccBuilderEasyClues;
import gg.normetro.account.BuilderConfig;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import accountbuilder.porcine.quest.TaskHelper;

import net.runelite.client.ui.ColorScheme;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.runelite.client.ui.overlay.OverlayPosition;
import net.runelite.client.ui.overlay.components.LineComponent;
import net.runelite.client.ui.overlay.components.TitleComponent;

public class BuilderInfoBox extends OverlayPanel
{

    private final AccBuilderEasyClues accBuilder;
    private final BuilderConfig config;

    /**
     * Guice supplies both dependencies, and the panel's screen position is fixed here once rather
     * than on each render.
     */
    @Inject
    private BuilderInfoBox(AccBuilderEasyClues accBuilder, BuilderConfig config)
    {
        this.accBuilder = accBuilder;
        this.config = config;
        setPosition(OverlayPosition.BOTTOM_LEFT);
    
    }

    @Override
    public Dimension render(Graphics2D graphics)
    {
        // Milliseconds since the shared start time, which the plugin class sets as a static field.
        long elapsed = System.currentTimeMillis() - AccBuilderEasyClues.startTime;
        // This value never changes, and string concatenation renders it as "0.1".
        double progress = 0.10;
        
        // Gives the panel a 10-pixel border on every side (encodedInts[0] is 10).
        panelComponent.setBorder(new Rectangle(encodedInts[0], encodedInts[0], encodedInts[0], encodedInts[0]));
        panelComponent.getChildren().add(TitleComponent.builder()
                .color(ColorScheme.BRAND_ORANGE)
                .text(encodedStrings[encodedInts[1]])
                .build());

        panelComponent.getChildren().add(LineComponent.builder()
                .left(encodedStrings[encodedInts[2]])
                .right(progress + "")
                .build());
        
        panelComponent.getChildren().add(LineComponent.builder()
                .left(encodedStrings[encodedInts[3]])
                .right(TaskHelper.formatDuration(elapsed))
                .build());
        
        panelComponent.getChildren().add(LineComponent.builder()
                .left(encodedStrings[encodedInts[4]])
                .right(AccBuilderEasyClues.status)
                .build());
        
        panelComponent.getChildren().add(LineComponent.builder()
                .left(encodedStrings[encodedInts[5]])
                .right(String.valueOf(AccBuilderEasyClues.lastMessage))
                .build());
        
        panelComponent.getChildren().add(LineComponent.builder()
                .left(encodedStrings[encodedInts[6]])
                .right(String.valueOf(AccBuilderEasyClues.matchCount))
                .build());
        
        // Width is 258 + 20 = 278 pixels, and height is encodedInts[1], which is 0.
        panelComponent.setPreferredSize(new Dimension(encodedInts[7] + encodedInts[8], encodedInts[1]));

        return super.render(graphics);
    }
    private static String[] encodedStrings;
    private static int[] encodedInts;
    /**
     * initInts must run first, because initStrings sizes its array from encodedInts and both
     * decoders read encodedInts.
     */
    static
    {
        initInts();
        initStrings();
    }
    /**
     * Hashes the key text with MessageDigest, uses the whole digest as the secret key, and
     * decrypts the Base64-decoded input as UTF-8. Any exception is printed and null is returned,
     * so the caller's table slot stays null.
     */
    private static String decryptAes(String str, String secretKey) {
        try {

            MessageDigest sha = MessageDigest.getInstance("");
            byte[] digest = sha.digest(secretKey.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec key = new SecretKeySpec(digest, "");

            Cipher cipher = Cipher.getInstance("");
            // encodedInts[3] is 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(encodedInts[3], key);

            byte[] encryptedBytes = Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(encryptedBytes), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Base64-decodes the input, then XORs it with the repeating key
    private static String xorDecode(String str, String secretKey) {
        str = new String(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder xorDecoded = new StringBuilder();
        char[] secretKeyChars = secretKey.toCharArray();
        // Starts at encodedInts[1], which is 0, and then cycles through the key: with a
        // 3-character key, the fifth input character (index 4) is XORed with key[4 % 3] = key[1].
        // For non-empty input the key must be non-empty, or the modulo throws ArithmeticException.
        int secretKeyIndex = encodedInts[1];

        for (char c : str.toCharArray()) {
            xorDecoded.append((char)(c ^ secretKeyChars[secretKeyIndex % secretKeyChars.length]));

            secretKeyIndex++;
        }

        return String.valueOf(xorDecoded);
    }

    private static boolean isLessThan(int a, int b)
    {
        return a < b;
    }

    private static String decryptDes(String str, String secretKey) {
        try {

            MessageDigest sha = null;

            sha = MessageDigest.getInstance("");
            byte[] key = sha.digest(secretKey.getBytes(StandardCharsets.UTF_8));
            // Truncates the digest to encodedInts[10] = 8 bytes, the key length DES takes.
            key = Arrays.copyOf(key, encodedInts[10]);
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "DES");

            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(encodedInts[3], secretKeySpec);

            byte[] encryptedBytes = Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8));
            // As in decryptAes, a failure is printed and null is returned.
            return new String(cipher.doFinal(encryptedBytes), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    private static void initStrings() 
    { 
        // Creates encodedInts[9] = 6 slots, filled at indices 0 to 5 through encodedInts[1..6].
        // Slot 0 is the title and slots 1 to 5 are the row labels in render order.
        encodedStrings = new String[encodedInts[9]];
        encodedStrings[encodedInts[1]] = xorDecode("", "");
        encodedStrings[encodedInts[2]] = xorDecode("", "");
        encodedStrings[encodedInts[3]] = xorDecode("", "");
        encodedStrings[encodedInts[4]] = decryptAes("", "");
        encodedStrings[encodedInts[5]] = decryptDes("", "");
        encodedStrings[encodedInts[6]] = xorDecode("", "");
    }

    private static void initInts()
    {
        // Entries 1 to 6 hold 0 to 5 and serve as string-table indices (entry 3 also serves as the
        // cipher mode). The rest are layout sizes, the string-table length and the DES key length.
        encodedInts = new int[11];
        encodedInts[0] = 10;
        encodedInts[1] = 0;
        encodedInts[2] = 1;
        encodedInts[3] = 2;
        encodedInts[4] = 3;
        encodedInts[5] = 4;
        encodedInts[6] = 5;
        encodedInts[7] = 258;
        encodedInts[8] = 20;
        encodedInts[9] = 6;
        encodedInts[10] = 8;
    }

}
