package app.location

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import org.maplibre.android.location.LocationComponent
import org.maplibre.android.maps.MapLibreMap

/**
 * The location layer's camera while the puck shows without following (TrackingMode.NONE_COMPASS and
 * NONE_GPS): the map's camera takes the content padding; a padding animation the component still
 * runs from tracking is cancelled first.
 */
class MultiActionLambda(
    private val map: MapLibreMap, private val padding: DoubleArray,
    private val locationComponent: LocationComponent, private val cameraMoved: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (locationComponent.isLocationComponentActivated) locationComponent.cancelPaddingWhileTrackingAnimation()
        applyMapPadding(map, padding, cameraMoved)
    }
}
