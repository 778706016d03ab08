/*
 * Returns the shared ZentaDorBigItemViewStateSerializer instance as the KSerializer for
 * ZentaDorBigItemViewState.
 */
package app.items;

import kotlinx.serialization.KSerializer;

public final class ZentaDorBigItemViewStateCompanion {
   public final KSerializer serializer() {
      return ZentaDorBigItemViewStateSerializer.INSTANCE;
   }
}
