package ru.melrovio.analytics

import android.content.Context
import java.time.OffsetDateTime
import java.util.concurrent.atomic.AtomicLong
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import ru.melrovio.analytics.api.Event

/**
 * Upper bound on event name length, declared as Long so it compares directly with Long lengths.
 */
const val MAX_EVENT_NAME_LENGTH = 120L

/**
 * The analytics client the app builds (DecodeTask kind 3) and logs its events through. The
 * library's store and sender (events repository, Room DAOs, batch sending) stand in no file of
 * the tree, so this client records each event locally: numbered in logging order and timed, it
 * goes to the library logger (the platform log under "WBA2", or the app's custom logger);
 * nothing is sent. [appInfo] (an R8 lambda of the app, kind 17) and [apiKey] wait for a sender.
 */
class WBAnalytics2(
    context: Context,
    val appInfo: Any?,
    val apiKey: String,
    private val isLoggingEnabled: Boolean,
) {
    private val logger: WBAnalytics2Logger = WBAnalytics2LoggerImpl()

    private val eventNumber = AtomicLong()

    /** A parameter without a value (null) goes into the event's data as JSON null. */
    fun logEvent(name: String, parameters: Map<String, String?>) {
        if (name.isEmpty() || name.length > MAX_EVENT_NAME_LENGTH) {
            if (isLoggingEnabled) logger.logDebug { "WBA2 event name rejected: \"$name\"" }
            return
        }
        val event = Event(name, OffsetDateTime.now(), eventNumber.incrementAndGet().toULong(),
            JsonObject(parameters.mapValues { JsonPrimitive(it.value) }))
        if (isLoggingEnabled) logger.logDebug { "WBA2 event ${event.eventNumber} at ${event.time}: $name ${event.data}" }
    }
}
