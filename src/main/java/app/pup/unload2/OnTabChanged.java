/*
 * Immutable UiAction that names the UnloadType tab that became selected. Equality and hash follow
 * that single value, and toString labels it selectedScreenType.
 */
package app.pup.unload2;

import app.core.coroutines.UiAction;
import app.model3.UnloadType;

public final class OnTabChanged implements UiAction {
    public final UnloadType screenType;

    public OnTabChanged(UnloadType unloadType) {
        // Calling getClass on a null argument throws NullPointerException, so a null tab type is
        // rejected at construction.
        unloadType.getClass();
        this.screenType = unloadType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnTabChanged)) {
            return false;
        }
        OnTabChanged onTabChanged = (OnTabChanged) obj;
        return this.screenType == onTabChanged.screenType;
    }

    public final int hashCode() {
        return this.screenType.hashCode();
    }

    public final String toString() {
        return "OnTabChanged(selectedScreenType=" + this.screenType + ")";
    }
}
