/*
 * Timeline entry carrying one date string; equals and hashCode use only that string, and the class
 * check keeps it unequal to other event kinds.
 */
package app.chat;

import text.ServiceLocator;

public final class DeletedEventSupport implements TicketEvent {
    public final String date;

    public DeletedEventSupport(String date) {
        this.date = date;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DeletedEventSupport) && this.date.equals(((DeletedEventSupport) obj).date);
        }
        return true;
    }

    public final int hashCode() {
        return this.date.hashCode();
    }

    public final String toString() {
        return ServiceLocator.concat3("DeletedEventSupport(date=", this.date, ")");
    }
}
