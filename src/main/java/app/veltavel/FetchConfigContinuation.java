/*
 * Suspended frame for CashOrderSyncer.fetchConfig. invokeSuspend stores the value it is resumed
 * with, flags the label and calls fetchConfig again with this frame, so the fetch continues from
 * label.
 */
package app.veltavel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchConfigContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final CashOrderSyncer owner;

   public FetchConfigContinuation(CashOrderSyncer owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this frame as resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchConfig(this);
   }
}
