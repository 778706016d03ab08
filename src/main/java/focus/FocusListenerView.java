/*
 * Node that forwards each listener given to setListener into the scope function of its callbacks
 * wrapper.
 */
package focus;

import filters.Holder;

public final class FocusListenerView extends Holder implements FocusListenerHost {
    public ScopeWrapper callbacks;

    @Override
    public final void setListener(FocusChangeListener listener) {
        this.callbacks.scope.invoke(listener);
    }
}
