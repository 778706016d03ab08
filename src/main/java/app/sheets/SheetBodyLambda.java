package app.sheets;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.core.coroutines.ViewState;
import app.filter.FilterBSViewState;
import app.mapping3.ReturnScreensKt;

import androidx.compose.runtime.Composer;

import app.offline.AldaVexViewState;

import partner.warehouse.PartnerWarehouseBSViewState;

import warehouse.WarehouseBsViewState;

import kotlin.Unit;

/**
 * Sheet body taking a callback; index 0 to 2 pick offline call, filter and warehouse loading, and
 * any other index partner warehouse returns, so the state type must match.
 */
public final class SheetBodyLambda implements Function3 {
    public final int index;
    public final ViewState state;
    public final Function1 callback;

    public SheetBodyLambda(ViewState viewState, Function1 function1, int i) {
        this.index = i;
        this.state = viewState;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.index;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        switch (i) {
            case 0:
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ReturnScreensKt.showAldaVex((AldaVexViewState) this.state, this.callback, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The filter sheet passes null for the third argument of this screen.
                    ReturnScreensKt.showBottomAction((FilterBSViewState) this.state, this.callback, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ReturnScreensKt.showLoadingDetails((WarehouseBsViewState) this.state, this.callback, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Every index from 3 upward maps here and casts the state to
            // PartnerWarehouseBSViewState.
            default:
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ReturnScreensKt.showReturnDetails((PartnerWarehouseBSViewState) this.state, this.callback, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
