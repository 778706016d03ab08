package app.analytics.model

import kotlinx.serialization.Serializable

/**
 * Every field is non-null with no default, so a missing or null key fails decoding.
 */
@Serializable
data class ScanQrOnArrival (
    val employeeId: Long,
    val freelancerId: Long,
    val shippingId: Long,
    val officeId: Long,
    val payload: String
)
