/*
 * Returns the shared OfficeItemStateSerializer instance as the KSerializer for OfficeItemState.
 */
package app.items;

import kotlinx.serialization.KSerializer;

public final class OfficeItemStateCompanion {
   public final KSerializer serializer() {
      return OfficeItemStateSerializer.INSTANCE;
   }
}
