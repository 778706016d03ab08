/*
 * Resumes GasStationAnalyticsTracker.logReportSituationSubmitClick: invokeSuspend stores the
 * resumed value, flags state, and re-enters the method with this object as its continuation.
 */
package app.analytics.gasstation;

import app.callback.ResultCallback;
import app.jallavik.AnalyticsTracker;

import java.util.List;

/** Suspended state of {@link GasStationAnalyticsTracker#logReportSituationSubmitClick}. */
public final class ScheduleContinuation extends xo.c_2 {
   public int state;
   public ResultCallback callback;
   public Object result;
   public AnalyticsTracker listener;
   public final GasStationAnalyticsTracker repository;
   /**
    * A boxed Boolean, so it can also hold null.
    */
   public Boolean enabled;
   public List days;
   public long delay;
   public String id;
   public String zone;

   public ScheduleContinuation(GasStationAnalyticsTracker repository, xo.c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      // Four nulls lead; days, delay, id and zone are not read by this method.
      return this.repository.logReportSituationSubmitClick(null, null, null, null, this);
   }
}
