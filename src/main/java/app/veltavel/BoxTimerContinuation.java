/*
 * Suspended frame for JobStateStore.incrementCount that keeps an id, a list of items, a count, the
 * resumed value and a label. invokeSuspend records the value and calls incrementCount again with
 * this frame, so it resumes at label.
 */
package app.veltavel;

import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BoxTimerContinuation extends ContinuationImpl {
   public long id;
   public ArrayList items;
   public int count;
   public Object result;
   public int label;
   public final JobStateStore owner;

   public BoxTimerContinuation(JobStateStore owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this frame as resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.incrementCount(0L, this);
   }
}
