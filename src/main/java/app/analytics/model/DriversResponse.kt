/*
 * One driver row; every field is non-null and has no default, so a missing or null key fails
 * decoding.
 */
package app.analytics.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DriversResponse(
    @SerialName("driver_id") val driverId: Long,
    @SerialName("driver_name") val driverName: String,
    @SerialName("phone_number") val phoneNumber: String,
    @SerialName("is_work") val isWork: Boolean,
    @SerialName("update_dt") val updateDt: String
)
