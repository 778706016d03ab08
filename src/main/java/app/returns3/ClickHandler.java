/*
 * Click callback for an item row that sends ItemStatusChangeAction with the source item's id to
 * the view model. The flag it sends is true for variant 0 and false for every other variant. When
 * the callback view model is null, nothing is sent and Unit is still returned.
 */
package app.returns3;

import kotlin.jvm.functions.Function0;
import app.core.coroutines.BaseViewModel;
import app.issuance.item.GalriVioItemViewState;
import app.issuance.item.ItemStatusChangeAction;
import kotlin.Unit;

public final class ClickHandler implements Function0 {
    public final int variant;
    public final BaseViewModel callback;
    public final GalriVioItemViewState source;

    public ClickHandler(int variant, GalriVioItemViewState source, BaseViewModel callback) {
        this.variant = variant;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                BaseViewModel callback = this.callback;
                if (callback != null) {
                    callback.sendEvent(new ItemStatusChangeAction(this.source.id, true));
                }
                return Unit.INSTANCE;
            // The empty default case falls out of the switch, so every variant other than 0
            // reaches the code that sends false.
            default:
        }
        BaseViewModel callback = this.callback;
        if (callback != null) {
            callback.sendEvent(new ItemStatusChangeAction(this.source.id, false));
        }
        return Unit.INSTANCE;
    }
}
