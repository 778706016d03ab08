package courier.network.entities

import kotlinx.serialization.Serializable

/**
 * Either bound may be absent, so callers must handle a null open or close.
 */
@Serializable(with = WorkHoursResponseSerializer::class)
data class WorkHoursResponse(
    @JvmField val close: TimeOfDayResponse? = null,
    @JvmField val open: TimeOfDayResponse? = null
) {
    /**
     * Decoding constructor of [WorkHoursResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, close: TimeOfDayResponse?, open: TimeOfDayResponse?) : this(
        close,
        open,
    )
}
