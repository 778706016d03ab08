/*
 * Carries a ticket-closed event with only the category and ticket id that EventDetailsResponse
 * declares.
 */
package helpdesk.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class EventDetailsClosedResponse(
    public override val category: String,
    @SerialName("ticket_id") public override val ticketId: Long,
) : EventDetailsResponse {
    public companion object
}
