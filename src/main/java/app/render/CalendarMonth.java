/*
 * Value record for one calendar month laid out in a grid: year, month, day count, leading offset
 * from the week start and the UTC start instant, plus a derived end instant. Equality and hashing
 * cover only the five constructor values.
 */
package app.render;

import app.media2.StringBuilderUtils;

import app.coroutine5.LayoutUtils;

public final class CalendarMonth {
    public final long endUtcTimeMillis;
    public final int year;
    public final int month;
    public final int numberOfDays;
    public final int daysFromStartOfWeekToFirstOfMonth;
    public final long startUtcTimeMillis;
    /**
     * The end is found by counting whole days of 86,400,000 ms, which holds in UTC: a 30-day month
     * starting at S ends at S + 2,592,000,000 - 1.
     */
    public CalendarMonth(int year, int month, int numberOfDays, int daysFromStartOfWeekToFirstOfMonth, long startUtcTimeMillis) {
        this.year = year;
        this.month = month;
        this.numberOfDays = numberOfDays;
        this.daysFromStartOfWeekToFirstOfMonth = daysFromStartOfWeekToFirstOfMonth;
        this.startUtcTimeMillis = startUtcTimeMillis;
        // Last millisecond of the month.
        this.endUtcTimeMillis = numberOfDays * 86400000L + startUtcTimeMillis - 1L;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarMonth)) {
            return false;
        }
        CalendarMonth calendarMonth = (CalendarMonth) obj;
        if (this.year != calendarMonth.year) {
            return false;
        }
        if (this.month != calendarMonth.month) {
            return false;
        }
        if (this.numberOfDays != calendarMonth.numberOfDays) {
            return false;
        }
        if (this.daysFromStartOfWeekToFirstOfMonth != calendarMonth.daysFromStartOfWeekToFirstOfMonth) {
            return false;
        }
        // endUtcTimeMillis is left out because it follows from numberOfDays and
        // startUtcTimeMillis.
        return this.startUtcTimeMillis == calendarMonth.startUtcTimeMillis;
    }

    @Override
    public final int hashCode() {
        // Folds year, month, numberOfDays and the offset through LayoutUtils.hashInt with 31
        // passed at each step, then adds the start time's hash; the derived end time is left out,
        // in line with equals.
        return Long.hashCode(this.startUtcTimeMillis) + LayoutUtils.hashInt(this.daysFromStartOfWeekToFirstOfMonth, LayoutUtils.hashInt(this.numberOfDays, LayoutUtils.hashInt(this.month, Integer.hashCode(this.year) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CalendarMonth(year=");
        sb.append(this.year);
        sb.append(", month=");
        sb.append(this.month);
        sb.append(", numberOfDays=");
        sb.append(this.numberOfDays);
        sb.append(", daysFromStartOfWeekToFirstOfMonth=");
        sb.append(this.daysFromStartOfWeekToFirstOfMonth);
        sb.append(", startUtcTimeMillis=");
        // The string ends after the start time; endUtcTimeMillis is not printed.
        return StringBuilderUtils.appendLongChar(sb, this.startUtcTimeMillis, ')');
    }
}
