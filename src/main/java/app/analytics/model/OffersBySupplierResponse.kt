/*
 * Lenient driver record: every field defaults to null, so any key may be missing or null when
 * decoding.
 */
package app.analytics.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OffersBySupplierResponse(
    @SerialName("driver_id") val driverId: Long? = null,
    @SerialName("driver_name") val driverName: String? = null,
    @SerialName("phone_number") val phoneNumber: String? = null
)
