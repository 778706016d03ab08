/*
 * Immutable UI action pairing a message with an event id; both fields take part in equality and
 * hashing.
 */
package app.chat;

import app.core.coroutines.UiAction;
import text.ServiceLocator;

public final class ClickEditEvent implements UiAction {
    public final String eventId;
    public final String message;

    /**
     * Arguments come message first, then eventId, the reverse of the field declaration order.
     */
    public ClickEditEvent(String message, String eventId) {
        this.message = message;
        this.eventId = eventId;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ClickEditEvent) {
                ClickEditEvent clickEditEvent = (ClickEditEvent) obj;
                if (this.message.equals(clickEditEvent.message) && this.eventId.equals(clickEditEvent.eventId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Message hash times 31 plus eventId hash, with int overflow wrapping; for hashes 2 and 5
        // this gives 5 + 2 * 31 = 67.
        return this.eventId.hashCode() + (this.message.hashCode() * 31);
    }

    public final String toString() {
        return ServiceLocator.concat5("ClickEditEvent(message=", this.message, ", eventID=", this.eventId, ")");
    }
}
