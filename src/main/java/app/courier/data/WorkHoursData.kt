package app.courier.data

import kotlinx.serialization.Serializable
import vs.ClockTime

/**
 * Either bound may be null when the payload omits it.
 */
@Serializable
data class WorkHoursData(
    val open: ClockTime? = null,
    val close: ClockTime? = null
)
