package courier.network.entities

import gt.Serializable2

/**
 * Either bound may be absent, so callers must handle a null open or close.
 */
@Serializable2
internal data class WorkHoursResponse(
    val close: TimeOfDayResponse? = null,
    val open: TimeOfDayResponse? = null
)
