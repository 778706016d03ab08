package ru.wb.quatalio.utils

/**
 * A count of seconds as "HH:MM:SS" (hours are not wrapped at 24), as the timers of the shipment
 * screens show it.
 */
fun Long.toHHMMSS(): String {
    val hours = this / 3600
    val minutes = this % 3600 / 60
    val seconds = this % 60
    return "%02d:%02d:%02d".format(hours, minutes, seconds)
}

/** The same under the call form some callers use: toHHMMSS(seconds). */
@JvmName("toHHMMSSOf")
fun toHHMMSS(seconds: Long): String = seconds.toHHMMSS()
