/*
 * Holds a task dispatcher. The name argument is accepted but not stored.
 */
package app.geojson;

import app.ui.MapTaskDispatcher;

public final class StyleSource {
   public final MapTaskDispatcher source;

   public StyleSource(String name, MapTaskDispatcher source) {
      this.source = source;
   }
}
