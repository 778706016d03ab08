package tender.entities;

import kotlinx.serialization.Serializable;

@Serializable
public final class CurrentTaskLoadingResponse {
   public static final CurrentTaskFlowCompanion Companion = new CurrentTaskFlowCompanion();
   public final Boolean checkRequired;
   public final CurrentTaskLoadingFlow currentTaskLoadingFlow;

   // bits of mask tell which fields were present in the input
   public CurrentTaskLoadingResponse(int mask, CurrentTaskLoadingFlow currentTaskLoadingFlow, Boolean checkRequired) {
      if ((mask & 1) == 0) {
         this.currentTaskLoadingFlow = null;
      } else {
         this.currentTaskLoadingFlow = currentTaskLoadingFlow;
      }

      if ((mask & 2) == 0) {
         this.checkRequired = null;
      } else {
         this.checkRequired = checkRequired;
      }
   }
}
