/*
 * Click handler for the scan result view model. Id 0 asks it to refresh, and any other id sends
 * the ScanResultEvent singleton. Both branches do nothing when the view model is null and return
 * Unit.
 */
package app.ui7;

import app.core.coroutines.BaseViewModel;
import app.notifications.sections.ScanResultEvent;
import app.notifications.sections.ScanResultViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultCallback implements Function0 {
   public final int classId;
   public final ScanResultViewModel source;

   public ResultCallback(ScanResultViewModel source, int classId) {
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
      // Every id other than 0 lands here, so ids 1, 2 or higher all send the same event.
      default:
         BaseViewModel eventTarget = this.source;
         if (eventTarget != null) {
            ScanResultEvent event = ScanResultEvent.INSTANCE;
            eventTarget.sendEvent(event);
         }

         result = Unit.INSTANCE;
      }

      return result;
   }
}
