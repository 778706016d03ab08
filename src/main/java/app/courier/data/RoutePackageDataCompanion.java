/*
 * Returns the single shared RoutePackageDataSerializer as this type's serializer.
 */
package app.courier.data;

import kotlinx.serialization.KSerializer;

public final class RoutePackageDataCompanion {
   public final KSerializer serializer() {
      return RoutePackageDataSerializer.INSTANCE;
   }
}
