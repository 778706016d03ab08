/*
 * Adapts HeadersMap to HeadersView, passing the map and case flag straight to the superclass;
 * toString prefixes the entries with Headers.
 */
package app.http5;

import java.util.Map;

import net.jalvovia.HeadersMap;

public final class Headers extends HeadersMap implements HeadersView {
   public final String toString() {
      return "Headers " + this.entries();
   }

   public Headers(Map values, boolean caseInsensitive) {
      super(values, caseInsensitive);
   }
}
