/*
 * Saves a suspended TripSessionManager.closeTrip call with one int slot in I$0.
 */
package app.coroutines3;

public final class ProcessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int I$0;
   public Object result;
   public final TripSessionManager this$0;
   public int label;

   public ProcessContinuation(TripSessionManager manager, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.this$0 = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // closeTrip is static, so the stored manager from this$0 goes in as its first argument
      // rather than as the receiver.
      return TripSessionManager.closeTrip(this.this$0, this);
   }
}
