/*
 * No-argument callback that forwards one fixed event to a ScToScLoadingStaffViewModel, picked by
 * kind, and does nothing when the view model is null. Kind 0 sends RefuelEventB from the refuel
 * package; kinds 1 to 4 send FuelEventE, FuelEventG, FuelEventD and FuelEventH, and any other
 * value sends FuelEventF.
 */
package app.ui7;

import app.core.coroutines.BaseViewModel;
import app.fuel2.FuelEventD;
import app.fuel2.FuelEventE;
import app.fuel2.FuelEventF;
import app.fuel2.FuelEventG;
import app.fuel2.FuelEventH;
import app.fuel2.ScToScLoadingStaffViewModel;
import app.refuel2.RefuelEventB;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ErrorCallbackAction implements Function0 {
    /**
     * Selects the event; values 5 and above, and negative values, all fall through to FuelEventF,
     * so a new event needs its own case before the default.
     */
    public final int kind;
    public final ScToScLoadingStaffViewModel callback;

    public ErrorCallbackAction(ScToScLoadingStaffViewModel scToScLoadingStaffViewModel, int i) {
        this.kind = i;
        this.callback = scToScLoadingStaffViewModel;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The view model is assigned to its BaseViewModel supertype, through which every
                // branch sends its event.
                BaseViewModel baseViewModel = this.callback;
                if (baseViewModel != null) {
                    // The events are taken from INSTANCE fields, so repeated invokes send the same
                    // object each time.
                    baseViewModel.sendEvent(RefuelEventB.INSTANCE);
                }
                return Unit.INSTANCE;
            case 1:
                BaseViewModel baseViewModel2 = this.callback;
                if (baseViewModel2 != null) {
                    baseViewModel2.sendEvent(FuelEventE.INSTANCE);
                }
                return Unit.INSTANCE;
            case 2:
                BaseViewModel baseViewModel3 = this.callback;
                if (baseViewModel3 != null) {
                    baseViewModel3.sendEvent(FuelEventG.INSTANCE);
                }
                return Unit.INSTANCE;
            case 3:
                BaseViewModel baseViewModel4 = this.callback;
                if (baseViewModel4 != null) {
                    baseViewModel4.sendEvent(FuelEventD.INSTANCE);
                }
                return Unit.INSTANCE;
            case 4:
                BaseViewModel baseViewModel5 = this.callback;
                if (baseViewModel5 != null) {
                    baseViewModel5.sendEvent(FuelEventH.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                BaseViewModel baseViewModel6 = this.callback;
                if (baseViewModel6 != null) {
                    baseViewModel6.sendEvent(FuelEventF.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
