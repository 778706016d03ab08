/*
 * Suspended frame for CashOrderSyncer.fetchTimestamp that keeps the resumed value and label.
 * invokeSuspend saves the value, marks the label and calls fetchTimestamp again with this frame,
 * so the request continues at label.
 */
package app.veltavel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchTimestampContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final CashOrderSyncer owner;

   public FetchTimestampContinuation(CashOrderSyncer owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this frame as resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchTimestamp(this);
   }
}
