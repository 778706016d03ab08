/*
 * Holds the full detail record for one fuel station. It has the same fields as the summary item,
 * plus queue, cargo column, fuel prices, fuel cards and a card limit.
 */
package pelrarel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps the snake_case JSON keys to camelCase properties. The two list fields default to
 * empty lists, not null, so a missing array decodes as an empty list.
 */
@Serializable
public data class FuelStationsDetailsDataDto(
  public val id: String? = null,
  public val provider: String? = null,
  @SerialName("partner_name")
  public val partnerName: String? = null,
  public val location: LocationDto? = null,
  public val status: String? = null,
  @SerialName("cargo_column")
  public val cargoColumn: Boolean? = null,
  public val queue: String? = null,
  @SerialName("fuel_price")
  public val fuelPrice: List<FuelNamePriceDto> = listOf(),
  public val dt: String? = null,
  @SerialName("fuel_cards")
  public val fuelCards: List<NamedEntityDto> = listOf(),
  @SerialName("limit_fuel_cards")
  public val limitFuelCards: Int? = null,
) {
}
