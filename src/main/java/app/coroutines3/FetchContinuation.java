/*
 * Saves a suspended BoxTokenManager.exchangeMergeToken call, keeping a token string across the
 * suspension; resuming re-enters that method on the same manager.
 */
package app.coroutines3;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public final BoxTokenManager this$0;
   public int label;
   public String token;

   public FetchContinuation(BoxTokenManager manager, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.this$0 = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks the label so the re-entry below counts as a resume.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.exchangeMergeToken(null, this);
   }
}
