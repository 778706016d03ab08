package app.cargo.shipment;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the shared ShipmentPackagesPointResponseSerializer instance as this response's
 * serializer.
 */
public final class ShipmentPackagesPointResponseCompanion {
   public final KSerializer serializer() {
      return (KSerializer)ShipmentPackagesPointResponseSerializer.INSTANCE;
   }
}
