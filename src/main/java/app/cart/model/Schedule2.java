/*
 * Value wrapper around a list of schedule days. equals, hashCode and toString all delegate to that
 * list, so two instances are equal when their lists hold equal elements in the same order.
 */
package app.cart.model;

import java.util.List;

public final class Schedule2 {

    public final Object days;

    public Schedule2(List days) {
        // A null list is not rejected here, but equals and hashCode would then throw
        // NullPointerException.
        this.days = days;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Schedule2)) {
            return false;
        }
        Schedule2 schedule = (Schedule2) other;
        return this.days.equals(schedule.days);
    }

    @Override
    public final int hashCode() {
        return this.days.hashCode();
    }

    @Override
    public final String toString() {
        return "ScheduleV2(days=" + this.days + ")";
    }
}
