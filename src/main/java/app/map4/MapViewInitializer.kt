/*
 * Sets up a MapView at most once per style, using shared state. When the style differs from the
 * stored one, it stores the new style and cancels and clears the stored job. It launches a new
 * coroutine only when no job is stored. That coroutine passes the options, camera, context, the
 * ready callback and a camera-change callback to getMapAsync; the camera-change callback writes
 * into cameraPositionState.
 */
package app.map4

import androidx.compose.runtime.MutableState
import app.compose.DeliveryScreens
import app.map.style.StyleSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView

internal class MapViewInitializer(
        private val styleSource: StyleSource,
        private val scope: CoroutineScope,
        private val operationContext: OperationContext,
        private val cameraPosition: DeliveryScreens,
        private val attributionOptions: ContentMeasurer,
        private val logoOptions: FuelPriceStoreModel,
        private val mapStyle: MutableState<StyleSource?>,
        private val mapJob: MutableState<Job?>,
        private val cameraPositionState: MutableState<Any?>,
        private val onMapReady: MutableState<((MapLibreMap, MapView) -> Unit)?>,
) : (MapView) -> Unit {

  override fun invoke(mapView: MapView) {
    // Compared with equals, so a null stored style on the first call always counts as a change.
    if (mapStyle.value != styleSource) {
      // Set new style and cancel any existing job to re-initialize the map with the new style.
      mapStyle.value = styleSource
      mapJob.value?.cancel()
      mapJob.value = null
    }

    // True on the first call or after a style change; otherwise repeated calls keep the running
    // job.
    if (mapJob.value == null) {
      val onCameraPositionChange: (Any?) -> Unit = { cameraPositionState.value = it }
      // Read once here, so later changes to onMapReady don't reach this launch.
      val mapReadyCallback = onMapReady.value
      mapJob.value =
              scope.launch {
                mapView.getMapAsync(
                        attributionOptions,
                        logoOptions,
                        cameraPosition,
                        operationContext,
                        onCameraPositionChange,
                        mapReadyCallback,
                        styleSource,
                )
              }
    }
  }
}
