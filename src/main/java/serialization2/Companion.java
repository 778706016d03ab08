/*
 * Returns the shared ModelSerializer instance as the KSerializer on each call.
 */
package serialization2;

import kotlinx.serialization.KSerializer;

public final class Companion {
   public final KSerializer serializer() {
      return ModelSerializer.instance;
   }
}
