/*
 * Click handler that builds an ItemSelection from a delivery package's view state and passes it to
 * the stored Function1. The selection takes the box's name, small and large image URLs and status
 * text, in that order, and reads them when invoke runs rather than at construction. Both kind
 * branches build the same selection, so any kind value gives one result. invoke returns
 * Unit.INSTANCE to satisfy Function0.
 */
package app.mapping3;

import app.delivery2.ItemSelection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ui.state2.DeliveryPackageViewState;

public final class BoxActionCallback implements Function0 {
    public final Function1 callback;
    public final DeliveryPackageViewState box;
    public final int kind;

    public BoxActionCallback(Function1 function1, DeliveryPackageViewState deliveryPackageViewState, int kind) {
        this.kind = kind;
        this.callback = function1;
        this.box = deliveryPackageViewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ItemSelection itemSelection = new ItemSelection(this.box.name, this.box.imageUrlSmall, this.box.imageUrlLarge, this.box.statusText);
                this.callback.invoke(itemSelection);
                return Unit.INSTANCE;
            default:
                ItemSelection itemSelection2 = new ItemSelection(this.box.name, this.box.imageUrlSmall, this.box.imageUrlLarge, this.box.statusText);
                this.callback.invoke(itemSelection2);
                return Unit.INSTANCE;
        }
    }
}
