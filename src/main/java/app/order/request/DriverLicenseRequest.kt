package app.order.request

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either key may be absent on decode.
 */
@Serializable
data class DriverLicenseRequest(
    val driverLicenseNumber: String? = null,
    val driverLicenseDate: String? = null
)
