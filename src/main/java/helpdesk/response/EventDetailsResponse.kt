package helpdesk.response

/**
 * What the helpdesk event detail replies share: the event category and the ticket it belongs to.
 */
interface EventDetailsResponse {
    val category: String
    val ticketId: Long
}
