/*
 * Click handler that builds an ItemSelection from a return item's view state, hands it to the
 * stored Function1 and returns Unit.INSTANCE. Both kind branches produce the same selection, so
 * kind does not change the outcome. The item's fields are read when invoke runs.
 */
package app.mapping3;

import app.delivery2.ItemSelection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ui.state2.ReturnItemViewState;

public final class ReturnItemCallback implements Function0 {
    public final Function1 callback;
    public final ReturnItemViewState item;
    public final int kind;

    public ReturnItemCallback(Function1 function1, ReturnItemViewState returnItemViewState, int kind) {
        this.kind = kind;
        this.callback = function1;
        this.item = returnItemViewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ReturnItemViewState returnItemViewState = this.item;
                // ItemSelection is filled by position with the name, small image URL, defect
                // description and id. BoxActionCallback fills the third and fourth slots with the
                // large image URL and status text instead, so those slots carry different data
                // depending on the caller.
                ItemSelection itemSelection = new ItemSelection(returnItemViewState.name, returnItemViewState.imageUrlSmall, returnItemViewState.defectDescription, returnItemViewState.id);
                this.callback.invoke(itemSelection);
                return Unit.INSTANCE;
            default:
                ReturnItemViewState returnItemViewState2 = this.item;
                ItemSelection itemSelection2 = new ItemSelection(returnItemViewState2.name, returnItemViewState2.imageUrlSmall, returnItemViewState2.defectDescription, returnItemViewState2.id);
                this.callback.invoke(itemSelection2);
                return Unit.INSTANCE;
        }
    }
}
