/*
 * Suspended frame for StoreSyncService.fetchStoreById that holds a storeId, the resumed value and
 * a label. invokeSuspend records the value and calls fetchStoreById again with this frame, so the
 * fetch resumes at label.
 */
package app.veltavel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimeStepContinuation extends ContinuationImpl {
   public long storeId;
   public Object result;
   public int label;
   public final StoreSyncService owner;

   public TimeStepContinuation(StoreSyncService owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this frame as resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchStoreById(0L, this);
   }
}
