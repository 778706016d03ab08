package helpdesk.response

import kotlinx.serialization.Serializable

/**
 * lastAssignmentResponse may be absent and defaults to null; employee is required.
 */
@Serializable
data class EventAssignedDetailsResponse(
    val category: String,
    val assignee: String,
    val employee: EmployeeResponse,
    val ticketId: Long,
    val lastAssignmentResponse: LastAssignmentResponse? = null,
) : SupportChatEventDetails
