/*
 * Deferred builder: when invoked, it asks its supplier for a style layer and wraps the layer in a
 * node bound to the style. The constructor used fixes kind. The (supplier, id, style) form sets 0
 * and yields a LayerRemovingNode; the (id, supplier, style) form sets 1 and yields a plain
 * LayerNode.
 */
package app.geojson;

import kotlin.jvm.functions.Function0;

import org.maplibre.android.maps.Style;

import org.maplibre.android.style.layers.Layer;

public final class LayerFactory implements Function0 {
  public final int kind;
  public final Function0 supplier;
  public final String layerId;
  public final Style style;

  public LayerFactory(Function0 supplier, String layerId, Style style) {
    this.kind = 0;
    this.supplier = supplier;
    this.layerId = layerId;
    this.style = style;
  }

  @Override
  public final Object invoke() {
    switch(this.kind) {
      case 0:
        // The supplier must return a Layer, or this cast fails.
        Layer layer = (Layer)this.supplier.invoke();
        Style style = this.style;
        // Here layerId becomes the node's tag, while the node's own id comes from the layer
        // itself.
        return new LayerRemovingNode(style, layer, this.layerId);
      default:
        layer = (Layer)this.supplier.invoke();
        style = this.style;
        return new LayerNode(style, layer, this.layerId);
    }
  }

  public LayerFactory(String layerId, Function0 supplier, Style style) {
    this.kind = 1;
    this.layerId = layerId;
    this.supplier = supplier;
    this.style = style;
  }
}
