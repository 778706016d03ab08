/*
 * UI action carrying the id of a clicked transport request, compared and hashed by that id alone.
 */
package app.selectiontask.route;

import app.coroutine5.LayoutUtils;
import app.core.coroutines.UiAction;

public final class OnTransportRequestClick implements UiAction {
    public final long requestId;

    public OnTransportRequestClick(long requestId) {
        this.requestId = requestId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OnTransportRequestClick)) {
            return false;
        } else {
            OnTransportRequestClick that = (OnTransportRequestClick)other;
            // Two clicks with id 7 are equal even when they are separate objects.
            return this.requestId == that.requestId;
        }
    }

    @Override
    public final int hashCode() {
        // Long.hashCode keeps hashes consistent with equals, since both use only requestId.
        return Long.hashCode(this.requestId);
    }

    @Override
    public final String toString() {
        // Builds the text from the fixed prefix, the id and a closing parenthesis.
        return LayoutUtils.concatLongWith("OnTransportRequestClick(requestId=", this.requestId, ")");
    }
}
