package tender.entities;

import kotlinx.serialization.KSerializer;

public final class ZenbeTecFinishRequestCompanion {
   /**
    * Returns the shared ZenbeTecFinishRequest serializer singleton.
    */
   public final KSerializer serializer() {
      return ZenbeTecFinishRequestSerializer.INSTANCE;
   }
}
