/*
 * Node that forwards each new focus state to its one-argument callback; callback must be non-null
 * before any state change arrives.
 */
package focus;

import filters.Holder;
import kotlin.jvm.functions.Function1;

/**
 * Нода, передающая изменения состояния фокуса в callback.
 */
public final class FocusStateCallbackView extends Holder implements FocusStateListener {
    public Function1 callback;

    @Override
    public final void onStateChanged(FocusState newState) {
        this.callback.invoke(newState);
    }
}
