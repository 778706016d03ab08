/*
 * One schedule day: a day number and its list of schedule items, with equality and hash computed
 * from both.
 */
package app.cart.model;

import java.util.ArrayList;

public final class ScheduleDay {
    public final int day;

    public final ArrayList schedule;

    /**
     * The constructor takes the list before the day number, the reverse of the field order. The
     * list is stored as given, not copied.
     */
    public ScheduleDay(ArrayList schedule, int day) {
        this.day = day;
        this.schedule = schedule;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScheduleDay)) {
            return false;
        }
        ScheduleDay scheduleDay = (ScheduleDay) other;
        return this.day == scheduleDay.day && this.schedule.equals(scheduleDay.schedule);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the day plus the list hash; for example, day 2 with an empty
        // ArrayList gives 62 + 1 = 63.
        return this.schedule.hashCode() + (Integer.hashCode(this.day) * 31);
    }

    @Override
    public final String toString() {
        // The output is labelled ScheduleV2Day rather than with the class name.
        return "ScheduleV2Day(day=" + this.day + ", schedule=" + this.schedule + ")";
    }
}
