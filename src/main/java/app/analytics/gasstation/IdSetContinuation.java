/*
 * Resumes GasStationAnalyticsTracker.logFilterApplyClick by saving the resumed value in result,
 * setting the top bit of state, and calling the method with this object as its continuation.
 */
package app.analytics.gasstation;

import app.callback.ResultCallback;
import app.jallavik.AnalyticsTracker;

import java.util.Set;

/** Suspended state of {@link GasStationAnalyticsTracker#logFilterApplyClick}. */
public final class IdSetContinuation extends xo.c_2 {
   public int state;
   public Set ids;
   public Object result;
   public AnalyticsTracker listener;
   public ResultCallback callback;
   public final GasStationAnalyticsTracker repository;

   public IdSetContinuation(GasStationAnalyticsTracker repository, xo.c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      // The ids set is not passed; only null and this object go in.
      return this.repository.logFilterApplyClick(null, this);
   }
}
