/*
 * Timeline entry holding just a date string, which alone decides equality and hashCode; an entry
 * of another TicketEvent class with the same date is not equal.
 */
package app.chat;

import text.ServiceLocator;

public final class DateSendMessageEvent implements TicketEvent {
    public final String date;

    public DateSendMessageEvent(String date) {
        this.date = date;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DateSendMessageEvent) && this.date.equals(((DateSendMessageEvent) obj).date);
        }
        return true;
    }

    public final int hashCode() {
        return this.date.hashCode();
    }

    public final String toString() {
        return ServiceLocator.concat3("DateSendMessageEvent(date=", this.date, ")");
    }
}
