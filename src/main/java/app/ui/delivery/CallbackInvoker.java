/*
 * Wraps a SelectionCallScreenStore in a no-argument callback whose variant picks the action.
 * Variant 0 asks the store to refresh, and any other value sends it SelectionCallEvent. Both
 * branches do nothing for a null store and return Unit.
 */
package app.ui.delivery;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.core.coroutines.BaseViewModel;
import feedback.SelectionCallEvent;
import app.feedback2.SelectionCallScreenStore;

public final class CallbackInvoker implements Function0 {
    public final int variant;
    public final SelectionCallScreenStore store;

    public CallbackInvoker(SelectionCallScreenStore orderCallScreenViewModel, int i) {
        this.variant = i;
        this.store = orderCallScreenViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // The store is held as a BaseViewModel here, so refresh and sendEvent resolve
                // through that base type.
                BaseViewModel baseViewModel = this.store;
                if (baseViewModel != null) {
                    baseViewModel.refresh();
                }
                return Unit.INSTANCE;
            }
            default: {
                BaseViewModel baseViewModel = this.store;
                if (baseViewModel != null) {
                    baseViewModel.sendEvent(SelectionCallEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
