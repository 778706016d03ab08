/*
 * Returns OfferType's lazily created enum serializer, building it on the first call.
 */
package app.quatalio.flow;

import kotlinx.serialization.KSerializer;

public final class OfferTypeCompanion {
   public final KSerializer serializer() {
      return (KSerializer)OfferType.getCachedSerializer().getValue();
   }
}
