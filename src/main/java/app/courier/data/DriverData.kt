package app.courier.data

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so a missing key decodes as null.
 */
@Serializable
data class DriverData(
    val id: String? = null,
    val status: AssignmentStatus? = null
)
