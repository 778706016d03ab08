/*
 * Immutable close action that records whether closing came from the cross button. Equality and
 * hash depend only on that flag, so any two events with the same flag are interchangeable.
 */
package app.routes.view;

import adapters.AdapterFactories;
import app.core.coroutines.UiAction;

public final class CloseEvent implements UiAction {
    public final boolean isCloseByCrossClick;

    public CloseEvent(boolean isCloseByCrossClick) {
        this.isCloseByCrossClick = isCloseByCrossClick;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloseEvent)) {
            return false;
        }
        return this.isCloseByCrossClick == ((CloseEvent) obj).isCloseByCrossClick;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isCloseByCrossClick);
    }

    @Override
    public String toString() {
        // The text is assembled by AdapterFactories.format from the prefix, the suffix and the
        // flag.
        return AdapterFactories.format("Close(isCloseByCrossClick=", ")", this.isCloseByCrossClick);
    }
}
