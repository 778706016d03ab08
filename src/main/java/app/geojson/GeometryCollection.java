/*
 * Wraps a list of geometries as a value type. Equality, hash and text all come straight from the
 * list, so two collections are equal exactly when their lists hold equal elements in the same
 * order.
 */
package app.geojson;

import java.util.ArrayList;

public final class GeometryCollection implements Geometry2 {
   /**
    * The list is stored as passed, not copied, so later changes to it show up in equals and
    * hashCode.
    */
   public final ArrayList geometries;

   public GeometryCollection(ArrayList geometries) {
      this.geometries = geometries;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof GeometryCollection) {
            GeometryCollection collection = (GeometryCollection)other;
            if (this.geometries.equals(collection.geometries)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      return this.geometries.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("GeometryCollection(geometries=");
      builder.append(this.geometries);
      builder.append(')');
      return builder.toString();
   }
}
