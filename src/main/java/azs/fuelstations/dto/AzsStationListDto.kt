/*
 * Serializable wrapper whose data list defaults to empty when the key is absent.
 */
package azs.fuelstations.dto

import kotlinx.serialization.Serializable

@Serializable
data class AzsStationListDto(
    val data: List<AzsStationDto> = emptyList(),
)
