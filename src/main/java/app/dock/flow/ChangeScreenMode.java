/*
 * Immutable UiAction holding one int index; equality and hash depend on the index alone, so two
 * instances built with 3 are equal and both hash to 3.
 */
package app.dock.flow;

import app.core.coroutines.UiAction;


public final class ChangeScreenMode implements UiAction {

    public final int index;

    public ChangeScreenMode(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Because the class is final, this test admits only ChangeScreenMode itself and rejects
        // null.
        if (!(other instanceof ChangeScreenMode)) {
            return false;
        }
        ChangeScreenMode that = (ChangeScreenMode) other;
        return index == that.index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(index);
    }

    @Override
    public final String toString() {
        return "ChangeScreenMode(index=" + index + ")";
    }
}
