/*
 * Resumes GasStationAnalyticsTracker.logGasStationDetailsView: invokeSuspend stores the value it
 * receives, marks state, then calls that method on the tracker fixed at construction, passing this
 * object so the call continues from the fields kept here.
 */
package app.analytics.gasstation;

import app.callback.ResultCallback;
import app.jallavik.AnalyticsTracker;

import java.util.List;

/** Suspended state of {@link GasStationAnalyticsTracker#logGasStationDetailsView}. */
public final class BatchFlagsContinuation extends xo.c_2 {
   public int state;
   public String locale;
   public boolean enabled;
   public ResultCallback callback;
   public Object result;
   public final GasStationAnalyticsTracker repository;
   public AnalyticsTracker listener;
   public String id;
   public boolean verbose;
   public List names;
   public String token;

   public BatchFlagsContinuation(GasStationAnalyticsTracker repository, xo.c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit and keeps the rest; a state of 1 becomes -2147483647.
      this.state |= Integer.MIN_VALUE;
      return this.repository.logGasStationDetailsView(null, false, null, false, null, null, this);
   }
}
