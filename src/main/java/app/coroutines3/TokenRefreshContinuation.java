/*
 * Saves a suspended ByteUtils.refreshToken call, keeping one HttpRequester in L$1; resuming
 * re-enters refreshToken with two nulls and this object.
 */
package app.coroutines3;

import app.driver.request.HttpRequester;
import tokens.ByteUtils;

public final class TokenRefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public HttpRequester L$1;
   public Object result;
   public int label;

   public TokenRefreshContinuation(kotlin.coroutines.Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks the label as a resume.
      this.label |= Integer.MIN_VALUE;
      return ByteUtils.refreshToken(null, null, this);
   }
}
