package logistics.entities;

import kotlinx.serialization.KSerializer;

/**
 * Companion accessor returning the shared PrileRiaOpenResponse serializer.
 */
public final class PrileRiaOpenResponseCompanion {
   public PrileRiaOpenResponseCompanion() {
   }

   public final KSerializer serializer() {
      return PrileRiaOpenResponseSerializer.INSTANCE;
   }
}
