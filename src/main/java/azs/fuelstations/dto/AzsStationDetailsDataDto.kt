/*
 * Holds one station's detailed record, decoded by kotlinx.serialization from snake_case JSON keys.
 * Nested location, fuel price and card entries use their own DTOs.
 */
package azs.fuelstations.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a key missing from the JSON decodes to an empty id, null or an
 * empty list instead of failing.
 */
@Serializable
data class AzsStationDetailsDataDto(
    @SerialName("id") val id: String = "",
    @SerialName("provider") val provider: String? = null,
    @SerialName("partner_name") val partnerName: String? = null,
    @SerialName("location") val location: AzsStationLocationDto? = null,
    @SerialName("cargo_column") val cargoColumn: Boolean? = null,
    @SerialName("queue") val queue: String? = null,
    @SerialName("queue_updated_at") val queueUpdatedAt: String? = null,
    @SerialName("queue_updated_offset_minutes") val queueUpdatedOffsetMinutes: Long? = null,
    @SerialName("fuel_price") val fuelPrice: List<AzsFuelPriceDto> = emptyList(),
    @SerialName("dt") val dt: String? = null,
    @SerialName("dt_offset_minutes") val dtOffsetMinutes: Long? = null,
    @SerialName("fuel_cards") val fuelCards: List<AzsStationZentaDorDto> = emptyList(),
    @SerialName("limit_fuel_cards") val limitFuelCards: Long? = null,
)
