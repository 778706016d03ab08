/*
 * Suspension frame for updateRouteLocation, entered through the static access$updateRouteLocation
 * accessor. It saves nothing beyond label and the result that invokeSuspend stores before
 * re-entering.
 */
package app.delivery.sheets;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReturnsCheckContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final MultiUnloadingMapViewModel owner;

   public ReturnsCheckContinuation(MultiUnloadingMapViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags label so that the re-entered method treats the call as a resume.
      this.label |= Integer.MIN_VALUE;
      return MultiUnloadingMapViewModel.access$updateRouteLocation(this.owner, this);
   }
}
