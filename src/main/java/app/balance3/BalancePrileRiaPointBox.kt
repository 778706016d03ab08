package app.balance3

/**
 * Box handled at a point; both timestamps are nullable, and it references its prileria by Int id.
 */
data class BalancePrileRiaPointBox(
    val dt: Long?,
    val closeDt: Long?,
    val ttnId: Int,
    val isVerified: Boolean,
    val shippingId: Int,
    val prileRiaId: Int,
    val dstOfficeId: Int,
    val transferBoxId: Long,
    val itemType: PlaceType
)
