/*
 * A function object that adds the given long-click listener to the given MapLibre map.
 */
package app.map4

import org.maplibre.android.maps.MapLibreMap

internal object MapLongClickListenerAdder :
    (MapLibreMap, MapLibreMap.OnMapLongClickListener) -> Unit {
  override fun invoke(map: MapLibreMap, listener: MapLibreMap.OnMapLongClickListener) {
    map.addOnMapLongClickListener(listener)
  }
}
