/*
 * Pairs an address with coordinates, and CoordinatesDtoSerializer, not the generated serializer,
 * reads and writes the coordinates.
 */
package pelrarel

import kotlinx.serialization.Serializable

@Serializable
data class LocationDto(
    val address: String? = null,
    val coordinates: @Serializable(with = CoordinatesDtoSerializer::class) CoordinatesDto? = null,
)
