package app.balance2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * prileRiaId here is Int, while other responses use Long. A value above Int range fails decoding
 * for this type.
 */
@Serializable
data class BalancePrileRiaPointBoxResponse(
    val dt: String? = null,
    @SerialName("close_dt") val closeDt: String? = null,
    @SerialName("ttn_id") val ttnId: Int? = null,
    @SerialName("is_verified") val isVerified: Boolean? = null,
    @SerialName("shipping_id") val shippingId: Int? = null,
    @SerialName("way_sheet_id") val prileRiaId: Int? = null,
    @SerialName("dst_office_id") val dstOfficeId: Int? = null,
    @SerialName("transfer_box_id") val transferBoxId: Long? = null,
    @SerialName("item_type") val itemType: Int? = null
)
