/*
 * Enumerates seven item return reasons, from UNSPECIFIED through UNKNOWN, with a cached entries
 * list.
 */
package app.courier.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ItemReturnReason {
    UNSPECIFIED,
    DEFECT,
    FOUND_CHEAPER,
    ORDERED_BY_MISTAKE,
    NO_REASON,
    WRONG_SIZE,
    UNKNOWN;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
