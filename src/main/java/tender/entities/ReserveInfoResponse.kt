package tender.entities

import kotlinx.serialization.Serializable

/**
 * All fields default to null; statuses stay raw strings, so unknown values decode without failing.
 */
@Serializable
data class ReserveInfoResponse (
    val reserveStatus: String? = null,
    val extensionStatus: String? = null,
    val inQueuePlace: Int? = null,
    val bookId: String? = null,
    val routeNum: Long? = null,
    val gateName: String? = null,
)
