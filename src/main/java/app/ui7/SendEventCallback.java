/*
 * Handlers for the route screen that each send one intent singleton to the captured
 * RouteViewModel. classId chooses the intent: 0 close, 1 error, 2 refresh, 3 screen opened, 4
 * cross, 5 retry, 6 scroll, 7 rating, 8 personal data and 9 search. Any other id sends the route
 * click intent.
 */
package app.ui7;

import app.core.coroutines.BaseViewModel;
import app.route2.CloseIntent;
import app.route2.CrossIntent;
import app.route2.ErrorIntent;
import app.route2.PersonalDataIntent;
import app.route2.RatingIntent;
import app.route2.RefreshIntent;
import app.route2.RetryIntent;
import app.route2.RouteClickIntent;
import app.route2.RouteViewModel;
import app.route2.ScreenOpenedIntent;
import app.route2.ScrollIntent;
import app.route2.SearchIntent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SendEventCallback implements Function0 {
   public final int classId;
   /**
    * The target view model. classId alone decides which intent it receives, and no state is kept
    * between calls.
    */
   public final RouteViewModel event;

   /**
    * Each instance is bound to one classId for life, so one view model can back many handlers that
    * differ only by this number.
    */
   public SendEventCallback(RouteViewModel event, int classId) {
      this.classId = classId;
      this.event = event;
   }

   @Override
   public final Object invoke() {
      Unit result;
      switch(this.classId) {
      // For ids 0 to 7, a null view model makes the handler a no-op that still returns Unit.
      case 0:
         BaseViewModel closeTarget = this.event;
         if (closeTarget != null) {
            CloseIntent close = CloseIntent.INSTANCE;
            closeTarget.sendEvent(close);
         }

         result = Unit.INSTANCE;
         break;
      case 1:
         BaseViewModel errorTarget = this.event;
         if (errorTarget != null) {
            ErrorIntent error = ErrorIntent.INSTANCE;
            errorTarget.sendEvent(error);
         }

         result = Unit.INSTANCE;
         break;
      // Refresh here goes through sendEvent as an intent, rather than by calling refresh on the
      // view model.
      case 2:
         BaseViewModel refreshTarget = this.event;
         if (refreshTarget != null) {
            RefreshIntent refresh = RefreshIntent.INSTANCE;
            refreshTarget.sendEvent(refresh);
         }

         result = Unit.INSTANCE;
         break;
      case 3:
         BaseViewModel openedTarget = this.event;
         if (openedTarget != null) {
            ScreenOpenedIntent opened = ScreenOpenedIntent.INSTANCE;
            openedTarget.sendEvent(opened);
         }

         result = Unit.INSTANCE;
         break;
      case 4:
         BaseViewModel crossTarget = this.event;
         if (crossTarget != null) {
            CrossIntent cross = CrossIntent.INSTANCE;
            crossTarget.sendEvent(cross);
         }

         result = Unit.INSTANCE;
         break;
      case 5:
         BaseViewModel retryTarget = this.event;
         if (retryTarget != null) {
            RetryIntent retry = RetryIntent.INSTANCE;
            retryTarget.sendEvent(retry);
         }

         result = Unit.INSTANCE;
         break;
      case 6:
         BaseViewModel scrollTarget = this.event;
         if (scrollTarget != null) {
            ScrollIntent scroll = ScrollIntent.INSTANCE;
            scrollTarget.sendEvent(scroll);
         }

         result = Unit.INSTANCE;
         break;
      case 7:
         BaseViewModel ratingTarget = this.event;
         if (ratingTarget != null) {
            RatingIntent rating = RatingIntent.INSTANCE;
            ratingTarget.sendEvent(rating);
         }

         result = Unit.INSTANCE;
         break;
      case 8:
         this.event.sendEvent(PersonalDataIntent.INSTANCE);
         result = Unit.INSTANCE;
         break;
      case 9:
         this.event.sendEvent(SearchIntent.INSTANCE);
         result = Unit.INSTANCE;
         break;
      // Any id outside 0 to 9, such as 10 or a negative id, sends RouteClickIntent.
      default:
         this.event.sendEvent(RouteClickIntent.INSTANCE);
         result = Unit.INSTANCE;
      }

      return result;
   }
}
