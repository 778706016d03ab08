package logging

import app.logging.Log2
import app.logging.LogLevel

/**
 * The info and warning lines of the file downloads and of the parcel lock's Wi-Fi, and the lock's
 * lines of the unloading scan, written to the program's log (Log2).
 */
object AppLog {
    fun info(message: String) = Log2.dispatch(LogLevel.INFO, null, null, message)

    fun warn(message: String, t: Throwable? = null) = Log2.dispatch(LogLevel.WARNING, null, t, message)

    /** A line at Android's [priority] (4 info, 5 warning, 6 error; others debug), as the unloading scan's lock logs it. */
    fun log(priority: Int, message: String, t: Throwable?) =
        Log2.dispatch(when (priority) { 4 -> LogLevel.INFO; 5 -> LogLevel.WARNING; 6 -> LogLevel.ERROR; else -> LogLevel.DEBUG }, null, t, message)
}
