package app.scan4;

import kotlinx.serialization.KSerializer;

/**
 * Gives back ShipmentScansResponseSerializer.INSTANCE each time it is called.
 */
public final class ShipmentScansResponseCompanion {
  public final KSerializer serializer() {
    return ShipmentScansResponseSerializer.INSTANCE;
  }
}
