/*
 * DetailState that marks a date. It equals another object only when that object is also a
 * DateDividerState with an equal date string, so a DateDivider with the same date never matches.
 * date must be non-null for equals and hashCode.
 */
package app.model3;

import text.ServiceLocator;

public final class DateDividerState implements DetailState {

    public final String date;

    public DateDividerState(String date) {
        this.date = date;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DateDividerState) && this.date.equals(((DateDividerState) obj).date);
    }

    @Override
    public final int hashCode() {
        return this.date.hashCode();
    }

    @Override
    public final String toString() {
        return ServiceLocator.concat("DateDividerState(date=", this.date, ")");
    }
}
