/*
 * Decodes opening hours split into work days and weekends, each null when omitted.
 */
package app.cargo.shipment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ScheduleResponse(
    @SerialName("work_days") val workDays: ScheduleTimeResponse? = null,
    val weekends: ScheduleTimeResponse? = null,
)
