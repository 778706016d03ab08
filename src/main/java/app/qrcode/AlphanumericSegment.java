/*
 * Writes a text segment into a QR bit stream in a way chosen by variant: 0 packs characters from
 * the 45-symbol alphanumeric set, and any other value packs decimal digits. getSize gives the
 * character count either way, and applyChange appends the bits to the given
 * ComponentOptionsConfig.
 */
package app.qrcode;

import app.menu.holder.MenuHolderBase;
import app.pattern.CodeMode;
import runtime.ComponentOptionsConfig;

public final class AlphanumericSegment extends MenuHolderBase {
    public final int variant;

    public AlphanumericSegment(CodeMode mode, String text, int variant) {
        super(mode, text);
        this.variant = variant;
    }

    /**
     * Index in the 45-symbol set: digits give 0–9, 'A'–'Z' give 10–35 ('7' is 55, so 'A' gives
     * 10), then space $ % * + - . / : give 36–44; lowercase or any other character throws
     * IllegalArgumentException.
     */
    public static int alphanumericValue(char c) {
        if ('0' <= c && c < ':') {
            return c - '0';
        }
        if ('A' <= c && c < '[') {
            return c - '7';
        }
        if (c == ' ') {
            return 36;
        }
        if (c == '$') {
            return 37;
        }
        if (c == '%') {
            return 38;
        }
        if (c == '*') {
            return 39;
        }
        if (c == '+') {
            return 40;
        }
        if (c == '-') {
            return 41;
        }
        if (c == '.') {
            return 42;
        }
        if (c == '/') {
            return 43;
        }
        if (c == ':') {
            return 44;
        }
        throw new IllegalArgumentException("Illegal character: " + c);
    }

    @Override
    public final int getSize() {
        switch (variant) {
            case 0:
                return ((String) data).length();
            default:
                return ((String) data).length();
        }
    }

    @Override
    public final void applyChange(ComponentOptionsConfig optionsConfig) {
        switch (variant) {
            case 0:
                String string = (String) this.data;
                int length = string.length();
                int index;
                // Each pair fits in 11 bits as first * 45 + second, at most 44 * 45 + 44 = 2024;
                // e.g. "AC" gives 10 * 45 + 12 = 462.
                for (index = 0; index + 1 < length; index += 2) {
                    int value = (alphanumericValue(string.charAt(index)) * 45)
                            + alphanumericValue(string.charAt(index + 1));
                    optionsConfig.appendBits(value, 11);
                }
                // An odd length leaves one character, which is written in 6 bits.
                if (index < length) {
                    optionsConfig.appendBits(alphanumericValue(string.charAt(index)), 6);
                    return;
                }
                return;
            default:
                string = (String) this.data;
                length = string.length();
                // Three digits fit in 10 bits; e.g. "12345" writes 123 here and then 45 below in 7
                // bits. Text that parseInt rejects throws NumberFormatException.
                for (index = 0; index + 2 < length; index += 3) {
                    int numDigits = Integer.parseInt(string.substring(index, index + 3));
                    optionsConfig.appendBits(numDigits, 10);
                }
                if (index < length) {
                    // At most two digits remain after the loop: one digit takes 4 bits, two digits
                    // take 7.
                    int n = length - index;
                    if (n == 1) {
                        optionsConfig.appendBits(Integer.parseInt(string.substring(index, index + 1)), 4);
                        return;
                    }
                    if (n == 2) {
                        optionsConfig.appendBits(Integer.parseInt(string.substring(index, index + 2)), 7);
                        return;
                    }
                    return;
                }
        }
    }
}
