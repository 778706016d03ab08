/*
 * Zero-argument handler that sends a route event for one ReadyRoute to a view model. Mode 0 sends
 * OpenRouteEvent, and any other mode sends ShowRouteEvent.
 */
package app.ui7;

import app.core.coroutines.BaseViewModel;
import app.courier.model.ReadyRoute;
import paging.OpenRouteEvent;
import paging.ShowRouteEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmitEventLambda implements Function0 {
    public final int mode;
    /**
     * Must be non-null: there is no null check here, so a null view model throws when the handler
     * runs.
     */
    public final BaseViewModel viewModel;
    public final ReadyRoute route;

    public EmitEventLambda(BaseViewModel baseViewModel, ReadyRoute readyRoute, int i2) {
        this.mode = i2;
        this.viewModel = baseViewModel;
        this.route = readyRoute;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.viewModel.sendEvent(new OpenRouteEvent(this.route));
                return Unit.INSTANCE;
            default:
                this.viewModel.sendEvent(new ShowRouteEvent(this.route));
                return Unit.INSTANCE;
        }
    }
}
