/*
 * Zero-argument action that turns a scanner UI callback into one call on ScannerViewModel, with
 * kind fixing which call. Most kinds send a singleton event through sendEvent: close, retry, open
 * settings, skip, manual input or scan completed. Kind 22 calls refresh instead. Kinds 0 to 21
 * break out of the switch and return Unit at the end, while 22 and above null-check the listener
 * and return from inside their own branch.
 */
package app.events;

import app.core.coroutines.BaseViewModel;
import app.scan2.CloseScannerEvent;
import app.scan2.ManualInputEvent;
import app.scan2.OpenSettingsEvent;
import app.scan2.RetryScanEvent;
import app.scan2.ScanCompletedEvent;
import app.scan2.ScannerViewModel;
import app.scan2.SkipScanEvent;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class StateDispatchAction implements Function0
{
   public final int kind;
   /**
    * May be null only for kinds 22 and above; kinds 0 to 21 call sendEvent on it directly and
    * would throw NullPointerException.
    */
   public final ScannerViewModel listener;

   public StateDispatchAction(ScannerViewModel listener, int kind)
   {
      this.kind = kind;
      this.listener = listener;
   }

   @Override
   public final Object invoke()
   {
      switch(this.kind)
      {
         // CloseScannerEvent is sent by kinds 0, 4, 5, 9, 10, 14, 17, 20 and 23, so editing one of
         // these cases changes only that kind.
         case 0:
         {
            CloseScannerEvent event = CloseScannerEvent.INSTANCE;

            this.listener.sendEvent(event);

            break;
         }

         // RetryScanEvent is sent by kinds 1, 2, 6, 7, 11, 12 and 15.
         case 1:
         {
            RetryScanEvent event = RetryScanEvent.INSTANCE;

            this.listener.sendEvent(event);

            break;
         }

         case 2:
         {
            RetryScanEvent event = RetryScanEvent.INSTANCE;

            this.listener.sendEvent(event);

            break;
         }

         // OpenSettingsEvent is sent by kinds 3 and 19.
         case 3:
         {
            OpenSettingsEvent event = OpenSettingsEvent.INSTANCE;

            this.listener.sendEvent(event);

            break;
         }

         case 4:
         {
            CloseScannerEvent event = CloseScannerEvent.INSTANCE;

            this.listener.sendEvent(event);

            break;
         }

         case 5:
         {
            CloseScannerEvent event = CloseScannerEvent.INSTANCE;

            this.listener.sendEvent(event);

            break;
         }

         case 6:
         {
            RetryScanEvent event = RetryScanEvent.INSTANCE;

            this.listener.sendEvent(event);

            break;
         }

         case 7:
         {
            RetryScanEvent event = RetryScanEvent.INSTANCE;

            this.listener.sendEvent(event);

            break;
         }

         // SkipScanEvent is sent by kinds 8, 13 and 16.
         case 8:
         {
            SkipScanEvent event = SkipScanEvent.INSTANCE;

            this.listener.sendEvent(event);

            break;
         }

         case 9:
         {
            CloseScannerEvent event = CloseScannerEvent.INSTANCE;

            this.listener.sendEvent(event);

            break;
         }

         case 10:
         {
            CloseScannerEvent event = CloseScannerEvent.INSTANCE;

            this.listener.sendEvent(event);

            break;
         }

         case 11:
         {
            RetryScanEvent event = RetryScanEvent.INSTANCE;

            this.listener.sendEvent(event);

            break;
         }

         case 12:
         {
            RetryScanEvent event = RetryScanEvent.INSTANCE;

            this.listener.sendEvent(event);

            break;
         }

         case 13:
         {
            SkipScanEvent event = SkipScanEvent.INSTANCE;

            this.listener.sendEvent(event);

            break;
         }

         case 14:
         {
            CloseScannerEvent event = CloseScannerEvent.INSTANCE;

            this.listener.sendEvent(event);

            break;
         }

         case 15:
         {
            RetryScanEvent event = RetryScanEvent.INSTANCE;

            this.listener.sendEvent(event);

            break;
         }

         case 16:
         {
            SkipScanEvent event = SkipScanEvent.INSTANCE;

            this.listener.sendEvent(event);

            break;
         }

         case 17:
         {
            CloseScannerEvent event = CloseScannerEvent.INSTANCE;

            this.listener.sendEvent(event);

            break;
         }

         // Kind 18 is the only one that sends ManualInputEvent.
         case 18:
         {
            ManualInputEvent event = ManualInputEvent.INSTANCE;

            this.listener.sendEvent(event);

            break;
         }

         case 19:
         {
            OpenSettingsEvent event = OpenSettingsEvent.INSTANCE;

            this.listener.sendEvent(event);

            break;
         }

         case 20:
         {
            CloseScannerEvent event = CloseScannerEvent.INSTANCE;

            this.listener.sendEvent(event);

            break;
         }

         // ScanCompletedEvent is sent here and by the default branch, which also takes negative
         // kinds and any above 23.
         case 21:
         {
            ScanCompletedEvent event = ScanCompletedEvent.INSTANCE;

            this.listener.sendEvent(event);

            break;
         }

         // From here on each branch checks listener for null and returns directly, so a null
         // listener means nothing happens.
         case 22:
         {
            BaseViewModel listener = this.listener;

            if(listener != null)
            {
               listener.refresh();
            }

            return Unit.INSTANCE;
         }

         case 23:
         {
            BaseViewModel listener = this.listener;

            if(listener != null)
            {
               CloseScannerEvent event = CloseScannerEvent.INSTANCE;

               listener.sendEvent(event);
            }

            return Unit.INSTANCE;
         }

         default:
         {
            BaseViewModel listener = this.listener;

            if(listener != null)
            {
               ScanCompletedEvent event = ScanCompletedEvent.INSTANCE;

               listener.sendEvent(event);
            }

            return Unit.INSTANCE;
         }
      }

      // Reached through the break in kinds 0 to 21, and returns the same Unit value as the later
      // branches.
      return Unit.INSTANCE;
   }
}
