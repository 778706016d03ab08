/*
 * Saves a suspended Flows.submitRequest call: two suspend lambdas, a ScopedTaskHost and a
 * PageCache stay in L$0 to L$3 across the suspension.
 */
package app.coroutines3;

import flows.Flows;
import app.pages.PageCache;
import app.violations.ScopedTaskHost;

public final class SubmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public kotlin.coroutines.jvm.internal.SuspendLambda L$0;
   public ScopedTaskHost L$1;
   public kotlin.coroutines.jvm.internal.SuspendLambda L$2;
   public PageCache L$3;
   public Object result;
   public int label;

   public SubmitContinuation(kotlin.coroutines.Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Five null parameters plus this object re-enter submitRequest; the sign bit set just above
      // marks it as a resume.
      return Flows.submitRequest(null, null, null, null, null, this);
   }
}
