/*
 * Composable two-argument lambda that draws a warehouses block section from a captured view state
 * and event sink. Kind 0 shows the selection summary and any other kind shows the selected
 * warehouses.
 */
package app.ui.delivery;

import app.delivery.sheets.WarehousesBlockViewState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VisibilityRenderer implements Function2 { public final int kind; public final WarehousesBlockViewState model; public final Function1 onEvent;
public VisibilityRenderer(WarehousesBlockViewState warehousesBlockViewState, Function1 function1, int i, int kind) { this.kind = kind; this.model = warehousesBlockViewState; this.onEvent = function1; }
    /**
     * The incoming flags argument is only checked for null. Both branches pass
     * updateChangedFlags(1) to the screen function and return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) { int i = this.kind; Composer composer = (Composer) obj; ((Integer) obj2).getClass(); switch (i) { case 0: DeliveryScreens2.showWarehouseSelectionSummary(this.model, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(1)); break; default: DeliveryScreens2.showSelectedWarehouses(this.model, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(1)); break; } return Unit.INSTANCE; }
}
