/*
 * Turns a no-argument callback into one fixed event for a ScToPupLoadingBrivoDexViewModel. The
 * kind number given at construction picks the event, and every call returns Unit.
 */
package app.ui7;

import kotlin.jvm.functions.Function0;
import app.core.coroutines.BaseViewModel;
import app.map2.QueueEventA;
import app.map2.QueueEventB;
import app.map2.QueueEventC;
import app.map2.ScToPupLoadingBrivoDexViewModel;
import kotlin.Unit;

public final class ActionForwarder implements Function0 {

    public final int kind;
    public final ScToPupLoadingBrivoDexViewModel callback;

    public ActionForwarder(ScToPupLoadingBrivoDexViewModel callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Kind 0 sends QueueEventA and kind 1 sends QueueEventC. Any other value, including
        // negatives, falls through to QueueEventB. A null view model means no event is sent, but
        // Unit is still returned.
        switch (kind) {
            case 0: {
                BaseViewModel callback = this.callback;
                if (callback != null) callback.sendEvent(QueueEventA.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                BaseViewModel callback = this.callback;
                if (callback != null) callback.sendEvent(QueueEventC.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                BaseViewModel callback = this.callback;
                if (callback != null) callback.sendEvent(QueueEventB.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
