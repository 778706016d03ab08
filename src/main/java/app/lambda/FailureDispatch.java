/*
 * Sends a dismissal event to a view model from a one-argument callback, but only when
 * sheetState.e() returns false; the argument itself is never read. The index chosen at
 * construction picks the sizes, online, route or parcel SheetDismissed event, and any index other
 * than 0, 1 or 2 sends the parcel one.
 */
package app.lambda;

import app.ui.v7_2;

import app.core.api.l_2;

import ro.b0_2;

import app.core.coroutines.BaseViewModel;

public final class FailureDispatch implements l_2 {
    public final int index;
    public final v7_2 sheetState;
    public final BaseViewModel viewModel;

    public FailureDispatch(v7_2 sheetState, BaseViewModel viewModel, int index) {
        this.index = index;
        this.sheetState = sheetState;
        this.viewModel = viewModel;
    }

    // index selects which event is sent to the view model.
    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                // sheetState.e() is called before the view model is checked, so a null sheetState
                // throws NullPointerException even when viewModel is null.
                if (!this.sheetState.e()) {
                    BaseViewModel baseViewModel = this.viewModel;
                    if (baseViewModel != null) {
                        baseViewModel.sendEvent(sizes.SheetDismissed.INSTANCE);
                    }
                }
                return b0_2.a;
            case 1:
                if (!this.sheetState.e()) {
                    BaseViewModel baseViewModel2 = this.viewModel;
                    if (baseViewModel2 != null) {
                        baseViewModel2.sendEvent(online.SheetDismissed.INSTANCE);
                    }
                }
                return b0_2.a;
            case 2:
                if (!this.sheetState.e()) {
                    BaseViewModel baseViewModel3 = this.viewModel;
                    if (baseViewModel3 != null) {
                        baseViewModel3.sendEvent(route.SheetDismissed.INSTANCE);
                    }
                }
                return b0_2.a;
            default:
                if (!this.sheetState.e()) {
                    BaseViewModel baseViewModel4 = this.viewModel;
                    if (baseViewModel4 != null) {
                        baseViewModel4.sendEvent(parcel.SheetDismissed.INSTANCE);
                    }
                }
                return b0_2.a;
        }
    }
}
