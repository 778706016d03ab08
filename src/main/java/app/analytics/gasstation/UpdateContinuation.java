/*
 * Resumes GasStationAnalyticsTracker.logZentaDorQrView: the value given to invokeSuspend is kept,
 * state is flagged, and the method is re-entered with this object.
 */
package app.analytics.gasstation;

import app.callback.ResultCallback;
import app.jallavik.AnalyticsTracker;

/** Suspended state of {@link GasStationAnalyticsTracker#logZentaDorQrView}. */
public final class UpdateContinuation extends xo.c_2 {
   public int state;
   public ResultCallback callback;
   public Object result;
   public AnalyticsTracker listener;
   public final GasStationAnalyticsTracker repository;
   public String id;

   public UpdateContinuation(GasStationAnalyticsTracker repository, xo.c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The OR leaves bits 0 to 30 alone; state 1 becomes -2147483647.
      this.state |= Integer.MIN_VALUE;
      return this.repository.logZentaDorQrView(null, this);
   }
}
