/*
 * Returns SelectionMode's lazily built enum serializer, creating it on the first call.
 */
package app.quatalio.flow;

import kotlinx.serialization.KSerializer;

public final class SelectionModeCompanion {
   public final KSerializer serializer() {
      return (KSerializer)SelectionMode.getCachedSerializer().getValue();
   }
}
