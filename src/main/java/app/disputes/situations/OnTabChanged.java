/*
 * Action sent when the user picks a dispute tab; DisputableSituationsViewModel.handleEvent answers
 * it with a state update.
 */
package app.disputes.situations;

import app.core.coroutines.UiAction;

public final class OnTabChanged implements UiAction {
    public final DisputeTab tab;

    public OnTabChanged(DisputeTab disputeTab) {
        // Rejects a null tab with NullPointerException.
        disputeTab.getClass();
        this.tab = disputeTab;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnTabChanged)) {
            return false;
        }
        OnTabChanged that = (OnTabChanged) other;
        // Tabs are enum constants, so identity comparison matches value equality.
        return tab == that.tab;
    }

    @Override
    public final int hashCode() {
        return tab.hashCode();
    }

    @Override
    public final String toString() {
        return "OnTabChanged(tab=" + this.tab + ")";
    }
}
