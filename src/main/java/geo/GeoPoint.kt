package geo

/**
 * A point on the map by its latitude and longitude in degrees.
 */
data class GeoPoint(
    val latitude: Double,
    val longitude: Double,
)
