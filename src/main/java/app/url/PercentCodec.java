/*
 * Percent-encodes and decodes URL components. encode turns a flag mask into booleans and hands off
 * to encodeWithOptions. That method copies the input range unchanged up to the first code point
 * that needs work, then writes the rest through a Utf8Buffer, escaping each byte of such a code
 * point as %XY with uppercase hex. decode reverses this, turning valid %XY runs into bytes and,
 * unless disabled, '+' into a space. Both return a plain substring when nothing in the range needs
 * changing.
 */
package app.url;

import app.buffer.Utf8Buffer;
import app.persistent.ConfigState;
import app.route.ui.StringUtils2;

public abstract class PercentCodec {

    /**
     * Indexed by a 4-bit nibble to get the uppercase hex digit; for example, 11 gives 'B'.
     */
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public static String encode(int pos, int limit, int flags, String input, String extraSafe, boolean percentAllowed) {
        // Flag bits act as overrides: bit 1 ignores pos and starts at 0, bit 2 ignores limit and
        // runs to the end, and bit 8 forces allowPercent off. Bits 16, 32 and 64 switch off
        // percent validation, plus handling and non-ASCII passthrough, which are otherwise on.
        int start = (flags & 1) != 0 ? 0 : pos;
        int end = (flags & 2) != 0 ? input.length() : limit;
        boolean allowPercent = (flags & 8) != 0 ? false : percentAllowed;
        boolean validatePercents = (flags & 16) == 0;
        boolean plusIsSpace = (flags & 32) == 0;
        boolean allowNonAscii = (flags & 64) == 0;
        // Mode 128 sets none of the bits 1, 2, 8, 16 or 64 that encodeWithOptions tests, so the
        // values computed above reach it unchanged.
        return encodeWithOptions(input, start, end, extraSafe, allowPercent, validatePercents, plusIsSpace, allowNonAscii, 128);
    }

    public static String encodeWithOptions(String input, int start, int end, String extraSafe, boolean percentAllowed, boolean validatePercents, boolean plusIsSpace, boolean allowNonAscii, int encodeMode) {
        boolean allowPercent = false;
        boolean validatePercentsFlag = false;
        boolean allowNonAsciiFlag = allowNonAscii;
        if ((encodeMode & 1) != 0) {
            start = 0;
        }
        if ((encodeMode & 2) != 0) {
            end = input.length();
        }
        if ((encodeMode & 8) != 0) {
            allowPercent = false;
        } else {
            allowPercent = percentAllowed;
        }
        if ((encodeMode & 16) != 0) {
            validatePercentsFlag = false;
        } else {
            validatePercentsFlag = validatePercents;
        }
        if ((encodeMode & 64) != 0) {
            allowNonAsciiFlag = false;
        }
        // Skip the prefix that needs no escaping.
        int i = start;
        while (i < end) {
            int codePoint = input.codePointAt(i);
            // A code point stops this scan if it is a control character or DEL, non-ASCII when
            // that is not allowed, contained in extraSafe, or a '%' that may not stand as it is.
            if (codePoint < 32 || codePoint == 127 || ((codePoint >= 128 && !allowNonAsciiFlag) || StringUtils2.containsChar(extraSafe, (char) codePoint) || (codePoint == 37 && (!allowPercent || (validatePercentsFlag && !isPercentEscapeAt(i, end, input)))))) {
                break;
            } else if (codePoint == 43 && plusIsSpace) {
                break;
            } else {
                i += Character.charCount(codePoint);
            }
        }
        // Nothing needed escaping, so the range is returned without creating a buffer.
        if (i >= end) {
            return input.substring(start, end);
        }
        Utf8Buffer out = new Utf8Buffer();
        out.writeUtf8Range(start, i, input);
        Utf8Buffer encodedCharBuffer = null;
        while (i < end) {
            int codePoint2 = input.codePointAt(i);
            // When allowPercent is on, tab, line feed, form feed and carriage return are dropped
            // entirely rather than escaped.
            if (allowPercent && (codePoint2 == 9 || codePoint2 == 10 || codePoint2 == 12 || codePoint2 == 13)) {
                i += Character.charCount(codePoint2);
            } else if (codePoint2 == 32 && extraSafe == " !\"#$&'()+,/:;<=>?@[\\]^`{|}~") {
                // Space becomes '+' only for this exact (reference-compared) form encode set.
                out.writeUtf8("+");
                i += Character.charCount(codePoint2);
            } else if (codePoint2 == 43 && plusIsSpace) {
                // '+' is kept when percents are allowed and written as %2B otherwise, so it cannot
                // later be read back as a space.
                out.writeUtf8(allowPercent ? "+" : "%2B");
                i += Character.charCount(codePoint2);
            } else if (codePoint2 < 32 || codePoint2 == 127 || ((codePoint2 >= 128 && !allowNonAsciiFlag) || StringUtils2.containsChar(extraSafe, (char) codePoint2) || (codePoint2 == 37 && (!allowPercent || (validatePercentsFlag && !isPercentEscapeAt(i, end, input)))))) {
                if (encodedCharBuffer == null) {
                    encodedCharBuffer = new Utf8Buffer();
                }
                // The code point is written as UTF-8 first so each of its bytes is escaped
                // separately. For example, 'é' (U+00E9) gives bytes 0xC3 0xA9 and so "%C3%A9".
                encodedCharBuffer.writeUtf8CodePoint(codePoint2);
                while (!encodedCharBuffer.exhausted()) {
                    int b = encodedCharBuffer.readByte();
                    out.writeByte(37);
                    // For 0xC3 the high nibble is 12, giving 'C', and the low nibble 3 gives '3'.
                    // The & 255 keeps only the low eight bits before the shift.
                    out.writeByte((int) HEX_DIGITS[((b & 255) >> 4) & 15]);
                    out.writeByte((int) HEX_DIGITS[b & 15]);
                }
                i += Character.charCount(codePoint2);
            } else {
                out.writeUtf8CodePoint(codePoint2);
                i += Character.charCount(codePoint2);
            }
        }
        return out.readUtf8();
    }

