/*
 * Wraps a ClientReturnViewModel in a no-argument callback whose variant picks the action. Variant
 * 0 refreshes the view model, and any other value sends it SubmitAction. Both branches do nothing
 * when the view model is null and return Unit, so instances fit Kotlin () -> Unit parameters.
 */
package app.ui.delivery;

import kotlin.jvm.functions.Function0;
import app.clientreturn.SubmitAction;
import app.clientreturn.ClientReturnViewModel;
import kotlin.Unit;
import app.core.coroutines.BaseViewModel;

public final class ItemCallback implements Function0 {
    public final int variant;
    public final ClientReturnViewModel viewModel;

    public ItemCallback(ClientReturnViewModel clientReturnViewModel, int i) {
        this.variant = i;
        this.viewModel = clientReturnViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                BaseViewModel clientReturnViewModel = this.viewModel;
                if (clientReturnViewModel != null) {
                    clientReturnViewModel.refresh();
                }
                return Unit.INSTANCE;
            }
            // Every variant other than 0, for example 1 or 9, submits here.
            default: {
                BaseViewModel clientReturnViewModel2 = this.viewModel;
                if (clientReturnViewModel2 != null) {
                    clientReturnViewModel2.sendEvent(SubmitAction.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
