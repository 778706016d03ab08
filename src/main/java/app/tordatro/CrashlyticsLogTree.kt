/*
 * Sends every non-empty formatted log line to a queue on the MileRoStorage instance, and also
 * reports each event above INFO to Crashlytics. The storage is resolved once from Koin when the
 * tree is created.
 */
package app.tordatro

import app.connectivity.MileRoStorage
import org.koin.core.context.GlobalContext
import app.logging.Log2
import app.logging.LogLevel
import app.logging.LogSink
import app.logging.format.LogFormatter
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal class CrashlyticsLogTree : LogSink() {
    private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
    /**
     * This is resolved at construction. If Koin has not been started, the error is logged and
     * construction throws NullPointerException, so the tree cannot exist before Koin starts.
     */
    private val logSink: MileRoStorage = run {
        val koinApp = GlobalContext.getOrNull()
        if (koinApp == null) {
            Log2.e(
                "KoinApplication has not been started"
            )
            throw NullPointerException()
        }
        val key = koinApp
        key.get<MileRoStorage>(MileRoStorage::class, null, null)
    }

    override fun log(level: LogLevel, tag: String?, t: Throwable?, message: String?) {
        val formatterInstance = LogFormatter.format(level, tag, t, message)
        val logSinkInstance = logSink
        // Empty formatted lines are never queued. trySend does not suspend, and its result is
        // ignored.
        if (formatterInstance.length != 0) {
            logSinkInstance.queue.trySend(formatterInstance)
        }

        // VERBOSE, DEBUG and INFO stop here after queuing. Every other level also reaches
        // Crashlytics.
        if (level == LogLevel.VERBOSE || level == LogLevel.DEBUG || level == LogLevel.INFO)
            return

        // The priority key is the enum position, so it depends on LogLevel's declaration order.
        val priorityValue = level.ordinal

        val crashlytics = crashlytics.also { it.setCustomKey("priority", priorityValue) }

        // Crashlytics custom keys persist until overwritten, so a null tag or message leaves the
        // value from an earlier report in place.
        tag?.let { crashlytics.setCustomKey("tag", it) }
        message?.let { crashlytics.setCustomKey("message", it) }

        // Without a throwable, a new Exception carrying the message (possibly null) is recorded,
        // so the event still appears as a non-fatal report.
        if (t == null)
            crashlytics.recordException(Exception(message))
        else
            crashlytics.recordException(t)
    }
}
