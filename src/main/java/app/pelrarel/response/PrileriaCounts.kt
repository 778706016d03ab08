/*
 * Has the same fields as GetViolationsDriversByShipmentResponse.Data, but count_violations keeps
 * its snake_case property name, so it reads that key without a SerialName.
 */
package app.pelrarel.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PrileriaCounts(
    @SerialName("prileria_id") val prileriaId: Int?,
    @SerialName("dispute_timer") val disputeTimer: Int?,
    val count_violations: Int?,
    @SerialName("count_violations_awaiting_comment") val countViolationsAwaitingComment: Int? = null,
    @SerialName("violations_shipments_status") val violationsShipmentsStatus: String?
)
