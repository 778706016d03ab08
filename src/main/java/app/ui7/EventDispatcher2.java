/*
 * Click handlers for the unload flow, each forwarding one user action to the captured
 * UnloadViewModel. classId picks the action: 0 and 7 send OnClickGoFurther with true and false, 1
 * and 8 send OnClickScan, and 2 calls refresh. Ids 3 and 4 send OnClickConfirm, 5 sends
 * OnClickCancel, and 6 and any other id send OnClickBack. Every branch checks the view model for
 * null first, so a missing view model makes the click do nothing.
 */
package app.ui7;

import app.core.coroutines.BaseViewModel;
import app.pup.unload2.OnClickCancel;
import app.pup.unload2.OnClickBack;
import app.pup.unload2.OnClickConfirm;
import app.pup.unload2.OnClickGoFurther;
import app.pup.unload2.OnClickScan;
import app.pup.unload2.UnloadViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EventDispatcher2 implements Function0 {
   public final int classId;
   /**
    * The view model that receives the actions; it may be null.
    */
   public final UnloadViewModel event;

   public EventDispatcher2(UnloadViewModel event, int classId) {
      this.classId = classId;
      this.event = event;
   }

   @Override
   public final Object invoke() {
      Unit result;
      switch(this.classId) {
      case 0:
         BaseViewModel goFurtherTarget = this.event;
         if (goFurtherTarget != null) {
            // OnClickGoFurther carries a flag and is built fresh on each click, unlike the
            // singleton events used by the other branches.
            OnClickGoFurther goFurther = new OnClickGoFurther(true);
            goFurtherTarget.sendEvent(goFurther);
         }

         result = Unit.INSTANCE;
         break;
      case 1:
         BaseViewModel scanTarget = this.event;
         if (scanTarget != null) {
            OnClickScan scan = OnClickScan.INSTANCE;
            scanTarget.sendEvent(scan);
         }

         result = Unit.INSTANCE;
         break;
      case 2:
         BaseViewModel refreshTarget = this.event;
         if (refreshTarget != null) {
            // This branch calls refresh directly on the view model instead of going through
            // sendEvent.
            refreshTarget.refresh();
         }

         result = Unit.INSTANCE;
         break;
      case 3:
         BaseViewModel confirmTarget = this.event;
         if (confirmTarget != null) {
            OnClickConfirm confirm = OnClickConfirm.INSTANCE;
            confirmTarget.sendEvent(confirm);
         }

         result = Unit.INSTANCE;
         break;
      // Id 4 reaches the view model exactly as id 3 does, so two separate controls can share the
      // confirm action.
      case 4:
         BaseViewModel secondConfirmTarget = this.event;
         if (secondConfirmTarget != null) {
            OnClickConfirm secondConfirm = OnClickConfirm.INSTANCE;
            secondConfirmTarget.sendEvent(secondConfirm);
         }

         result = Unit.INSTANCE;
         break;
      case 5:
         BaseViewModel cancelTarget = this.event;
         if (cancelTarget != null) {
            OnClickCancel cancel = OnClickCancel.INSTANCE;
            cancelTarget.sendEvent(cancel);
         }

         result = Unit.INSTANCE;
         break;
      case 6:
         BaseViewModel backTarget = this.event;
         if (backTarget != null) {
            OnClickBack back = OnClickBack.INSTANCE;
            backTarget.sendEvent(back);
         }

         result = Unit.INSTANCE;
         break;
      case 7:
         BaseViewModel stayTarget = this.event;
         if (stayTarget != null) {
            OnClickGoFurther stay = new OnClickGoFurther(false);
            stayTarget.sendEvent(stay);
         }

         result = Unit.INSTANCE;
         break;
      case 8:
         BaseViewModel secondScanTarget = this.event;
         if (secondScanTarget != null) {
            OnClickScan secondScan = OnClickScan.INSTANCE;
            secondScanTarget.sendEvent(secondScan);
         }

         result = Unit.INSTANCE;
         break;
      // Ids beyond 8 fall through to the back action, so an unexpected id acts like id 6.
      default:
         BaseViewModel defaultTarget = this.event;
         if (defaultTarget != null) {
            OnClickBack defaultBack = OnClickBack.INSTANCE;
            defaultTarget.sendEvent(defaultBack);
         }

         result = Unit.INSTANCE;
      }

      return result;
   }
}
