package app.courier.data

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails if day or schedule is missing.
 */
@Serializable
data class ScheduleV2DayData(
    val day: Int,
    val schedule: List<WorkHoursData>
)
