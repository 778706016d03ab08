package app.departure;

import app.jallavik.AnalyticsTracker;

/**
 * Saved state for the suspended trackEvent call, holding the tracker between resumes.
 */
public final class TrackEventContinuation extends xo.c_2 {
   public AnalyticsTracker tracker;
   public Object result;
   public int label;
   public final DepartureViewModel viewModel;

   public TrackEventContinuation(DepartureViewModel viewModel, vo.c_2 completion) {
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
