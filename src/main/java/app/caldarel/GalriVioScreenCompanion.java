package app.caldarel;

import kotlinx.serialization.KSerializer;

/**
 * Exposes the singleton serializer for GalriVioScreen.
 */
public final class GalriVioScreenCompanion {
   public final KSerializer serializer() {
      return (KSerializer)GalriVioScreenSerializer.INSTANCE;
   }
}
