/*
 * Resumes GasStationAnalyticsTracker.logFilterCloseClick: invokeSuspend saves what it is resumed
 * with, flags state, and re-enters that method on the tracker supplied to the constructor.
 */
package app.analytics.gasstation;

import app.callback.ResultCallback;
import app.jallavik.AnalyticsTracker;

import java.util.Set;

/** Suspended state of {@link GasStationAnalyticsTracker#logFilterCloseClick}. */
public final class IdSetRemoveContinuation extends xo.c_2 {
   public int state;
   public ResultCallback callback;
   public Object result;
   public final GasStationAnalyticsTracker repository;
   public AnalyticsTracker listener;
   public Set ids;

   public IdSetRemoveContinuation(GasStationAnalyticsTracker repository, xo.c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR with Integer.MIN_VALUE keeps the lower 31 bits; state 3 becomes -2147483645.
      this.state |= Integer.MIN_VALUE;
      return this.repository.logFilterCloseClick(null, this);
   }
}
