/*
 * Request body for reporting a station's current state, carrying fuel type availability entries,
 * the queue value and the cargo column flag.
 */
package pelrarel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys are snake_case, and the availability list defaults to empty rather than null.
 */
@Serializable
public data class ReportFuelStationStatusRequestDto(
  @SerialName("availability_fuel_type_ids")
  public val availabilityFuelTypeIds: List<FuelTypeAvailabilityDto> = listOf(),
  public val queue: String? = null,
  @SerialName("cargo_column")
  public val cargoColumn: Boolean? = null,
) {
}
