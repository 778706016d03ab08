/*
 * Suspended frame for SyncStore.countWaiting. invokeSuspend stores the value it is resumed with,
 * flags the label and calls countWaiting again with this frame, so counting continues from label.
 */
package app.veltavel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryStepContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SyncStore owner;

   public RepositoryStepContinuation(SyncStore owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this frame as resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.countWaiting((Long)null, this);
   }
}
