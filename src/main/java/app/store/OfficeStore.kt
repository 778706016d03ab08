/*
 * Holds one office stop on a task: coordinates, address, gate, reward and box counts, plus
 * optional routing and schedule data. It is read and written through OfficeStoreSerializer, and
 * its extra constructor is the entry point that serializer uses when decoding.
 */
package app.store

import app.cart.model.OfficeCategory
import kotlinx.serialization.Serializable

/**
 * The first eight properties have no defaults and are required, while every later property
 * defaults to null. JvmField exposes each property to Java as a public field instead of a getter.
 * The decoding constructor asserts non-null on address and gate, so a null there throws.
 */
@Serializable(with = OfficeStoreSerializer::class)
data class OfficeStore(
    @JvmField val officeId: Long,
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val address: String,
    @JvmField val city: String?,
    @JvmField val gate: String,
    @JvmField val reward: Double,
    @JvmField val reservedBoxes: Int,
    @JvmField val boxesCount: Int? = null,
    @JvmField val priceBox: Long? = null,
    @JvmField val distanceFactorNear: Double? = null,
    @JvmField val distanceFactorMedium: Double? = null,
    @JvmField val distanceFactorFar: Double? = null,
    @JvmField val routeId: String? = null,
    @JvmField val openTime: String? = null,
    @JvmField val closeTime: String? = null,
    @JvmField val gateId: Long? = null,
    @JvmField val order: Int? = null,
    @JvmField val sectorId: Long? = null,
    @JvmField val officeCategory: OfficeCategory? = null,
    @JvmField val dynamicRouteId: Long? = null
) {
    /**
     * Decoding constructor of [OfficeStoreSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, officeId: Long, latitude: Double, longitude: Double, address: String?, city: String?, gate: String?, reward: Double, reservedBoxes: Int, boxesCount: Int?, priceBox: Long?, distanceFactorNear: Double?, distanceFactorMedium: Double?, distanceFactorFar: Double?, routeId: String?, openTime: String?, closeTime: String?, gateId: Long?, order: Int?, sectorId: Long?, officeCategory: OfficeCategory?, dynamicRouteId: Long?) : this(
        officeId,
        latitude,
        longitude,
        address!!,
        city,
        gate!!,
        reward,
        reservedBoxes,
        boxesCount,
        priceBox,
        distanceFactorNear,
        distanceFactorMedium,
        distanceFactorFar,
        routeId,
        openTime,
        closeTime,
        gateId,
        order,
        sectorId,
        officeCategory,
        dynamicRouteId,
    )
}
