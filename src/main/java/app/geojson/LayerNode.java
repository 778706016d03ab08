/*
 * Map node for one style layer under an id. It logs when it is cleared or removed. Clearing runs
 * the base cleanup and then onRemoved, so a subclass that overrides onRemoved handles both events.
 * This class leaves the layer in the style.
 */
package app.geojson;

import org.maplibre.android.log.Logger;

import org.maplibre.android.maps.Style;

import org.maplibre.android.style.layers.Layer;

import kotlin.jvm.functions.Function1;

import mapnode.MapNode;

public class LayerNode extends MapNode {

    public Function1 primaryCallback;
    public Function1 secondaryCallback;
    public final String layerId;
    public final Layer layer;
    public final Style style;

    public LayerNode(Style style, Layer layer, String layerId) {
        // Id and style must be non-null. The layer is not checked here.
        layerId.getClass();
        style.getClass();
        super();
        this.layerId = layerId;
        this.layer = layer;
        this.style = style;
    }

    @Override
    public final void onCleared() {
        Logger.d("LayerNode", "Layer " + this.layerId + " onCleared() invoked");
        super.onCleared();
        this.onRemoved();
    }

    @Override
    public void onRemoved() {
        Logger.d("LayerNode", "Layer " + this.layerId + " onRemoved() invoked");
        super.onRemoved();
    }
}
