/*
 * No-argument callback that sends one fixed delivery event to a SelectionTaskTypeViewModel, chosen
 * by kind: 0 sends DeliveryEventE, 1 DeliveryEventI, 2 DeliveryEventM, 3 DeliveryEventN, and any
 * other value DeliveryEventU. Each call returns Unit, so it fits wherever a Function0 handler is
 * expected.
 */
package app.ui7;

import app.core.coroutines.BaseViewModel;
import app.delivery7.DeliveryEventE;
import app.delivery7.DeliveryEventI;
import app.delivery7.DeliveryEventM;
import app.delivery7.DeliveryEventN;
import app.delivery7.DeliveryEventU;
import app.delivery7.SelectionTaskTypeViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DocumentCallbackAction implements Function0 {
    public final int kind;
    public final SelectionTaskTypeViewModel callback;

    public DocumentCallbackAction(SelectionTaskTypeViewModel selectionTaskTypeViewModel, int i) {
        this.kind = i;
        this.callback = selectionTaskTypeViewModel;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 3 do nothing when the view model is null.
                BaseViewModel baseViewModel = this.callback;
                if (baseViewModel != null) {
                    baseViewModel.sendEvent(DeliveryEventE.INSTANCE);
                }
                return Unit.INSTANCE;
            case 1:
                BaseViewModel baseViewModel2 = this.callback;
                if (baseViewModel2 != null) {
                    baseViewModel2.sendEvent(DeliveryEventI.INSTANCE);
                }
                return Unit.INSTANCE;
            case 2:
                BaseViewModel baseViewModel3 = this.callback;
                if (baseViewModel3 != null) {
                    baseViewModel3.sendEvent(DeliveryEventM.INSTANCE);
                }
                return Unit.INSTANCE;
            case 3:
                BaseViewModel baseViewModel4 = this.callback;
                if (baseViewModel4 != null) {
                    baseViewModel4.sendEvent(DeliveryEventN.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                // This branch has no null check, so any kind outside 0 to 3 requires a non-null
                // view model, or invoke throws NullPointerException.
                this.callback.sendEvent(DeliveryEventU.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
