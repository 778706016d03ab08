/*
 * Holds the suspended state of SyncViewModel.runStepThree: on resume it stores the result, sets
 * the label's resume bit and passes itself to runStepThree.
 */
package app.refresh;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepThreeContinuation extends ContinuationImpl {
   public Object result;
   public final SyncViewModel owner;
   public int label;

   public StepThreeContinuation(SyncViewModel owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // high bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return this.owner.runStepThree(this);
   }
}
