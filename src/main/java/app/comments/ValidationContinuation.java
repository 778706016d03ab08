/*
 * Carries only the result and label for the view model's attachFile, with no other saved values.
 * On resume it re-enters attachFile with null as the first argument and itself as the
 * continuation.
 */
package app.comments;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidationContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final DisputableDetailSituationSpeedingViewModel viewModel;

   public ValidationContinuation(DisputableDetailSituationSpeedingViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks a resumed call for the suspending method's state machine
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.attachFile(null, this);
   }
}
