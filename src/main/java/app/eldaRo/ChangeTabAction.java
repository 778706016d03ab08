/*
 * UI event carrying a tab index, compared and hashed by that index alone, so two actions for the
 * same tab are equal.
 */
package app.eldaRo;

import app.core.coroutines.UiEvent;

public final class ChangeTabAction implements UiEvent {
    public final int tabIndex;

    public ChangeTabAction(int i) {
        this.tabIndex = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ChangeTabAction) && this.tabIndex == ((ChangeTabAction) obj).tabIndex;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.tabIndex);
    }

    @Override
    public final String toString() {
        // The text says ChangeTab rather than the class name, for example ChangeTab(tabIndex=2).
        return "ChangeTab(tabIndex=" + this.tabIndex + ")";
    }
}
