/*
 * Suspended frame for CashOrderSyncer.scheduleReset. On resumption it records the value, flags the
 * label and re-enters scheduleReset with itself as the continuation, so scheduling carries on.
 */
package app.veltavel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScheduleResetContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final CashOrderSyncer owner;

   public ScheduleResetContinuation(CashOrderSyncer owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this frame as resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.scheduleReset(this);
   }
}
