/*
 * Resumes GasStationAnalyticsTracker.logReportSituationView: the value handed to invokeSuspend is
 * stored, state gets its top bit, and the method is re-entered with this object.
 */
package app.analytics.gasstation;

import app.callback.ResultCallback;
import app.jallavik.AnalyticsTracker;

/** Suspended state of {@link GasStationAnalyticsTracker#logReportSituationView}. */
public final class LookupContinuation extends xo.c_2 {
   public int state;
   public Object result;
   public final GasStationAnalyticsTracker repository;
   public ResultCallback callback;
   public AnalyticsTracker listener;
   public String id;

   public LookupContinuation(GasStationAnalyticsTracker repository, xo.c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the top bit changes; a state of 1 reads -2147483647 afterwards.
      this.state |= Integer.MIN_VALUE;
      return this.repository.logReportSituationView(null, this);
   }
}
