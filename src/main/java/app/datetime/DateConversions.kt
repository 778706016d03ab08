package app.datetime

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toLocalDateTime

/** The Moscow date of an epoch time in milliseconds, as todayInMoscow takes it. */
fun millisToDate(millis: Long): LocalDate =
    Instant.fromEpochMilliseconds(millis).toLocalDateTime(TimeZone.of("Europe/Moscow")).date

/**
 * The start of a date written "yyyy-MM-dd" in milliseconds, the date taken as UTC as
 * parseDateString takes its fields; null when the text is no such date.
 */
fun parseDateToMillis(date: String): Long? =
    runCatching { LocalDate.parse(date).atStartOfDayIn(TimeZone.UTC).toEpochMilliseconds() }.getOrNull()
