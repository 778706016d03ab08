/*
 * Saves a suspended Logger2.fetchWithCost call, keeping a long, a FetchConfig, two callbacks and a
 * SuccessResult across the suspension.
 */
package app.coroutines3;

import app.fetch.FetchConfig;
import fetchflow.Logger2;
import app.model3.SuccessResult;

public final class CostContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public long J$0;
   public FetchConfig L$0;
   public kotlin.jvm.functions.Function1 L$1;
   public kotlin.jvm.functions.Function2 L$2;
   public SuccessResult L$3;
   public Object result;
   public int label;

   public CostContinuation(kotlin.coroutines.Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Re-entry passes null and 0L for every parameter, so the saved values cannot reach the
      // resumed call through its arguments.
      return Logger2.fetchWithCost(null, 0L, null, null, this);
   }
}
