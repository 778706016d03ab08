/*
 * Suspended frame for JobStateStore.finishJob that holds an id, the resumed value and a label.
 * invokeSuspend records the value and re-enters finishJob with this frame, so finishing resumes
 * from the recorded step.
 */
package app.veltavel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FinishJobContinuation extends ContinuationImpl {
   public long id;
   public Object result;
   public int label;
   public final JobStateStore owner;

   public FinishJobContinuation(JobStateStore owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this frame as resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.finishJob(0L, this);
   }
}
