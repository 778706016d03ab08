/*
 * Layer node that takes its id from the layer itself. On removal it also deletes that layer from
 * the style and logs what happened.
 */
package app.geojson;

import org.maplibre.android.log.Logger;

import org.maplibre.android.maps.Style;

import org.maplibre.android.style.layers.Layer;

public final class LayerRemovingNode extends LayerNode {
   public final String tag;

   public LayerRemovingNode(Style style, Layer layer, String tag) {
      layer.getClass();
      style.getClass();
      String id = layer.getId();
      // The node id is the layer's own id, and the tag argument is kept separately.
      id.getClass();
      super(style, layer, id);
      this.tag = tag;
   }

   @Override
   public final void onRemoved() {
      super.onRemoved();
      Style style = this.style;
      boolean fullyLoaded = style.isFullyLoaded();
      String layerId = this.layerId;
      // Removal is tried only when the style is fully loaded and still holds a layer with this id.
      // When either test fails, control falls to the final debug message.
      if (fullyLoaded && style.getLayer(layerId) != null) {
         // A false result from removeLayer is logged as a warning, not thrown.
         if (style.removeLayer(layerId)) {
            Logger.d("LayerNode", "Layer " + layerId + " removed from style");
            return;
         }

         Logger.w("LayerNode", "Layer " + layerId + " not removed from style");
         return;
      }

      Logger.d("LayerNode", "Layer " + layerId + " not removed due style is not fully loaded");
   }
}
