package courier.network.entities

import kotlinx.serialization.Serializable

/**
 * Both fields are nullable without defaults, so nulls are encoded explicitly.
 */
@Serializable
data class Reject(
    val packageId: String?,
    val reason: String?,
)
