/*
 * Turns epoch-millisecond timestamps into local date-times in the system default time zone and
 * renders them as display strings. Month and weekday names come from Translations lookups keyed by
 * DayNameKey. Russian output instead uses the genitive monthNamesRu array or the JDK's Russian
 * locale. Every timestamp-based formatter first calls toZonedDateTime, so all of them follow the
 * device's current zone setting. currentTimestamp reads the time from a ClockProvider in the
 * global Koin container, so Koin must be started before it is called.
 */
package app.datetime

import java.time.DayOfWeek
import kotlinx.datetime.LocalDate
import kotlinx.datetime.Month
import kotlinx.datetime.TimeZone
import kotlinx.datetime.LocalDateTime
import clock.ClockProvider
import kotlinx.datetime.number
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime
import app.locale2.Language
import app.locale2.Translations
import app.resources3.DayNameKey
import kotlinx.datetime.Instant
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

object DateFormatter {

    /**
     * Reads the millis as a UTC instant and shifts it to the zone's wall clock, so the same value
     * renders differently on devices in different zones; for example, 0 ms in a UTC+3 zone gives
     * 1970-01-01T03:00.
     */
    fun toZonedDateTime(timestampMillis: Long): LocalDateTime {
        val utcTime = Instant.fromEpochMilliseconds(timestampMillis)
        return utcTime.toLocalDateTime(TimeZone.currentSystemDefault())
    }

    /**
     * Keeps only the date part, so a late-evening UTC instant can land on the next calendar day in
     * zones east of UTC.
     */
    fun toDate(timestampMillis: Long): LocalDate =
        toZonedDateTime(timestampMillis).date

    fun currentTimestamp(): Long {
        // Without a started Koin application there is no clock to ask, so this throws.
        val koin = org.koin.core.context.GlobalContext.getOrNull() ?: run {
            error("KoinApplication has not been started")
        }
        val scope = koin
        // Resolves the ClockProvider with no qualifier and no parameters, so a single unqualified
        // definition is what gets used.
        return scope.get<ClockProvider>(ClockProvider::class, null, null).currentTimeMillis()
    }

    /**
     * The day is not zero-padded and is followed by the translated month name; 5 March gives "5 "
     * plus the MonthMarch translation.
     */
    fun formatDayMonth(date: LocalDate): String {
        val day = date.dayOfMonth
        val month = date.month
        val monthName = when (month) {
            Month.JANUARY -> Translations.translate(DayNameKey.MonthJanuary)
            Month.FEBRUARY -> Translations.translate(DayNameKey.MonthFebruary)
            Month.MARCH -> Translations.translate(DayNameKey.MonthMarch)
            Month.APRIL -> Translations.translate(DayNameKey.MonthApril)
            Month.MAY -> Translations.translate(DayNameKey.MonthMay)
            Month.JUNE -> Translations.translate(DayNameKey.MonthJune)
            Month.JULY -> Translations.translate(DayNameKey.MonthJuly)
            Month.AUGUST -> Translations.translate(DayNameKey.MonthAugust)
            Month.SEPTEMBER -> Translations.translate(DayNameKey.MonthSeptember)
            Month.OCTOBER -> Translations.translate(DayNameKey.MonthOctober)
            Month.NOVEMBER -> Translations.translate(DayNameKey.MonthNovember)
            Month.DECEMBER -> Translations.translate(DayNameKey.MonthDecember)
            else -> ""
        }
        return "$day $monthName"
    }

    /**
     * The locale tag is the lowercased enum name. RU builds the string by hand with genitive month
     * names, and every other language uses the JDK pattern with an abbreviated month; 14:05 on 3
     * June in English gives "3 Jun, 14:05".
     */
    fun formatDateLocalized(timestampMillis: Long, language: Language): String {
        val locale = Locale.forLanguageTag(language.name.lowercase())
        val zoned = toZonedDateTime(timestampMillis)
        val localDateTime = zoned.toJavaLocalDateTime()

        return when (language) {
            Language.RU -> {
                val day = localDateTime.dayOfMonth
                // Month.number runs from 1 to 12, so subtracting one gives the array index; March
                // yields index 2.
                val monthName = zoned.month.number - 1
                // Zero-padded 24-hour time, so 9:05 becomes "09:05".
                val time = "%02d:%02d".format(localDateTime.hour, localDateTime.minute)
                "$day ${monthNamesRu[monthName]}, $time"
            }
            else -> {
                val formatter = DateTimeFormatter.ofPattern("d MMM, HH:mm", locale)
                localDateTime.format(formatter)
            }
        }
    }

