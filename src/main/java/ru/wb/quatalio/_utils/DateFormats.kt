/*
 * Date helpers: null-tolerant wrappers around SimpleDateFormat, a compact duration formatter, and
 * one object of shared fixed-pattern formatters. Formatters with no zone set use the device
 * default zone, while the _GMT0, _msk and _utc ones pin theirs, so one Date prints differently
 * through each.
 */
package ru.wb.quatalio._utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun SimpleDateFormat.formatOrEmpty(date: Date?): String = date?.let { format(date) } ?: ""

fun SimpleDateFormat.formatOrNull(date: Date?): String? = date?.let { format(date) }

/**
 * A null input and any parse exception both give null.
 */
fun SimpleDateFormat.parseOrNull(string: String?): Date? = string?.runCatching { parse(this) }?.getOrNull()

/**
 * Each unit is the first run of digits before its letter, or 0 if there is none: "1h20m5s" gives
 * hours 1, minutes 20 and seconds 5.
 */
fun String.parseTime(): String {
    val hours = ("\\d*h".toRegex().find(this)?.value ?: "").replace("h", "").toIntOrNull() ?: 0
    val mins = ("\\d*m".toRegex().find(this)?.value ?: "").replace("m", "").toIntOrNull() ?: 0
    val secs = ("\\d*s".toRegex().find(this)?.value ?: "").replace("s", "").toIntOrNull() ?: 0
    return StringBuilder().apply {
        if (hours > 0) {
            append("$hours")
            append("\u0447")
        }
        // Minutes show when there are no hours or more than 15 minutes, so the example prints the
        // hours and 20 minutes but no seconds.
        if (hours == 0 || mins > 15) {
            append("$mins")
            append("\u043c")
        }
        // && binds before ||, so seconds show when hours and minutes are both zero, or when there
        // are more than 15 seconds.
        if (hours == 0 && mins == 0 || secs > 15) {
            append("$secs")
            append("\u0441")
        }
    }.toString()
}

/** The date formats of the G2 screens and of the server's answers. */
object DateFormats {
    private val MSK: TimeZone = TimeZone.getTimeZone("Europe/Moscow")
    private val UTC: TimeZone = TimeZone.getTimeZone("UTC")
    private val ru = Locale("ru")

    val format_HH_mm = SimpleDateFormat("HH:mm", ru)
    val format_dd_MM_yy_HH_mm = SimpleDateFormat("dd.MM.yy HH:mm", ru)
    val format_dd_MM_yyyy = SimpleDateFormat("dd.MM.yyyy", ru)
    val format_dd_MM_yyyy_HH_mm = SimpleDateFormat("dd.MM.yyyy HH:mm", ru)
    val format_dd_MM_yyyy_HH_mm_ss = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", ru)
    val format_dd_MM_yyyy_HH_mm_ss_GMT0 = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", ru).apply { timeZone = UTC }
    val format_yyyy_MM_dd = SimpleDateFormat("yyyy-MM-dd", ru)
    val format_yyyyMMdd = SimpleDateFormat("yyyyMMdd", ru)

    /** Server time, 19 characters, device zone (PrileRiaInteractor cuts longer answers to that). */
    val format_server = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", ru)
    val format_server_msk = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", ru).apply { timeZone = MSK }
    /**
     * 'Z' is a quoted literal, so output is UTC time ending in Z, and parsing requires that
     * letter.
     */
    val format_server_utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", ru).apply { timeZone = UTC }
    val format_server_balance = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", ru)
    val format_server_log = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", ru)

    /** An RFC 3339 time ("2024-01-31T10:00:00Z", "...+03:00", with or without fractions), or null. */
    fun parseRfc3339OrNull(value: String?): Date? =
        value?.runCatching { Date.from(java.time.OffsetDateTime.parse(this).toInstant()) }?.getOrNull()
}
