/*
 * Click event carrying the id of an auto-debit item, which AutoDebitScreenState.handleEvent looks
 * up in its items and pending debits. Equality and the hash depend on that id alone.
 */
package app.paging;

import app.coroutine5.LayoutUtils;
import app.core.coroutines.UiAction;

public final class OnClickAutoDebitItem implements UiAction {
    public final long prileRiaId;

    public OnClickAutoDebitItem(long prileRiaId) {
        this.prileRiaId = prileRiaId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return (other instanceof OnClickAutoDebitItem) && prileRiaId == ((OnClickAutoDebitItem) other).prileRiaId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(prileRiaId);
    }

    @Override
    public final String toString() {
        return LayoutUtils.concatLongWith("OnClickAutoDebitItem(prileRiaId=", prileRiaId, ")");
    }
}
