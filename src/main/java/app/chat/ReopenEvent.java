/*
 * Timeline entry with a single date string that alone drives equals and hashCode; it never equals
 * an entry of another class.
 */
package app.chat;

import text.ServiceLocator;

public final class ReopenEvent implements TicketEvent {
    public final String date;

    public ReopenEvent(String date) {
        this.date = date;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ReopenEvent) && this.date.equals(((ReopenEvent) obj).date);
        }
        return true;
    }

    public final int hashCode() {
        return this.date.hashCode();
    }

    public final String toString() {
        return ServiceLocator.concat3("ReopenEvent(date=", this.date, ")");
    }
}
