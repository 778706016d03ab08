package app.clientgateway.entities

import kotlinx.serialization.Serializable

/**
 * The timetable may be null even when the pickup point is present.
 */
@Serializable(with = PickupPointResponseSerializer::class)
data class PickupPointResponse(
    @JvmField val timetable: TimetableResponse? = null,
) {
    /**
     * Decoding constructor of [PickupPointResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, timetable: TimetableResponse?) : this(
        timetable,
    )
}
