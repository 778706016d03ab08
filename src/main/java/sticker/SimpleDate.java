/*
 * Immutable day-month-year value that StickerParser.parseDate builds, compared and hashed by all
 * three numbers.
 */
package sticker;

/**
 * Simple date structure for sticker parsing.
 */
public final class SimpleDate {
    /**
     * Values are stored as given with no range check, so a date string ending in "24" keeps year
     * 24.
     */
    public final int day;
    public final int month;
    public final int year;

    public SimpleDate(int day, int month, int year) {
        this.day = day;
        this.month = month;
        this.year = year;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SimpleDate)) return false;
        final SimpleDate that = (SimpleDate) other;
        if (this.day != that.day) return false;
        if (this.month != that.month) return false;
        if (this.year != that.year) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // With Integer.hashCode(x) equal to x, day 5, month 3, year 24 gives (5*31+3)*31+24 =
        // 4922.
        int result = Integer.hashCode(this.day);
        result = result * 31 + Integer.hashCode(this.month);
        result = result * 31 + Integer.hashCode(this.year);
        return result;
    }

    @Override
    public final String toString() {
        return "Date(day=" + day + ", month=" + month + ", year=" + year + ")";
    }
}
