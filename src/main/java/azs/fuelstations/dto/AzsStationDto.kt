/*
 * Describes a station in summary form, with its status and a list of per-fuel availability
 * entries.
 */
package azs.fuelstations.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Here id has no default, so decoding fails when the JSON lacks it; the other fields fall back to
 * null or an empty list.
 */
@Serializable
data class AzsStationDto(
    @SerialName("id") val id: String,
    @SerialName("provider") val provider: String? = null,
    @SerialName("partner_name") val partnerName: String? = null,
    @SerialName("location") val location: AzsStationLocationDto? = null,
    @SerialName("status") val status: String? = null,
    @SerialName("fuels") val fuels: List<AzsStationFuelDto> = emptyList(),
)
