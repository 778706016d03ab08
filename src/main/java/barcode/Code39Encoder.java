/*
 * Turns a string into module flags for the Codabar format entry. It first checks or adds start and
 * stop guard characters. It then sizes the output from each inner character's width class. Finally
 * it writes each character as seven alternating bar and space elements, followed by a one-module
 * gap. The encoder keeps no per-call state and is shared through INSTANCE.
 */
package barcode;

import collections.ArrayUtils;
import ui.window.Log2;

public final class Code39Encoder implements BarcodeEncoder {
    public static final Code39Encoder INSTANCE = new Code39Encoder();
    public static final char ALT_GUARD_CHARS[] = {};
    /**
     * A character's position here is its index into PATTERNS.
     */
    public static final char CHARS[];
    public static final char GUARD_CHARS[] = {'A', 'B', 'C', 'D'};
    /**
     * 'A' is the guard wrapped around input that carries none.
     */
    public static final char GUARD_CHAR = GUARD_CHARS[0];
    public static final int PATTERNS[] = {};
    public static final char SPECIAL_CHARS[] = {};

    static {
        char[] chars = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '-', '$', ':', '/', '.', '+', 'A', 'B', 'C', 'D'};
        chars.getClass();
        CHARS = chars;
    }

    @Override
    public final boolean[] encode(String str) {
        str.getClass();
        // Guards match case-insensitively. For example, "a123a" keeps its guards, "A123" is
        // rejected because its end lacks one, and input with no guard at either end is wrapped, so
        // "123" becomes "A123A".
        if (str.length() >= 2) {
            char firstUpper = Character.toUpperCase(str.charAt(0));
            char lastUpper = Character.toUpperCase(str.charAt(str.length() - 1));
            boolean startsWithGuard = ArrayUtils.contains(GUARD_CHARS, firstUpper);
            boolean endsWithGuard = ArrayUtils.contains(GUARD_CHARS, lastUpper);
            boolean startsWithAltGuard = ArrayUtils.contains(ALT_GUARD_CHARS, firstUpper);
            boolean endsWithAltGuard = ArrayUtils.contains(ALT_GUARD_CHARS, lastUpper);
            if (startsWithGuard) {
                if (!endsWithGuard) {
                    Log2.error("Invalid start/end guards: ".concat(str));
                    return null;
                }
            } else if (startsWithAltGuard) {
                if (!endsWithAltGuard) {
                    Log2.error("Invalid start/end guards: ".concat(str));
                    return null;
                }
            } else if (!endsWithGuard && !endsWithAltGuard) {
                str = GUARD_CHAR + str + GUARD_CHAR;
            } else {
                Log2.error("Invalid start/end guards: ".concat(str));
                return null;
            }
        } else {
            str = GUARD_CHAR + str + GUARD_CHAR;
        }
        // Width of the inner characters plus both guards
        int totalWidth = 20;
        // Only inner characters are sized; the guard pair is covered by the starting 20. Digits,
        // '-' and '$' add 9 modules and SPECIAL_CHARS add 10. Inner characters are not upper-cased
        // in this check.
        for (int index = 1; index < str.length() - 1; index++) {
            if (Character.isDigit(str.charAt(index)) || str.charAt(index) == '-' || str.charAt(index) == '$') {
                totalWidth += 9;
            } else if (ArrayUtils.contains(SPECIAL_CHARS, str.charAt(index))) {
                totalWidth += 10;
            } else {
                throw new IllegalArgumentException("Cannot encode : '" + str.charAt(index) + "'");
            }
        }
        // One gap module sits between each pair of characters, hence the extra length minus one.
        // Example: "A12A" needs 20+9+9 = 38 element modules plus 3 gaps, 41 in all.
        boolean[] result = new boolean[(str.length() - 1) + totalWidth];
        int length = str.length();
        int position = 0;
        for (int index = 0; index < length; index++) {
            char upperChar = Character.toUpperCase(str.charAt(index));
            // Alternative guard characters map onto A-D
            if (index == 0 || index == str.length() - 1) {
                if (upperChar == 'T') {
                    upperChar = 'A';
                } else if (upperChar == 'N') {
                    upperChar = 'B';
                } else if (upperChar == '*') {
                    upperChar = 'C';
                } else if (upperChar == 'E') {
                    upperChar = 'D';
                }
            }
            // Linear search for the character's index. If none matches, pattern stays 0 and all
            // seven elements are one module wide.
            char[] chars = CHARS;
            int charCount = chars.length;
            int charIndex = 0;
            int pattern = 0;
            while (true) {
                if (charIndex >= charCount) {
                    break;
                } else if (upperChar == chars[charIndex]) {
                    pattern = PATTERNS[charIndex];
                    break;
                } else {
                    charIndex += 1;
                }
            }
            // Seven alternating elements; a set bit makes the element one module wider
            int element = 0;
            int extraModules = 0;
            boolean bar = true;
            while (element < 7) {
                result[position] = bar;
                position += 1;
                // Bits are read from the most significant of the seven. On a set bit the same
                // colour is written once more before toggling. Example: pattern 0b0000011 gives
                // widths 1,1,1,1,1,2,2, which is 9 modules.
                if ((1 & (pattern >> (6 - element))) == 0 || extraModules == 1) {
                    bar = !bar;
                    element += 1;
                    extraModules = 0;
                } else {
                    extraModules += 1;
                }
            }
            // No gap follows the last character, matching the length-minus-one gaps counted in the
            // array size.
            if (index < str.length() - 1) {
                result[position] = false;
                position += 1;
            }
        }
        return result;
    }
}
