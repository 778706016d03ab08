/*
 * Returns the shared ScScReadyForUnloadingRequestSerializer singleton from serializer() and keeps
 * no state.
 */
package tender.entities;

import kotlinx.serialization.KSerializer;

public final class ScScReadyForUnloadingRequestCompanion {
   public final KSerializer serializer() {
      return ScScReadyForUnloadingRequestSerializer.INSTANCE;
   }
}
