/*
 * A function object that removes the given long-click listener from the given MapLibre map.
 */
package app.map4

import org.maplibre.android.maps.MapLibreMap

internal object MapLongClickListenerRemover :
    (MapLibreMap, MapLibreMap.OnMapLongClickListener) -> Unit {
  override fun invoke(map: MapLibreMap, listener: MapLibreMap.OnMapLongClickListener) {
    map.removeOnMapLongClickListener(listener)
  }
}
