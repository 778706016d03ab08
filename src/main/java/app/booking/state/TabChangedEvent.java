/*
 * Immutable UI action that carries a tab index and is compared and hashed by that index alone, so
 * two events for the same tab are equal.
 */
package app.booking.state;

import app.core.coroutines.UiAction;


public final class TabChangedEvent implements UiAction {
    public final int index;

    public TabChangedEvent(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabChangedEvent)) {
            return false;
        }
        TabChangedEvent tabChangedEvent = (TabChangedEvent) other;
        return this.index == tabChangedEvent.index;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so index 3 hashes to 3, which keeps this
        // consistent with equals.
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        // The text uses the label OnTabChanged rather than the class name.
        return "OnTabChanged(index=" + this.index + ")";
    }
}
