/*
 * Zero-argument callback bound to an ObriNoViewModel, with the mode fixed at construction choosing
 * the action. Mode 0 asks the view model to refresh, and any other mode sends it the
 * WarehouseRefreshEvent singleton. A null view model makes either mode do nothing, and every call
 * returns Unit.
 */
package app.ui7;

import app.obrino.ObriNoViewModel;
import app.warehouse.data.WarehouseRefreshEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancelOrEmitLambda implements Function0 {
    public final int mode;
    public final ObriNoViewModel viewModel;

    public CancelOrEmitLambda(ObriNoViewModel obriNoViewModel, int i2) {
        this.mode = i2;
        this.viewModel = obriNoViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ObriNoViewModel obriNoViewModel = this.viewModel;
                if (obriNoViewModel != null) {
                    obriNoViewModel.refresh();
                }
                return Unit.INSTANCE;
            default:
                ObriNoViewModel obriNoViewModel2 = this.viewModel;
                if (obriNoViewModel2 != null) {
                    obriNoViewModel2.sendEvent(WarehouseRefreshEvent.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
