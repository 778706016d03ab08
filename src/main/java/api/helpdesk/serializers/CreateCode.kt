/*
 * Serializable pair of a message text and the numeric ID of its ticket.
 */
package api.helpdesk.serializers

import kotlinx.serialization.Serializable

@Serializable
data class CreateCode(
    val message: String,
    val ticketID: Long
)
