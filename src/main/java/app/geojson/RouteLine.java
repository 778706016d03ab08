/*
 * Geometry holding a list of coordinates as a value type. Equality and hash come from the list, so
 * point order matters.
 */
package app.geojson;

import java.util.ArrayList;

public final class RouteLine implements Geometry2 {
   public final ArrayList latLngs;

   public RouteLine(ArrayList latLngs) {
      this.latLngs = latLngs;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RouteLine) {
            RouteLine line = (RouteLine)other;
            if (this.latLngs.equals(line.latLngs)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      return this.latLngs.hashCode();
   }

   public String toString() {
      // The text form uses the label LineString, not the class name.
      StringBuilder builder = new StringBuilder("LineString(latLngs=");
      builder.append(this.latLngs);
      builder.append(')');
      return builder.toString();
   }
}
