/*
 * Companion accessor that returns the single shared SingOfferSerializer instance.
 */
package app.welnovan;

import kotlinx.serialization.KSerializer;

public final class SingOfferCompanion {
   public final KSerializer serializer() {
      return SingOfferSerializer.INSTANCE;
   }
}
