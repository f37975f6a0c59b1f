/*
 * Resolves item names in two ways. The instance method asks the client's ItemManager for an item's
 * composition. The static fetchRemoteName returns a preset name for a fixed set of ids, or else
 * fetches a page over HTTP and pulls the name out with a regex. The name texts, the request
 * method, the regex and the fallback name all live in the static strings array, which the static
 * initializer fills at indexes computed into the constants array. The ItemManager sits in a static
 * field, so every instance shares the one passed to the most recent constructor.
 */
package accountbuilder.porcine.quest;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.ItemComposition;
import net.runelite.client.game.ItemManager;

public class ItemNameResolver {
	/**
	 * Shared by all instances and null until a constructor runs, so calling getItemName before any
	 * construction throws NullPointerException.
	 */
	private static ItemManager itemManager;
	/**
	 * Holds 22 entries (constants[39] is 22): indexes 0 to 18 are names for known ids, 19 is the
	 * HTTP method, 20 the regex and 21 the fallback name.
	 */
	private static String[] strings;
	/**
	 * Supplies both values and slot indexes to every method, so it must be filled before strings,
	 * whose size and indexes come from it.
	 */
	private static int[] constants;

	/**
	 * Returns capture group 1 (constants[3] is 1) of the first match of the regex in strings[20],
	 * or null when nothing matches; the pattern is recompiled on every call.
	 */
	private static String extractMatch(String text) {
		String match = null;
		Matcher matcher = Pattern.compile(strings[constants[37]]).matcher(text);
		if (isNonZero(matcher.find() ? 1 : 0)) {
			match = matcher.group(constants[3]);
		}
		return match;
	}

	// Base64-decodes the input, then XORs it with the repeating key.
	private static String decodeXor(String encoded, String key) {
		encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder result = new StringBuilder();
		char[] keyChars = key.toCharArray();
		// Both counters start at 0 (constants[1] is 0), and the key index wraps by modulo, so with
		// a three-character key, characters 0, 3 and 6 all use key[0].
		int keyIndex = constants[1];
		char[] chars;
		int length = (chars = encoded.toCharArray()).length;
		int index = constants[1];
		while (isLessThan(index, length)) {
			int ch = chars[index];
			result.append((char) (ch ^ keyChars[keyIndex % keyChars.length]));
			keyIndex++;
			index++;
		}
		return String.valueOf(result);
	}

