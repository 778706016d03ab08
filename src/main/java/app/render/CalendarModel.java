/*
 * Converts between epoch milliseconds, LocalDate values and the CalendarDate and CalendarMonth
 * records, doing the day and month arithmetic in UTC. It also holds locale-dependent data: the ISO
 * number of the first weekday and full and narrow weekday names. Parsing passes this instance's
 * formatter cache to BasketRefresher.createFormatter.
 */
package app.render;

import kotlin.Pair;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.TextStyle;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public final class CalendarModel {
    public static final ZoneId UTC;
    public final ArrayList weekDays;
    public final int firstDayOfWeek;
    public final Locale locale;
    public final LinkedHashMap formatCache;
    static {
        UTC = ZoneId.of("UTC");
    }
    public CalendarModel(Locale locale) {
        this.locale = locale;
        this.formatCache = new LinkedHashMap();
        // ISO value of the locale's first weekday, 1 for Monday through 7 for Sunday; for example
        // 7 for a US locale.
        this.firstDayOfWeek = WeekFields.of(locale).getFirstDayOfWeek().getValue();
        List<DayOfWeek> list = DayOfWeekHolder.days;
        ArrayList arrayList = new ArrayList(list.size());
        // Each pair is (full standalone name, narrow standalone name), in the order of
        // DayOfWeekHolder.days.
        for (DayOfWeek dayOfWeek : list) {
            arrayList.add(new Pair(dayOfWeek.getDisplayName(TextStyle.FULL_STANDALONE, locale), dayOfWeek.getDisplayName(TextStyle.NARROW_STANDALONE, locale)));
        }
        this.weekDays = arrayList;
    }

    public final CalendarDate dateFromMillis(long j) {
        LocalDate localDate = Instant.ofEpochMilli(j).atZone(UTC).toLocalDate();
        // The timestamp is dropped to the start of its UTC day, so any millis within one UTC day
        // give the same CalendarDate.
        return new CalendarDate(localDate.getYear(), localDate.getMonthValue(), localDate.getDayOfMonth(), localDate.atStartOfDay().toEpochSecond(ZoneOffset.UTC) * 1000);
    }

    public final CalendarMonth monthFromMillis(long j) {
        LocalDate localDate = Instant.ofEpochMilli(j).atZone(UTC).withDayOfMonth(1).toLocalDate();
        return monthOf(localDate);
    }

    public final CalendarMonth monthOf(LocalDate localDate) {
        // Offset of the first of the month from the locale's week start, wrapped into 0..6: with
        // Sunday first (7) and a month starting on Wednesday (3), 3 - 7 = -4, plus 7 gives 3
        // leading cells.
        int value = localDate.getDayOfWeek().getValue() - this.firstDayOfWeek;
        if (value < 0) {
            value += 7;
        }
        return new CalendarMonth(localDate.getYear(), localDate.getMonthValue(), localDate.lengthOfMonth(), value, localDate.atTime(LocalTime.MIDNIGHT).atZone(UTC).toInstant().toEpochMilli());
    }

    public final CalendarDate today() {
        // This takes the date in the system default zone, then stores that date's midnight as a
        // UTC instant.
        LocalDate now = LocalDate.now();
        return new CalendarDate(now.getYear(), now.getMonthValue(), now.getDayOfMonth(), now.atTime(LocalTime.MIDNIGHT).atZone(UTC).toInstant().toEpochMilli());
    }

    public final CalendarDate parseDate(String str, String str2, Locale locale) {
        DateTimeFormatter createFormatter = BasketRefresher.createFormatter(str2, locale, this.formatCache);
        try {
            LocalDate parse = LocalDate.parse(str, createFormatter);
            return new CalendarDate(parse.getYear(), parse.getMonth().getValue(), parse.getDayOfMonth(), parse.atTime(LocalTime.MIDNIGHT).atZone(UTC).toInstant().toEpochMilli());
        } catch (DateTimeParseException unused) {
            // An input that does not match the pattern yields null rather than an exception.
            return null;
        }
    }

    @Override
    public final String toString() {
        return "CalendarModel";
    }
}
