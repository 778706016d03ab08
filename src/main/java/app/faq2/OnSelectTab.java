/*
 * A UI action carrying the index of a chosen tab, with value equality: two actions are equal
 * exactly when their indexes match, and hashCode hashes that same int so equal actions hash alike.
 */
package app.faq2;

import app.core.coroutines.UiAction;

import text.ServiceLocator;

public final class OnSelectTab implements UiAction{
    public final int index;
    public OnSelectTab(int i) {
        this.index=i;
    }
    @Override
    public final boolean equals(Object obj) {
        if(this==obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if(!(obj instanceof OnSelectTab)) {
            return false;
        }
        OnSelectTab onSelectTab=(OnSelectTab) obj;
        if(this.index!=onSelectTab.index) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }
    @Override
    public final String toString() {
        // The index is handed to describe along with the text around it.
        return ServiceLocator.describe(this.index,"OnSelectTab(index=",")");
    }
}
