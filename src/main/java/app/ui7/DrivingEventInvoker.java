/*
 * Route-detail click handler shared by six actions. The constructor fixes an id, and invoke
 * switches on it either to send one singleton route event to the view model or to request a
 * refresh. Each branch copies the viewModel field to a local, skips the call when it is null, and
 * returns Unit, so a missing view model makes the callback a no-op.
 */
package app.ui7;

import app.core.coroutines.BaseViewModel;
import app.routedetail.RouteAcceptClick;
import app.routedetail.RouteBackClick;
import app.routedetail.RouteCallClick;
import app.routedetail.RouteDeclineClick;
import app.routedetail.RouteDetailViewModel;
import app.routedetail.RouteMapClick;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DrivingEventInvoker implements Function0 {

    public final int id;
    public final RouteDetailViewModel viewModel;

    public DrivingEventInvoker(final RouteDetailViewModel viewModel, final int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Ids map as follows: 0 is call, 1 is map, 2 is accept, 3 is decline and 4 is refresh.
        // Anything else, such as 5 or -1, falls to the default branch and sends RouteBackClick. A
        // new action therefore needs its own case above default rather than an unlisted number.
        switch (this.id) {
            case 0:
                final BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.sendEvent(RouteCallClick.INSTANCE);
                }
                return Unit.INSTANCE;
            case 1:
                final BaseViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.sendEvent(RouteMapClick.INSTANCE);
                }
                return Unit.INSTANCE;
            case 2:
                final BaseViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.sendEvent(RouteAcceptClick.INSTANCE);
                }
                return Unit.INSTANCE;
            case 3:
                final BaseViewModel viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    viewModel4.sendEvent(RouteDeclineClick.INSTANCE);
                }
                return Unit.INSTANCE;
            case 4:
                final BaseViewModel viewModel5 = this.viewModel;
                if (viewModel5 != null) {
                    // Id 4 is the only branch here that calls refresh directly instead of sending
                    // an event.
                    viewModel5.refresh();
                }
                return Unit.INSTANCE;
            default:
                final BaseViewModel viewModel6 = this.viewModel;
                if (viewModel6 != null) {
                    viewModel6.sendEvent(RouteBackClick.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
