package courier.network.entities

import kotlinx.serialization.Serializable

/**
 * Either bound may be absent and then comes back as null.
 */
@Serializable(with = ScheduleV2IntervalResponseSerializer::class)
data class ScheduleV2IntervalResponse(
    @JvmField val start: TimeOfDayStringResponse? = null,
    @JvmField val end: TimeOfDayStringResponse? = null
) {
    /**
     * Decoding constructor of [ScheduleV2IntervalResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, start: TimeOfDayStringResponse?, end: TimeOfDayStringResponse?) : this(
        start,
        end,
    )
}
