/*
 * Captures a SelectionTaskRouteSearchViewModel and a long timestamp. invoke sends
 * OnTransportRequestClick with that timestamp, or only returns Unit when the view model is null.
 */
package app.ui7;

import kotlin.jvm.functions.Function0;
import app.core.coroutines.BaseViewModel;
import app.selectiontask.route.OnTransportRequestClick;
import app.selectiontask.route.SelectionTaskRouteSearchViewModel;
import kotlin.Unit;

public final class TimestampCallback implements Function0 {
    public final SelectionTaskRouteSearchViewModel callback;
    public final long timestampMillis;

    public TimestampCallback(SelectionTaskRouteSearchViewModel delegate, long ts) {
        this.callback = delegate;
        this.timestampMillis = ts;
    }

    @Override
    public final Object invoke() {
        BaseViewModel vm = callback;
        if (vm != null) {
            vm.sendEvent(new OnTransportRequestClick(timestampMillis));
        }
        return Unit.INSTANCE;
    }
}
