package markers

import geo.GeoPoint

/**
 * A pickup point's marker on the unloading map: where it stands and the name shown with it.
 */
data class PupMarker(
    val point: GeoPoint,
    val name: String,
)
