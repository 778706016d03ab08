/*
 * Holds one public table of twelve int identifiers, kept in ascending order.
 */
package app.theme4;

public abstract class ThemeAttrs {
    public static final int[] attributeIds = {
        16842948,
        16842987,
        16842993,
        2130969114,
        2130969115,
        2130969116,
        2130969117,
        2130969118,
        2130969309,
        2130969790,
        2130969869,
        2130969891,
    };
}
