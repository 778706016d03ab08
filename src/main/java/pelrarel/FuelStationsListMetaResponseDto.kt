package pelrarel

import kotlinx.serialization.Serializable

/**
 * The total count may be missing, so callers must handle null.
 */
@Serializable
data class FuelStationsListMetaResponseDto(
    val totalCount: Int? = null,
)
