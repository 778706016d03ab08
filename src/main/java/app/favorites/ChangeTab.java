/*
 * Action asking to switch to the given favourites tab; actions are equal when they name the same
 * Tab.
 */
package app.favorites;

import app.core.coroutines.UiAction;

public final class ChangeTab implements UiAction {
    public final Tab tab;

    public ChangeTab(Tab tab2) {
        this.tab = tab2;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangeTab)) {
            return false;
        }
        // Tab is an enum, so == compares its constants.
        return this.tab == ((ChangeTab) other).tab;
    }

    public int hashCode() {
        return this.tab.hashCode();
    }

    public String toString() {
        return "ChangeTab(tab=" + this.tab + ')';
    }
}
