/*
 * Turns a DisputableSituationDetailScreen into a no-argument callback: kind 0 refreshes it and any
 * other kind sends app.violation.RetryAction. When the screen object is null, invoke does nothing.
 */
package app.ui7;

import kotlin.jvm.functions.Function0;
import app.core.coroutines.BaseViewModel;
import app.violation.DisputableSituationDetailScreen;
import app.violation.RetryAction;
import kotlin.Unit;

public final class ResultCallback4 implements Function0 {
    public final int kind;
    public final DisputableSituationDetailScreen callback;

    /**
     * The screen is stored as given; invoke uses it through BaseViewModel, which it extends.
     */
    public ResultCallback4(DisputableSituationDetailScreen callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                BaseViewModel item = callback;
                if (item != null) {
                    item.refresh();
                }
                return Unit.INSTANCE;
            default:
                BaseViewModel accept = callback;
                if (accept != null) {
                    accept.sendEvent(RetryAction.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
