/*
 * Plain data class, not marked Serializable, holding a comment message and its ticketID.
 */
package api.helpdesk.serializers

data class TicketComment (
    val message: String,
    val ticketID: Long,
)
