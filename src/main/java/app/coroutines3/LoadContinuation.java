/*
 * Saves a suspended BoxTokenManager.tryRefreshToken call, keeping two strings and two ints across
 * the suspension.
 */
package app.coroutines3;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public String L$0;
   public String L$1;
   public int I$0;
   public int I$1;
   public Object result;
   public final BoxTokenManager this$0;
   public int label;

   public LoadContinuation(BoxTokenManager manager, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.this$0 = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on label marks the re-entry below as a resume; tryRefreshToken takes no other
      // argument.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.tryRefreshToken(this);
   }
}
