/*
 * Suspension frame for completeTask that saves only label and result. invokeSuspend records the
 * result and calls completeTask again with this frame.
 */
package app.delivery.sheets;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final MultiUnloadingMapViewModel owner;

   public SyncContinuation(MultiUnloadingMapViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resume of this frame.
      this.label |= Integer.MIN_VALUE;
      return this.owner.completeTask(this);
   }
}
