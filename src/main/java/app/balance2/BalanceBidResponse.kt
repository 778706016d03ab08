/*
 * Decodes one bid record from JSON, mapping snake_case keys onto properties; a missing key becomes
 * null because every property defaults to null.
 */
package app.balance2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BalanceBidResponse(
    @SerialName("rop_id") val ropId: Int? = null,
    @SerialName("create_dt") val createDt: String? = null,
    @SerialName("approved_price") val approvedPrice: Double? = null,
    @SerialName("rop_status_name") val ropStatusName: String? = null,
    @SerialName("supplier_name") val supplierName: String? = null
)
