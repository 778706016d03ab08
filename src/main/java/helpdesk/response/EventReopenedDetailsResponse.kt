/*
 * Details for a reopened ticket event; employee is optional and decodes as null when its key is
 * missing.
 */
package helpdesk.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventReopenedDetailsResponse(
    val category: String,
    @SerialName("ticket_id") val ticketId: Long,
    val employee: String? = null
) : SupportChatEventDetails
