/*
 * Timeline entry keyed by one date string; equals and hashCode rely solely on it, and the class
 * check keeps it apart from other event kinds.
 */
package app.chat;

import text.ServiceLocator;

public final class SystemAutoGenerateEvent implements TicketEvent {
    public final String date;

    public SystemAutoGenerateEvent(String date) {
        this.date = date;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SystemAutoGenerateEvent) && this.date.equals(((SystemAutoGenerateEvent) obj).date);
        }
        return true;
    }

    public final int hashCode() {
        return this.date.hashCode();
    }

    public final String toString() {
        return ServiceLocator.concat3("SystemAutoGenerateEvent(date=", this.date, ")");
    }
}
