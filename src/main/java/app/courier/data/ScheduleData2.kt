/*
 * Optional weekend and workday hours, serialized together.
 */
package app.courier.data

import kotlinx.serialization.Serializable

@Serializable
data class ScheduleData2(
    val weekends: WorkHoursData? = null,
    val workDays: WorkHoursData? = null
) {
    /**
     * Prints the type name as ScheduleData.
     */
    override fun toString(): String = "ScheduleData(weekends=$weekends, workDays=$workDays)"
}
