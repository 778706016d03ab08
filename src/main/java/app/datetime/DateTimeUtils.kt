/*
 * Converts epoch milliseconds, ISO strings and kotlinx-datetime values into display strings, and
 * parses date strings back into epoch milliseconds. Each formatter picks its own zone: the fixed
 * Moscow zone, the system default zone, or UTC for values shown as durations or as zone-free
 * timestamps. Parsing goes through parseToMillis, which first tries a strict ISO instant and then
 * falls back to parseDateString. That fallback collects digit runs into year, month, day, hour,
 * minute and second and reads them as UTC. formatSmartDate uses both halves, parsing first and
 * then formatting.
 */
@file:JvmName("DateTimeUtils")

@file:OptIn(FormatStringsInDatetimeFormats::class)

package app.datetime

import clock.ClockProvider
import kotlin.math.ceil
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format.FormatStringsInDatetimeFormats
import kotlinx.datetime.format.byUnicodePattern
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import org.koin.core.context.GlobalContext

// Утилиты для форматирования даты и времени

/**
 * Число дней в месяце по его номеру; элемент 0 - февраль високосного года
 */
val daysInMonth = listOf(
    29, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31
)

/**
 * Получить сегодняшнюю дату в московском часовом поясе
 */
fun todayInMoscow(clock: ClockProvider): LocalDate {
    val millis = clock.currentTimeMillis()
    val instant = Instant.fromEpochMilliseconds(millis)
    // The zone is fixed, so the date follows Moscow time whatever the device zone is, and the
    // injected clock supplies the millisecond source.
    val zonedDateTime = instant.toLocalDateTime(TimeZone.of("Europe/Moscow"))
    return zonedDateTime.date
}

/**
 * Текущее время в виде строки
 */
fun currentTimeText(): String {
    // Resolves the clock from Koin's global context, so Koin must be started before this is
    // called; the result is the ISO-8601 UTC form ending in Z.
    val clock = GlobalContext.get().get<ClockProvider>()
    return Instant.fromEpochMilliseconds(clock.currentTimeMillis()).toString()
}

/**
 * Умное форматирование даты (добавляет год если не текущий)
 */
fun formatSmartDate(dateString: String?): String {
    // A null string, an unparsable string and a zero-epoch string all yield an empty string.
    val timestamp = parseToMillis(dateString) ?: return ""
    val dateTime = DateFormatter.toDate(timestamp)
    // The current year comes from the system clock in the system zone, not from a ClockProvider.
    val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date

    if (dateTime.year == today.year) {
        return DateFormatter.formatDayMonth(dateTime)
    } else {
        // Every part is zero-padded, so 5 March 2021 gives "05.03.2021".
        val day = dateTime.dayOfMonth.toString().padStart(2, '0')
        val month = (dateTime.month.ordinal + 1).toString().padStart(2, '0')
        val year = dateTime.year.toString().padStart(4, '0')
        return "$day.$month.$year"
    }
}

/**
 * Форматирование в формате task.MM
 */
fun formatDayMonth(date: LocalDate): String {
    val formatter = LocalDate.Format {
        byUnicodePattern("dd.MM")
    }
    return formatter.format(date)
}

/**
 * Форматирование даты из timestamp (task.MM.yyyy)
 */
fun formatDateMillis(millis: Long): String {
    val instant = Instant.fromEpochMilliseconds(millis)
    val zoned = instant.toLocalDateTime(TimeZone.currentSystemDefault())
    val formatter = LocalDateTime.Format {
        byUnicodePattern("dd.MM.yyyy")
    }
    return formatter.format(zoned)
}

/**
 * Форматирование даты в формате task.MM.yyyy
 */
fun formatDate(date: LocalDate): String {
    val formatter = LocalDate.Format {
        byUnicodePattern("dd.MM.yyyy")
    }
    return formatter.format(date)
}

/**
 * Форматирование даты и времени из timestamp
 */
fun formatDateTimeMillis(millis: Long): String {
    val formatter = LocalDateTime.Format {
        // The no-break space between date and time keeps them from being wrapped onto separate
        // lines.
        byUnicodePattern("dd.MM.yyyy\u00A0HH:mm")
    }
    val instant = Instant.fromEpochMilliseconds(millis)
    return formatter.format(instant.toLocalDateTime(TimeZone.currentSystemDefault()))
}

/**
 * Форматирование даты с точками (task.MM.yyyy)
 */
fun formatDotDate(zoned: LocalDateTime): String {
    val formatter = LocalDateTime.Format {
        byUnicodePattern("dd.MM.yyyy")
    }
    return formatter.format(zoned)
}

/**
 * Компактный формат даты (ddMMyyyy)
 */
fun LocalDateTime.formatCompactDate(): String {
    val formatter = LocalDateTime.Format {
        byUnicodePattern("ddMMyyyy")
    }
    return formatter.format(this)
}

/**
 * Форматирование времени из timestamp (HH:mm)
 */
