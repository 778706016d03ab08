package app.coroutines3;

import app.delivery.state.UrlLoadSuspend;

public final class ConfirmContinuation extends xo.c_2 {
   public long J$0;
   public gp.l_2 L$0;
   public UrlLoadSuspend L$1;
   public Object result;
   public final TripSessionManager this$0;
   public int label;

   public ConfirmContinuation(TripSessionManager manager, xo.c_2 completion) {
      super(completion);
      this.this$0 = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks resumption; scheduleTrip restores its long from J$0.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.scheduleTrip(0L, null, null, this);
   }
}
