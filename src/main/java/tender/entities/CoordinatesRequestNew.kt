package tender.entities

import kotlinx.serialization.Serializable

/**
 * Both coordinates default to null, so either may be omitted independently.
 */
@Serializable
data class CoordinatesRequestNew(
    val latitude: Double? = null,
    val longitude: Double? = null
)
