/*
 * Describes one entry of a station's "fuel_cards" list, with the provider decoded as a nested
 * AzsNamedEntityDto; absent keys become null.
 */
package azs.fuelstations.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AzsStationZentaDorDto(
    @SerialName("card_id") val cardId: String? = null,
    @SerialName("provider") val provider: AzsNamedEntityDto? = null,
    @SerialName("provider_availability") val providerAvailability: String? = null,
)
