/*
 * Lookup array indexed by DayOfWeek ordinal, giving 1 for MONDAY through 7 for SUNDAY.
 */
package app.network.entities2;

import vs.DayOfWeek;

public abstract class WeekDayOrdinalMap {
    public static final int[] dayOfWeekMap;

    static {
        // Sized to the enum's constant count at runtime, so any constant not assigned below keeps
        // 0.
        int[] is = new int[DayOfWeek.values().length];
        // Each entry has its own catch, so a constant missing at runtime leaves only that slot at
        // 0 instead of failing class initialization.
        try {
            is[DayOfWeek.MONDAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DayOfWeek.TUESDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[DayOfWeek.WEDNESDAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[DayOfWeek.THURSDAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[DayOfWeek.FRIDAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[DayOfWeek.SATURDAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[DayOfWeek.SUNDAY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        dayOfWeekMap = is;
    }
}
