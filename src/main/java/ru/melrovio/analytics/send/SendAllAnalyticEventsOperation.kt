package ru.melrovio.analytics.send

import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import ru.melrovio.analytics.WBAnalytics2Logger
import ru.melrovio.analytics.api.BatchModel
import ru.melrovio.analytics.batch.BatchRepository
import ru.melrovio.analytics.config.ConfigRepository
import ru.melrovio.analytics.domain.ApiData
import ru.melrovio.analytics.event.EventsRepository
import ru.melrovio.analytics.logDebug

/** How a send round ended. */
internal enum class SendResult { AllSent, NoApiData, MaxRetriesReached }

/**
 * Sends every waiting event, batch by batch, to the analytics server [apiData] names (set by the
 * client that owns the key). A batch that does not get a 2xx answer is sent again as the config's
 * retry policy allows; one that reached the server is dropped from the store.
 */
internal class SendAllAnalyticEventsOperation(
    private val eventsRepository: EventsRepository,
    private val batchRepository: BatchRepository,
    private val configRepository: ConfigRepository,
    private val logger: WBAnalytics2Logger,
) {
    @Volatile
    var apiData: ApiData? = null

    suspend operator fun invoke(): SendResult {
        val api = apiData ?: return SendResult.NoApiData
        val config = configRepository.config.value
        while (true) {
            val batch = batchRepository.nextBatch(config.batching) ?: return SendResult.AllSent
            var attempt = 0
            while (true) {
                val error = try {
                    val code = config.transport.send(
                        url = api.apiUrl,
                        body = batch.model,
                        strategy = BatchModel.serializer(),
                        headers = mapOf(API_KEY_HEADER to api.apiKey),
                    )
                    if (code in 200..299) null else IOException("HTTP $code")
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    e
                }
                if (error == null) {
                    batchRepository.onBatchSent(batch)
                    logger.logDebug { "WBA2 batch ${batch.model.meta.batchNumber} sent: ${batch.eventIds.size} events" }
                    break
                }
                logger.logDebug { "WBA2 batch ${batch.model.meta.batchNumber} not sent (attempt $attempt): ${error.message}" }
                if (!config.retryPolicy.shouldRetry(attempt, error)) return SendResult.MaxRetriesReached
                delay(config.retryPolicy.nextDelay(attempt))
                attempt++
            }
        }
    }

    private companion object {
        const val API_KEY_HEADER = "X-Api-Key"
    }
}
