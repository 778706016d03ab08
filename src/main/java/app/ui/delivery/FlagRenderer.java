/*
 * Composable two-argument lambda that draws the warehouse list through
 * DeliveryScreens2.showWarehouseList, using the captured view state, event sink and enabled flag.
 * Every kind takes the same path.
 */
package app.ui.delivery;

import app.delivery.sheets.WarehousesBlockViewState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FlagRenderer implements Function2 { public final int kind; public final WarehousesBlockViewState model; public final Function1 onEvent; public final boolean enabled;
public FlagRenderer(WarehousesBlockViewState warehousesBlockViewState, Function1 function1, boolean z, int i, int kind) { this.kind = kind; this.model = warehousesBlockViewState; this.onEvent = function1; this.enabled = z; }
    /**
     * The incoming flags argument is only checked for null through getClass. The call passes
     * updateChangedFlags(385) instead of that value and returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) { int i = this.kind; Composer composer = (Composer) obj; ((Integer) obj2).getClass(); switch (i) { case 0: DeliveryScreens2.showWarehouseList(this.model, this.onEvent, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(385)); break; default: DeliveryScreens2.showWarehouseList(this.model, this.onEvent, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(385)); break; } return Unit.INSTANCE; }
}
