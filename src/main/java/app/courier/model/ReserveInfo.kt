package app.courier.model

import kotlinx.serialization.Serializable

@Serializable
data class ReserveInfo(
    val reserveStatus: ReserveStatus,
    val inQueuePlace: Int,
    val bookId: String,
    val routeNum: Long?,
    val gateName: String?
) {
    /**
     * The empty companion lets extension functions be declared on ReserveInfo itself.
     */
    companion object
}
