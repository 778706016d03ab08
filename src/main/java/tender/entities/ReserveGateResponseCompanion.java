/*
 * Returns the shared ReserveGateResponseSerializer singleton from serializer() and keeps no state.
 */
package tender.entities;

import kotlinx.serialization.KSerializer;

public final class ReserveGateResponseCompanion {
   public final KSerializer serializer() {
      return ReserveGateResponseSerializer.INSTANCE;
   }
}
