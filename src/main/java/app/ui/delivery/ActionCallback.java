/*
 * Wraps a ClientLantaRoViewModel in a no-argument callback whose variant, fixed at construction,
 * picks the action. Variant 0 asks the view model to refresh, and any other value sends it the
 * SubmitRequest event. Both branches do nothing when the view model is null, and both return Unit
 * so the object fits a Kotlin () -> Unit parameter.
 */
package app.ui.delivery;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.core.coroutines.BaseViewModel;
import app.lantaro.ClientLantaRoViewModel;
import returns.SubmitRequest;

public final class ActionCallback implements Function0 {
    public final int variant;
    public final ClientLantaRoViewModel viewModel;

    public ActionCallback(ClientLantaRoViewModel clientLantaRoViewModel, int i) {
        this.variant = i;
        this.viewModel = clientLantaRoViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                BaseViewModel clientLantaRoViewModel = this.viewModel;
                if (clientLantaRoViewModel != null) {
                    clientLantaRoViewModel.refresh();
                }
                return Unit.INSTANCE;
            }
            // Every variant other than 0, for example 1 or -3, ends up here and submits.
            default: {
                BaseViewModel clientLantaRoViewModel2 = this.viewModel;
                if (clientLantaRoViewModel2 != null) {
                    clientLantaRoViewModel2.sendEvent(SubmitRequest.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
