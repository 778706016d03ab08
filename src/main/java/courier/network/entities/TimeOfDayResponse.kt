package courier.network.entities

import kotlinx.serialization.Serializable

/**
 * Hours and minutes default to null independently, so either may be missing.
 */
@Serializable(with = TimeOfDayResponseSerializer::class)
data class TimeOfDayResponse(
    @JvmField val hours: Int? = null,
    @JvmField val minutes: Int? = null,
) {
    /**
     * Decoding constructor of [TimeOfDayResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, hours: Int?, minutes: Int?) : this(
        hours,
        minutes,
    )
}