    public static final boolean isPercentEscapeAt(int i, int limit, String input) {
        int i2 = i + 2;
        // Needs two characters after the '%' inside the limit, and both must be hex;
        // ConfigState.hexDigitValue returning -1 marks a non-hex character. For example, "%4G"
        // fails.
        return i2 < limit && input.charAt(i) == '%' && ConfigState.hexDigitValue(input.charAt(i + 1)) != -1 && ConfigState.hexDigitValue(input.charAt(i2)) != -1;
    }

    public static String decode(int pos, int limit, int flags, String input) {
        int start = (flags & 1) != 0 ? 0 : pos;
        int end = (flags & 2) != 0 ? input.length() : limit;
        // Bit 4 turns off reading '+' as a space; bits 1 and 2 widen the range as in encode.
        boolean plusIsSpace = (flags & 4) == 0;
        int i = start;
        while (i < end) {
            char c = input.charAt(i);
            // This scan only looks for a '%' or a '+' to convert; an input with neither is
            // returned as a substring.
            if (c == '%' || (c == '+' && plusIsSpace)) {
                Utf8Buffer utf8Buffer = new Utf8Buffer();
                utf8Buffer.writeUtf8Range(start, i, input);
                while (i < end) {
                    int codePoint = input.codePointAt(i);
                    // A '%' with fewer than two characters after it inside the range is copied
                    // literally.
                    if (codePoint != 37 || i + 2 >= end) {
                        if (codePoint != 43 || !plusIsSpace) {
                            utf8Buffer.writeUtf8CodePoint(codePoint);
                            i += Character.charCount(codePoint);
                        } else {
                            utf8Buffer.writeByte(32);
                            i++;
                        }
                    } else {
                        int digit1 = ConfigState.hexDigitValue(input.charAt(i + 1));
                        int digit2 = ConfigState.hexDigitValue(input.charAt(i + 2));
                        // Invalid digits such as "%zz" leave the '%' in the output and move on by
                        // one character, so the characters after it are copied as text.
                        if (digit1 == -1 || digit2 == -1) {
                            utf8Buffer.writeUtf8CodePoint(codePoint);
                            i += Character.charCount(codePoint);
                        } else {
                            // For "%41", the digits 4 and 1 give (4 << 4) + 1 = 65, written as one
                            // byte. Multi-byte sequences are joined when readUtf8 decodes the
                            // buffer.
                            utf8Buffer.writeByte((digit1 << 4) + digit2);
                            i += 2;
                            // Together with the line above, this skips all three characters of the
                            // escape.
                            i += Character.charCount(codePoint);
                        }
                    }
                }
                return utf8Buffer.readUtf8();
            }
            i++;
        }
        return input.substring(start, end);
    }
}
