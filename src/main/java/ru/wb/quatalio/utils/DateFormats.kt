package ru.wb.quatalio.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The date formats of the log file (its lines and its daily name) and the two date texts the
 * screens show; the formats are those of the older generation's log (_utils.DateFormats).
 */
object DateFormats {
    private val ru = Locale("ru")

    /** Time stamp of a line written to the log file. */
    val formatLogTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", ru)

    /** Day part of the log file's name, one file a day. */
    val formatLogName = SimpleDateFormat("yyyyMMdd", ru)

    /** A span of milliseconds as minutes and seconds, "mm:ss". */
    fun getMMMSFormattedDate(millis: Long): String =
        "%02d:%02d".format(millis / 60_000, millis / 1_000 % 60)

    /** A moment in milliseconds as "dd.MM.yyyy". */
    fun getFormatDDMMYYYYDate(millis: Long): String =
        SimpleDateFormat("dd.MM.yyyy", ru).format(Date(millis))
}

/** The date in the given format, or "" for no date. */
fun formatOrEmpty(format: SimpleDateFormat, date: Date?): String =
    date?.let { format.format(it) } ?: ""

/** The same moment the given number of days later (earlier when negative). */
fun addDay(date: Date, days: Int): Date =
    Calendar.getInstance().apply {
        time = date
        add(Calendar.DAY_OF_MONTH, days)
    }.time
