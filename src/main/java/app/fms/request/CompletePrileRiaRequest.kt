/*
 * Serializable request body pairing trip and prileria ids with the odometer_driver_finish reading;
 * odometerObjectKey is optional and defaults to null.
 */
package app.fms.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CompletePrileRiaRequest(
    @SerialName("trip_id") val tripId: Long,
    @SerialName("prileria_id") val prileRiaId: Long,
    @SerialName("odometer_driver_finish") val odometerDriverFinish: Long,
    @SerialName("odometer_object_key") val odometerObjectKey: String? = null
)
