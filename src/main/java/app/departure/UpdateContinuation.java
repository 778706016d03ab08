package app.departure;

/**
 * Saved state for the static update call on the view model.
 */
public final class UpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final DepartureViewModel viewModel;

   public UpdateContinuation(DepartureViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resume, so update uses this frame instead of making a new one.
      this.label |= -2147483648;
      return DepartureViewModel.update(viewModel, this);
   }
}
