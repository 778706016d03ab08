/*
 * Builds a lookup table once, when the class is initialized. It maps the ordinal of each Month
 * constant to its calendar position, JANUARY to 1 through DECEMBER to 12, so switches over Month
 * can branch on a fixed int.
 */
package app.calendar;

import vs.Month;

/** Ordinal lookup table used by switches over {@link Month}. */
public abstract class MonthMapping {
    public static final int[] $SwitchMap$vs$Month;

    static {
        // The array is sized by the number of constants present at runtime. A slot stays 0 if its
        // constant is missing at runtime, because the NoSuchFieldError is swallowed, and also if
        // Month declares constants not listed here. For example, MARCH's slot holds 3 and any
        // unlisted ordinal reads 0.
        int[] is = new int[Month.values().length];
        try {
            is[Month.JANUARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Month.FEBRUARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Month.MARCH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Month.APRIL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[Month.MAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[Month.JUNE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[Month.JULY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[Month.AUGUST.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[Month.SEPTEMBER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[Month.OCTOBER.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[Month.NOVEMBER.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[Month.DECEMBER.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$vs$Month = is;
    }
}
