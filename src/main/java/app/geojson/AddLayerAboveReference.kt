/*
 * Exposes Style.addLayerAbove as a function value taking the style, the layer and a reference
 * layer id.
 */
package app.geojson

import org.maplibre.android.maps.Style
import org.maplibre.android.style.layers.Layer

internal object AddLayerAboveReference {
    val ADD_ABOVE: (Style, Layer, String) -> Unit = Style::addLayerAbove
}
