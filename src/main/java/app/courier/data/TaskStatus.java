/*
 * Seven task states, running from NEW through COMPLETED or CANCELED, plus UNSPECIFIED and UNKNOWN.
 */
package app.courier.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TaskStatus {
    UNSPECIFIED,
    NEW,
    ASSIGNED,
    IN_PROGRESS,
    COMPLETED,
    CANCELED,
    UNKNOWN;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
