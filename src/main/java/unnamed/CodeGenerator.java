/*
 * Builds an eight-digit code: a random five-digit number encoded through a digit permutation
 * derived from a random salt, followed by the one-digit offset and the two-digit salt used.
 * Scrambler derives its key from a seeded shuffle of the alphabet, and transform shifts each
 * character's key position by the offset plus its index.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.Random;

public class CodeGenerator {
    public static String DIGITS = "0123456789";

    public static String generate() {
        Random rd = new SecureRandom();
        // %05d zero-pads values below 10000, so the code always has five digits; for example, 42
        // becomes 00042.
        String code = String.format(Locale.US, "%05d", rd.nextInt(100000));
        int randomKey = rd.nextInt(10);
        int salt = rd.nextInt(100);

        // The offset and salt are appended as plain digits with fixed widths of one and two
        // characters, so a successful encoding yields eight characters in total.
        return new Scrambler(DIGITS, salt).encode(randomKey, code) +
                String.format(Locale.US, "%01d", randomKey) +
                String.format(Locale.US, "%02d", salt);
    }

    public static class Scrambler {
        public int multiplier = 1103515245;
        public int increment = 12345;
        public String key;

        public Scrambler(String ALPHABET, int salt) {
            this.key = shuffle(ALPHABET, salt, ALPHABET.length());
        }

        public char getSymbol(int idx, boolean decode) {
            int k = key.length();
            return key.charAt(decode ? k - idx : idx);
        }

        // Linear congruential step, kept non-negative
        public int next(int seed) {
            // Multiplying as long keeps the product from overflowing int before the mask takes the
            // low 31 bits.
            return (int) (((long) seed * multiplier + increment) & 0x7FFFFFFF);
        }

        public String shuffle(String original, int seed, int count) {
            StringBuffer buf = new StringBuffer(original);
            int n = original.length();
            // Performs count swaps, each taking two positions from successive LCG outputs and
            // chaining the second output as the next seed, so a given salt always yields the same
            // permutation.
            for (int i = 0; i < count; ++i) {
                int randomNumber1 = next(seed);
                int j = randomNumber1 % n;
                int randomNumber2 = next(randomNumber1);
                int k = randomNumber2 % n;
                char temp = buf.charAt(j);
                buf.setCharAt(j, buf.charAt(k));
                buf.setCharAt(k, temp);
                seed = randomNumber2;
            }
            return buf.toString();
        }

        public String transform(boolean decode, int offset, String code) {
            StringBuilder sb = new StringBuilder();
            int k = key.length();
            int len = code.length();
            for (int i = 0; i < len; i++) {
                int n = getIndex(code.charAt(i), decode);
                // A character missing from the key stops the loop, which leaves sb shorter than
                // the input, so null is returned.
                if (n < 0) break;
                // Example with offset 3: the character at position 1 whose key index is 4 becomes
                // the key symbol at (4 + 3 + 1) % 10 = 8.
                sb.append(getSymbol((n + offset + i) % k, decode));

            }
            if (sb.length() == len) return sb.toString();
            return null;
        }

        public int getIndex(char c, boolean decode) {
            int k = key.length();
            int idx = key.indexOf(c);
            return decode ? k - idx : idx;
        }

        public String encode(int offset, String code) {
            return transform(false, offset, code);
        }
    }
}
