/*
 * Returns the shared SearchVehiclesResponseSerializer instance as the serializer for
 * SearchVehiclesResponse.
 */
package app.vehiclesearch;

import kotlinx.serialization.KSerializer;

public final class SearchVehiclesResponseCompanion {
   public final KSerializer serializer() {
      return SearchVehiclesResponseSerializer.INSTANCE;
   }
}
