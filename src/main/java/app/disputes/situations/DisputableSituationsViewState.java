/*
 * Screen view state holding just the selected dispute tab; equality and hash follow that tab, so
 * setting the same tab again yields an equal state.
 */
package app.disputes.situations;

import app.core.coroutines.ViewState;

public final class DisputableSituationsViewState implements ViewState {
    public final DisputeTab selectedTab;

    public DisputableSituationsViewState(DisputeTab disputeTab) {
        // getClass() on a null tab throws NullPointerException, so the field is never null.
        disputeTab.getClass();
        this.selectedTab = disputeTab;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisputableSituationsViewState)) {
            return false;
        }
        DisputableSituationsViewState that = (DisputableSituationsViewState) other;
        return selectedTab == that.selectedTab;
    }

    @Override
    public final int hashCode() {
        return selectedTab.hashCode();
    }

    @Override
    public final String toString() {
        return "DisputableSituationsViewState(selectedTab=" + selectedTab + ")";
    }

    /**
     * The no-arg form, which DisputableSituationsViewModel uses for its initial state, selects
     * IN_TRIPS.
     */
    public DisputableSituationsViewState() {
        this(DisputeTab.IN_TRIPS);
    }
}
