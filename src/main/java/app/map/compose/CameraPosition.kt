package app.map.compose

import org.maplibre.android.geometry.LatLng

/**
 * Where the map's camera looks: the point at the centre and the zoom. A null field keeps the map's
 * own value when the camera is moved.
 */
data class CameraPosition(
    val target: LatLng? = null,
    val zoom: Double? = null
)
