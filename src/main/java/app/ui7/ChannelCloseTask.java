/*
 * Turns a staff transport request view model and a kind number into a no-argument callback. Kind 0
 * asks the view model to refresh, kinds 1 and 2 send the load and cancel events, and any other
 * kind sends the close event. The null check runs on every call, so a callback built with null
 * does nothing and still returns Unit.
 */
package app.ui7;



import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.core.coroutines.BaseViewModel;
import app.transport3.StaffTransportRequestViewModel;
import transport.TransportCancelEvent;
import transport.TransportCloseEvent;
import transport.TransportLoadEvent;

/** Click handler; {@code kind} selects what is done on the view model, if any. */
public final class ChannelCloseTask implements Function0 {
    public final int kind;
    /**
     * May be null. Final, so the same view model receives every call.
     */
    public final StaffTransportRequestViewModel target;

    public ChannelCloseTask(StaffTransportRequestViewModel staffTransportRequestViewModel, int kind) {
        this.kind = kind;
        this.target = staffTransportRequestViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 calls refresh directly instead of sending an event through sendEvent as the
            // other kinds do.
            case 0:
                {
                    BaseViewModel viewModel = target;
                    if (viewModel != null) {
                        viewModel.refresh();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    BaseViewModel viewModel = target;
                    if (viewModel != null) {
                        viewModel.sendEvent(TransportLoadEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    BaseViewModel viewModel = target;
                    if (viewModel != null) {
                        viewModel.sendEvent(TransportCancelEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            // Any kind other than 0, 1 or 2, negative ones included, ends here.
            default:
                {
                    BaseViewModel viewModel = target;
                    if (viewModel != null) {
                        viewModel.sendEvent(TransportCloseEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
