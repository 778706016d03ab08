/*
 * Decodes one day's hours from JSON, where the day arrives as an integer under the key weekday and
 * breaks as BreakResponse items.
 */
package app.network.entities2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WeekDayResponse(
    @SerialName("weekday") val weekDayNum: Int? = null,
    val open: String? = null,
    val close: String? = null,
    val breaks: List<BreakResponse>? = null,
    @SerialName("is_day_off") val isDayOff: Boolean? = null,
)
