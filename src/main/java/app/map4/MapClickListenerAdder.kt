/*
 * A function object that adds the given click listener to the given MapLibre map.
 */
package app.map4

import org.maplibre.android.maps.MapLibreMap

internal object MapClickListenerAdder : (MapLibreMap, MapLibreMap.OnMapClickListener) -> Unit {
  override fun invoke(map: MapLibreMap, listener: MapLibreMap.OnMapClickListener) {
    map.addOnMapClickListener(listener)
  }
}
