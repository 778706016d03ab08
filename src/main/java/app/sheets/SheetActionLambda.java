package app.sheets;

import app.core.coroutines.ViewState;
import app.info.ShipmentInfoViewState;
import app.mapping3.ReturnScreensKt;
import app.warehouse.qr.WarehouseDynamicQrBsViewState;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

/**
 * Sheet body without callback or holder; index 0 shows the pin code and any other index shows the
 * warehouse info.
 */
public final class SheetActionLambda implements Function3 {
    public final int index;
    public final ViewState state;

    public SheetActionLambda(ViewState viewState, int i) {
        this.index = i;
        this.state = viewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.index;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        switch (i) {
            case 0:
                // The same skip test as the other sheet lambdas: a flag value whose bits 0 and 4
                // give 16 means the body can be skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ReturnScreensKt.showPinCode((ShipmentInfoViewState) this.state, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ReturnScreensKt.showWarehouseInfo((WarehouseDynamicQrBsViewState) this.state, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
