package pelrarel

import kotlinx.serialization.Serializable

/**
 * Fields carry no SerialName, so JSON keys match property names, including camelCase partnerName.
 */
@Serializable
data class FuelStationItemDto(
    val id: String? = null,
    val provider: String? = null,
    val partnerName: String? = null,
    val location: LocationDto? = null,
    val status: String? = null,
)
