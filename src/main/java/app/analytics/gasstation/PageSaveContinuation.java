/*
 * Resumes GasStationAnalyticsTracker.logRouteEditorView on the tracker fixed at construction,
 * after storing the resumed value and flagging state, passing this object last.
 */
package app.analytics.gasstation;

import app.callback.ResultCallback;
import app.jallavik.AnalyticsTracker;

/** Suspended state of {@link GasStationAnalyticsTracker#logRouteEditorView}. */
public final class PageSaveContinuation extends xo.c_2 {
   public int state;
   public Object result;
   public final GasStationAnalyticsTracker repository;
   public ResultCallback callback;
   public AnalyticsTracker listener;
   public String id;
   public int page;

   public PageSaveContinuation(GasStationAnalyticsTracker repository, xo.c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      // Null and 0 lead; the id and page fields are not read here.
      return this.repository.logRouteEditorView(null, 0, this);
   }
}
