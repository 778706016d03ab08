/*
 * Hands out the shared LostAndFineItemSerializer instance for ScheduleItem values.
 */
package app.lostfound;

import kotlinx.serialization.KSerializer;

public final class LostAndFineItemCompanion {
   public final KSerializer serializer() {
      return LostAndFineItemSerializer.INSTANCE;
   }
}
