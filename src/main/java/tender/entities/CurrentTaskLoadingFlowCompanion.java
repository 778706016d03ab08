/*
 * Returns the shared CurrentTaskLoadingFlowSerializer singleton from serializer() and keeps no
 * state.
 */
package tender.entities;

import kotlinx.serialization.KSerializer;

public final class CurrentTaskLoadingFlowCompanion {
   public final KSerializer serializer() {
      return CurrentTaskLoadingFlowSerializer.INSTANCE;
   }
}
