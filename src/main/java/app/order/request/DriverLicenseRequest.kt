/*
 * Serializable driver license body; both optional fields are sent as "number" and "issued_at".
 */
package app.order.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DriverLicenseRequest(
    @SerialName("number") val driverLicenseNumber: String? = null,
    @SerialName("issued_at") val driverLicenseDate: String? = null
)
