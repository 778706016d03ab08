package app.courier.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

public enum AssignmentStatus {
    UNSPECIFIED,
    UNASSIGNED,
    ASSIGNED,
    UNKNOWN;

    /**
     * Built once from values(), so it follows declaration order.
     */
    private static final EnumEntries ENTRIES = new EnumEntriesList(values());
}
