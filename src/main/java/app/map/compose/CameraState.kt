package app.map.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.camera.CameraPosition as MapLibreCameraPosition

/**
 * The camera of a map composable (NavigationMap). Each position set is moved on the map, the same
 * position again too (the map body re-centres on the user that way). A position set before the map
 * is ready is moved on it once the map binds. The map's location layer (LocationComposablesKt) reads
 * whether a map is bound and the map's content padding.
 */
class CameraState(initial: CameraPosition) {
    private var map: MapLibreMap? = null
    private val readyState: MutableState<Boolean> = mutableStateOf(false)
    private val paddingState: MutableState<DoubleArray> = mutableStateOf(DoubleArray(4))
    private val idleListener = MapLibreMap.OnCameraIdleListener { map?.let { readPadding(it) } }

    /** Whether a map is bound. */
    val mapReady: State<Boolean> get() = readyState

    /** The bound map's content padding in px: left, top, right, bottom (read when the camera idles). */
    val padding: State<DoubleArray> get() = paddingState

    var position: CameraPosition = initial
        set(value) {
            field = value
            map?.let { move(it, value) }
        }

    /** Binds the map the camera moves (null when the map goes away). */
    fun bind(map: MapLibreMap?) {
        this.map?.removeOnCameraIdleListener(idleListener)
        this.map = map
        readyState.value = map != null
        if (map != null) {
            readPadding(map)
            map.addOnCameraIdleListener(idleListener)
            move(map, position)
        }
    }

    private fun readPadding(map: MapLibreMap) {
        val padding = map.cameraPosition.padding ?: return
        if (!padding.contentEquals(paddingState.value)) paddingState.value = padding.copyOf()
    }

    private fun move(map: MapLibreMap, position: CameraPosition) {
        if (position.target == null && position.zoom == null) return
        val builder = MapLibreCameraPosition.Builder(map.cameraPosition)
        position.target?.let { builder.target(it) }
        position.zoom?.let { builder.zoom(it) }
        map.animateCamera(CameraUpdateFactory.newCameraPosition(builder.build()))
    }
}

/** The camera of the map whose tree composes (the map composable provides it). */
val LocalCameraState = staticCompositionLocalOf<CameraState> { error("No map camera in this composition") }
