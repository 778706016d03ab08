package tender.entities

import kotlinx.serialization.Serializable

/**
 * status and timeLeft have no defaults, so a response missing either fails to decode.
 */
@Serializable
data class CurrentTaskStatusResponse(
    val status: String,
    val timeLeft: Long,
    val taskType: Int? = null,
    val lastUpdatedAt: String? = null,
    val version: Int? = null,
    val reserveScId: Long? = null,
    val reserveInfo: ReserveInfoResponse?= null,
    val flow: CurrentTaskLoadingResponse? = null,
)
