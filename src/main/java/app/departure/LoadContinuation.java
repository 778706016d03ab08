/*
 * Holds a UserInfo and two strings while DepartureViewModel.loadUserInfo is suspended. On
 * resumption it saves the result, sets label's sign bit (-2147483648 is 0x80000000) and calls
 * loadUserInfo with itself.
 */
package app.departure;

import app.address.model.UserInfo;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public UserInfo userInfo;
   public String firstText;
   public String secondText;
   public Object result;
   public int label;
   public final DepartureViewModel viewModel;

   public LoadContinuation(DepartureViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return viewModel.loadUserInfo(this);
   }
}
