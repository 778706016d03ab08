/*
 * Serialized under the keys location and geo_check, and both fields default to null when absent.
 */
package tender.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReturnsUnloadingRequest(
    @SerialName("location") val coordinates: CoordinatesRequestNew? = null,
    @SerialName("geo_check") val geoCheck: Boolean? = null
)
