package app.caldarel;

import kotlinx.serialization.KSerializer;

/**
 * Exposes the singleton serializer for ClientLantaRoScreen.
 */
public final class ClientLantaRoScreenCompanion {
   public final KSerializer serializer() {
      return (KSerializer)ClientLantaRoScreenSerializer.INSTANCE;
   }
}
