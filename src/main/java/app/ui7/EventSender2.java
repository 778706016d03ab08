/*
 * A zero-argument callback that sends one unloading-screen event to a PupToScUnloadingViewModel,
 * chosen by an index fixed at construction. Each call reads the view model, posts the matching
 * event INSTANCE through sendEvent if the view model is not null, and returns Unit. A null view
 * model makes the call a no-op.
 */
package app.ui7;

import app.core.coroutines.BaseViewModel;
import app.delivery.state.BackClickEvent;
import app.delivery.state.CloseScreenEvent;
import app.delivery.state.ConfirmUnloadingEvent;
import app.delivery.state.PupToScUnloadingViewModel;
import app.delivery.state.ShowInfoEvent;
import app.delivery.state.StartScanEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EventSender2 implements Function0 {
    /**
     * The index maps as follows: 0 confirms unloading, 1 starts a scan, 2 shows info, 3 closes the
     * screen and 4 is a back click. Any other value, including negatives, closes the screen just
     * as 3 does.
     */
    public final int kind;
    public final PupToScUnloadingViewModel sink;

    public EventSender2(PupToScUnloadingViewModel sink, int kind) {
        this.kind = kind;
        this.sink = sink;
    }

    @Override
    public Object invoke() {
        // Every branch returns from inside its own block, so no shared return follows the switch.
        switch (kind) {
            case 0:
                 {
                    // Assigning to a BaseViewModel local compiles because
                    // PupToScUnloadingViewModel is assignable to it, and sendEvent is then called
                    // through that base type.
                    BaseViewModel safeSink = this.sink;
                    if (safeSink != null) {
                        safeSink.sendEvent(ConfirmUnloadingEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                 {
                    BaseViewModel safeSink = this.sink;
                    if (safeSink != null) {
                        safeSink.sendEvent(StartScanEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                 {
                    BaseViewModel safeSink = this.sink;
                    if (safeSink != null) {
                        safeSink.sendEvent(ShowInfoEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                 {
                    BaseViewModel safeSink = this.sink;
                    if (safeSink != null) {
                        safeSink.sendEvent(CloseScreenEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                 {
                    BaseViewModel safeSink = this.sink;
                    if (safeSink != null) {
                        safeSink.sendEvent(BackClickEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            default:
                 {
                    BaseViewModel safeSink = this.sink;
                    if (safeSink != null) {
                        safeSink.sendEvent(CloseScreenEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
