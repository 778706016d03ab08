/*
 * Adapts one of six view-model events into a no-argument Kotlin callback. The constructor fixes an
 * integer kind, and each invoke maps that kind to a singleton event. That event goes to the staff
 * unloading view model through BaseViewModel.sendEvent. The instance holds no other state, so it
 * sends the same event every time it is invoked.
 */
package app.ui7;

import app.checkin.CancelEvent;
import app.checkin.ConfirmEvent;
import app.checkin.ExitEvent;
import app.checkin.ResetEvent;
import app.checkin.RetryEvent;
import app.checkin.ScToScUnloadingStaffViewModel;
import app.checkin.ShowDialogEvent;
import app.core.coroutines.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Sends the event chosen by kind to the view model, if there is one.
public final class CallbackInvoker implements Function0 {
    /**
     * May be null, in which case invoke sends nothing.
     */
    public final ScToScUnloadingStaffViewModel callback;
    /**
     * 0 selects Reset, 1 Exit, 2 ShowDialog, 3 Retry and 4 Confirm; any other value, negative ones
     * included, selects Cancel.
     */
    public final int kind;

    public CallbackInvoker(ScToScUnloadingStaffViewModel scToScUnloadingStaffViewModel, int i) {
        this.kind = i;
        this.callback = scToScUnloadingStaffViewModel;
    }

    @Override
    public final Object invoke() {
        // The result is Unit whether or not an event was sent.
        Object obj = Unit.INSTANCE;
        BaseViewModel baseViewModel = this.callback;
        switch (this.kind) {
            case 0:
                if (baseViewModel != null) {
                    baseViewModel.sendEvent(ResetEvent.INSTANCE);
                    break;
                }
                break;
            case 1:
                if (baseViewModel != null) {
                    baseViewModel.sendEvent(ExitEvent.INSTANCE);
                    break;
                }
                break;
            case 2:
                if (baseViewModel != null) {
                    baseViewModel.sendEvent(ShowDialogEvent.INSTANCE);
                    break;
                }
                break;
            case 3:
                if (baseViewModel != null) {
                    baseViewModel.sendEvent(RetryEvent.INSTANCE);
                    break;
                }
                break;
            case 4:
                if (baseViewModel != null) {
                    baseViewModel.sendEvent(ConfirmEvent.INSTANCE);
                    break;
                }
                break;
            default:
                if (baseViewModel != null) {
                    baseViewModel.sendEvent(CancelEvent.INSTANCE);
                    break;
                }
                break;
        }
        return obj;
    }
}
