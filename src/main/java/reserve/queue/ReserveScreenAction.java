/*
 * A zero-argument click callback that turns an integer id into one event sent to a view model.
 * ReserveGateContent creates one for each button or sheet, using ids 2 to 6, and remembers it.
 * Every branch returns Unit.
 */
package reserve.queue;

import app.core.coroutines.BaseViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ReserveScreenAction implements Function0 {
    // selects which event is sent to the view model
    public final int actionId;
    /**
     * May be null; each branch checks it first, so with no view model an invocation sends nothing.
     */
    public final BrivoDexViewModel navigator;

    public ReserveScreenAction(BrivoDexViewModel brivoDexViewModel, int i) {
        this.actionId = i;
        this.navigator = brivoDexViewModel;
    }

    @Override
    public final Object invoke() {
        // e.g. the cancel button's action is built with id 4, reaches case 4 and sends
        // CancelClicked.
        switch (this.actionId) {
            case 0:
                BaseViewModel brivoDexViewModel = this.navigator;
                if (brivoDexViewModel != null) {
                    brivoDexViewModel.sendEvent(AcceptRulesClicked.INSTANCE);
                }
                break;
            case 1:
                BaseViewModel brivoDexViewModel2 = this.navigator;
                if (brivoDexViewModel2 != null) {
                    brivoDexViewModel2.sendEvent(CloseRulesClicked.INSTANCE);
                }
                break;
            case 2:
                BaseViewModel brivoDexViewModel3 = this.navigator;
                if (brivoDexViewModel3 != null) {
                    brivoDexViewModel3.sendEvent(BackClicked.INSTANCE);
                }
                break;
            case 3:
                BaseViewModel brivoDexViewModel4 = this.navigator;
                if (brivoDexViewModel4 != null) {
                    brivoDexViewModel4.sendEvent(RetryReserveGateClicked.INSTANCE);
                }
                break;
            case 4:
                BaseViewModel brivoDexViewModel5 = this.navigator;
                if (brivoDexViewModel5 != null) {
                    brivoDexViewModel5.sendEvent(CancelClicked.INSTANCE);
                }
                break;
            case 5:
                BaseViewModel brivoDexViewModel6 = this.navigator;
                if (brivoDexViewModel6 != null) {
                    brivoDexViewModel6.sendEvent(routeinfo.RouteInfoSheetDismissed.INSTANCE);
                }
                break;
            // Covers id 6, which the route card uses, and any other id, all of which send
            // RouteCardDismissed; a new id needs its own case before this one.
            default:
                BaseViewModel brivoDexViewModel7 = this.navigator;
                if (brivoDexViewModel7 != null) {
                    brivoDexViewModel7.sendEvent(routecardevents.RouteCardDismissed.INSTANCE);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
