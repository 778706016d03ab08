/*
 * Serializable record of one fuel price entry: every field is nullable with a null default, so any
 * missing JSON key decodes to null, and the snake_case keys map through SerialName.
 */
package azs.fuelstations.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AzsFuelPriceDto(
    val price: Double? = null,
    @SerialName("price_dt")
    val priceDt: String? = null,
    @SerialName("fuel_type")
    val fuelType: String? = null,
    val available: Boolean? = null,
    @SerialName("updated_at")
    val updatedAt: String? = null,
    @SerialName("updated_offset_minutes")
    val updatedOffsetMinutes: Long? = null,
)
