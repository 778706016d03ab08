/*
 * Click handlers for a disputable speeding-situation screen. Each is a no-argument callback that
 * either sends one or two events to DisputableDetailSituationSpeedingViewModel or asks it to
 * refresh. classId picks the action, and a null view model makes every branch do nothing.
 */
package app.ui7;

import app.comments.Close;
import app.comments.DisputableDetailSituationSpeedingViewModel;
import app.comments.OpenAppeal;
import app.comments.OpenEvidence;
import app.comments.OpenHelp;
import app.comments.OpenSituation;
import app.core.coroutines.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EventSender4 implements Function0 {
    public final int classId;
    public final DisputableDetailSituationSpeedingViewModel listener;

    public EventSender4(DisputableDetailSituationSpeedingViewModel disputableDetailSituationSpeedingViewModel, int i) {
        this.classId = i;
        this.listener = disputableDetailSituationSpeedingViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                BaseViewModel baseViewModel = this.listener;
                if (baseViewModel != null) {
                    baseViewModel.sendEvent(OpenSituation.INSTANCE);
                    break;
                }
                break;
            case 1:
                BaseViewModel baseViewModel2 = this.listener;
                if (baseViewModel2 != null) {
                    baseViewModel2.sendEvent(Close.INSTANCE);
                    break;
                }
                break;
            case 2:
                BaseViewModel baseViewModel3 = this.listener;
                // Sends OpenEvidence first and Close second, so the view model receives the open
                // request before the close. Both guards test the same reference, so either both
                // events go out or neither does.
                if (baseViewModel3 != null) {
                    baseViewModel3.sendEvent(OpenEvidence.INSTANCE);
                }
                if (baseViewModel3 != null) {
                    baseViewModel3.sendEvent(Close.INSTANCE);
                    break;
                }
                break;
            case 3:
                BaseViewModel baseViewModel4 = this.listener;
                if (baseViewModel4 != null) {
                    // Same two-step order as branch 2, with OpenAppeal sent before Close.
                    baseViewModel4.sendEvent(OpenAppeal.INSTANCE);
                }
                if (baseViewModel4 != null) {
                    baseViewModel4.sendEvent(Close.INSTANCE);
                    break;
                }
                break;
            case 4:
                BaseViewModel baseViewModel5 = this.listener;
                if (baseViewModel5 != null) {
                    baseViewModel5.sendEvent(OpenHelp.INSTANCE);
                    break;
                }
                break;
            // Any classId other than 0 to 4 calls refresh instead of sending an event.
            default:
                BaseViewModel baseViewModel6 = this.listener;
                if (baseViewModel6 != null) {
                    baseViewModel6.refresh();
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
