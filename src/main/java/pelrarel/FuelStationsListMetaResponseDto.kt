/*
 * Metadata of the list response. The JSON key total_count maps to totalCount, which is null when
 * absent.
 */
package pelrarel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FuelStationsListMetaResponseDto(
    @SerialName("total_count")
    val totalCount: Int? = null,
)
