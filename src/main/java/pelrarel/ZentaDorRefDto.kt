/*
 * Serializable reference made of cardId, a provider entity and an availability string. The
 * snake_case keys card_id and provider_availability map to these camelCase properties.
 */
package pelrarel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ZentaDorRefDto(
    @SerialName("card_id") val cardId: Int? = null,
    val provider: NamedEntityDto? = null,
    @SerialName("provider_availability") val providerAvailability: String? = null,
)
