/*
 * No-argument callback that acts on a TaskStaffDetailViewModel according to kind: 0 sends
 * TaskStaffEventS, 1 calls refresh, 2 sends TaskStaffEventR, 3 TaskStaffEventO, 4 TaskStaffEventP,
 * and any other value TaskStaffEventQ. Every branch skips the call when the view model is null and
 * returns Unit.
 */
package app.ui7;

import app.core.coroutines.BaseViewModel;
import app.coroutines6.TaskStaffDetailViewModel;
import app.coroutines6.TaskStaffEventO;
import app.coroutines6.TaskStaffEventP;
import app.coroutines6.TaskStaffEventQ;
import app.coroutines6.TaskStaffEventR;
import app.coroutines6.TaskStaffEventS;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class NavigationCallbackAction implements Function0 {
    /**
     * Only kind 1 calls refresh instead of sending an event; any value outside 0 to 4, including
     * negatives, lands on TaskStaffEventQ.
     */
    public final int kind;
    public final TaskStaffDetailViewModel callback;

    public NavigationCallbackAction(TaskStaffDetailViewModel taskStaffDetailViewModel, int i) {
        this.kind = i;
        this.callback = taskStaffDetailViewModel;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The view model is read once per call from the final field, so the null check and
                // the call see the same reference.
                BaseViewModel baseViewModel = this.callback;
                if (baseViewModel != null) {
                    baseViewModel.sendEvent(TaskStaffEventS.INSTANCE);
                }
                return Unit.INSTANCE;
            case 1:
                BaseViewModel baseViewModel2 = this.callback;
                if (baseViewModel2 != null) {
                    // refresh is called directly on the BaseViewModel supertype instead of going
                    // through sendEvent.
                    baseViewModel2.refresh();
                }
                return Unit.INSTANCE;
            case 2:
                BaseViewModel baseViewModel3 = this.callback;
                if (baseViewModel3 != null) {
                    baseViewModel3.sendEvent(TaskStaffEventR.INSTANCE);
                }
                return Unit.INSTANCE;
            case 3:
                BaseViewModel baseViewModel4 = this.callback;
                if (baseViewModel4 != null) {
                    baseViewModel4.sendEvent(TaskStaffEventO.INSTANCE);
                }
                return Unit.INSTANCE;
            case 4:
                BaseViewModel baseViewModel5 = this.callback;
                if (baseViewModel5 != null) {
                    baseViewModel5.sendEvent(TaskStaffEventP.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                BaseViewModel baseViewModel6 = this.callback;
                if (baseViewModel6 != null) {
                    baseViewModel6.sendEvent(TaskStaffEventQ.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
