/*
 * One prefetched box: only transfer_box_id is required, and acceptDt reads the JSON key
 * dt_arrival.
 */
package app.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PrefetchBoxResponse(
    @SerialName("transfer_box_id") val transferBoxId: Long,
    @SerialName("dt_arrival") val acceptDt: String? = null,
    @SerialName("item_type") val itemType: Int? = null
)
