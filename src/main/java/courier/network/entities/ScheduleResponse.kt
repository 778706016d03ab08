package courier.network.entities

import kotlinx.serialization.Serializable

/**
 * Weekend and workday hours are independent and either may be null.
 */
@Serializable(with = ScheduleResponseSerializer::class)
data class ScheduleResponse(
    @JvmField val weekends: WorkHoursResponse? = null,
    @JvmField val workDays: WorkHoursResponse? = null
) {
    /**
     * Decoding constructor of [ScheduleResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, weekends: WorkHoursResponse?, workDays: WorkHoursResponse?) : this(
        weekends,
        workDays,
    )
}
