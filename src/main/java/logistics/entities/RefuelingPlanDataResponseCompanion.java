/*
 * Hands out the one shared RefuelingPlanDataResponseSerializer instance for
 * RefuelingPlanDataResponse values.
 */
package logistics.entities;

import kotlinx.serialization.KSerializer;

public final class RefuelingPlanDataResponseCompanion {
   public RefuelingPlanDataResponseCompanion() {
   }

   public final KSerializer serializer() {
      return RefuelingPlanDataResponseSerializer.INSTANCE;
   }
}
