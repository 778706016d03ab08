package ru.wb.quatalio._utils

import java.text.SimpleDateFormat
import java.util.Date

fun SimpleDateFormat.formatOrEmpty(date: Date?): String = date?.let { format(date) } ?: ""

fun SimpleDateFormat.formatOrNull(date: Date?): String? = date?.let { format(date) }

/**
 * A null input or any parse failure, including a ParseException, yields null instead of throwing.
 */
fun SimpleDateFormat.parseOrNull(string: String?): Date? = string?.runCatching { parse(this) }?.getOrNull()

fun String.parseTime(): String {
    // Missing units count as zero, so "2h" gives hours=2, mins=0, secs=0.
    val hours = ("\\d*h".toRegex().find(this)?.value ?: "").replace("h", "").toIntOrNull() ?: 0
    val mins = ("\\d*m".toRegex().find(this)?.value ?: "").replace("m", "").toIntOrNull() ?: 0
    val secs = ("\\d*s".toRegex().find(this)?.value ?: "").replace("s", "").toIntOrNull() ?: 0
    return StringBuilder().apply {
        if (hours > 0) {
            append("$hours")
            append("\u0447")
        }
        // Minutes are shown when there are no hours, or when they exceed 15, so "1h10m" renders
        // only the hour part.
        if (hours == 0 || mins > 15) {
            append("$mins")
            append("\u043c")
        }
        // Seconds appear when both hours and minutes are zero, or when they exceed 15; with "0s"
        // input the output is "0" plus the seconds suffix.
        if (hours == 0 && mins == 0 || secs > 15) {
            append("$secs")
            append("\u0441")
        }
    }.toString()
}
