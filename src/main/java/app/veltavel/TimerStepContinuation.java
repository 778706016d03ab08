/*
 * Suspended frame for SyncStore.getPendingByKey that holds a key, the resumed value and a label.
 * invokeSuspend saves the value, flags the label and re-enters getPendingByKey with this frame to
 * continue from label.
 */
package app.veltavel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimerStepContinuation extends ContinuationImpl {
   public long key;
   public Object result;
   public int label;
   public final SyncStore owner;

   public TimerStepContinuation(SyncStore owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this frame as resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.getPendingByKey(0L, null, this);
   }
}
