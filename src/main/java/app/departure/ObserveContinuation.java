/*
 * Resumption record for DepartureViewModel.observe that keeps only the result and the label.
 * invokeSuspend stores the result, sets label's sign bit, and calls observe with this continuation
 * again.
 */
package app.departure;

public final class ObserveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final DepartureViewModel viewModel;

   public ObserveContinuation(DepartureViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return viewModel.observe(this);
   }
}
