package app.network.entities2

import kotlinx.serialization.Serializable

/**
 * The day is carried as a number in weekDayNum, not as a WeekDayType; absent keys decode to null.
 */
@Serializable
data class WeekDayResponse(
    val weekDayNum: Int? = null,
    val open: String? = null,
    val close: String? = null,
    val breaks: List<BreakResponse>? = null,
    val isDayOff: Boolean? = null,
)
