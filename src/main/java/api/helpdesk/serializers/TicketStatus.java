/*
 * Declares seven ticket status constants and builds their EnumEntries list once, in declaration
 * order, when the class loads.
 */
package api.helpdesk.serializers;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TicketStatus {
    OPEN,
    ASSIGNED,
    PENDING,
    DONE,
    CLOSED,
    COMPLETED,
    UNKNOWN;

    private static final EnumEntries entries;

    static {
        EnumEntries enumEntries = EnumEntriesKt.enumEntries(TicketStatus.values());
        entries = enumEntries;
    }
}
