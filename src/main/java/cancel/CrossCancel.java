/*
 * Stateless cancel action of the cross type. Every instance equals every other, so all instances
 * share one fixed hash code and text form.
 */
package cancel;

import app.core.coroutines.UiAction;

public final class CrossCancel implements UiAction {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof CrossCancel);
    }

    @Override
    public final int hashCode() {
        return 94935104;
    }

    @Override
    public final String toString() {
        return "Cancel(cancelType=cross)";
    }
}
