/*
 * Decodes a reply whose message and ticket_id may each be absent, in which case they default to
 * null.
 */
package helpdesk.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateCodeResponse(
    val message: String? = null,
    @SerialName("ticket_id") val ticketID: Long? = null,
)
