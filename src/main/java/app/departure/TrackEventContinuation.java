package app.departure;

import app.jallavik.AnalyticsTracker;

/**
 * Saved state for the suspended trackEvent call, holding the tracker between resumes.
 */
public final class TrackEventContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public AnalyticsTracker tracker;
   public Object result;
   public int label;
   public final DepartureViewModel viewModel;

   public TrackEventContinuation(DepartureViewModel viewModel, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resume of trackEvent.
      this.label |= -2147483648;
      return viewModel.trackEvent(this);
   }
}
