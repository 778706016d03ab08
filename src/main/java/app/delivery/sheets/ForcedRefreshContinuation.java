/*
 * Suspension frame for showShipmentSheet, in which forced keeps a boolean across the suspension.
 * invokeSuspend stores the result and re-enters showShipmentSheet with this frame.
 */
package app.delivery.sheets;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ForcedRefreshContinuation extends ContinuationImpl {
   public int label;
   public boolean forced;
   public Object result;
   public final MultiUnloadingMapViewModel owner;

   public ForcedRefreshContinuation(MultiUnloadingMapViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks the call as a resume of this frame.
      this.label |= Integer.MIN_VALUE;
      return this.owner.showShipmentSheet(false, this);
   }
}
