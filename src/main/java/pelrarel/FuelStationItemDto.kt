/*
 * Holds one fuel station's summary fields, decoded with kotlinx.serialization from JSON whose keys
 * use snake_case.
 */
package pelrarel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from the JSON decode without error.
 */
@Serializable
data class FuelStationItemDto(
    val id: String? = null,
    val provider: String? = null,
    @SerialName("partner_name") val partnerName: String? = null,
    val location: LocationDto? = null,
    val status: String? = null,
)
