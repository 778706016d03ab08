/*
 * Turns a click into an event for a GateViewModel: kind 0 sends PrimaryClick and any other kind
 * sends SecondaryClick. A null view model makes the click do nothing, and invoke always returns
 * Unit.
 */
package app.ui7;

import kotlin.jvm.functions.Function0;
import app.core.coroutines.BaseViewModel;
import kotlin.Unit;
import app.filter.gate.PrimaryClick;
import app.filter.gate.SecondaryClick;
import app.gatescreen.GateViewModel;

public final class ClickCallbackLambda implements Function0 {
    public final GateViewModel viewModel;
    public final int kind;

    public ClickCallbackLambda(GateViewModel gateViewModel, int i) {
        this.kind = i;
        this.viewModel = gateViewModel;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BaseViewModel baseViewModel = this.viewModel;
                if (baseViewModel != null) {
                    baseViewModel.sendEvent(PrimaryClick.INSTANCE);
                }
                return Unit.INSTANCE;
            // Every kind other than 0, for example 1 or -5, lands here.
            default:
                BaseViewModel baseViewModel2 = this.viewModel;
                if (baseViewModel2 != null) {
                    baseViewModel2.sendEvent(SecondaryClick.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
