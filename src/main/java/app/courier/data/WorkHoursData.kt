package app.courier.data

import kotlinx.serialization.Serializable
import vs.ClockTime

/**
 * Either bound may be null when the payload omits it.
 */
@Serializable(with = WorkHoursDataSerializer::class)
data class WorkHoursData(
    @JvmField val open: ClockTime? = null,
    @JvmField val close: ClockTime? = null
) {
    /**
     * Decoding constructor of [WorkHoursDataSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, open: ClockTime?, close: ClockTime?) : this(
        open,
        close,
    )
}
