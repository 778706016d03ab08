/*
 * Resumes GasStationAnalyticsTracker.logPinClick: invokeSuspend records the resumed value, flags
 * state, and re-enters the method on the stored tracker, which also gets this object to continue
 * from.
 */
package app.analytics.gasstation;

import app.callback.ResultCallback;
import app.jallavik.AnalyticsTracker;

/** Suspended state of {@link GasStationAnalyticsTracker#logPinClick}. */
public final class CoordinateContinuation extends xo.c_2 {
   public int state;
   public ResultCallback callback;
   public Object result;
   public final GasStationAnalyticsTracker repository;
   public AnalyticsTracker listener;
   public double longitude;
   public String region;
   public double latitude;
   public String name;

   public CoordinateContinuation(GasStationAnalyticsTracker repository, xo.c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      // Two nulls and two zero coordinates go in front; the latitude and longitude fields are not
      // passed here.
      return this.repository.logPinClick(null, null, 0.0D, 0.0D, this);
   }
}
