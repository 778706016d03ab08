/*
 * Saves a suspended TripSessionManager.scheduleTrip call: J$0, L$0 and L$1 keep a long, a callback
 * and a UrlLoadSuspend across the suspension, and invokeSuspend re-enters scheduleTrip on the same
 * manager.
 */
package app.coroutines3;

import app.delivery.state.UrlLoadSuspend;

public final class ConfirmContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public long J$0;
   public kotlin.jvm.functions.Function1 L$0;
   public UrlLoadSuspend L$1;
   public Object result;
   public final TripSessionManager this$0;
   public int label;

   public ConfirmContinuation(TripSessionManager manager, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.this$0 = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the label so the re-entered call sees a resume, not a fresh
      // start.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.scheduleTrip(0L, null, null, this);
   }
}
