/*
 * Holds a pick-up point's weekly schedule for serialization, reading the JSON key "weekdays" into
 * weekDays.
 */
package app.store

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PupWorkScheduleStore(
    @JvmField @SerialName("weekdays") val weekDays: List<WeekDayStore>?,
    @JvmField val additionalData: String?
)
