package api.helpdesk.serializers;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

/**
 * Ticket states. UNKNOWN is the last constant, so ordinal-based code sees it after COMPLETED.
 */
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
        // Built once from values(), in declaration order.
        EnumEntries enumEntries = new EnumEntriesList(TicketStatus.values());
        entries = enumEntries;
    }
}
