/*
 * Resumption record for DepartureViewModel.refresh that holds only the result and the label.
 * invokeSuspend saves the result, sets the sign bit of label, and calls refresh again with this
 * continuation.
 */
package app.departure;

public final class RefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final DepartureViewModel viewModel;

   public RefreshContinuation(DepartureViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return viewModel.refresh(this);
   }
}
