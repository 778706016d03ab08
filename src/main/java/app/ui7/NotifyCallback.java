/*
 * Adapts a SelectionTaskRouteSearchViewModel into a no-argument callback: kinds 0 and 1 both call
 * refresh and any other kind sends RetryAction. A null view model makes invoke a no-op that still
 * returns Unit.
 */
package app.ui7;

import kotlin.jvm.functions.Function0;
import app.core.coroutines.BaseViewModel;
import app.selectiontask.route.RetryAction;
import app.selectiontask.route.SelectionTaskRouteSearchViewModel;
import kotlin.Unit;

public final class NotifyCallback implements Function0 {
    public final int kind;
    public final SelectionTaskRouteSearchViewModel callback;

    public NotifyCallback(SelectionTaskRouteSearchViewModel callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 make the same refresh call, so callers given either kind reach the same
        // view model action.
        switch (kind) {
            case 0:
                BaseViewModel origins = callback;
                if (origins != null) {
                    origins.refresh();
                }
                return Unit.INSTANCE;
            case 1:
                BaseViewModel dest = callback;
                if (dest != null) {
                    dest.refresh();
                }
                return Unit.INSTANCE;
            default:
                BaseViewModel route = callback;
                if (route != null) {
                    route.sendEvent(RetryAction.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
