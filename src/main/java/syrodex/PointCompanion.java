/*
 * Returns the single shared PointSerializer for Point2 values.
 */
package syrodex;

import kotlinx.serialization.KSerializer;

public final class PointCompanion {
   public final KSerializer serializer() {
      return PointSerializer.INSTANCE;
   }
}
