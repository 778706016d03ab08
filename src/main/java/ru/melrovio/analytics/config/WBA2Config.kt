/*
 * Bundles send delays, batching limits, the cache cap, retry policy and transport into one
 * immutable value, with a preset Default.
 */
package ru.melrovio.analytics.config

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import ru.melrovio.analytics.batch.BatchingConfig
import ru.melrovio.analytics.transport.HttpTransport
import ru.melrovio.analytics.transport.Transport

/**
 * As a data class, one setting can be replaced with copy inside an updateConfig transform.
 */
internal data class WBA2Config(
    val delays: SendingDelays,
    val batching: BatchingConfig,
    val maxEventsInCache: Int,
    val retryPolicy: RetryPolicy,
    val transport: Transport,
    ) {
    /**
     * With Default's retry policy, attempt 0 waits 1 + 2.5 = 3.5 s and attempt 2 waits 2.25 + 2.5
     * = 4.75 s, while attempts stay below 10. The batch payload limit is 1,048,576 bytes.
     */
    companion object {
        /**
         * Default batching, retry and transport settings.
         */
        val Default = WBA2Config(
            delays = SendingDelays(
                saveNextAttemptDelay = 10.toDuration(DurationUnit.SECONDS),
                saveMaxRetriesReachedDelay = 2.toDuration(DurationUnit.SECONDS),
                saveErrorRetryDelay = 2.toDuration(DurationUnit.SECONDS)
            ),
            batching = BatchingConfig(maxBatchCount = 200, maxBatchPayloadBytes = 1024 * 1024),
            maxEventsInCache = 10_000,
            retryPolicy = RetryPolicy.Exponential(
                base = 1.5,
                additional = 2.5,
                attempts = 10
            ),
            transport = HttpTransport()
        )
    }
}
