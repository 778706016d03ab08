/*
 * Suspension frame for onStart that saves nothing beyond label and result. invokeSuspend records
 * the result and calls onStart again with this frame.
 */
package app.delivery.sheets;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final MultiUnloadingMapViewModel owner;

   public FetchContinuation(MultiUnloadingMapViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the re-entry as a resume.
      this.label |= Integer.MIN_VALUE;
      return this.owner.onStart(this);
   }
}
