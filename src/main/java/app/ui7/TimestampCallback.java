package app.ui7;

import app.core.api.NoArgFunction;
import app.core.coroutines.BaseViewModel;
import app.selectiontask.route.OnTransportRequestClick;
import app.selectiontask.route.SelectionTaskRouteSearchViewModel;
import app.lang.Unit;

/**
 * Sends OnTransportRequestClick with the timestamp captured when the callback was built, not the
 * time of the click.
 */
public final class TimestampCallback implements NoArgFunction {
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
