/*
 * Maps a kind number to the events sent to a ScToScLoadingBrivoDex view model, through sendEvent
 * on each invoke. Kinds 0 to 6 have their own branches. Kind 3 sends two events in a row. The
 * default branch sends the same reload event as kind 0, so a kind of 7 or -1 behaves exactly like
 * kind 0.
 */
package app.ui7;



import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.core.coroutines.BaseViewModel;
import brivodex.CancelEvent;
import brivodex.CloseEvent;
import brivodex.ConfirmEvent;
import brivodex.ReloadEvent;
import brivodex.RetryEvent;
import app.flow6.ScToScLoadingBrivoDexViewModel;
import swipe.SwipeLeftEvent;
import swipe.SwipeRightEvent;

/** Click handler; {@code kind} selects the event sent to the view model, if any. */
public final class ChannelSignalTask implements Function0 {
    /**
     * Any int is accepted. Values outside 0 to 6 are not rejected and fall through to the reload
     * branch.
     */
    public final int kind;
    public final ScToScLoadingBrivoDexViewModel target;

    /**
     * The view model may be null; every branch then does nothing and still returns Unit.INSTANCE.
     */
    public ChannelSignalTask(ScToScLoadingBrivoDexViewModel viewModel, int kind) {
        this.kind = kind;
        this.target = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // The field is copied into a local of the base type, so only
                    // BaseViewModel.sendEvent is used and no subtype-specific call is made.
                    BaseViewModel viewModel = target;
                    if (viewModel != null) {
                        viewModel.sendEvent(ReloadEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    BaseViewModel viewModel = target;
                    if (viewModel != null) {
                        viewModel.sendEvent(CloseEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    BaseViewModel viewModel = target;
                    if (viewModel != null) {
                        viewModel.sendEvent(SwipeLeftEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Sends SwipeRightEvent and then SwipeLeftEvent to the same view model, in
                    // that order. Both null checks test one local, so either both events are sent
                    // or neither is.
                    BaseViewModel viewModel = target;
                    if (viewModel != null) {
                        viewModel.sendEvent(SwipeRightEvent.INSTANCE);
                    }
                    if (viewModel != null) {
                        viewModel.sendEvent(SwipeLeftEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            // Kinds 4, 5 and 6 each send one event: retry, confirm and cancel.
            case 4:
                {
                    BaseViewModel viewModel = target;
                    if (viewModel != null) {
                        viewModel.sendEvent(RetryEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    BaseViewModel viewModel = target;
                    if (viewModel != null) {
                        viewModel.sendEvent(ConfirmEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    BaseViewModel viewModel = target;
                    if (viewModel != null) {
                        viewModel.sendEvent(CancelEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            // Reached by every kind not matched above, and sends the same ReloadEvent as kind 0.
            default:
                {
                    BaseViewModel viewModel = target;
                    if (viewModel != null) {
                        viewModel.sendEvent(ReloadEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
