package app.cargo.shipment;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the shared ShipmentsPackagesResponseSerializer instance as this response's serializer.
 */
public final class ShipmentsPackagesResponseCompanion {
   public final KSerializer serializer() {
      return (KSerializer)ShipmentsPackagesResponseSerializer.INSTANCE;
   }
}
