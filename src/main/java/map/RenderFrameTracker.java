/*
 * Starts with an empty callback list and registers a SyncController, given this tracker, to hear
 * each finished rendered frame of the view; a null view or map throws NullPointerException.
 */
package map;

import java.util.ArrayList;

import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.MapView;

import app.map4.SyncController;

public final class RenderFrameTracker {
   public final ArrayList frameCallbacks;

   public RenderFrameTracker(MapView view, MapLibreMap map) {
      view.getClass();
      map.getClass();
      this.frameCallbacks = new ArrayList();
      MapView.OnDidFinishRenderingFrameListener frameListener = new SyncController(1, this);
      view.addOnDidFinishRenderingFrameListener(frameListener);
   }
}
