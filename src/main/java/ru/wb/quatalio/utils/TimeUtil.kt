package ru.wb.quatalio.utils

/**
 * The device clock, as the connection alerts measure how long the app was offline.
 */
object TimeUtil {
    fun systemTimeMs(): Long = System.currentTimeMillis()
}