    /**
     * The weekday suffix carries its own leading comma, so both branches append it unchanged.
     * today must come from the same system zone, because it is compared with the zone-converted
     * date.
     */
    fun formatRelativeDate(timestampMillis: Long, today: LocalDate): String {
        val zoned = toZonedDateTime(timestampMillis)
        val localDateTime = zoned.toJavaLocalDateTime()
        // dayOfWeek.value runs from 1 for Monday to 7 for Sunday, so minus one indexes
        // DayOfWeek.entries, which lists its seven values in Monday-first order.
        val dayOfWeek = DayOfWeek.entries[localDateTime.dayOfWeek.value - 1]
        val dayName = when (dayOfWeek) {
            DayOfWeek.MONDAY -> ", " + Translations.translate(DayNameKey.DayMonday)
            DayOfWeek.TUESDAY -> ", " + Translations.translate(DayNameKey.DayTuesday)
            DayOfWeek.WEDNESDAY -> ", " + Translations.translate(DayNameKey.DayWednesday)
            DayOfWeek.THURSDAY -> ", " + Translations.translate(DayNameKey.DayThursday)
            DayOfWeek.FRIDAY -> ", " + Translations.translate(DayNameKey.DayFriday)
            DayOfWeek.SATURDAY -> ", " + Translations.translate(DayNameKey.DaySaturday)
            DayOfWeek.SUNDAY -> ", " + Translations.translate(DayNameKey.DaySunday)
            else -> ""
        }
        // On a match the day and month are replaced by the today label; otherwise the result reads
        // day, month, then the comma and weekday.
        return if (zoned.date == today) {
            Translations.translate(DayNameKey.ToDay) + dayName
        } else {
            val month = monthName(zoned.month)
            "${localDateTime.dayOfMonth} $month$dayName"
        }
    }

    /**
     * Takes an already converted LocalDateTime. RU puts the JDK's short Russian weekday after the
     * day and genitive month. Other languages get the full month name and a short weekday, for
     * example "3 June, Mon" in English.
     */
    fun formatShortDate(zoned: LocalDateTime, language: Language): String {
        val localDateTime = zoned.toJavaLocalDateTime()
        val locale = Locale.forLanguageTag(language.name.lowercase())

        return when (language) {
            Language.RU -> {
                val dayName = localDateTime.dayOfWeek
                    .getDisplayName(TextStyle.SHORT, locale)
                val day = localDateTime.dayOfMonth
                val month = zoned.month.number - 1
                "$day ${monthNamesRu[month]}, $dayName"
            }
            else -> {
                localDateTime.format(
                    DateTimeFormatter.ofPattern("d MMMM, EE", locale)
                )
            }
        }
    }

    /**
     * Same weekday keys as formatRelativeDate, but without the leading comma.
     */
    fun dayOfWeekName(day: DayOfWeek): String = when (day) {
        DayOfWeek.MONDAY -> Translations.translate(DayNameKey.DayMonday)
        DayOfWeek.TUESDAY -> Translations.translate(DayNameKey.DayTuesday)
        DayOfWeek.WEDNESDAY -> Translations.translate(DayNameKey.DayWednesday)
        DayOfWeek.THURSDAY -> Translations.translate(DayNameKey.DayThursday)
        DayOfWeek.FRIDAY -> Translations.translate(DayNameKey.DayFriday)
        DayOfWeek.SATURDAY -> Translations.translate(DayNameKey.DaySaturday)
        DayOfWeek.SUNDAY -> Translations.translate(DayNameKey.DaySunday)
        else -> ""
    }

    /**
     * A null timestamp gives an empty string. The prefix and a trailing space are placed before
     * the time only when the prefix is non-null and non-empty; 07:04 on 3 June with prefix "at"
     * gives "3 <June name>, at 07:04".
     */
    fun formatDateTime(timestampMillis: Long?, prefix: String?): String {
        return if (timestampMillis != null) {
            val zoned = toZonedDateTime(timestampMillis)
            val localDateTime = zoned.toJavaLocalDateTime()
            // Single-digit values get a manual leading zero, so 7 becomes "07" while 10 through 23
            // stay as numbers.
            val hour = localDateTime.hour.let { if (it < 10) "0$it" else it }
            val minute = localDateTime.minute.let { if (it < 10) "0$it" else it }
            val day = localDateTime.dayOfMonth
            val month = monthName(zoned.month)
            val prefixPart = prefix?.takeIf { it.isNotEmpty() }?.let { "$it " } ?: ""
            "$day $month, $prefixPart$hour:$minute"
        } else {
            ""
        }
    }

    /**
     * Shared month-name lookup for formatRelativeDate and formatDateTime, using the same keys as
     * formatDayMonth.
     */
    fun monthName(month: Month): String = when (month) {
        Month.JANUARY -> Translations.translate(DayNameKey.MonthJanuary)
        Month.FEBRUARY -> Translations.translate(DayNameKey.MonthFebruary)
        Month.MARCH -> Translations.translate(DayNameKey.MonthMarch)
        Month.APRIL -> Translations.translate(DayNameKey.MonthApril)
        Month.MAY -> Translations.translate(DayNameKey.MonthMay)
        Month.JUNE -> Translations.translate(DayNameKey.MonthJune)
        Month.JULY -> Translations.translate(DayNameKey.MonthJuly)
        Month.AUGUST -> Translations.translate(DayNameKey.MonthAugust)
        Month.SEPTEMBER -> Translations.translate(DayNameKey.MonthSeptember)
        Month.OCTOBER -> Translations.translate(DayNameKey.MonthOctober)
        Month.NOVEMBER -> Translations.translate(DayNameKey.MonthNovember)
        Month.DECEMBER -> Translations.translate(DayNameKey.MonthDecember)
        else -> ""
    }

    // Genitive month names used for Russian date strings
    val monthNamesRu = arrayOf(
        "января", "февраля", "марта", "апреля", "мая", "июня",
        "июля", "августа", "сентября", "октября", "ноября", "декабря"
    )
}
