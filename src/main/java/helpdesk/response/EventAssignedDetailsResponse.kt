/*
 * Details payload for an assignment event, one of the SupportChatEventDetails shapes.
 * last_assignment may be absent and then stays null, while category, assignee, employee and
 * ticket_id are required.
 */
package helpdesk.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventAssignedDetailsResponse(
    val category: String,
    val assignee: String,
    val employee: EmployeeResponse,
    @SerialName("ticket_id") val ticketId: Long,
    @SerialName("last_assignment") val lastAssignmentResponse: LastAssignmentResponse? = null,
) : SupportChatEventDetails
