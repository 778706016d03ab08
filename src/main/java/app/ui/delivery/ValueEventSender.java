/*
 * Single-argument callback for MultiUnloadingMapViewModel that wraps its argument in an event
 * chosen by kind. Kind 0 opens order details, 1 opens a warehouse from the list and any other kind
 * reports a tab change.
 */
package app.ui.delivery;

import app.core.coroutines.BaseViewModel;
import app.delivery.sheets.MultiUnloadingMapViewModel;
import app.delivery.sheets.OnTabChange;
import app.delivery.sheets.OpenOrderDetails;
import app.delivery.sheets.OpenWarehouseFromList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * model may be null; each branch checks for that before sending, so a null model makes invoking do
 * nothing.
 */
public final class ValueEventSender implements Function1 { public final int kind; public final MultiUnloadingMapViewModel model;
public ValueEventSender(MultiUnloadingMapViewModel multiUnloadingMapViewModel, int i) { this.kind = i; this.model = multiUnloadingMapViewModel; }
    /**
     * Kinds 0 and 1 need a non-null String, since the cast and getClass throw otherwise. The
     * default branch unboxes an Integer, so a null argument throws there too. For example, kind 2
     * invoked with 1 sends OnTabChange(1).
     */
    @Override
    public final Object invoke(Object obj) { Unit unit; switch (kind) { case 0: String orderPointId = (String) obj; orderPointId.getClass(); BaseViewModel multiUnloadingMapViewModel = this.model; if (multiUnloadingMapViewModel != null) { multiUnloadingMapViewModel.sendEvent(new OpenOrderDetails(orderPointId)); } unit = Unit.INSTANCE; break; case 1: String warehousePointId = (String) obj; warehousePointId.getClass(); BaseViewModel multiUnloadingMapViewModel2 = this.model; if (multiUnloadingMapViewModel2 != null) { multiUnloadingMapViewModel2.sendEvent(new OpenWarehouseFromList(warehousePointId)); } unit = Unit.INSTANCE; break; default: int tabIndex = (Integer) obj; BaseViewModel multiUnloadingMapViewModel3 = this.model; if (multiUnloadingMapViewModel3 != null) { multiUnloadingMapViewModel3.sendEvent(new OnTabChange(tabIndex)); } unit = Unit.INSTANCE; break; } return unit; }
}
