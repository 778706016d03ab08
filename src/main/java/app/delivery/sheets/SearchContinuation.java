/*
 * Suspension frame for handleUnloadEvent that keeps code across a suspension. invokeSuspend stores
 * the delivered result and re-enters handleUnloadEvent with this frame.
 */
package app.delivery.sheets;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuation extends ContinuationImpl {
   public Object result;
   public String code;
   public final MultiUnloadingMapViewModel owner;
   public int label;

   public SearchContinuation(MultiUnloadingMapViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells handleUnloadEvent that this frame is being resumed.
      this.label |= Integer.MIN_VALUE;
      return this.owner.handleUnloadEvent(this);
   }
}
