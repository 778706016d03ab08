/*
 * Four assignment states: UNSPECIFIED and UNKNOWN alongside UNASSIGNED and ASSIGNED.
 */
package app.courier.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AssignmentStatus {
    UNSPECIFIED,
    UNASSIGNED,
    ASSIGNED,
    UNKNOWN;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
