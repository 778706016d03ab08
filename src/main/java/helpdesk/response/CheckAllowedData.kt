/*
 * Carries the is_allowed flag and an optional blocking ticket id, which decodes as null when
 * absent.
 */
package helpdesk.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckAllowedData(
    @SerialName("is_allowed") val isAllowed: Boolean,
    @SerialName("blocking_ticket_id") val blockingTicketId: Long? = null
)
