/*
 * Wraps one of two fines-details actions as a no-argument Kotlin callback whose behaviour is fixed
 * by the kind given at construction.
 */
package app.ui7;

import app.core.coroutines.BaseViewModel;
import app.security.state.ConnectRetryLambda;
import app.security.state.StaffFinesDetailsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Refreshes or dismisses through the view model, if there is one.
public final class OptionalCallbackLambda implements Function0 {
    public final StaffFinesDetailsViewModel callback;
    public final int kind;

    public OptionalCallbackLambda(StaffFinesDetailsViewModel staffFinesDetailsViewModel, int i) {
        this.kind = i;
        this.callback = staffFinesDetailsViewModel;
    }

    @Override
    public final Object invoke() {
        BaseViewModel baseViewModel = this.callback;
        // Kind 0 calls refresh, and every other value sends the ConnectRetryLambda singleton as an
        // event. A null view model makes either branch a no-op, and the result is Unit in all
        // cases.
        switch (this.kind) {
            case 0:
                if (baseViewModel != null) {
                    baseViewModel.refresh();
                    break;
                }
                break;
            default:
                if (baseViewModel != null) {
                    baseViewModel.sendEvent(ConnectRetryLambda.INSTANCE);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
