/*
 * Serializable SupportChatDetails variant holding only a category and a ticket id.
 */
package api.helpdesk.serializers

import kotlinx.serialization.Serializable

@Serializable
data class EventSetPendingDetails(
    val category: String,
    val ticketId: Long
) : SupportChatDetails
