package tender.entities

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null; reserveResult nests ReserveArrivedResultResponse.
 */
@Serializable
data class ReserveArrivedResponse(
    val taskId: String? = null,
    val reserveResult: ReserveArrivedResultResponse? = null,
    val position: Int? = null
)
