/*
 * Character sets and regex patterns for HTTP header tokens, plus index helpers for walking a
 * comma-separated credentials string.
 */
package signatures;

import app.route.ui.RegexPattern;

import java.util.ArrayList;
import java.util.Set;

import logging.Logger2;
import util.ArrayUtils;

public abstract class HttpTokens {

    /**
     * Holds the non-alphanumeric characters that isTokenChar accepts.
     */
    public static final Set tokenSpecials = ArrayUtils.toSet(
            '!',
            '#',
            '$',
            '%',
            '&',
            '\'',
            '*',
            '+',
            '-',
            '.',
            '^',
            '_',
            '`',
            '|',
            '~');

    public static final Set unreservedChars = ArrayUtils.toSet('-', '.', '_', '~', '+', '/');

    /**
     * The pattern text allows one or more letters, digits or the characters - . _ ~ + /, followed
     * by any number of '='. For example, "ab+/c==" fits.
     */
    public static final RegexPattern token68Pattern = new RegexPattern("[a-zA-Z0-9\\-._~+/]+=*");

    public static final RegexPattern escapePattern = new RegexPattern("\\\\.");

    /**
     * The upper bounds '{', '[' and ':' come right after 'z', 'Z' and '9', so the first three
     * tests are the inclusive letter and digit ranges.
     */
    public static final boolean isTokenChar(final char ch) {
        return (ch >= 'a' && ch < '{' ||
                ch >= 'A' && ch < '[' ||
                ch >= '0' && ch < ':' ||
                tokenSpecials.contains(ch));
    }

    /**
     * Adds the item and advances only when i is at the end or on a comma. At the end it returns
     * -1; on a comma it returns the index after it, for example "a,b" with i=1 returns 2. Any
     * other position adds nothing and returns null.
     */
    public static final Integer addAndAdvance(final ArrayList list,
                                              final Credentials item,
                                              final int i,
                                              final String s) {
        if (i == s.length() || s.charAt(i) == ',') {
            list.add(item);
            if (i == s.length()) {
                return -1;
            } else if (s.charAt(i) == ',') {
                return i + 1;
            } else {
                Logger2.error("");
                return null;
            }
        }
        return null;
    }

    /**
     * Only the plain space ' ' is skipped. The return value is s.length() when the rest is all
     * spaces, and for example "  x" from 0 returns 2.
     */
    public static final int skipSpaces(int i, final String s) {
        while (i < s.length()) {
            if (s.charAt(i) != ' ') {

                break;
            }
            ++i;
        }
        return i;
    }
}