	private static String decryptAes(String encrypted, String key) {
		try {
			// The key bytes are the digest of the UTF-8 key text, and the input is Base64-decoded
			// before decryption.
			SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
			Cipher cipher = Cipher.getInstance("");
			// Mode 2 (constants[5]) is Cipher.DECRYPT_MODE.
			cipher.init(constants[5], keySpec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			// Any failure, from algorithm lookup to bad padding, is printed and yields null, so a
			// strings slot can end up null.
			e.printStackTrace();
		}
		return null;
	}

	static {
		// Constants must come first, because initStrings reads the array size and every slot index
		// from them.
		initConstants();
		initStrings();
	}

	private static boolean isNotNull(Object o) {
		// True for any non-null object, since the two-space length is 2.
		return ((o == null) ? 0 : "  ".length()) != 0;
	}

	/**
	 * Uses the shared ItemManager; a null composition falls back to strings[21] (constants[38] is
	 * 21).
	 */
	public String getItemName(int itemId) {
		ItemComposition itemComposition = itemManager.getItemComposition(itemId);
		String name;
		if (isNotNull(itemComposition)) {
			name = itemComposition.getName();
		} else {
			name = strings[constants[38]];
		}
		return name;
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	private static void initStrings() {
		// Allocates 22 slots, and the calls below fill indexes 0 to 21 in order, each slot with
		// its own decoding method.
		strings = new String[constants[39]];
		strings[constants[1]] = decryptAes("", "");
		strings[constants[3]] = decryptDes("", "");
		strings[constants[5]] = decryptAes("", "");
		strings[constants[7]] = decryptDes("", "");
		strings[constants[9]] = decryptDes("", "");
		strings[constants[10]] = decryptAes("", "");
		strings[constants[11]] = decodeXor("", "");
		strings[constants[12]] = decryptDes("", "");
		strings[constants[14]] = decryptDes("", "");
		strings[constants[16]] = decryptDes("", "");
		strings[constants[18]] = decryptAes("", "");
		strings[constants[20]] = decryptDes("", "");
		strings[constants[22]] = decryptDes("", "");
		strings[constants[24]] = decodeXor("", "");
		strings[constants[26]] = decryptDes("", "");
		strings[constants[28]] = decryptDes("", "");
		strings[constants[30]] = decryptDes("", "");
		strings[constants[32]] = decryptAes("", "");
		strings[constants[34]] = decryptDes("", "");
		strings[constants[35]] = decodeXor("", "");
		strings[constants[37]] = decryptDes("", "");
		strings[constants[38]] = decryptAes("", "");
	}

	/**
	 * Static and independent of itemManager: a known id returns its preset name from strings 0 to
	 * 18 without any network access, and the first matching check wins.
	 */
	public static String fetchRemoteName(int id) {
		if (isEqual(id, constants[0])) {
			return strings[constants[1]];
		}
		if (isEqual(id, constants[2])) {
			return strings[constants[3]];
		}
		if (isEqual(id, constants[4])) {
			return strings[constants[5]];
		}
		if (isEqual(id, constants[6])) {
			return strings[constants[7]];
		}
		if (isEqual(id, constants[8])) {
			return strings[constants[9]];
		}
		if (isEqual(id, constants[2])) {
			return strings[constants[10]];
		}
		if (isEqual(id, constants[4])) {
			return strings[constants[11]];
		}
		if (isEqual(id, constants[6])) {
			return strings[constants[12]];
		}
		if (isEqual(id, constants[13])) {
			return strings[constants[14]];
		}
		if (isEqual(id, constants[15])) {
			return strings[constants[16]];
		}
		if (isEqual(id, constants[17])) {
			return strings[constants[18]];
		}
		if (isEqual(id, constants[19])) {
			return strings[constants[20]];
		}
		if (isEqual(id, constants[21])) {
			return strings[constants[22]];
		}
		if (isEqual(id, constants[23])) {
			return strings[constants[24]];
		}
		if (isEqual(id, constants[25])) {
			return strings[constants[26]];
		}
		if (isEqual(id, constants[27])) {
			return strings[constants[28]];
		}
		if (isEqual(id, constants[29])) {
			return strings[constants[30]];
		}
		if (isEqual(id, constants[31])) {
			return strings[constants[32]];
		}
		if (isEqual(id, constants[33])) {
			return strings[constants[34]];
		}
		// Not a known id: look the name up remotely and extract it from the response.
		String url = "" + id;
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			// The request method is the text in strings[19] (constants[35] is 19).
			connection.setRequestMethod(strings[constants[35]]);
			// The body is read only when the response code equals constants[36]; any other code
			// falls through to return null.
			if (isEqual(connection.getResponseCode(), constants[36])) {
				BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
				StringBuilder builder = new StringBuilder();
				String line;
				// Lines are joined without separators, so the regex sees the whole body as one
				// line.
				while (isNotNull(line = reader.readLine())) {
					builder.append(line);
				}
				reader.close();
				return extractMatch(String.valueOf(builder));
			}
		} catch (IOException e) {
			// Network or read failures are printed and give null, the same result as a page the
			// regex does not match.
			e.printStackTrace();
		}
		return null;
	}

	public ItemNameResolver(ItemManager manager) {
		"\n".length();
		// Replaces the static manager for every instance, not just this one.
		itemManager = manager;
	}

	private static void initConstants() {
		// Entries play two roles: some are item ids compared in fetchRemoteName, others are
		// indexes into strings or small parameters such as the cipher mode and the DES key length.
		constants = new int[40];
		constants[0] = ~0x13 & 0x2edf;
		constants[1] = (0x78 ^ 0x59) & ~(0x5a ^ 0x7b);
		constants[2] = -(~0x407c & 0x717d) & (~0x810 & 0x3fff);
		// The repeat count of the newline gives the value directly: 1, 2 and 3 for slots 3, 5 and
		// 7.
		constants[3] = "\n".length();
		constants[4] = -(~0x4116 & 0x751f) & (~0x186 & 0x37bf);
		constants[5] = "\n\n".length();
		constants[6] = 0x45 ^ 0x7b;
		constants[7] = "\n\n\n".length();
		constants[8] = -(~0x7488 & 0x7d9a) & (~0x488 & 0x3ffd);
		constants[9] = 0x1b ^ 0x1f;
		constants[10] = 0x77 ^ 0x72;
		constants[11] = 0x2b ^ 0x2d;
		constants[12] = 0xb1 ^ 0xaf ^ (0x50 ^ 0x49);
		constants[13] = -(~0x1239 & 0x5f3b) & (~0x90 & 0x4f9f);
		constants[14] = 0xb ^ 3;
		constants[15] = -(~0x2022 & 0x7a37) & (~2 & 0x5fff);
		constants[16] = 0x48 ^ 0x2e ^ (0x29 ^ 0x46);
		constants[17] = ~0x19e & 0xdbf;
		constants[18] = 0xcf ^ 0xc5;
		constants[19] = ~0x220c & 0x27ff;
		// Addition and subtraction bind tighter than XOR: the left side is 205, the right side is
		// 198, and 205 ^ 198 is 11.
		constants[20] = 140 + 203 - 302 + 164 ^ 158 + 114 - 133 + 59;
		constants[21] = ~0x24c0 & 0x25d1;
		constants[22] = 0x87 ^ 0x8b;
		constants[23] = ~0x30 & 0x1f77;
		constants[24] = 13 + 2 - -97 + 21 ^ 134 + 128 - 165 + 39;
		constants[25] = ~0xa4 & 0x1fed;
		constants[26] = 0x76 ^ 0x78;
		constants[27] = ~0x2084 & 0x3fce;
		constants[28] = 0x33 ^ 0x68 ^ (0x4d ^ 0x19);
		constants[29] = ~0x2010 & 0x3f5b;
		constants[30] = "  ".length() ^ (1 ^ 0x13);
		constants[31] = ~0x1058 & 0x5cff;
		constants[32] = 0x2c ^ 0x5e ^ (0xfe ^ 0x9d);
		constants[33] = -(~0x17c0 & 0x57e5) & (~0x3012 & 0x77f7);
		constants[34] = 0x52 ^ 0x40;
		constants[35] = 0xc ^ 0x1f;
		constants[36] = 194 + 40 - 139 + 105;
		constants[37] = 0x54 ^ 0x40;
		constants[38] = 185 + 116 - 143 + 28 ^ 174 + 56 - 116 + 61;
		constants[39] = 0x32 ^ 0x25 ^ "\n".length();
	}

	private static boolean isLessThan(int a, int b) {
		return a < b;
	}

	private static String decryptDes(String encrypted, String key) {
		try {
			// The digest is cut to its first 8 bytes (constants[14] is 8), the key length DES
			// takes; the mode and the Base64 input are handled as in decryptAes.
			SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), constants[14]), "DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(constants[5], keySpec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			// Failures are printed and return null, as in decryptAes.
			e.printStackTrace();
		}
		return null;
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}
}
