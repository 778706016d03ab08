/*
 * Suspended frame for CashOrderSyncer.fetchState that holds the resumed value and a label. On
 * resumption it records the value, flags the label and re-enters fetchState with itself as the
 * continuation to finish from.
 */
package app.veltavel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchStateContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final CashOrderSyncer owner;

   public FetchStateContinuation(CashOrderSyncer owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this frame as resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchState(this);
   }
}
