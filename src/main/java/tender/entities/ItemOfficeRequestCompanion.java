/*
 * Returns the shared ItemOfficeRequestSerializer singleton from serializer() and keeps no state.
 */
package tender.entities;

import kotlinx.serialization.KSerializer;

public final class ItemOfficeRequestCompanion {
   public final KSerializer serializer() {
      return ItemOfficeRequestSerializer.INSTANCE;
   }
}
