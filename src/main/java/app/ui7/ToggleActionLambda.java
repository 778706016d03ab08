/*
 * Gives the departure screen a no-argument callback whose branch is decided by reading a Compose
 * MutableState at call time rather than at construction. Because of that, one instance follows
 * later changes to the state. Both kinds run identical code.
 */
package app.ui7;


import androidx.compose.runtime.MutableState;
import app.departure.DepartureViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Releases the handle while the state is set, otherwise refreshes the view model.
public final class ToggleActionLambda implements Function0 {
    public final DepartureViewModel callback;
    public final androidx.compose.ui.focus.FocusManager controller;
    /**
     * Must hold a Boolean; it is unboxed on each call, so a null value throws.
     */
    public final MutableState enabled;
    public final int kind;

    public ToggleActionLambda(MutableState mutableState, DepartureViewModel departureViewModel, androidx.compose.ui.focus.FocusManager handle, int i) {
        this.kind = i;
        this.enabled = mutableState;
        this.callback = departureViewModel;
        this.controller = handle;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // While the state is true, focus is cleared with force set to false and the view
                // model is not touched. Only a false state reaches refresh, and only when the view
                // model is non-null.
                if (!((Boolean) this.enabled.getValue()).booleanValue()) {
                    DepartureViewModel departureViewModel = this.callback;
                    if (departureViewModel != null) {
                        departureViewModel.refresh();
                        break;
                    }
                } else {
                    this.controller.clearFocus(false);
                    break;
                }
                break;
            default:
                if (!((Boolean) this.enabled.getValue()).booleanValue()) {
                    DepartureViewModel departureViewModel2 = this.callback;
                    if (departureViewModel2 != null) {
                        departureViewModel2.refresh();
                        break;
                    }
                } else {
                    this.controller.clearFocus(false);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
