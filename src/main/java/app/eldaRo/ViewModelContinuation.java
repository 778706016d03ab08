/*
 * Resumes EldaRoViewModel.onStop: invokeSuspend stores the incoming result, sets the sign bit of
 * state while keeping its lower bits, then passes itself back to onStop.
 */
package app.eldaRo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public final EldaRoViewModel viewModel;

   public ViewModelContinuation(EldaRoViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.viewModel.onStop(this);
   }

}
