/*
 * Suspended frame for JobStateStore.loadStates. invokeSuspend records the value it is resumed
 * with, flags the label and calls loadStates again with this frame, so loading continues from the
 * saved step.
 */
package app.veltavel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStatesContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final JobStateStore owner;

   public LoadStatesContinuation(JobStateStore owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this frame as resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadStates(this);
   }
}
