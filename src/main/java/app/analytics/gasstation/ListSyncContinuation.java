/*
 * Resumes GasStationAnalyticsTracker.logFilterView on the stored tracker once invokeSuspend has
 * saved the resumed value and flagged state, with this object as the last argument.
 */
package app.analytics.gasstation;

import app.callback.ResultCallback;
import app.jallavik.AnalyticsTracker;

import java.util.List;

/** Suspended state of {@link GasStationAnalyticsTracker#logFilterView}. */
public final class ListSyncContinuation extends xo.c_2 {
   public int state;
   public ResultCallback callback;
   public Object result;
   public AnalyticsTracker listener;
   public final GasStationAnalyticsTracker repository;
   public List items;

   public ListSyncContinuation(GasStationAnalyticsTracker repository, xo.c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      // Returns whatever logFilterView returns, so its result reaches the caller unchanged.
      return this.repository.logFilterView(null, this);
   }
}
