/*
 * Decodes a driver's contact details from JSON; the two ids are separate nullable Longs, and
 * absent keys leave fields null.
 */
package app.pelrarel.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DriverInfoResponse(
    @SerialName("freelancer_id") val freelancerId: Long? = null,
    @SerialName("driver_id") val driverId: Long? = null,
    val name: String? = null,
    val phone: String? = null,
)
