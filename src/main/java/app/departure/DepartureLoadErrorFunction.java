/*
 * Two small suspending callbacks share this class, chosen by kind. Kind 0 receives a nullable Long
 * and tells the view model its timer is cleared when that value is null. Any other kind receives
 * an ExternalLinkItem and reports it to analytics as a departure load error. invoke builds a fresh
 * instance through create, which stores the argument in value, then runs invokeSuspend and always
 * returns Unit, so the callback's own result is dropped.
 */
package app.departure;

import app.model3.ExternalLinkItem;
import app.jallavik.AnalyticsTracker;

import java.util.Map;

import ru.melrovio.analytics.WBAnalytics2;

public final class DepartureLoadErrorFunction extends kotlin.coroutines.jvm.internal.SuspendLambda implements gp.p_2 {
   /**
    * Set by create: a Long, possibly null, for kind 0, and an ExternalLinkItem for any other kind.
    */
   public Object value;
   /**
    * Fixed at construction; 0 selects the timer branch and every other value selects the
    * load-error branch.
    */
   public final int kind;
   public final DepartureViewModel viewModel;

   public DepartureLoadErrorFunction(DepartureViewModel viewModel, kotlin.coroutines.Continuation completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      // Copies keep the view model but reduce kind to 0 or 1, so an instance built with kind 5
      // produces copies of kind 1.
      switch(this.kind) {
      case 0: {
         DepartureLoadErrorFunction function = new DepartureLoadErrorFunction(this.viewModel, completion, 0);
         function.value = value;
         return function;
      }
      default: {
         DepartureLoadErrorFunction function = new DepartureLoadErrorFunction(this.viewModel, completion, 1);
         function.value = value;
         return function;
      }
      }
   }

   @Override
   public final Object invoke(Object argument, Object completion) {
      switch(this.kind) {
      case 0: {
         DepartureLoadErrorFunction function = (DepartureLoadErrorFunction)this.create((Long)argument, (kotlin.coroutines.Continuation)completion);
         kotlin.Unit unit = kotlin.Unit.INSTANCE;
         function.invokeSuspend(unit);
         return unit;
      }
      default: {
         DepartureLoadErrorFunction function = (DepartureLoadErrorFunction)this.create((ExternalLinkItem)argument, (kotlin.coroutines.Continuation)completion);
         kotlin.Unit unit = kotlin.Unit.INSTANCE;
         function.invokeSuspend(unit);
         return unit;
      }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.kind) {
      case 0: {
         Long timer = (Long)this.value;
         i7.u_2.O(result);
         // A non-null value does nothing; only a null timer value triggers the cleared callback.
         if(timer == null) {
            DepartureViewModel.onTimerCleared(this.viewModel);
         }

         return kotlin.Unit.INSTANCE;
      }
      default: {
         kotlin.Pair[] params = new kotlin.Pair[3];
         ExternalLinkItem error = (ExternalLinkItem)this.value;
         i7.u_2.O(result);
         AnalyticsTracker tracker = this.viewModel.analyticsTracker;
         String url = error.getUrl();
         String type = error.getType();
         // The code is turned into text so that all three params are strings.
         String code = String.valueOf(error.getCode());
         params[0] = new kotlin.Pair("error_url", url);
         params[1] = new kotlin.Pair("error_type", type);
         params[2] = new kotlin.Pair("error_code", code);
         Map map = so.z_2.W(params);
         // The message returned here is printed to standard output, and then the same map is
         // logged under the same event name.
         String message = l2.a0_2.v(tracker, "\ud83d\udcca Analytics Event: w2w_departure_load_error with params: ", map);
         System.out.println((Object)message);
         ((WBAnalytics2)tracker.getWbAnalytics().getValue()).logEvent("w2w_departure_load_error", map);
         return kotlin.Unit.INSTANCE;
      }
      }
   }
}
