/*
 * Wraps a required SupportTicketDataResponse, mapping success to isSuccess, which is null when the
 * key is missing.
 */
package helpdesk.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SupportTicketResponse(
    @SerialName("success") val isSuccess: Boolean? = null,
    val data: SupportTicketDataResponse,
)
