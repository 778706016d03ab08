package app.courier.data

import kotlinx.serialization.Serializable
import kotlinx.datetime.LocalTime

/**
 * Either bound may be null when the payload omits it.
 */
@Serializable(with = WorkHoursDataSerializer::class)
data class WorkHoursData(
    @JvmField val open: LocalTime? = null,
    @JvmField val close: LocalTime? = null
) {
    /**
     * Decoding constructor of [WorkHoursDataSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, open: LocalTime?, close: LocalTime?) : this(
        open,
        close,
    )
}
