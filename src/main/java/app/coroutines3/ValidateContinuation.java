/*
 * Saves a suspended TripSessionManager.endSession call, keeping a boolean in L$0 and a LinkItem in
 * L$1; resuming calls endSession on the same manager.
 */
package app.coroutines3;

import app.model3.LinkItem;

public final class ValidateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public boolean L$0;
   public LinkItem L$1;
   public Object result;
   public final TripSessionManager this$0;
   public int label;

   public ValidateContinuation(TripSessionManager manager, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.this$0 = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // The false here is a fixed value; the flag saved before suspension sits in L$0, a boolean
      // despite its slot name.
      return this.this$0.endSession(false, this);
   }
}
