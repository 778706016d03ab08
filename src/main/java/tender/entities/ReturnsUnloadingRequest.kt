package tender.entities

import kotlinx.serialization.Serializable

/**
 * Both fields optional and null by default, so an empty object is valid.
 */
@Serializable
data class ReturnsUnloadingRequest(
    val coordinates: CoordinatesRequestNew? = null,
    val geoCheck: Boolean? = null
)
