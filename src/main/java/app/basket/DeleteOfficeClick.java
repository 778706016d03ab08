/*
 * UI action for a click that deletes an office from the basket, carrying the office id. Two
 * instances are equal exactly when their ids match, and hashCode uses the same id.
 */
package app.basket;

import app.core.coroutines.UiAction;
import app.coroutine5.LayoutUtils;

public final class DeleteOfficeClick implements UiAction {
    public final long id;

    public DeleteOfficeClick(long id) {
        this.id = id;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DeleteOfficeClick) && this.id == ((DeleteOfficeClick) obj).id;
    }

    public final int hashCode() {
        return Long.hashCode(this.id);
    }

    public final String toString() {
        return LayoutUtils.concatLongWith("OnClickDeleteOfficeFromBasket(id=", this.id, ")");
    }
}
