/*
 * Decodes the "data" array of station detail records; a missing key yields an empty list.
 */
package azs.fuelstations.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AzsStationDetailsListDto(
    @SerialName("data") val data: List<AzsStationDetailsDataDto> = emptyList(),
)
