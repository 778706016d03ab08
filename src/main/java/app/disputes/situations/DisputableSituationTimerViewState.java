/*
 * Immutable value pairing a remaining-time text with a status level, compared by value so that two
 * timer states built from the same parts are equal.
 */
package app.disputes.situations;

import app.model.StatusLevel;

import app.locale2.Lesson;

public final class DisputableSituationTimerViewState {
    public final Lesson remainingTime;
    public final StatusLevel status;

    public DisputableSituationTimerViewState(Lesson lesson, StatusLevel statusLevel) {
        this.remainingTime = lesson;
        this.status = statusLevel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisputableSituationTimerViewState)) {
            return false;
        }
        DisputableSituationTimerViewState that = (DisputableSituationTimerViewState) other;
        // The time text is compared with equals, but the status is compared with ==, so two status
        // objects count as equal only if they are the same instance.
        return remainingTime.equals(that.remainingTime)
                && status == that.status;
    }

    @Override
    public final int hashCode() {
             // A null status contributes 0, so the hash is then just 31 times the time text's
             // hash.
             return remainingTime.hashCode() * 31
                     + (status == null ? 0 : status.hashCode());
    }

    @Override
    public final String toString() {
        return "DisputableSituationTimerViewState(remainingTime=" + remainingTime + ", status=" + status + ")";
    }
}
