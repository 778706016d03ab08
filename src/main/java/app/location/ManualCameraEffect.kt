package app.location

import androidx.compose.runtime.MutableState
import app.map.compose.CameraState
import kotlinx.coroutines.CoroutineScope
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.maps.MapLibreMap

/**
 * The location layer's camera while it follows nothing (TrackingMode.NONE): once the map is ready,
 * the map's camera takes the content padding, at once the first time, animated after that.
 */
class ManualCameraEffect(
    private val mapReady: Boolean, private val padding: DoubleArray, private val map: MapLibreMap,
    private val cameraState: CameraState, private val cameraMoved: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!mapReady || !cameraState.mapReady.value) return
        applyMapPadding(map, padding, cameraMoved)
    }
}

/** Sets [padding] on [map]'s camera: at once while [cameraMoved] is false, animated once it is true. */
internal fun applyMapPadding(map: MapLibreMap, padding: DoubleArray, cameraMoved: MutableState<Boolean>) {
    val update = CameraUpdateFactory.paddingTo(padding)
    if (cameraMoved.value) {
        map.animateCamera(update)
    } else {
        map.moveCamera(update)
        cameraMoved.value = true
    }
}
