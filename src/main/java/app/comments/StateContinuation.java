/*
 * Saves the locals of the view model's submitComment while it suspends: a view state, one object
 * and one int. When resumed, it re-enters submitComment passing only itself, so every value
 * carried into the resumed call travels in these fields.
 */
package app.comments;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
   public DisputableDetailSituationSpeedingViewState state;
   public Object savedValue;
   public int savedInt;
   public Object result;
   public int label;
   public final DisputableDetailSituationSpeedingViewModel viewModel;

   public StateContinuation(DisputableDetailSituationSpeedingViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks a resumed call for the suspending method's state machine
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.submitComment(this);
   }
}
