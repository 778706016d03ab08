/*
 * UI action that carries one ScreenType; its equality and hash depend on that value alone.
 */
package app.coroutine8;

import app.core.coroutines.UiAction;
import app.model3.ScreenType;

public final class ItemSelectedEvent implements UiAction {
    public final ScreenType screenType;

    public ItemSelectedEvent(ScreenType screenType2) {
        this.screenType = screenType2;
    }

    public final ScreenType getScreenType() {
        return this.screenType;
    }

    @Override
    public final String toString() {
        // The text starts with ChangeTab, not with the class name.
        return "ChangeTab(screenType=" + this.screenType + ")";
    }

    @Override
    public final int hashCode() {
        // screenType must not be null here, or hashCode throws NullPointerException.
        return this.screenType.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares screenType with ==, so two events are equal only when they hold the same
        // instance.
        return (other instanceof ItemSelectedEvent) && this.screenType == ((ItemSelectedEvent) other).screenType;
    }
}
