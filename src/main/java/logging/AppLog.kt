package logging

import app.logging.Log2
import app.logging.LogLevel

/**
 * The info and warning lines of the file downloads and of the parcel lock's Wi-Fi, written to the
 * program's log (Log2).
 */
object AppLog {
    fun info(message: String) = Log2.dispatch(LogLevel.INFO, null, null, message)

    fun warn(message: String, t: Throwable? = null) = Log2.dispatch(LogLevel.WARNING, null, t, message)
}
