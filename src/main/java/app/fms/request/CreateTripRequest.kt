package app.fms.request

import kotlinx.serialization.Serializable

/**
 * Both keys must appear; the list and its elements may be null.
 */
@Serializable
data class CreateTripRequest(
    val secondDriverFreelancerId: Long?,
    val actIds: List<Long?>?
)
