/*
 * Map node that owns one image, registered under an id in a style, and drops it from the style
 * when the node is removed or cleared. Clearing runs the base cleanup and then onRemoved, so both
 * paths end in the same removal check.
 */
package app.geojson;

import android.graphics.Bitmap;

import org.maplibre.android.maps.Style;

import mapnode.MapNode;

public final class ImageNode extends MapNode {
   public final String imageId;
   public final Style style;

   public ImageNode(String imageId, Bitmap bitmap, Style style) {
      // Null checks on all three arguments. The bitmap is checked but not kept.
      imageId.getClass();
      bitmap.getClass();
      style.getClass();
      super();
      this.imageId = imageId;
      this.style = style;
   }

   @Override
   public final void onCleared() {
      super.onCleared();
      this.onRemoved();
   }

   @Override
   public final void onRemoved() {
      super.onRemoved();
      Style style = this.style;
      // The style is queried only when it is fully loaded, and the image is removed only if the
      // style still returns it for this id.
      if (style.isFullyLoaded()) {
         style = this.style;
         String imageId = this.imageId;
         Object image = style.getImage(imageId);
         if (image != null) {
            this.style.removeImage(imageId);
         }

      }
   }
}
