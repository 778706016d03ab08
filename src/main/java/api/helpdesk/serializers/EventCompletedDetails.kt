/*
 * Serializable SupportChatDetails variant with ticket id, category, an autocompleted flag and a
 * ticket status string.
 */
package api.helpdesk.serializers

import kotlinx.serialization.Serializable

@Serializable
data class EventCompletedDetails(
    val category: String,
    val ticketId: Long,
    val autocompleted: Boolean,
    val ticketStatus: String
) : SupportChatDetails
