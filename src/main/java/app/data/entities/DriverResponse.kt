package app.data.entities

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so an empty JSON object decodes to an instance with no driver.
 */
@Serializable
data class DriverResponse(
    val driverId: Long? = null,
    val driverName: String? = null,
)
