package app.map.compose

import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.camera.CameraPosition as MapLibreCameraPosition

/**
 * The camera of a map composable (NavigationMap). Each position set is moved on the map, the same
 * position again too (the map body re-centres on the user that way). A position set before the map
 * is ready is moved on it once the map binds.
 */
class CameraState(initial: CameraPosition) {
    private var map: MapLibreMap? = null

    var position: CameraPosition = initial
        set(value) {
            field = value
            map?.let { move(it, value) }
        }

    /** Binds the map the camera moves (null when the map goes away). */
    fun bind(map: MapLibreMap?) {
        this.map = map
        if (map != null) move(map, position)
    }

    private fun move(map: MapLibreMap, position: CameraPosition) {
        if (position.target == null && position.zoom == null) return
        val builder = MapLibreCameraPosition.Builder(map.cameraPosition)
        position.target?.let { builder.target(it) }
        position.zoom?.let { builder.zoom(it) }
        map.animateCamera(CameraUpdateFactory.newCameraPosition(builder.build()))
    }
}
