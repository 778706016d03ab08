package app.balance2

import kotlinx.serialization.Serializable

/**
 * prileRiaId here is Int, while other responses use Long. A value above Int range fails decoding
 * for this type.
 */
@Serializable
data class BalancePrileRiaPointBoxResponse(
    val dt: String? = null,
    val closeDt: String? = null,
    val ttnId: Int? = null,
    val isVerified: Boolean? = null,
    val shippingId: Int? = null,
    val prileRiaId: Int? = null,
    val dstOfficeId: Int? = null,
    val transferBoxId: Long? = null,
    val itemType: Int? = null
)
