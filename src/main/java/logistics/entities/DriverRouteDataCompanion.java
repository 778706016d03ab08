/*
 * Hands out the one shared DriverRouteDataSerializer instance for DriverRouteData values.
 */
package logistics.entities;

import kotlinx.serialization.KSerializer;

public final class DriverRouteDataCompanion {
   public DriverRouteDataCompanion() {
   }

   public final KSerializer serializer() {
      return DriverRouteDataSerializer.INSTANCE;
   }
}
