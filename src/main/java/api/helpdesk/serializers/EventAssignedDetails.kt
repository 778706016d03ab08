/*
 * Serializable SupportChatDetails variant that nests Employee and LastAssignment objects alongside
 * the assignee, category and ticket id.
 */
package api.helpdesk.serializers

import kotlinx.serialization.Serializable

@Serializable
data class EventAssignedDetails(
    val category: String,
    val assignee: String,
    val employee: Employee,
    val ticketId: Long,
    val lastAssignment: LastAssignment
) : SupportChatDetails
