/*
 * Holds the coordinates of a route: the start point is optional and the destination is required.
 */
package ru.wb.quatalio._base

data class Route(
    val fromLatitude: Double? = null,
    val fromLongitude: Double? = null,
    val toLatitude: Double,
    val toLongitude: Double
)
