/*
 * Immutable view state for a list of items and the index of the selected one. Two states are equal
 * when their lists are equal and their indexes match.
 */
package app.filter;

import java.util.List;

import app.core.coroutines.ViewState;

public final class FilterBSViewState implements ViewState {
    public final List items;
    public final int selectedIndex;

    public FilterBSViewState(List items, int selectedIndex) {
        this.items = items;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterBSViewState)) {
            return false;
        }
        FilterBSViewState state = (FilterBSViewState) other;
        // List equality compares elements in order, so the same items in a different order make
        // the states unequal.
        return this.items.equals(state.items) && this.selectedIndex == state.selectedIndex;
    }

    @Override
    public final int hashCode() {
        int result = this.items.hashCode();
        // Follows the usual 31-multiplier pattern, so states that are equal under equals always
        // get the same hash.
        return Integer.hashCode(this.selectedIndex) + result * 31;
    }

    @Override
    public final String toString() {
        return "FilterBSViewState(items=" + this.items + ", selectedIndex=" + this.selectedIndex + ")";
    }
}
