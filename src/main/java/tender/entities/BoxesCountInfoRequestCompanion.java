/*
 * Returns the shared BoxesCountInfoRequestSerializer singleton from serializer() and keeps no
 * state.
 */
package tender.entities;

import kotlinx.serialization.KSerializer;

public final class BoxesCountInfoRequestCompanion {
   public final KSerializer serializer() {
      return BoxesCountInfoRequestSerializer.INSTANCE;
   }
}
