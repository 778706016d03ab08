/*
 * Four assignment states, from UNSPECIFIED through UNKNOWN, with an entries list.
 */
package app.courier.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AssignmentState {
    UNSPECIFIED,
    UNASSIGNED,
    ASSIGNED,
    UNKNOWN;

    /**
     * Holds the four constants in declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
