/*
 * Wraps a SelectionCarViewModel as a no-argument callback. Each call sends one selection event,
 * picked by the kind given at construction, and returns Unit.
 */
package app.ui7;

import kotlin.jvm.functions.Function0;
import app.core.coroutines.BaseViewModel;
import app.selection.SelectionCarViewModel;
import app.selection.SelectionEventA;
import app.selection.SelectionEventB;
import app.selection.SelectionEventC;
import kotlin.Unit;

public final class StateActionForwarder implements Function0 {

    public final int kind;
    public final SelectionCarViewModel callback;

    public StateActionForwarder(SelectionCarViewModel callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Kind 0 sends SelectionEventA and kind 1 sends SelectionEventB; every other value sends
        // SelectionEventC. A null view model means no event is sent, but Unit is still returned.
        switch (kind) {
            case 0: {
                BaseViewModel callback = this.callback;
                if (callback != null) callback.sendEvent(SelectionEventA.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                BaseViewModel callback = this.callback;
                if (callback != null) callback.sendEvent(SelectionEventB.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                BaseViewModel callback = this.callback;
                if (callback != null) callback.sendEvent(SelectionEventC.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
