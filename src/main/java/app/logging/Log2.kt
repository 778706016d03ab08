package app.logging

import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's log: every form below ends in [dispatch], which writes to logcat and to each planted
 * [LogSink] (the debug-log file, Crashlytics).
 */
object Log2 {
    private const val DEFAULT_TAG = "Quatalio"
    private val sinks = CopyOnWriteArrayList<LogSink>()

    @JvmStatic
    fun plant(sink: LogSink) {
        sinks.addIfAbsent(sink)
    }

    @JvmStatic
    fun uproot(sink: LogSink) {
        sinks.remove(sink)
    }

    @JvmStatic
    fun dispatch(level: LogLevel, tag: String?, t: Throwable?, message: String?) {
        val text = listOfNotNull(message, t?.let { Log.getStackTraceString(it) }).joinToString("\n")
        Log.println(level.priority, tag ?: DEFAULT_TAG, text)
        for (sink in sinks) sink.log(level, tag, t, message)
    }

    @JvmStatic
    fun log(level: LogLevel, tag: String?, t: Throwable?, message: String?) = dispatch(level, tag, t, message)

    @JvmStatic
    @JvmOverloads
    fun log(priority: Int, message: String, t: Throwable? = null, tag: String? = null) =
        dispatch(LogLevel.of(priority), tag, t, message)

    @JvmStatic
    fun log(message: String, t: Throwable?, priority: Int) = dispatch(LogLevel.of(priority), null, t, message)

    @JvmStatic
    fun d(message: String) = dispatch(LogLevel.DEBUG, null, null, message)

    @JvmStatic
    fun e(message: String) = dispatch(LogLevel.ERROR, null, null, message)

    @JvmStatic
    fun debug(msg: String) = dispatch(LogLevel.DEBUG, null, null, msg)

    @JvmStatic
    fun debug(msg: String, t: Throwable?, priority: Int) = dispatch(LogLevel.of(priority), null, t, msg)

    /** The message is built only when some sink or logcat may want debug lines. */
    @JvmStatic
    fun debugLazy(tag: String, message: () -> String) {
        if (sinks.isNotEmpty() || Log.isLoggable(tag, Log.DEBUG)) dispatch(LogLevel.DEBUG, tag, null, message())
    }

    @JvmStatic
    @JvmOverloads
    fun error(priority: Int, message: String, t: Throwable? = null) = dispatch(LogLevel.of(priority), null, t, message)

    @JvmStatic
    fun warning(priority: Int = Log.WARN, message: String, tag: String? = null, throwable: Throwable? = null) =
        dispatch(LogLevel.of(priority), tag, throwable, message)

    @JvmStatic
    fun warning(message: String) = dispatch(LogLevel.WARNING, null, null, message)

    @JvmStatic
    fun warning(tag: String, message: String) = dispatch(LogLevel.WARNING, tag, null, message)

    @JvmStatic
    fun printMessage(message: String) = dispatch(LogLevel.INFO, null, null, message)

    @JvmStatic
    fun report(message: String) = dispatch(LogLevel.ERROR, null, null, message)

    @JvmStatic
    fun report(priority: Int, message: String, t: Throwable?) = dispatch(LogLevel.of(priority), null, t, message)

    /** A line meant for the saved debug log (the log screen's files), at INFO. */
    @JvmStatic
    fun saveLog(message: String) = dispatch(LogLevel.INFO, null, null, message)
}
