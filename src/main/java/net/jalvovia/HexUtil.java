/*
 * Lowercase hexadecimal digits in ascending order, so index n holds the digit for value n.
 */
package net.jalvovia;

import app.media.session.AppHelpers;

public abstract class HexUtil {
    public static final char[] HEX_DIGITS = AppHelpers.toCharArray("0123456789abcdef");
}
