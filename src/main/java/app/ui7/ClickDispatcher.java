/*
 * Click callback for the ready-routes screen. Kind 0 refreshes the view model, and kinds 1 to 4
 * send the item click, long click, gate filter apply and gate filter reset events. Any other kind
 * sends an item select event.
 */
package app.ui7;

import app.filter.gate.GateFilterApplyEvent;
import app.filter.gate.GateFilterResetEvent;
import app.routes2.ItemClickEvent;
import app.routes2.ItemLongClickEvent;
import app.routes2.ItemSelectEvent;
import app.routes2.ScToPupReadyRoutesViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ClickDispatcher implements Function0 {

    public final int kind;

    /**
     * This reference is used without a null check, so it must be non-null, or invoke throws
     * NullPointerException.
     */
    public final ScToPupReadyRoutesViewModel listener;

    @Override
    public final Object invoke() {
        // Every branch assigns unit and breaks, so the single return always yields Unit.
        Unit unit;
        switch (kind) {
            case 0: {
                listener.refresh();
                unit = Unit.INSTANCE;
                break;
            } case 1: {
                listener.sendEvent(ItemClickEvent.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            } case 2: {
                listener.sendEvent(ItemLongClickEvent.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            } case 3: {
                listener.sendEvent(GateFilterApplyEvent.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            } case 4: {
                listener.sendEvent(GateFilterResetEvent.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            } default: {
                listener.sendEvent(ItemSelectEvent.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }

    public ClickDispatcher(ScToPupReadyRoutesViewModel listener1, int i) {
        this.kind = i;
        this.listener = listener1;
    }
}
