/*
 * Wraps one of two balance-screen actions as a no-argument Kotlin callback, choosing the action
 * from the kind fixed at construction.
 */
package app.ui7;

import app.balance4.BalanceViewModel;
import app.balance4.CloseEvent;
import app.core.coroutines.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Refreshes or closes through the view model, if there is one.
public final class DismissCallbackLambda implements Function0 {
    public final BalanceViewModel handler;
    public final int kind;

    public DismissCallbackLambda(BalanceViewModel balanceViewModel, int i) {
        this.kind = i;
        this.handler = balanceViewModel;
    }

    @Override
    public final Object invoke() {
        Object obj = Unit.INSTANCE;
        BaseViewModel baseViewModel = this.handler;
        // Kind 0 asks the view model to refresh, and every other kind sends the CloseEvent
        // singleton. With a null handler neither happens, and Unit is still returned.
        switch (this.kind) {
            case 0:
                if (baseViewModel != null) {
                    baseViewModel.refresh();
                    break;
                }
                break;
            default:
                if (baseViewModel != null) {
                    baseViewModel.sendEvent(CloseEvent.INSTANCE);
                    break;
                }
                break;
        }
        return obj;
    }
}
