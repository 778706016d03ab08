package app.analytics.model

import kotlinx.serialization.Serializable

/**
 * Every field is required and non-null, so one missing value fails decoding of the whole list.
 */
@Serializable
data class DriversResponse(
    val driverId: Long,
    val driverName: String,
    val phoneNumber: String,
    val isWork: Boolean,
    val updateDt: String
)
