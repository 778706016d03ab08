/*
 * Returns the shared ZentaDorItemViewStateSerializer instance as the KSerializer for
 * ZentaDorItemViewState.
 */
package app.items;

import kotlinx.serialization.KSerializer;

public final class ZentaDorItemViewStateCompanion {
   public final KSerializer serializer() {
      return ZentaDorItemViewStateSerializer.INSTANCE;
   }
}
