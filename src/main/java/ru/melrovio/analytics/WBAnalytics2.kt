package ru.melrovio.analytics

import android.content.Context
import java.time.OffsetDateTime
import java.util.concurrent.atomic.AtomicLong
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.coroutines.launch
import ru.melrovio.analytics.api.Event
import ru.melrovio.analytics.config.ConfigRepository
import ru.melrovio.analytics.db.EventEntity
import ru.melrovio.analytics.domain.ApiData
import ru.melrovio.analytics.event.EventsRepository
import ru.melrovio.analytics.send.SendAllAnalyticEventsOperation
import ru.melrovio.analytics.send.WBAnalytics2SenderService
import ru.wb.quatalio.backendBaseUrl

/**
 * Upper bound on event name length, declared as Long so it compares directly with Long lengths.
 */
const val MAX_EVENT_NAME_LENGTH = 120L

/** The analytics server's batch endpoint on the backend's base URL (guess: no file names it). */
const val API_PATH = "wb-analytics/api/v2/batch"

/**
 * The analytics client the app builds (DecodeTask kind 3) and logs its events through. Each event
 * is saved in the library's store (the Room events table) and the sender sends the stored events
 * in batches to the analytics server ([API_PATH] on the backend's base URL, the key as
 * [apiKey]) while the device is online. With logging enabled each event also goes to the library
 * logger (the platform log under "WBA2", or the app's custom logger). [appInfo] (an R8 lambda of
 * the app, kind 17) is read by no part of the library in the tree.
 */
class WBAnalytics2(
    context: Context,
    val appInfo: Any?,
    val apiKey: String,
    private val isLoggingEnabled: Boolean,
) {
    private val logger: WBAnalytics2Logger = WBAnalytics2LoggerImpl()

    // The client keeps its own locator (one set of store and sender for its life; the program
    // makes one client, AnalyticsTracker's).
    private val serviceLocator = buildInstance(context)

    private val scope = serviceLocator.get<CoroutineScopeFactory>().create("WBAnalytics2")

    init {
        serviceLocator.get<SendAllAnalyticEventsOperation>().apiData =
            ApiData(context.backendBaseUrl() + API_PATH, apiKey)
        // Starts the sending pipeline.
        serviceLocator.get<WBAnalytics2SenderService>()
    }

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
        val maxEventsInCache = serviceLocator.get<ConfigRepository>().config.value.maxEventsInCache
        scope.launch {
            // A store that fails loses the event; it never reaches the app that logged it.
            try {
                serviceLocator.get<EventsRepository>().saveEvent(EventEntity(name, event.time, event.data), maxEventsInCache)
            } catch (e: Exception) {
                logger.logException { e }
            }
        }
    }
}
