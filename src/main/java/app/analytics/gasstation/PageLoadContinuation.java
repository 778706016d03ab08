/*
 * Resumes GasStationAnalyticsTracker.logRouteOptimizeClick: invokeSuspend keeps the resumed value
 * in result, sets the top bit of state, and calls the method again on the stored tracker.
 */
package app.analytics.gasstation;

import app.callback.ResultCallback;
import app.jallavik.AnalyticsTracker;

/** Suspended state of {@link GasStationAnalyticsTracker#logRouteOptimizeClick}. */
public final class PageLoadContinuation extends xo.c_2 {
   public int state;
   public int page;
   public Object result;
   public final GasStationAnalyticsTracker repository;
   public ResultCallback callback;
   public AnalyticsTracker listener;
   public String id;

   public PageLoadContinuation(GasStationAnalyticsTracker repository, xo.c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      // The int argument is 0 here; the page field is not read by this method.
      return this.repository.logRouteOptimizeClick(null, 0, this);
   }
}
