package pelrarel

import kotlinx.serialization.Serializable

/**
 * All references are nullable because the server may omit any of them.
 */
@Serializable
data class ZentaDorRefDto(
    val cardId: Int? = null,
    val provider: NamedEntityDto? = null,
    val providerAvailability: String? = null,
)
