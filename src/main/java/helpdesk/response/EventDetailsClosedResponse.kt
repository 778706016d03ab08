package helpdesk.response

import kotlinx.serialization.Serializable

/**
 * Closed-event details carry only the category and ticket id required by EventDetailsResponse.
 */
@Serializable
public data class EventDetailsClosedResponse(
    public override val category: String,
    public override val ticketId: Long,
) : EventDetailsResponse {
    public companion object
}
