/*
 * Top-level list request that pairs filter data with meta. Both default to freshly built empty
 * instances.
 */
package pelrarel

import kotlinx.serialization.Serializable

@Serializable
data class FuelStationsListRequestDto(
    val data: FuelStationsListDataDto = FuelStationsListDataDto(),
    val meta: FuelStationsListMetaDto = FuelStationsListMetaDto(),
)
