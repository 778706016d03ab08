package app.clientgateway.entities

import kotlinx.serialization.Serializable

/**
 * A null pickupPoint leaves no timetable to read; callers handle both levels.
 */
@Serializable(with = OfficeInfoTimetableResponseSerializer::class)
data class OfficeInfoTimetableResponse(
    @JvmField val id: Long? = null,
    @JvmField val pickupPoint: PickupPointResponse? = null,
) {
    /**
     * Decoding constructor of [OfficeInfoTimetableResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, id: Long?, pickupPoint: PickupPointResponse?) : this(
        id,
        pickupPoint,
    )
}
