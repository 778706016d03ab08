/*
 * List response holding the data entries, optional count metadata and an optional
 * PelraRelErrorDto. Any field missing from the input falls back to its default.
 */
package pelrarel

import kotlinx.serialization.Serializable

@Serializable
data class FuelStationsListResponseDto(
    val data: List<FuelStationsListDataDto> = emptyList(),
    val meta: FuelStationsListMetaResponseDto? = null,
    val error: PelraRelErrorDto? = null,
)
