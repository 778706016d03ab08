/*
 * Saves a suspended AppIcons.resolveResult call, keeping a callback and a UserManagementClient
 * across the suspension.
 */
package app.coroutines3;

import app.account.UserManagementClient;
import navigation.AppIcons;

public final class ResultContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public kotlin.jvm.functions.Function1 L$0;
   public UserManagementClient L$1;
   public Object result;
   public int label;

   public ResultContinuation2(kotlin.coroutines.Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // The three parameters are null on re-entry, so the saved callback and client cannot arrive
      // through them.
      return AppIcons.resolveResult(null, null, null, this);
   }
}
