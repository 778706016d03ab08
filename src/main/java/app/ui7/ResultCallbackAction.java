/*
 * No-argument callback on an AutoDebitDetailsViewModel chosen by kind: 0 sends DismissEvent, 1
 * calls refresh, 2 sends ReloadEvent, and any other value sends DismissEvent again. Nothing
 * happens when the view model is null.
 */
package app.ui7;

import app.autodebit.AutoDebitDetailsViewModel;
import app.autodebit.DismissEvent;
import app.autodebit.ReloadEvent;
import app.core.coroutines.BaseViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ResultCallbackAction implements Function0 {
    /**
     * Kind 0 and every value of 3 or more behave alike; a negative value also reaches the default
     * and sends DismissEvent.
     */
    public final int kind;
    public final AutoDebitDetailsViewModel callback;

    public ResultCallbackAction(AutoDebitDetailsViewModel autoDebitDetailsViewModel, int i) {
        this.kind = i;
        this.callback = autoDebitDetailsViewModel;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BaseViewModel baseViewModel = this.callback;
                if (baseViewModel != null) {
                    baseViewModel.sendEvent(DismissEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            case 1:
                BaseViewModel baseViewModel2 = this.callback;
                if (baseViewModel2 != null) {
                    // Kind 1 calls refresh directly, while kind 2 sends ReloadEvent; these are
                    // separate calls on the view model.
                    baseViewModel2.refresh();
                }
                return Unit.INSTANCE;
            case 2:
                BaseViewModel baseViewModel3 = this.callback;
                if (baseViewModel3 != null) {
                    baseViewModel3.sendEvent(ReloadEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                BaseViewModel baseViewModel4 = this.callback;
                if (baseViewModel4 != null) {
                    baseViewModel4.sendEvent(DismissEvent.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
