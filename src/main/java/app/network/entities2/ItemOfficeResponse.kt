/*
 * Describes one office item from a network response: a box count, an optional gate, destination
 * and source offices, and optional reward, pricing, reservation and routing values. Decoding goes
 * through ItemOfficeResponseSerializer, which passes the secondary constructor a bitmask of the
 * elements it read. That constructor checks the required elements and then forwards everything to
 * the primary constructor. Fields are @JvmField, so Java code sees them as plain public fields.
 */
package app.network.entities2

import app.cart.model.OfficeCategory
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * A custom serializer replaces the generated one, and its descriptor supplies the element names
 * that the missing-field error reports.
 */
@Serializable(with = ItemOfficeResponseSerializer::class)
data class ItemOfficeResponse(
    @JvmField val boxCount: Int,
    @JvmField val gate: String?,
    @JvmField val dstOffice: BaseOfficeInfoResponse,
    @JvmField val srcOffice: BaseOfficeInfoResponse,
    @JvmField val reward: Double? = null,
    @JvmField val reservedBoxes: Int? = null,
    @JvmField val priceBoxTender: Long? = null,
    @JvmField val distanceFactorNear: Double? = null,
    @JvmField val distanceFactorMedium: Double? = null,
    @JvmField val distanceFactorFar: Double? = null,
    @JvmField val routeId: String? = null,
    @JvmField val reserveStatus: Int? = null,
    @JvmField val gateId: Long? = null,
    @JvmField val whId: Int? = null,
    @JvmField val parkingNum: Int? = null,
    @JvmField val driverArrived: Boolean? = null,
    @JvmField val tarePrice: Double? = null,
    @JvmField val sectorId: Long? = null,
    @JvmField val officeCategory: OfficeCategory? = null,
    @JvmField val dynamicRouteId: Long? = null,
) {
    /**
     * Decoding constructor of [ItemOfficeResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it, an absent required one fails.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, boxCount: Int, gate: String?, dstOffice: BaseOfficeInfoResponse?, srcOffice: BaseOfficeInfoResponse?, reward: Double?, reservedBoxes: Int?, priceBoxTender: Long?, distanceFactorNear: Double?, distanceFactorMedium: Double?, distanceFactorFar: Double?, routeId: String?, reserveStatus: Int?, gateId: Long?, whId: Int?, parkingNum: Int?, driverArrived: Boolean?, tarePrice: Double?, sectorId: Long?, officeCategory: OfficeCategory?, dynamicRouteId: Long?) : this(
        run {
            // 15 sets bits 0 to 3, which are boxCount, gate, dstOffice and srcOffice. For example,
            // seen = 13 (binary 1101) lacks bit 1, so decoding fails and gate is reported as
            // missing.
            if (seen and 15 != 15) throwMissingFieldException(seen, 15, ItemOfficeResponseSerializer.instance.descriptor)
            // A secondary constructor cannot run statements before its this(...) call, so the
            // check sits inside the first argument and runs before any field is assigned.
            boxCount
        },
        gate,
        dstOffice!!,
        srcOffice!!,
        reward,
        reservedBoxes,
        priceBoxTender,
        distanceFactorNear,
        distanceFactorMedium,
        distanceFactorFar,
        routeId,
        reserveStatus,
        gateId,
        whId,
        parkingNum,
        driverArrived,
        tarePrice,
        sectorId,
        officeCategory,
        dynamicRouteId,
    )
}
