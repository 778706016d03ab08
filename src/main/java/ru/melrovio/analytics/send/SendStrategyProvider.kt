package ru.melrovio.analytics.send

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import ru.melrovio.analytics.WBAnalytics2Logger
import ru.melrovio.analytics.config.WBA2Config
import ru.melrovio.analytics.event.EventsRepository
import ru.melrovio.analytics.logDebug
import ru.melrovio.analytics.network.NetworkAvailabilitySource

/** A way of sending under one config; it runs until the sender replaces it. */
internal typealias SendStrategy = suspend (WBA2Config) -> Unit

/**
 * The strategy for the network's state: while the device is online, send rounds one after another
 * (each sends all waiting events, then waits as the config's delays say); while it is offline,
 * nothing is sent and the events wait in the store.
 */
internal class SendStrategyProvider(
    private val eventsRepository: EventsRepository,
    private val logger: WBAnalytics2Logger,
    private val networkAvailabilitySource: NetworkAvailabilitySource,
    private val sendAllAnalyticEventsOperation: SendAllAnalyticEventsOperation,
    private val sendOperationScheduler: SendOperationScheduler,
) {
    fun getStrategy(): Flow<SendStrategy> =
        networkAvailabilitySource.availabilityFlow
            .distinctUntilChanged()
            .map { isOnline -> if (isOnline) sendWhileOnline else waitForNetwork }

    private val sendWhileOnline: SendStrategy = { config ->
        while (true) {
            val pause = try {
                when (sendAllAnalyticEventsOperation()) {
                    SendResult.MaxRetriesReached -> config.delays.saveMaxRetriesReachedDelay
                    else -> config.delays.saveNextAttemptDelay
                }
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                logger.logDebug { "WBA2 send failed: $e" }
                config.delays.saveErrorRetryDelay
            }
            sendOperationScheduler.awaitNextRun(pause)
        }
    }

    private val waitForNetwork: SendStrategy = {
        logger.logDebug { "WBA2 offline: ${eventsRepository.getEvents().size} events wait for the network" }
        awaitCancellation()
    }
}
