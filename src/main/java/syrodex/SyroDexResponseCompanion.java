/*
 * Returns the single shared SyroDexResponseSerializer for SyroDexResponse values.
 */
package syrodex;

import kotlinx.serialization.KSerializer;

public final class SyroDexResponseCompanion {
   public final KSerializer serializer() {
      return SyroDexResponseSerializer.INSTANCE;
   }
}
