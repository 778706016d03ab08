/*
 * Hands out the shared CargoScanRequestSerializer instance as the request serializer.
 */
package app.cargo.shipment;

import kotlinx.serialization.KSerializer;

public final class CargoScanRequestCompanion {
   public final KSerializer serializer() {
      return (KSerializer)CargoScanRequestSerializer.INSTANCE;
   }
}
