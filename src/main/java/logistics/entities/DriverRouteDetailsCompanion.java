/*
 * Hands out the one shared DriverRouteDetailsSerializer instance for DriverRouteDetails values.
 */
package logistics.entities;

import kotlinx.serialization.KSerializer;

public final class DriverRouteDetailsCompanion {
   public DriverRouteDetailsCompanion() {
   }

   public final KSerializer serializer() {
      return DriverRouteDetailsSerializer.INSTANCE;
   }
}
