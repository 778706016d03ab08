/*
 * Wraps the ticket list read from the JSON data key together with required offset, count and total
 * integers.
 */
package helpdesk.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SupportTicketDataResponse(
    @SerialName("data") val tickets: List<SupportTicketItemResponse>,
    val offset: Int,
    val count: Int,
    val total: Int
)
