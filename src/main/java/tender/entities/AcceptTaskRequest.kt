package tender.entities

import kotlinx.serialization.Serializable

/**
 * No defaults here: carId, trailerId and version must all be supplied by the caller.
 */
@Serializable
data class AcceptTaskRequest(
    val carId: Long,
    val trailerId: Long?,
    val version: Int?,
)
