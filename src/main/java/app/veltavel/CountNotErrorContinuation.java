/*
 * Suspended frame for SyncStore.countByKeyNotError that holds a key alongside the resumed value
 * and label. invokeSuspend stores the value and calls countByKeyNotError again with this frame, so
 * it continues from label.
 */
package app.veltavel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CountNotErrorContinuation extends ContinuationImpl {
   public long key;
   public Object result;
   public int label;
   public final SyncStore owner;

   public CountNotErrorContinuation(SyncStore owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this frame as resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.countByKeyNotError(0L, null, this);
   }
}
