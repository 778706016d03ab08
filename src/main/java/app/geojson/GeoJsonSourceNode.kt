/*
 * Ties a GeoJSON source in a style to the map node tree. When the node is cleared or removed, the
 * same event is first sent to every SourcedLayer reading from that source, and then the source is
 * taken out of the style. Both hooks do nothing while the style is not fully loaded.
 */
package app.geojson

import app.map4.MapHolder
import app.map4.MapNode
import org.maplibre.android.log.Logger
import org.maplibre.android.maps.Style
import org.maplibre.android.style.sources.GeoJsonSource

class GeoJsonSourceNode(
    val owner: MapHolder,
    val style: Style,
    var geoJsonSource: GeoJsonSource
) : MapNode() {
    override fun onCleared() {
        super.onCleared()
        if(style.isFullyLoaded) {
            clearSource(OnClearedReference.ON_CLEARED)
        }
    }

    override fun onRemoved() {
        super.onRemoved()
        if(style.isFullyLoaded) {
            clearSource(OnRemovedReference.ON_REMOVED)
        }
    }

    // Applies the action to every layer backed by this source, then drops the source from the style
    fun clearSource(action: (MapNode)->Unit) {
        // Only SourcedLayer nodes whose sourceId equals this source's id receive the action. A
        // false result from removeSource is only logged.
        Logger.d("GeoJsonSource", "GeoJsonSourceNode clearSource invoked")
        (owner.nodes() as Iterable<*>).filterIsInstance<SourcedLayer>().filter { l -> l.sourceId == geoJsonSource.id }
            .forEach(action)
        if (style.sources.contains(geoJsonSource)) {
            if (style.removeSource(geoJsonSource)) {
                Logger.d("GeoJsonSource", "GeoJsonSource ${geoJsonSource.id} removed from style")
            } else {
                Logger.w("GeoJsonSource", "GeoJsonSource ${geoJsonSource.id} not removed from style")
            }
        }
    }
}
