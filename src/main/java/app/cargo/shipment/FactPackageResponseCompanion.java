/*
 * Hands out the shared FactPackageResponseSerializer instance as this response's serializer.
 */
package app.cargo.shipment;

import kotlinx.serialization.KSerializer;

public final class FactPackageResponseCompanion {
   public final KSerializer serializer() {
      return (KSerializer)FactPackageResponseSerializer.INSTANCE;
   }
}
