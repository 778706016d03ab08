/*
 * Hands out SearchVehiclesRouteDataSerializer.INSTANCE, the single shared serializer object.
 */
package app.vehiclesearch;

import kotlinx.serialization.KSerializer;

public final class SearchVehiclesRouteDataCompanion {
   public final KSerializer serializer() {
      return SearchVehiclesRouteDataSerializer.INSTANCE;
   }
}
