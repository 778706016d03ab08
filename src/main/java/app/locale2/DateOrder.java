/*
 * Enum of two constants, DMY and YMD, with cached entries.
 */
package app.locale2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DateOrder {
    DMY,
    YMD;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
