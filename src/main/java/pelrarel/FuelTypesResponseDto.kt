/*
 * Fuel types response holding a list of named entities and an optional error, both with defaults.
 */
package pelrarel

import kotlinx.serialization.Serializable

@Serializable
data class FuelTypesResponseDto(
    val data: List<NamedEntityDto> = emptyList(),
    val error: PelraRelErrorDto? = null,
)
