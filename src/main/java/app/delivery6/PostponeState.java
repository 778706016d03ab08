/*
 * CargoPlanIcons variant carrying a date string, equal to another PostponeState only when the two
 * strings are equal.
 */
package app.delivery6;

import app.cargo2.CargoPlanIcons;
import text.ServiceLocator;

public final class PostponeState extends CargoPlanIcons {

    public final String date;

    public PostponeState(String date) {
        this.date = date;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PostponeState) {
                PostponeState that = (PostponeState) other;
                if (this.date.equals(that.date)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the date's own String hash, which keeps it consistent with equals.
        return this.date.hashCode();
    }

    public String toString() {
        // Produces text of the form Postpone(date=...).
        return ServiceLocator.concat3("Postpone(date=", this.date, ")");
    }
}