fun formatTimeMillis(millis: Long): String {
    val instant = Instant.fromEpochMilliseconds(millis)
    val zoned = instant.toLocalDateTime(TimeZone.currentSystemDefault())
    val formatter = LocalDateTime.Format {
        byUnicodePattern("HH:mm")
    }
    return formatter.format(zoned)
}

/**
 * Форматирование времени (HH:mm)
 */
fun formatTime(zoned: LocalDateTime): String {
    val formatter = LocalDateTime.Format {
        byUnicodePattern("HH:mm")
    }
    return formatter.format(zoned)
}

/**
 * Форматирование времени с секундами (HH:mm:ss)
 */
fun formatTimeWithSeconds(millis: Long): String {
    val formatter = LocalDateTime.Format {
        byUnicodePattern("HH:mm:ss")
    }
    val instant = Instant.fromEpochMilliseconds(millis)
    // UTC is used so the value reads as a plain clock time with no zone shift; 3725000 ms gives
    // "01:02:05".
    return formatter.format(instant.toLocalDateTime(TimeZone.UTC))
}

/**
 * Форматирование времени (убирает часы если 0)
 */
fun formatTimeTrimmed(millis: Long): String {
    val formatter = LocalDateTime.Format {
        byUnicodePattern("HH:mm:ss")
    }
    val instant = Instant.fromEpochMilliseconds(millis)
    val formatted = formatter.format(instant.toLocalDateTime(TimeZone.UTC))
    // Only a leading zero hour is cut, so 65000 ms gives "00:01:05" and then "01:05"; values of 24
    // hours or more wrap, because the hour is a time of day.
    return if (formatted.startsWith("00:")) formatted.substring(3) else formatted
}

/**
 * Форматирование времени и даты (HH:mm:ss.SSS task.MM.yyyy)
 */
fun formatTimestamp(millis: Long): String {
    val formatter = LocalDateTime.Format {
        byUnicodePattern("HH:mm:ss.SSS dd.MM.yyyy")
    }
    val instant = Instant.fromEpochMilliseconds(millis)
    return formatter.format(instant.toLocalDateTime(TimeZone.UTC))
}

/**
 * Форматирование продолжительности в формате HH:MM:SS
 */
fun formatDurationHms(millis: Long): String {
    // Integer division drops the part of a second, and hours are not capped, so 90061000 ms gives
    // "25:01:01".
    val totalSeconds = millis / 1000
    val hours = (totalSeconds / 3600).toString()
    val minutes = ((totalSeconds % 3600) / 60).toString()
    val seconds = (totalSeconds % 60).toString()
    return "${hours.padStart(2, '0')}:${minutes.padStart(2, '0')}:${seconds.padStart(2, '0')}"
}

/**
 * Парсинг даты из строки в миллисекунды
 */
fun parseToMillis(dateString: String?): Long? {
    if (dateString == null) return null

    return runCatching {
        val dateTime = Instant.parse(dateString)
        // An instant exactly at the epoch gives null rather than 0, and since nothing is thrown
        // the fallback parser is not tried.
        dateTime
            .toEpochMilliseconds()
            .takeIf { it != 0L }
    }.getOrElse {
        // Any text that Instant.parse rejects, such as a date without a zone, goes to the lenient
        // parser.
        parseDateString(dateString)
    }
}

/**
 * Форматирование минут и секунд (mm:ss)
 */
fun formatMinutesSeconds(millis: Long): String {
    val formatter = LocalDateTime.Format {
        byUnicodePattern("mm:ss")
    }
    val instant = Instant.fromEpochMilliseconds(millis)
    // Hours are dropped, so 3725000 ms gives "02:05".
    return formatter.format(instant.toLocalDateTime(TimeZone.UTC))
}

/**
 * Форматирование instant в ISO формат
 */
fun formatIsoInstant(millis: Long): String {
    return Instant.fromEpochMilliseconds(millis).toString()
}

/**
 * Форматирование даты-времени в ISO формате
 */
fun formatIsoDateTime(millis: Long): String {
    val instant = Instant.fromEpochMilliseconds(millis)
    val zoned = instant.toLocalDateTime(TimeZone.UTC)
    val formatter = LocalDateTime.Format {
        // Unlike formatIsoInstant, the output carries milliseconds and has no zone suffix, though
        // it is in UTC.
        byUnicodePattern("yyyy-MM-dd'T'HH:mm:ss.SSS")
    }
    return formatter.format(zoned)
}

/**
 * Форматирование продолжительности в виде таймера
 */
