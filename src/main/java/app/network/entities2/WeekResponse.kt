/*
 * Holds the weekdays list of WeekDayResponse entries, which is null when absent.
 */
package app.network.entities2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WeekResponse(
    @SerialName("weekdays") val weekDays: List<WeekDayResponse>? = null,
)
