/*
 * Rating event details; the rating is a Long beside category and ticket ID.
 */
package api.helpdesk.serializers

import kotlinx.serialization.Serializable

@Serializable
data class EventRatedDetails(
    val category: String,
    val ticketId: Long,
    val rating: Long
) : SupportChatDetails
