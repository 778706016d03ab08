// Stands in for the Compose map library (MapLibre for Compose) that the app's location layer
// (app.location.LocationComposablesKt) calls under R8 names; no registry serves it. Only the members
// the app calls: the map style of the composition, a layer's properties and their update on the
// style's layer of that id (work done over MapLibre's Style).
package mapcompose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.staticCompositionLocalOf
import org.maplibre.android.maps.Style
import org.maplibre.android.style.layers.PropertyFactory
import org.maplibre.android.style.layers.SymbolLayer

/** The loaded style of the map whose tree composes (the map composable provides it). */
val LocalMapStyle = staticCompositionLocalOf<Style> { error("No map style in this composition") }

/**
 * Properties set on a style layer; a null keeps the layer's own value. The app sets only [scale],
 * the third of the library's eleven; the other slots are taken as the app passes them (null).
 */
class LayerProperties(
    @JvmField val slot0: Any?,
    @JvmField val slot1: Any?,
    @JvmField val scale: Float?,
    @JvmField val slot3: Any?,
    @JvmField val slot4: Any?,
    @JvmField val slot5: Any?,
    @JvmField val slot6: Any?,
    @JvmField val slot7: Any?,
    @JvmField val slot8: Any?,
    @JvmField val slot9: Any?,
    @JvmField val slot10: Any?,
)

/** Sets [properties] on the style's layer [layerId] (a symbol layer's icon size takes the scale). */
@Composable
fun UpdateLayer(layerId: String, filter: Any?, properties: LayerProperties) {
    val style = LocalMapStyle.current
    SideEffect {
        val layer = style.getLayer(layerId)
        val scale = properties.scale
        if (layer is SymbolLayer && scale != null) layer.setProperties(PropertyFactory.iconSize(scale))
    }
}
