package courier.network.entities

import kotlinx.serialization.Serializable

/**
 * All fields default to null; seqNum may be absent, so ordering must handle null.
 */
@Serializable
data class DefectRejectReasonItemResponse(
    val code: String? = null,
    val title: String? = null,
    val supportComment: String? = null,
    val seqNum: Int? = null,
)
