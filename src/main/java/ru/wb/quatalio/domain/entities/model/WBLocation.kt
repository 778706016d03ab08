/*
 * Latitude and longitude pair, compared by value as a data class.
 */
package ru.wb.quatalio.domain.entities.model

data class WBLocation(
    val latitude: Double,
    val longitude: Double
)
