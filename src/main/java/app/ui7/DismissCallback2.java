/*
 * Click handler for the news feed view model. Id 0 asks it to refresh, while id 1 and every other
 * id send the FeedRefreshEvent singleton. A null view model turns each branch into a no-op that
 * still returns Unit.
 */
package app.ui7;

import app.core.coroutines.BaseViewModel;
import app.newsfeed.FeedRefreshEvent;
import app.newsfeed.NewsFeedViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissCallback2 implements Function0 {
   public final int classId;
   public final NewsFeedViewModel source;

   public DismissCallback2(NewsFeedViewModel source, int classId) {
      this.classId = classId;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      Unit result;
      switch(this.classId) {
      case 0:
         BaseViewModel refreshTarget = this.source;
         if (refreshTarget != null) {
            refreshTarget.refresh();
         }

         result = Unit.INSTANCE;
         break;
      case 1:
         BaseViewModel eventTarget = this.source;
         if (eventTarget != null) {
            FeedRefreshEvent event = FeedRefreshEvent.INSTANCE;
            eventTarget.sendEvent(event);
         }

         result = Unit.INSTANCE;
         break;
      // The default branch repeats case 1, so any id other than 0 and 1 acts as the event-sending
      // handler.
      default:
         BaseViewModel defaultTarget = this.source;
         if (defaultTarget != null) {
            FeedRefreshEvent defaultEvent = FeedRefreshEvent.INSTANCE;
            defaultTarget.sendEvent(defaultEvent);
         }

         result = Unit.INSTANCE;
      }

      return result;
   }
}
