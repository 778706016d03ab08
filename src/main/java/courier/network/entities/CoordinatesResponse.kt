package courier.network.entities

import kotlinx.serialization.Serializable

/**
 * Both coordinates default to null, so a missing value is null rather than 0.0.
 */
@Serializable
data class CoordinatesResponse(
    val lat: Double? = null,
    val lon: Double? = null
)
