package geo

/** A place on the map in degrees. */
data class GeoCoordinate(val latitude: Double, val longitude: Double)
