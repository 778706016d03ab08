/*
 * Decodes a page of per-shipment violation counts: data holds the rows, and meta may carry the
 * token for fetching the next page.
 */
package app.pelrarel.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each Data row maps snake_case keys to camelCase properties, and all its values are nullable.
 */
@Serializable
data class GetViolationsDriversByShipmentResponse(
    val data: List<Data>?,
    val meta: Meta2? = null
) {
    /** One shipment (trip) with disputable situations, as ViolationsDriversDataSerializer reads it. */
    @Serializable
    data class Data(
        @SerialName("prileria_id") val prileriaId: Int?,
        @SerialName("dispute_timer") val disputeTimer: Int?,
        @SerialName("count_violations") val countViolations: Int?,
        @SerialName("count_violations_awaiting_comment") val countViolationsAwaitingComment: Int? = null,
        @SerialName("violations_shipments_status") val violationsShipmentsStatus: String?,
    )
}
