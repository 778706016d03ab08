package app.geojson;

import java.util.Arrays;

import org.maplibre.android.style.layers.Layer;

import org.maplibre.android.style.layers.LineLayer;

import org.maplibre.android.style.layers.PropertyValue;

import app.core.api.NoArgFunction;

import androidx.compose.runtime.MutableState;

import map.style.expr.ColorExpression;

import map.style.layer.PolylineLayerProperties;

import mapnode.LayerPosition;

import ui.window.MultiTypeHolder;

public final class LineLayerFactory implements NoArgFunction {
  public final String id;
  public final String sourceId;
  public final ColorExpression filter;
  public final MutableState minZoom;
  public final MutableState maxZoom;
  public final PolylineLayerProperties properties;
  public final MultiTypeHolder layerStore;
  public final LayerPosition position;

  public LineLayerFactory(String id, String sourceId, ColorExpression filter, MutableState minZoom, MutableState maxZoom, PolylineLayerProperties properties, MultiTypeHolder layerStore, LayerPosition position) {
    this.id = id;
    this.sourceId = sourceId;
    this.filter = filter;
    this.minZoom = minZoom;
    this.maxZoom = maxZoom;
    this.properties = properties;
    this.layerStore = layerStore;
    this.position = position;
  }

  @Override
  public final Object invoke() {
    LineLayer lineLayer = new LineLayer(this.id, this.sourceId);
    MutableState zoomState = this.minZoom;
    // The zoom states take the new layer's own min and max zoom, so they start from the layer's
    // initial range.
    zoomState.setValue(lineLayer.getMinZoom());
    zoomState = this.maxZoom;
    zoomState.setValue(lineLayer.getMaxZoom());
    // Properties are set on the filtered layer that withFilter returns.
    Layer layer = lineLayer.withFilter(this.filter.toExpression());
    PolylineLayerProperties properties = this.properties;
    // Without properties, the layer keeps the style's defaults.
    if (properties != null) {
      PropertyValue[] values = properties.toPropertyValues();
      // setProperties receives a fresh array of the same length rather than the one
      // toPropertyValues returned.
      layer.setProperties((PropertyValue[])Arrays.copyOf(values, values.length));
    }

    layer.getClass();
    LayerPosition position = this.position;
    MultiTypeHolder layerStore = this.layerStore;
    // The layer is placed at the given position before it is returned to the caller.
    layerStore.applyLayer(layer, position);
    return layer;
  }
}
