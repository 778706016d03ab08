package tender.entities

import gt.h_2

/**
 * Fields without defaults are required; the trailing pricing and route fields default to null.
 */
@h_2
data class ItemOfficeRequest(
    val boxCount: Int,
    val gate: String?,
    val dstOffice: DeliveryInfo,
    val srcOffice: DeliveryInfo,
    val reward: Double,
    val reservedBoxes: Int?,
    val priceBoxTender: Long? = null,
    val distanceFactorNear: Double? = null,
    val distanceFactorMedium: Double? = null,
    val distanceFactorFar: Double? = null,
    val routeId: String? = null,
    val dynamicRouteId: Long? = null,
) {
    companion object
}
