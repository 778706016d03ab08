/*
 * Suspended frame for SyncStore.getAllByKey that keeps a SyncStore reference, a key, the resumed
 * value and a label. On resumption it flags the label and calls getAllByKey again with itself, so
 * the query continues from the stored step.
 */
package app.veltavel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UnloadStepContinuation extends ContinuationImpl {
   public SyncStore store;
   public long key;
   public Object result;
   public int label;
   public final SyncStore owner;

   public UnloadStepContinuation(SyncStore owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this frame as resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.getAllByKey(0L, null, this);
   }
}
