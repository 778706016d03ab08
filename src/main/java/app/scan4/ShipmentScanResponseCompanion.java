/*
 * Supplies ShipmentScanResponseSerializer.INSTANCE, the one shared serializer for this response.
 */
package app.scan4;

import kotlinx.serialization.KSerializer;

public final class ShipmentScanResponseCompanion {
  public final KSerializer serializer() {
    return ShipmentScanResponseSerializer.INSTANCE;
  }
}
