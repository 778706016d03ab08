package app.network.entities2

import app.cart.model.WeekDayType
import kotlinx.serialization.Serializable

/**
 * Every field is optional, so a missing JSON key decodes to null rather than failing.
 */
@Serializable
data class WeekDay(
    val weekDay: WeekDayType? = null,
    val open: String? = null,
    val close: String? = null,
    val breaks: List<Break>? = null,
    val isDayOff: Boolean? = null,
)
