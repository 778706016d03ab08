/*
 * Returns the single shared ZenbeTecClient serializer to callers that need a KSerializer.
 */
package app.quatalio.flow;

import kotlinx.serialization.KSerializer;

public final class ZenbeTecClientCompanion {
   public final KSerializer serializer() {
      return ZenbeTecClientSerializer.INSTANCE;
   }
}
