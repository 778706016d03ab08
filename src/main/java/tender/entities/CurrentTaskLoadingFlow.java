package tender.entities;

import kotlinx.serialization.Serializable;

@Serializable
public final class CurrentTaskLoadingFlow {
   public static final CurrentTaskLoadingFlowCompanion Companion = new CurrentTaskLoadingFlowCompanion();
   public final Boolean checkTareAvailability;

   // bit 1 of mask tells whether the field was present in the input
   public CurrentTaskLoadingFlow(int mask, Boolean checkTareAvailability) {
      if ((mask & 1) == 0) {
         this.checkTareAvailability = null;
      } else {
         this.checkTareAvailability = checkTareAvailability;
      }
   }
}
