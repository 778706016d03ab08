/*
 * Describes one fuel type's availability at a station, as listed in AzsStationDto.fuels; every
 * field decodes to null when absent.
 */
package azs.fuelstations.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AzsStationFuelDto(
    @SerialName("fuel_type") val fuelType: String? = null,
    @SerialName("available") val available: Boolean? = null,
    @SerialName("updated_at") val updatedAt: String? = null,
    @SerialName("updated_offset_minutes") val updatedOffsetMinutes: Long? = null,
)
