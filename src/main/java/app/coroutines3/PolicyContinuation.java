/*
 * Saves a suspended Logger2.fetchWithPolicy call, keeping a FetchConfig and two callbacks across
 * the suspension.
 */
package app.coroutines3;

import app.fetch.FetchConfig;
import fetchflow.Logger2;

public final class PolicyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public FetchConfig L$0;
   public kotlin.jvm.functions.Function1 L$1;
   public kotlin.jvm.functions.Function2 L$2;
   public Object result;
   public int label;

   public PolicyContinuation(kotlin.coroutines.Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Re-entry passes null for the three parameters and this object as the continuation.
      return Logger2.fetchWithPolicy(null, null, null, this);
   }
}
