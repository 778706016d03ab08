/*
 * Closed-event details with the same two fields as EventClosedDetails.
 */
package api.helpdesk.serializers

import kotlinx.serialization.Serializable

@Serializable
data class EventDetailsClosed(val category: String, val ticketId: Long) : SupportChatDetails
