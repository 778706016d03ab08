/*
 * Paging metadata for the list request. limit is null when it is not given.
 */
package pelrarel

import kotlinx.serialization.Serializable

@Serializable
data class FuelStationsListMetaDto(
    val limit: Int? = null,
)
