/*
 * A function object that removes the given click listener from the given MapLibre map.
 */
package app.map4

import org.maplibre.android.maps.MapLibreMap

internal object MapClickListenerRemover :
    (MapLibreMap, MapLibreMap.OnMapClickListener) -> Unit {
  override fun invoke(map: MapLibreMap, listener: MapLibreMap.OnMapClickListener) {
    map.removeOnMapClickListener(listener)
  }
}
