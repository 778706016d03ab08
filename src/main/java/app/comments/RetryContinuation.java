/*
 * Keeps the locals of the view model's static runCountdown across suspensions: the iteration and
 * remaining counters and two long time values. On resume, invokeSuspend re-enters runCountdown
 * with this object.
 */
package app.comments;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
   public int iteration;
   public int remaining;
   public long startTime;
   public long endTime;
   public Object result;
   public int label;
   public final DisputableDetailSituationSpeedingViewModel viewModel;

   public RetryContinuation(DisputableDetailSituationSpeedingViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks a resumed call for the suspending method's state machine
      this.label |= Integer.MIN_VALUE;
      // Passes 0 as the numeric argument every time the call resumes.
      return DisputableDetailSituationSpeedingViewModel.runCountdown(this.viewModel, 0, this);
   }
}
