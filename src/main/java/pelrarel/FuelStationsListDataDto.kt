/*
 * Filter payload, used as request data and as response list entries. bbox is encoded by
 * BboxDtoSerializer, and fuelTypeIds defaults to empty.
 */
package pelrarel

import kotlinx.serialization.Serializable

@Serializable
data class FuelStationsListDataDto(
    val bbox: @Serializable(with = BboxDtoSerializer::class) BboxDto? = null,
    val fuelTypeIds: List<Int> = emptyList(),
)
