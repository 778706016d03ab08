/*
 * Serializable address with optional coordinates: address defaults to an empty string, and
 * coordinates use AzsCoordinatesDtoSerializer.
 */
package azs.fuelstations.dto

import kotlinx.serialization.Serializable

@Serializable
data class AzsStationLocationDto(
    val address: String = "",
    val coordinates: @Serializable(with = AzsCoordinatesDtoSerializer::class) AzsCoordinatesDto? = null,
)
