package app.cargo.shipment;

import kotlinx.serialization.KSerializer;

/**
 * Hands out CargoResponseSerializer.INSTANCE as this companion's serializer.
 */
public final class ShipmentPackageCompanion {
   public final KSerializer serializer() {
      return (KSerializer)CargoResponseSerializer.INSTANCE;
   }
}
