/*
 * Maps a no-argument callback to one or two events for a ScToScLoadingViewModel, chosen by the
 * kind fixed at construction. Every call returns Unit, and nothing is sent when the view model is
 * null.
 */
package app.ui7;

import kotlin.jvm.functions.Function0;
import app.core.coroutines.BaseViewModel;
import app.flow5.LoadingEventA;
import app.flow5.LoadingEventB;
import app.flow5.LoadingEventC;
import app.flow5.LoadingEventD;
import app.flow5.LoadingEventE;
import app.flow5.ScToScLoadingViewModel;
import kotlin.Unit;
import swipe.SwipeLeftEvent;
import swipe.SwipeRightEvent;

public final class ResultActionForwarder implements Function0 {

    /**
     * Set once in the constructor. Values outside 0 to 5 all behave like the default branch.
     */
    public final int kind;
    public final ScToScLoadingViewModel callback;

    public ResultActionForwarder(ScToScLoadingViewModel callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 1, 4 and 5 send LoadingEventA, B, C and D, and kind 2 sends SwipeLeftEvent. Any
        // other value, including negatives, sends LoadingEventE.
        switch (kind) {
            case 0: {
                BaseViewModel callback = this.callback;
                if (callback != null) callback.sendEvent(LoadingEventA.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                BaseViewModel callback = this.callback;
                if (callback != null) callback.sendEvent(LoadingEventB.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                BaseViewModel callback = this.callback;
                if (callback != null) callback.sendEvent(SwipeLeftEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            // Kind 3 sends SwipeRightEvent and then SwipeLeftEvent, in that order, so the view
            // model sees both events from a single call.
            case 3: {
                BaseViewModel callback = this.callback;
                if (callback != null) callback.sendEvent(SwipeRightEvent.INSTANCE);
                if (callback != null) callback.sendEvent(SwipeLeftEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4: {
                BaseViewModel callback = this.callback;
                if (callback != null) callback.sendEvent(LoadingEventC.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5: {
                BaseViewModel callback = this.callback;
                if (callback != null) callback.sendEvent(LoadingEventD.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                BaseViewModel callback = this.callback;
                if (callback != null) callback.sendEvent(LoadingEventE.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
