/*
 * Either a location with its accuracy, or IsMocked with no coordinates.
 */
package ru.wb.quatalio.domain.entities.model

sealed class UserLocation {
    data class Location(
        val location: WBLocation,
        val accuracy: Float,
    ) : UserLocation()

    data object IsMocked : UserLocation()
}
