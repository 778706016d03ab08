/*
 * Resumes MapAnalyticsTracker.logMapMove rather than a gas-station method: it stores the resumed
 * value, flags state, and calls logMapMove on the tracker fixed at construction with this object.
 */
package app.analytics.gasstation;

import app.model.UserModel;
import app.jallavik.AnalyticsTracker;

/** Suspended state of {@link MapAnalyticsTracker#logMapMove}. */
public final class FloatStateContinuation extends xo.c_2 {
   public int state;
   public Object result;
   public final MapAnalyticsTracker target;
   public AnalyticsTracker listener;
   public float scale;
   public int step;
   public String key;
   public String label;
   public UserModel dataset;

   public FloatStateContinuation(MapAnalyticsTracker target, xo.c_2 completion) {
      super(completion);
      this.target = target;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      // Zero scale and zero step are passed; the scale and step fields are not read here.
      return this.target.logMapMove(0.0F, 0, this);
   }
}
