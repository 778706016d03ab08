/*
 * No-argument callback that passes the route point id of a captured warehouse list item to a
 * captured single-argument function. Every kind does the same thing.
 */
package app.ui.delivery;

import app.delivery.sheets.WarehouseListItemViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Neither onValue nor source is checked for null, so both must be set before invoke runs.
 */
public final class TextCallback implements Function0 { public final int kind; public final Function1 onValue; public final WarehouseListItemViewState source;
public TextCallback(Function1 function1, WarehouseListItemViewState warehouseListItemViewState, int i) { this.kind = i; this.onValue = function1; this.source = warehouseListItemViewState; }
    /**
     * The id is read at invocation time rather than at construction.
     */
    @Override
    public final Object invoke() { WarehouseListItemViewState warehouseListItemViewState = this.source; Function1 function1 = this.onValue; switch (this.kind) { case 0: function1.invoke(warehouseListItemViewState.getRoutePointId()); break; default: function1.invoke(warehouseListItemViewState.getRoutePointId()); break; } return Unit.INSTANCE; }
}