fun formatElapsed(millis: Long): String {
    // The value is rounded up to a whole second before it is split, so 1500 ms counts as 2 s and
    // 61001 ms as 62 s.
    val roundedSeconds = (ceil(millis / 1000.0) * 1000).toLong()
    val hours = roundedSeconds / (60 * 60 * 1000)
    val minutes = (roundedSeconds % (60 * 60 * 1000)) / (60 * 1000)
    val seconds = (roundedSeconds % (60 * 1000)) / 1000

    return when {
        hours > 0 -> {
            "${hours.toString().padStart(2, '0')}:${minutes.toString().padStart(2, '0')}:${
                seconds.toString().padStart(2, '0')
            }"
        }

        // Under one hour the hour is left out, so 62000 ms gives "01:02"; under one minute only
        // the unpadded seconds remain, for example "2".
        minutes > 0 -> {
            "${minutes.toString().padStart(2, '0')}:${seconds.toString().padStart(2, '0')}"
        }

        else -> {
            "${seconds}"
        }
    }
}

/**
 * Форматирование даты в формате yyyyMMdd
 */
fun formatYearMonthDay(zoned: LocalDateTime): String {
    val formatter = LocalDateTime.Format {
        byUnicodePattern("yyyyMMdd")
    }
    return formatter.format(zoned)
}

/**
 * Парсинг строки даты в миллисекунды
 */
fun parseDateString(dateString: String?): Long? {
    if (dateString == null) return null

    return runCatching {
        // Both local readers share this state: part is the field being filled, acc is the current
        // digit run, and index counts the characters readDate has consumed.
        var part = DateField.YEAR
        var acc = ""
        var index = 0
        var year = 0
        var month = 0
        var day = 0

        // Читает год, месяц и день; останавливается на разделителе после дня
        fun readDate(text: String) {
            for (ch in text) {
                when {
                    ch.isDigit() -> acc += ch
                    // A non-digit closes a field only when digits have been collected, so leading
                    // text and repeated separators are skipped.
                    acc.isNotEmpty() -> {
                        when (part) {
                            DateField.YEAR -> {
                                year = acc.toIntOrNull() ?: 0
                                part = DateField.MONTH
                            }
                            DateField.MONTH -> {
                                month = acc.toIntOrNull() ?: 0
                                part = DateField.DAY
                            }
                            DateField.DAY -> {
                                day = acc.toIntOrNull() ?: 0
                                // Returning before index is incremented leaves index on the
                                // separator after the day.
                                return
                            }
                            else -> {}
                        }
                        acc = ""
                    }
                }
                index++
            }
            // Handles a string that ends with the day digits, such as "2024-03-05".
            if (part == DateField.DAY && acc.isNotEmpty()) day = acc.toIntOrNull() ?: 0
        }

        readDate(dateString)

        // A missing field gives null; any exception inside the runCatching block also ends as
        // null.
        if (year == 0 || month == 0 || day == 0) return null

        // The Gregorian leap rule applies: a year divisible by 4, and not by 100 unless also by
        // 400; 2024 and 2000 pick the 29-day entry, 1900 does not.
        val maxDays = if (month == 2 && year % 4 == 0 && (year % 100 != 0 || year % 400 == 0)) {
            daysInMonth[0]
        } else {
            // A month above 12 is outside the list's range, and the exception this throws is
            // caught, so the result is null.
            daysInMonth[month]
        }
        // For example "2023-02-29" looks up 28 days, so it gives null.
        if (day > maxDays) return null

        var hour = 0
        var minute = 0
        var second = 0
        acc = ""
        part = DateField.HOUR

        // Читает часы, минуты и секунды
        fun readTime(text: String) {
            for (ch in text) {
                when {
                    ch.isDigit() -> acc += ch
                    acc.isNotEmpty() -> {
                        when (part) {
                            DateField.HOUR -> {
                                hour = acc.toIntOrNull() ?: 0
                                part = DateField.MINUTE
                            }
                            DateField.MINUTE -> {
                                minute = acc.toIntOrNull() ?: 0
                                part = DateField.SECOND
                            }
                            DateField.SECOND -> {
                                second = acc.toIntOrNull() ?: 0
                                return
                            }
                            else -> {}
                        }
                        acc = ""
                    }
                }
                index++
            }
            // Stores the last digit run when the string ends inside it, so " 14:07:09" ends with
            // second = 9.
            if (acc.isNotEmpty()) {
                when (part) {
                    DateField.HOUR -> hour = acc.toIntOrNull() ?: 0
                    DateField.MINUTE -> minute = acc.toIntOrNull() ?: 0
                    DateField.SECOND -> second = acc.toIntOrNull() ?: 0
                    else -> {}
                }
            }
        }

        // The index shared with readDate stops on the separator after the day, so the time is read
        // from there on. If the string ends right after the day digits, nothing is left to read
        // and the time stays at midnight.
        readTime(dateString.substring(index))

        // Out-of-range hours, minutes or seconds make this constructor throw, which gives null;
        // text after the seconds, such as a fraction or an offset, is ignored.
        val localInstant = LocalDateTime(year, month, day, hour, minute, second)
        // The fields are read as UTC wall time, so "2024-03-05 14:07:09" gives the epoch
        // milliseconds of 14:07:09 UTC on that day.
        localInstant.toInstant(TimeZone.UTC).toEpochMilliseconds()
    }.getOrNull()
}
