/*
 * Holds optional open and close times for one schedule period.
 */
package app.cargo.shipment

import kotlinx.serialization.Serializable

@Serializable
data class ScheduleTimeResponse(
    val open: TimeResponse? = null,
    val close: TimeResponse? = null,
)
