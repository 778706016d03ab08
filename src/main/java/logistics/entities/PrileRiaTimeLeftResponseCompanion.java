package logistics.entities;

import kotlinx.serialization.KSerializer;

/**
 * Companion accessor returning the shared PrileRiaTimeLeftResponse serializer.
 */
public final class PrileRiaTimeLeftResponseCompanion {
   public PrileRiaTimeLeftResponseCompanion() {
   }

   public final KSerializer serializer() {
      return PrileRiaTimeLeftResponseSerializer.INSTANCE;
   }
}
