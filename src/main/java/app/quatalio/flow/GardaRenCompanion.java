/*
 * Returns the single shared GardaRen serializer instance to callers that need a KSerializer.
 */
package app.quatalio.flow;

import kotlinx.serialization.KSerializer;

public final class GardaRenCompanion {
   public final KSerializer serializer() {
      return GardaRenSerializer.INSTANCE;
   }
}
