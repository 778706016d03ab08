package app.logging.format

import android.util.Log
import app.logging.LogLevel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Lines of the saved debug log. */
object LogFormatter {
    /**
     * One line: the local time, the level, the tag in brackets when there is one, then the message
     * and the throwable's stack trace; empty when there is neither message nor throwable.
     */
    fun format(level: LogLevel, tag: String?, t: Throwable?, message: String?): String {
        val text = listOfNotNull(message, t?.let { Log.getStackTraceString(it) }).joinToString("\n")
        if (text.isEmpty()) return ""
        val time = SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(Date())
        return "$time ${level.name}${tag?.let { " [$it]" }.orEmpty()}: $text"
    }
}
