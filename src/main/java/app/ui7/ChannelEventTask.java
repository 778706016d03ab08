/*
 * Wraps a departure view model as a no-argument callback that sends one event per call. Kind 0
 * sends the load event, and every other kind, negative ones included, sends the refresh event. A
 * null view model turns each call into a no-op that still returns Unit.
 */
package app.ui7;



import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.core.coroutines.BaseViewModel;
import departure.DepartureLoadEvent;
import departure.DepartureRefreshEvent;
import app.departure.DepartureViewModel;

/** Click handler; {@code kind} selects the event sent to the view model, if any. */
public final class ChannelEventTask implements Function0 {
    public final int kind;
    public final DepartureViewModel target;

    public ChannelEventTask(DepartureViewModel departureViewModel, int kind) {
        this.kind = kind;
        this.target = departureViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    BaseViewModel viewModel = this.target;
                    if (viewModel != null) {
                        viewModel.sendEvent(DepartureLoadEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            // Covers all kinds except 0, so no input value is left without an event.
            default:
                {
                    BaseViewModel viewModel = this.target;
                    if (viewModel != null) {
                        viewModel.sendEvent(DepartureRefreshEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
