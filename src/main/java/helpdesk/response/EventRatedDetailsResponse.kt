/*
 * Carries a ticket-rated event alongside the shared category and ticket id.
 */
package helpdesk.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * rating defaults to null, so JSON without a rating key still decodes.
 */
@Serializable
public data class EventRatedDetailsResponse(
    public override val category: String,
    @SerialName("ticket_id") public override val ticketId: Long,
    public val rating: Long? = null,
) : EventDetailsResponse {
    public companion object
}
