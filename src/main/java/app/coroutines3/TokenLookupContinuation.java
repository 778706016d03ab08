/*
 * Saves a suspended ByteUtils.lookupToken call, keeping one HttpRequester in L$1; resuming
 * re-enters lookupToken with two nulls and this object.
 */
package app.coroutines3;

import app.driver.request.HttpRequester;
import tokens.ByteUtils;

public final class TokenLookupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public HttpRequester L$1;
   public Object result;
   public int label;

   public TokenLookupContinuation(kotlin.coroutines.Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks the label as a resume.
      this.label |= Integer.MIN_VALUE;
      return ByteUtils.lookupToken(null, null, this);
   }
}
