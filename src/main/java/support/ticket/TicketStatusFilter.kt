package support.ticket

/**
 * The status the support ticket list is filtered by: ALL shows every ticket, the others one ticket
 * status each.
 */
enum class TicketStatusFilter {
    ALL,
    OPEN,
    ASSIGNED,
    PENDING,
    DONE,
    CLOSED,
    COMPLETED,
    UNKNOWN
}
