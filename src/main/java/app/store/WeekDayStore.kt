package app.store

import gt.h_2
import app.cart.model.WeekDay

/**
 * Every field nullable; open and close are unparsed strings.
 */
@h_2
data class WeekDayStore(
    val weekDay: WeekDay?,
    val open: String?,
    val close: String?,
    val breaks: List<BreakStore>?,
    val isDayOff: Boolean?
)
