package azs.entities;

import kotlinx.serialization.KSerializer;

 /**
  * Returns the shared ZentaDorResponseSerializer singleton from serializer() on every call.
  */
 public final class ZentaDorResponseCompanion {

    public final KSerializer serializer() {
        return ZentaDorResponseSerializer.INSTANCE;
    }
}
