package app.cargo.shipment;

import kotlinx.serialization.KSerializer;

/**
 * Hands out ShipmentPackageResponseSerializer.INSTANCE as this companion's serializer.
 */
public final class PackageCompanion {
   public final KSerializer serializer() {
      return (KSerializer)ShipmentPackageResponseSerializer.INSTANCE;
   }
}
