/*
 * Turns the system clock's current instant into strings or epoch values, and reformats ISO-style
 * timestamps for the server or for display.
 */
package ru.wb.quatalio.domain.useCases.time

import io.github.aakira.napier.Napier
import kotlinx.datetime.Clock
import ru.wb.quatalio.utils.toLocalDateTimeOrNull

fun getCurrentTime(): String {
    return Clock.System.now().toString()
}

/**
 * Returns epoch milliseconds and logs the instant through Napier at error level.
 */
fun getCurrentTimeInSeconds(): Long {
    val time = Clock.System.now()
    Napier.e(time.toString())
    return time.toEpochMilliseconds()
}

fun timeToServerFormat(text: String): String{
    val dotIndex = text.indexOf(".")
    // Nothing to strip when there is no fractional part
    if (dotIndex < 0) return text
    // Cuts from the first dot to the end, so "12:30:45.123Z" becomes "12:30:45", dropping any zone
    // suffix too.
    return text.removeRange(dotIndex..text.lastIndex).toString()
}

fun timeToViewFormat(value: String): String {
    return try {
        // Unparseable input gives an empty string, as does any exception thrown below.
        val time = value.toLocalDateTimeOrNull() ?: return ""

        val date = time.date
        val localTime = time.time

        val day = date.dayOfMonth
        val month = date.monthNumber
        val hour = localTime.hour
        val minute = localTime.minute
        val second = localTime.second

        // Each field is zero-padded to two digits, e.g. minute 7 becomes "07"; the year is left
        // unpadded.
        val stringMinute = if (minute < 10) "0$minute" else minute.toString()
        val stringSecond = if (second < 10) "0$second" else second.toString()
        val stringDay = if (day < 10) "0$day" else day.toString()
        val stringMonth = if (month < 10) "0$month" else month.toString()
        val stringHour = if (hour < 10) "0$hour" else hour.toString()

        "$stringDay.$stringMonth.${date.year} $stringHour:$stringMinute:$stringSecond"
    } catch (e: Throwable) {
        ""
    }
}
