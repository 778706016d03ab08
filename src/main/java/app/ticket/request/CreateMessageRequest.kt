/*
 * Body holding only a message string, serialized under the key message.
 */
package app.ticket.request

import kotlinx.serialization.Serializable

@Serializable
data class CreateMessageRequest(
    val message: String
)
