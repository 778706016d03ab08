/*
 * Read event details holding a group string and a ticket ID.
 */
package api.helpdesk.serializers

import kotlinx.serialization.Serializable

@Serializable
data class EventReadDetails(
    val group: String,
    val ticketId: Long
) : SupportChatDetails
