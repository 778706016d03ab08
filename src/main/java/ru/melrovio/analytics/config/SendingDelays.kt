package ru.melrovio.analytics.config

import kotlin.time.Duration

/**
 * The sender's pauses: [initialDelay] before the first send of a config, then, after a send round,
 * [saveNextAttemptDelay] when it ended normally, [saveMaxRetriesReachedDelay] when a batch used up
 * its retries and [saveErrorRetryDelay] when the round failed on an error.
 */
internal data class SendingDelays(
    val initialDelay: Duration = Duration.ZERO,
    val saveNextAttemptDelay: Duration,
    val saveMaxRetriesReachedDelay: Duration,
    val saveErrorRetryDelay: Duration,
)
