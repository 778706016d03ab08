package app.network.entities2

import app.cart.model.OfficeCategory
import kotlinx.serialization.Serializable

/**
 * boxCount, gate, dstOffice and srcOffice have no defaults: missing keys fail decoding, though
 * gate may be null.
 */
@Serializable
data class ItemOfficeResponse(
    val boxCount: Int,
    val gate: String?,
    val dstOffice: BaseOfficeInfoResponse,
    val srcOffice: BaseOfficeInfoResponse,
    val reward: Double? = null,
    val reservedBoxes: Int? = null,
    val priceBoxTender: Long? = null,
    val distanceFactorNear: Double? = null,
    val distanceFactorMedium: Double? = null,
    val distanceFactorFar: Double? = null,
    val routeId: String? = null,
    val reserveStatus: Int? = null,
    val gateId: Long? = null,
    val whId: Int? = null,
    val parkingNum: Int? = null,
    val driverArrived: Boolean? = null,
    val tarePrice: Double? = null,
    val sectorId: Long? = null,
    val officeCategory: OfficeCategory? = null,
    val dynamicRouteId: Long? = null,
)
