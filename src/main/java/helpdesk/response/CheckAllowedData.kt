package helpdesk.response

import kotlinx.serialization.Serializable

/**
 * blockingTicketId is optional and defaults to null when absent from the payload.
 */
@Serializable
data class CheckAllowedData(
    val isAllowed: Boolean,
    val blockingTicketId: Long? = null
)
