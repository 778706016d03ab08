/*
 * Request entry for one office pair: box count, gate, destination and source offices and reward,
 * plus optional reservation, tender price, distance factors and route ids. Its custom serializer
 * builds it through the secondary constructor, which checks the presence mask first. The first six
 * elements are required, even the nullable gate and reservedBoxes, and the last six fall back to
 * null.
 */
package tender.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ItemOfficeRequestSerializer::class)
data class ItemOfficeRequest(
    @JvmField val boxCount: Int,
    @JvmField val gate: String?,
    @JvmField val dstOffice: BaseOfficeInfoRequest,
    @JvmField val srcOffice: BaseOfficeInfoRequest,
    @JvmField val reward: Double,
    @JvmField val reservedBoxes: Int?,
    @JvmField val priceBoxTender: Long? = null,
    @JvmField val distanceFactorNear: Double? = null,
    @JvmField val distanceFactorMedium: Double? = null,
    @JvmField val distanceFactorFar: Double? = null,
    @JvmField val routeId: String? = null,
    @JvmField val dynamicRouteId: Long? = null,
) {
    /**
     * Decoding constructor of [ItemOfficeRequestSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it, an absent required one fails.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, boxCount: Int, gate: String?, dstOffice: BaseOfficeInfoRequest?, srcOffice: BaseOfficeInfoRequest?, reward: Double, reservedBoxes: Int?, priceBoxTender: Long?, distanceFactorNear: Double?, distanceFactorMedium: Double?, distanceFactorFar: Double?, routeId: String?, dynamicRouteId: Long?) : this(
        run {
            // 63 is binary 111111, covering boxCount through reservedBoxes; seen = 31 gives 31 and
            // 63 = 31, so a missing reservedBoxes throws.
            if (seen and 63 != 63) throwMissingFieldException(seen, 63, ItemOfficeRequestSerializer.INSTANCE.descriptor)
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
        dynamicRouteId,
    )

    companion object
}
