package courier.network.entities

import gt.Serializable2

/**
 * Weekend and workday hours are independent and either may be null.
 */
@Serializable2
internal data class ScheduleResponse(
    val weekends: WorkHoursResponse? = null,
    val workDays: WorkHoursResponse? = null
)
