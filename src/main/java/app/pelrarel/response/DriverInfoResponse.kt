package app.pelrarel.response

import kotlinx.serialization.Serializable

/**
 * All fields are optional; an empty object decodes to all nulls.
 */
@Serializable
data class DriverInfoResponse(
    val freelancerId: Long? = null,
    val driverId: Long? = null,
    val name: String? = null,
    val phone: String? = null,
)
