/*
 * Returns the shared ReadyToGetReturnsScreenSerializer instance for encoding and decoding this
 * route.
 */
package app.caldarel;

import kotlinx.serialization.KSerializer;

public final class ReadyToGetReturnsScreenCompanion {
   public final KSerializer serializer() {
      return (KSerializer)ReadyToGetReturnsScreenSerializer.INSTANCE;
   }
}
