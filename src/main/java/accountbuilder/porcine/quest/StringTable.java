/*
 * Integer-keyed map that each new instance fills with five shared strings under keys 0 to 4. The
 * static initializer computes the constants, then decodes the strings into a static array, three
 * by AES and two by XOR, so every instance holds the same five values.
 */
package accountbuilder.porcine.quest;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

class StringTable extends HashMap<Integer, String> {
	private static String[] strings;
	private static int[] constants;

	private static String decryptAes(String encrypted, String key) {
		try {
			SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
			Cipher cipher = Cipher.getInstance("");
			// Mode 2 is Cipher.DECRYPT_MODE; a failure prints and returns null, and that null is
			// then stored in the map.
			cipher.init(constants[2], keySpec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	StringTable() {
		// Keys and value indexes coincide: constants 0 to 4 evaluate to 0, 1, 2, 3 and 4, so key n
		// maps to strings[n].
		put(constants[0], strings[constants[0]]);
		put(constants[1], strings[constants[1]]);
		put(constants[2], strings[constants[2]]);
		put(constants[3], strings[constants[3]]);
		put(constants[4], strings[constants[4]]);
	}

	static {
		initConstants();
		initStrings();
	}

	private static boolean isLessThan(int a, int b) {
		return a < b;
	}

	private static void initConstants() {
		constants = new int[6];
		// The trailing ~-1 is 0, so the whole AND is 0 whatever the other operands are.
		constants[0] = (0x77 ^ 0x3b ^ 0x4d) & (4 ^ 0x77) & ~-"\n".length();
		constants[1] = "\n".length();
		constants[2] = "\n\n".length();
		constants[3] = "\n\n\n".length();
		constants[4] = 0xac ^ 0xa8;
		// The left side is 136, the right is 141, and 136 ^ 141 is 5, the size of the strings
		// array.
		constants[5] = 61 + 78 - 81 + 78 ^ 115 + 101 - 115 + 40;
	}

	private static void initStrings() {
		strings = new String[constants[5]];
		strings[constants[0]] = decryptAes("", "");
		strings[constants[1]] = decryptAes("", "");
		strings[constants[2]] = decryptAes("", "");
		strings[constants[3]] = decodeXor("", "");
		strings[constants[4]] = decodeXor("", "");
	}

	// Base64-decodes the input, then XORs it with the repeating key.
	private static String decodeXor(String encoded, String key) {
		encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder result = new StringBuilder();
		char[] keyChars = key.toCharArray();
		// Both counters start at 0, and key characters repeat through the modulo.
		int keyIndex = constants[0];
		char[] chars;
		int length = (chars = encoded.toCharArray()).length;
		int index = constants[0];
		while (isLessThan(index, length)) {
			char ch = chars[index];
			result.append((char) (ch ^ keyChars[keyIndex % keyChars.length]));
			keyIndex++;
			index++;
		}
		return String.valueOf(result);
	}
}
