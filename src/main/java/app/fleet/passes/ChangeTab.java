/*
 * A UI action asking for a switch to the given tab; two ChangeTab values are equal exactly when
 * they carry the same TabType constant, and they hash by that constant.
 */
package app.fleet.passes;

import app.core.coroutines.UiAction;

public final class ChangeTab implements UiAction {

    public final TabType tab;

    public ChangeTab(TabType tab) {
        this.tab = tab;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ChangeTab)) {
            return false;
        }
        return this.tab == ((ChangeTab) object).tab;
    }

    @Override
    public final int hashCode() {
        return this.tab.hashCode();
    }

    @Override
    public final String toString() {
        return "ChangeTab(tab=" + this.tab + ')';
    }
}
