package logistics.entities;

import kotlinx.serialization.KSerializer;

/**
 * Companion accessor returning the shared NorvifenResponseItem serializer.
 */
public final class NorvifenResponseItemCompanion {
   public NorvifenResponseItemCompanion() {
   }

   public final KSerializer serializer() {
      return NorvifenResponseItemSerializer.INSTANCE;
   }
}
