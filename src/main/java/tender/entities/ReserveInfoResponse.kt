/*
 * Reserve details decoded from snake_case keys; ext_status fills extensionStatus.
 */
package tender.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so an object holding any subset of the six keys decodes.
 */
@Serializable
data class ReserveInfoResponse (
    @SerialName("reserve_status") val reserveStatus: String? = null,
    @SerialName("ext_status") val extensionStatus: String? = null,
    @SerialName("in_queue_place") val inQueuePlace: Int? = null,
    @SerialName("book_id") val bookId: String? = null,
    @SerialName("route_num") val routeNum: Long? = null,
    @SerialName("gate_name") val gateName: String? = null,
)
