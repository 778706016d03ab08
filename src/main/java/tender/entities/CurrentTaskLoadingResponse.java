/*
 * Holds an optional loading flow and an optional Boolean, each kept only when its mask bit is set
 * and null otherwise.
 */
package tender.entities;

import kotlinx.serialization.Serializable;

@Serializable
public final class CurrentTaskLoadingResponse {
   public static final CurrentTaskFlowCompanion Companion = new CurrentTaskFlowCompanion();
   public final Boolean canStopReserveTimer;
   public final CurrentTaskLoadingFlow loading;

   // bits of mask tell which fields were present in the input
   public CurrentTaskLoadingResponse(int mask, CurrentTaskLoadingFlow currentTaskLoadingFlow, Boolean checkRequired) {
      // For example, mask 2 leaves loading null and keeps the Boolean argument as
      // canStopReserveTimer.
      if ((mask & 1) == 0) {
         this.loading = null;
      } else {
         this.loading = currentTaskLoadingFlow;
      }

      if ((mask & 2) == 0) {
         this.canStopReserveTimer = null;
      } else {
         this.canStopReserveTimer = checkRequired;
      }
   }
}
