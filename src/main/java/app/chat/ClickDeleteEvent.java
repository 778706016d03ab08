/*
 * Immutable UI action naming one event by id; equality and hashCode depend only on eventId.
 */
package app.chat;

import app.core.coroutines.UiAction;
import text.ServiceLocator;

public final class ClickDeleteEvent implements UiAction {
    /**
     * Must be non-null, since equals and hashCode call methods on it; toString labels it eventID.
     */
    public final String eventId;

    public ClickDeleteEvent(String eventId) {
        this.eventId = eventId;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ClickDeleteEvent) && this.eventId.equals(((ClickDeleteEvent) obj).eventId);
        }
        return true;
    }

    public final int hashCode() {
        return this.eventId.hashCode();
    }

    public final String toString() {
        return ServiceLocator.concat3("ClickDeleteEvent(eventID=", this.eventId, ")");
    }
}
