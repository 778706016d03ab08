package app.store

import app.cart.model.OfficeCategory
import kotlinx.serialization.Serializable

/**
 * Only the first eight properties are required. Every nullable field with a default of null may be
 * absent from input and then decodes as null. city has no default, so it must be present even
 * though its value may be null.
 */
@Serializable
data class OfficeStore(
    val officeId: Long,
    val latitude: Double,
    val longitude: Double,
    val address: String,
    val city: String?,
    val gate: String,
    val reward: Double,
    val reservedBoxes: Int,
    val boxesCount: Int? = null,
    val priceBox: Long? = null,
    val distanceFactorNear: Double? = null,
    val distanceFactorMedium: Double? = null,
    val distanceFactorFar: Double? = null,
    val routeId: String? = null,
    val openTime: String? = null,
    val closeTime: String? = null,
    val gateId: Long? = null,
    val order: Int? = null,
    val sectorId: Long? = null,
    val officeCategory: OfficeCategory? = null,
    val dynamicRouteId: Long? = null
)
