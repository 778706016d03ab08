package app.cargo.shipment;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the shared PointActionResponseSerializer instance as this response's serializer.
 */
public final class PointActionResponseCompanion {
   public final KSerializer serializer() {
      return (KSerializer)PointActionResponseSerializer.INSTANCE;
   }
}
