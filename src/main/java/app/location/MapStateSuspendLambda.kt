package app.location

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import org.maplibre.android.location.LocationComponent
import org.maplibre.android.maps.MapLibreMap

/**
 * The location layer's camera while it follows the user (the TRACKING modes): the content padding
 * is shifted so the user's position sits at [centerPosition] (LocationComposablesKt.clampOffset, one
 * axis at a time) and the location component tracks with that padding, at once the first time,
 * animated after that.
 */
class MapStateSuspendLambda(
    private val padding: DoubleArray, private val map: MapLibreMap, private val centerPosition: CameraCenterPosition,
    private val density: Density, private val locationComponent: LocationComponent,
    private val cameraMoved: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!locationComponent.isLocationComponentActivated) return
        val shifted = padding.copyOf()
        val size = (java.lang.Float.floatToRawIntBits(map.width).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(map.height).toLong() and 0xffffffffL)
        LocationComposablesKt.clampOffset(centerPosition.horizontal, shifted, size, true, density)
        LocationComposablesKt.clampOffset(centerPosition.vertical, shifted, size, false, density)
        if (cameraMoved.value) {
            locationComponent.paddingWhileTracking(shifted)
        } else {
            locationComponent.paddingWhileTracking(shifted, 0L)
            cameraMoved.value = true
        }
    }
}
