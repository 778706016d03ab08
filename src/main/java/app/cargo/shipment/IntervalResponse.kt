/*
 * Holds a planned start and finish as raw strings, which the code here never parses or checks for
 * order.
 */
package app.cargo.shipment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IntervalResponse(
    @SerialName("planned_date_start") val plannedDateStart: String? = null,
    @SerialName("planned_date_finish") val plannedDateFinish: String? = null,
)
