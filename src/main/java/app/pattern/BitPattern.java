/*
 * Enumerates all eight three-bit patterns in ascending order, so each constant's ordinal equals
 * the binary number in its name. For example, PATTERN101 has ordinal 5.
 */
package app.pattern;

public enum BitPattern {
    PATTERN000,
    PATTERN001,
    PATTERN010,
    PATTERN011,
    PATTERN100,
    PATTERN101,
    PATTERN110,
    PATTERN111;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
